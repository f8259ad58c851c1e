/*
 * Maps layout ids and view tags to this package's binding classes, for use by the androidx data
 * binding library. getDataBinder turns a layout id from R.layout into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching *BindingImpl with the given component and
 * view. getLayoutId runs the other way, from a tag string back to the layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All lookup state is
 * static and filled once by static initializers, and collectDependencies hands back four mappers
 * from other packages.
 */
package com.fenritor.app.pmc.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.mine.databinding.ActivityAboutUsBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityAddCarBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityAddHousePersonBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityAddReceiptAddressBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityCertficateBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityChangeNameBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityCommonNoticeBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackListBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackSucBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackdetailBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffAccountBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffApplySuccessBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityLogOffVerifyBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityManagerHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityManagerPersonBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityMineSettingBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityMyCarBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityMyMessageBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityMyWorkOrderBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityNationalityBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityNoticeDetailBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityNotiflBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityPersonalInfoBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityPropertyWorkOrderBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityProprietorBindingBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityProprietorVerifiedBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityReceiptAddressBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySafeProtectProblemBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySafeUpdatePhoneBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectAreaBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySelectUnitBuildHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityStartSelectAreaBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivitySwitchHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityTrsPasswordBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityUpdatePhoneBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityUpdatePhoneStep2BindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityUpdatePhoneStep3BindingImpl;
import com.fenritor.app.pmc.mine.databinding.ActivityWuyePhoneBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemBlockChooseTagBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemCarBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemFeedBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemFeedHandleBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemHouseParkingBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemManagerHousePersonBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemSafeProtectProblemBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemSelectAreaBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemSelectBuildUnitHouseVerticalBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemSelectHouseBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemTrsPasswordBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ItemWuyePhoneBindingImpl;
import com.fenritor.app.pmc.mine.databinding.MyMessageItemLayoutBindingImpl;
import com.fenritor.app.pmc.mine.databinding.ReceiptAddressItemLayoutBindingImpl;
import com.fenritor.app.pmc.mine.databinding.SelectHouseItemLayoutBindingImpl;
import com.fenritor.app.pmc.mine.databinding.SwitchHouseItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every table is static, so any number of instances give
 * the same answers. Adding a layout takes four edits that must agree: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run densely from 1 to 56 with no gaps or repeats. They start at 1
     * because 0 is what SparseIntArray.get returns for a missing key, so getDataBinder reads 0 as
     * "not a layout of this mapper".
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYADDCAR = 2;

    private static final int LAYOUT_ACTIVITYADDHOUSEPERSON = 3;

    private static final int LAYOUT_ACTIVITYADDRECEIPTADDRESS = 4;

    private static final int LAYOUT_ACTIVITYCERTFICATE = 5;

    private static final int LAYOUT_ACTIVITYCHANGENAME = 6;

    private static final int LAYOUT_ACTIVITYCOMMONNOTICE = 7;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

    private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 9;

    private static final int LAYOUT_ACTIVITYFEEDBACKSUC = 10;

    private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 11;

    private static final int LAYOUT_ACTIVITYLOGOFFACCOUNT = 12;

    private static final int LAYOUT_ACTIVITYLOGOFFAPPLYSUCCESS = 13;

    private static final int LAYOUT_ACTIVITYLOGOFFVERIFY = 14;

    private static final int LAYOUT_ACTIVITYMANAGERHOUSE = 15;

    private static final int LAYOUT_ACTIVITYMANAGERPERSON = 16;

    private static final int LAYOUT_ACTIVITYMINESETTING = 17;

    private static final int LAYOUT_ACTIVITYMYCAR = 18;

    private static final int LAYOUT_ACTIVITYMYMESSAGE = 19;

    private static final int LAYOUT_ACTIVITYMYWORKORDER = 20;

    private static final int LAYOUT_ACTIVITYNATIONALITY = 21;

    private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 22;

    private static final int LAYOUT_ACTIVITYNOTIFL = 23;

    private static final int LAYOUT_ACTIVITYPERSONALINFO = 24;

    private static final int LAYOUT_ACTIVITYPROPERTYWORKORDER = 25;

    private static final int LAYOUT_ACTIVITYPROPRIETORBINDING = 26;

    private static final int LAYOUT_ACTIVITYPROPRIETORVERIFIED = 27;

    private static final int LAYOUT_ACTIVITYRECEIPTADDRESS = 28;

    private static final int LAYOUT_ACTIVITYSAFEPROTECTPROBLEM = 29;

    private static final int LAYOUT_ACTIVITYSAFEUPDATEPHONE = 30;

    private static final int LAYOUT_ACTIVITYSELECTAREA = 31;

    private static final int LAYOUT_ACTIVITYSELECTHOUSE = 32;

    private static final int LAYOUT_ACTIVITYSELECTUNITBUILDHOUSE = 33;

    private static final int LAYOUT_ACTIVITYSTARTSELECTAREA = 34;

    private static final int LAYOUT_ACTIVITYSWITCHHOUSE = 35;

    private static final int LAYOUT_ACTIVITYTRSPASSWORD = 36;

    private static final int LAYOUT_ACTIVITYUPDATEPHONE = 37;

    private static final int LAYOUT_ACTIVITYUPDATEPHONESTEP2 = 38;

    private static final int LAYOUT_ACTIVITYUPDATEPHONESTEP3 = 39;

    private static final int LAYOUT_ACTIVITYWUYEPHONE = 40;

    /**
     * From here on the constants cover the item_* layouts and the *_item_layout files; they
     * continue the same numbering without restarting, so each number stays unique within the
     * switch.
     */
    private static final int LAYOUT_ITEMBLOCKCHOOSETAG = 41;

    private static final int LAYOUT_ITEMCAR = 42;

    private static final int LAYOUT_ITEMFEED = 43;

    private static final int LAYOUT_ITEMFEEDHANDLE = 44;

    private static final int LAYOUT_ITEMHOUSEPARKING = 45;

    private static final int LAYOUT_ITEMMANAGERHOUSEPERSON = 46;

    private static final int LAYOUT_ITEMSAFEPROTECTPROBLEM = 47;

    private static final int LAYOUT_ITEMSELECTAREA = 48;

    private static final int LAYOUT_ITEMSELECTBUILDUNITHOUSEVERTICAL = 49;

    private static final int LAYOUT_ITEMSELECTHOUSE = 50;

    private static final int LAYOUT_ITEMTRSPASSWORD = 51;

    private static final int LAYOUT_ITEMWUYEPHONE = 52;

    private static final int LAYOUT_MYMESSAGEITEMLAYOUT = 53;

    private static final int LAYOUT_RECEIPTADDRESSITEMLAYOUT = 54;

    private static final int LAYOUT_SELECTHOUSEITEMLAYOUT = 55;

    /**
     * This is the highest local number, and it equals the count of layouts. The 56 passed as
     * capacity to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys is the same count.
     */
    private static final int LAYOUT_SWITCHHOUSEITEMLAYOUT = 56;

    /**
     * Keyed by the R.layout value and holding the local number 1..56. SparseIntArray avoids boxing
     * and keeps its keys sorted, so get uses a binary search. A key that was never put yields 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

    static {
        // The static block runs once, when the class is first initialized and before any method
        // here can read the table. The order of the puts has no effect on lookups, because
        // SparseIntArray sorts its keys on insert.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_house_person, LAYOUT_ACTIVITYADDHOUSEPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receipt_address, LAYOUT_ACTIVITYADDRECEIPTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certficate, LAYOUT_ACTIVITYCERTFICATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_notice, LAYOUT_ACTIVITYCOMMONNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_list, LAYOUT_ACTIVITYFEEDBACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_suc, LAYOUT_ACTIVITYFEEDBACKSUC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_backdetail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_account, LAYOUT_ACTIVITYLOGOFFACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_apply_success, LAYOUT_ACTIVITYLOGOFFAPPLYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_verify, LAYOUT_ACTIVITYLOGOFFVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_house, LAYOUT_ACTIVITYMANAGERHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_person, LAYOUT_ACTIVITYMANAGERPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work_order, LAYOUT_ACTIVITYMYWORKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nationality, LAYOUT_ACTIVITYNATIONALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifl, LAYOUT_ACTIVITYNOTIFL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_work_order, LAYOUT_ACTIVITYPROPERTYWORKORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proprietor_binding, LAYOUT_ACTIVITYPROPRIETORBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proprietor_verified, LAYOUT_ACTIVITYPROPRIETORVERIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_address, LAYOUT_ACTIVITYRECEIPTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_protect_problem, LAYOUT_ACTIVITYSAFEPROTECTPROBLEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_update_phone, LAYOUT_ACTIVITYSAFEUPDATEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area, LAYOUT_ACTIVITYSELECTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_house, LAYOUT_ACTIVITYSELECTHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_unit_build_house, LAYOUT_ACTIVITYSELECTUNITBUILDHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_select_area, LAYOUT_ACTIVITYSTARTSELECTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_house, LAYOUT_ACTIVITYSWITCHHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trs_password, LAYOUT_ACTIVITYTRSPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_step2, LAYOUT_ACTIVITYUPDATEPHONESTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_step3, LAYOUT_ACTIVITYUPDATEPHONESTEP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wuye_phone, LAYOUT_ACTIVITYWUYEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_choose_tag, LAYOUT_ITEMBLOCKCHOOSETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed, LAYOUT_ITEMFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_handle, LAYOUT_ITEMFEEDHANDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_parking, LAYOUT_ITEMHOUSEPARKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_house_person, LAYOUT_ITEMMANAGERHOUSEPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safe_protect_problem, LAYOUT_ITEMSAFEPROTECTPROBLEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_area, LAYOUT_ITEMSELECTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_build_unit_house_vertical, LAYOUT_ITEMSELECTBUILDUNITHOUSEVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_house, LAYOUT_ITEMSELECTHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trs_password, LAYOUT_ITEMTRSPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wuye_phone, LAYOUT_ITEMWUYEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_message_item_layout, LAYOUT_MYMESSAGEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_address_item_layout, LAYOUT_RECEIPTADDRESSITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_house_item_layout, LAYOUT_SELECTHOUSEITEMLAYOUT);
        // The table now holds 56 entries, one for each constant above. A layout that is left out
        // here is never reached in the switch below, even if it has a case there.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_house_item_layout, LAYOUT_SWITCHHOUSEITEMLAYOUT);
    }

    /**
     * Builds the binding for a single root view. It returns null only when layoutId is not one of
     * this mapper's layouts. For a known layout it either returns a new binding or throws, so a
     * caller never gets null for a layout listed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: for R.layout.item_car the lookup gives 42 (LAYOUT_ITEMCAR). For an id that was
        // never put, such as one from another package, it gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the values 1..56 are ever stored, so this test is true exactly when layoutId was
        // put into the table.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused both for the match and for the error message.
            final Object tag = view.getTag();
            // A missing tag fails here, before the switch runs, for every known layout. A view
            // without a tag never reaches a binding constructor.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case below either returns or throws, and every value the lookup can produce
            // has a case. That is why the switch needs no default and no case falls through to the
            // next one.
            switch(localizedLayoutId) {
                // Each case follows one pattern. It matches the exact string "layout/" plus the
                // layout name plus "_0", then builds the class whose name is the layout name in
                // camel case followed by BindingImpl.
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // The literal comes first in equals, so a tag that is not a String, or a
                    // String with any other text, fails the test without a ClassCastException. The
                    // failure then goes on to the throw below.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // The message repeats the received tag, so the wrong value shows up in the
                    // stack trace. This is an IllegalArgumentException, which is separate from the
                    // RuntimeException raised for a null tag.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDCAR: {
                    if ("layout/activity_add_car_0".equals(tag)) {
                        return new ActivityAddCarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDHOUSEPERSON: {
                    if ("layout/activity_add_house_person_0".equals(tag)) {
                        return new ActivityAddHousePersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_house_person is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDRECEIPTADDRESS: {
                    if ("layout/activity_add_receipt_address_0".equals(tag)) {
                        return new ActivityAddReceiptAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_receipt_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCERTFICATE: {
                    if ("layout/activity_certficate_0".equals(tag)) {
                        return new ActivityCertficateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_certficate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGENAME: {
                    if ("layout/activity_change_name_0".equals(tag)) {
                        return new ActivityChangeNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMONNOTICE: {
                    if ("layout/activity_common_notice_0".equals(tag)) {
                        return new ActivityCommonNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_notice is invalid. Received: " + tag);
                }
                // activity_feed_back, activity_feed_back_list and activity_feed_back_suc share a
                // prefix. Because the match is on the whole tag with equals, a tag like
                // "layout/activity_feed_back_list_0" never selects this case.
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feed_back_0".equals(tag)) {
                        return new ActivityFeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACKLIST: {
                    if ("layout/activity_feed_back_list_0".equals(tag)) {
                        return new ActivityFeedBackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACKSUC: {
                    if ("layout/activity_feed_back_suc_0".equals(tag)) {
                        return new ActivityFeedBackSucBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back_suc is invalid. Received: " + tag);
                }
                // Here the layout name is activity_feed_backdetail, with no underscore before
                // "detail". The tag and the class name ActivityFeedBackdetailBindingImpl both
                // follow that spelling exactly.
                case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
                    if ("layout/activity_feed_backdetail_0".equals(tag)) {
                        return new ActivityFeedBackdetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_backdetail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGOFFACCOUNT: {
                    if ("layout/activity_log_off_account_0".equals(tag)) {
                        return new ActivityLogOffAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_log_off_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGOFFAPPLYSUCCESS: {
                    if ("layout/activity_log_off_apply_success_0".equals(tag)) {
                        return new ActivityLogOffApplySuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_log_off_apply_success is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGOFFVERIFY: {
                    if ("layout/activity_log_off_verify_0".equals(tag)) {
                        return new ActivityLogOffVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_log_off_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMANAGERHOUSE: {
                    if ("layout/activity_manager_house_0".equals(tag)) {
                        return new ActivityManagerHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manager_house is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMANAGERPERSON: {
                    if ("layout/activity_manager_person_0".equals(tag)) {
                        return new ActivityManagerPersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manager_person is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMINESETTING: {
                    if ("layout/activity_mine_setting_0".equals(tag)) {
                        return new ActivityMineSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCAR: {
                    if ("layout/activity_my_car_0".equals(tag)) {
                        return new ActivityMyCarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYMESSAGE: {
                    if ("layout/activity_my_message_0".equals(tag)) {
                        return new ActivityMyMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYWORKORDER: {
                    if ("layout/activity_my_work_order_0".equals(tag)) {
                        return new ActivityMyWorkOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_work_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNATIONALITY: {
                    if ("layout/activity_nationality_0".equals(tag)) {
                        return new ActivityNationalityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_nationality is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTICEDETAIL: {
                    if ("layout/activity_notice_detail_0".equals(tag)) {
                        return new ActivityNoticeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFL: {
                    if ("layout/activity_notifl_0".equals(tag)) {
                        return new ActivityNotiflBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notifl is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONALINFO: {
                    if ("layout/activity_personal_info_0".equals(tag)) {
                        return new ActivityPersonalInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROPERTYWORKORDER: {
                    if ("layout/activity_property_work_order_0".equals(tag)) {
                        return new ActivityPropertyWorkOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_property_work_order is invalid. Received: " + tag);
                }
                // The layout name activity_proprietor_binding already ends in "binding", so
                // appending "Binding" gives the doubled ActivityProprietorBindingBindingImpl.
                case  LAYOUT_ACTIVITYPROPRIETORBINDING: {
                    if ("layout/activity_proprietor_binding_0".equals(tag)) {
                        return new ActivityProprietorBindingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_proprietor_binding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROPRIETORVERIFIED: {
                    if ("layout/activity_proprietor_verified_0".equals(tag)) {
                        return new ActivityProprietorVerifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_proprietor_verified is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECEIPTADDRESS: {
                    if ("layout/activity_receipt_address_0".equals(tag)) {
                        return new ActivityReceiptAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_receipt_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSAFEPROTECTPROBLEM: {
                    if ("layout/activity_safe_protect_problem_0".equals(tag)) {
                        return new ActivitySafeProtectProblemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_protect_problem is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSAFEUPDATEPHONE: {
                    if ("layout/activity_safe_update_phone_0".equals(tag)) {
                        return new ActivitySafeUpdatePhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe_update_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTAREA: {
                    if ("layout/activity_select_area_0".equals(tag)) {
                        return new ActivitySelectAreaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTHOUSE: {
                    if ("layout/activity_select_house_0".equals(tag)) {
                        return new ActivitySelectHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_house is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTUNITBUILDHOUSE: {
                    if ("layout/activity_select_unit_build_house_0".equals(tag)) {
                        return new ActivitySelectUnitBuildHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_unit_build_house is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTARTSELECTAREA: {
                    if ("layout/activity_start_select_area_0".equals(tag)) {
                        return new ActivityStartSelectAreaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start_select_area is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSWITCHHOUSE: {
                    if ("layout/activity_switch_house_0".equals(tag)) {
                        return new ActivitySwitchHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_switch_house is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRSPASSWORD: {
                    if ("layout/activity_trs_password_0".equals(tag)) {
                        return new ActivityTrsPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trs_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATEPHONE: {
                    if ("layout/activity_update_phone_0".equals(tag)) {
                        return new ActivityUpdatePhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
                }
                // The step2 and step3 layouts have their own numbers and tags. Because the tags
                // differ only in the step suffix, a view inflated from one cannot be bound as
                // another.
                case  LAYOUT_ACTIVITYUPDATEPHONESTEP2: {
                    if ("layout/activity_update_phone_step2_0".equals(tag)) {
                        return new ActivityUpdatePhoneStep2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_phone_step2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATEPHONESTEP3: {
                    if ("layout/activity_update_phone_step3_0".equals(tag)) {
                        return new ActivityUpdatePhoneStep3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_phone_step3 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWUYEPHONE: {
                    if ("layout/activity_wuye_phone_0".equals(tag)) {
                        return new ActivityWuyePhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wuye_phone is invalid. Received: " + tag);
                }
                // This is the first item layout. It is checked the same way as the activity
                // layouts: the tag must equal the exact string, or the call throws.
                case  LAYOUT_ITEMBLOCKCHOOSETAG: {
                    if ("layout/item_block_choose_tag_0".equals(tag)) {
                        return new ItemBlockChooseTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_block_choose_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAR: {
                    if ("layout/item_car_0".equals(tag)) {
                        return new ItemCarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEED: {
                    if ("layout/item_feed_0".equals(tag)) {
                        return new ItemFeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDHANDLE: {
                    if ("layout/item_feed_handle_0".equals(tag)) {
                        return new ItemFeedHandleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_handle is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOUSEPARKING: {
                    if ("layout/item_house_parking_0".equals(tag)) {
                        return new ItemHouseParkingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_house_parking is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMANAGERHOUSEPERSON: {
                    if ("layout/item_manager_house_person_0".equals(tag)) {
                        return new ItemManagerHousePersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_manager_house_person is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSAFEPROTECTPROBLEM: {
                    if ("layout/item_safe_protect_problem_0".equals(tag)) {
                        return new ItemSafeProtectProblemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_safe_protect_problem is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTAREA: {
                    if ("layout/item_select_area_0".equals(tag)) {
                        return new ItemSelectAreaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_area is invalid. Received: " + tag);
                }
                // This tag is the longest in the table. A maintainer renaming the layout file must
                // change this literal, the message, the class and the InnerLayoutIdLookup key
                // together.
                case  LAYOUT_ITEMSELECTBUILDUNITHOUSEVERTICAL: {
                    if ("layout/item_select_build_unit_house_vertical_0".equals(tag)) {
                        return new ItemSelectBuildUnitHouseVerticalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_build_unit_house_vertical is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTHOUSE: {
                    if ("layout/item_select_house_0".equals(tag)) {
                        return new ItemSelectHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_house is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRSPASSWORD: {
                    if ("layout/item_trs_password_0".equals(tag)) {
                        return new ItemTrsPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trs_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWUYEPHONE: {
                    if ("layout/item_wuye_phone_0".equals(tag)) {
                        return new ItemWuyePhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wuye_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_MYMESSAGEITEMLAYOUT: {
                    if ("layout/my_message_item_layout_0".equals(tag)) {
                        return new MyMessageItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_message_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RECEIPTADDRESSITEMLAYOUT: {
                    if ("layout/receipt_address_item_layout_0".equals(tag)) {
                        return new ReceiptAddressItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for receipt_address_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTHOUSEITEMLAYOUT: {
                    if ("layout/select_house_item_layout_0".equals(tag)) {
                        return new SelectHouseItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_house_item_layout is invalid. Received: " + tag);
                }
                // This is the last case, number 56. A new layout added after it needs a new
                // constant above and a matching case here, or the lookup value would reach no case
                // and the method would end with no return and no throw.
                case  LAYOUT_SWITCHHOUSEITEMLAYOUT: {
                    if ("layout/switch_house_item_layout_0".equals(tag)) {
                        return new SwitchHouseItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for switch_house_item_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, because every matched case returns or throws first.
        // So null here means "not a layout of this mapper".
        return null;
    }

    /**
     * Handles layouts bound from several root views. A null or empty array returns null. A known
     * layout whose first view has no tag throws. Every other input, known layout or not, returns
     * null, because no case here builds a binding from an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard comes first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view method. Example: an item_car id gives 42,
        // which passes the test below, and an unknown id gives 0, which skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; any later views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After the tag check passes there is no switch, so the result is null for known and
        // unknown layouts alike.
        return null;
    }

    /**
     * This is the reverse of the tag check in getDataBinder: it turns a "layout/<name>_0" string
     * into the R.layout value, or 0 when the tag is null or not in the table.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null test keeps a null tag from being used as a HashMap key. Returning 0 matches the
        // not-found result below, so callers can test a single value.
        if (tag == null) {
            return 0;
        }
        // Touching InnerLayoutIdLookup here is what first initializes that class and fills its
        // map, so that work is put off until the first tag lookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check is needed before unboxing, or a missing key would throw a
        // NullPointerException. Example: "layout/item_car_0" returns R.layout.item_car, and
        // "layout/item_car_1" returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This returns the variable name for a binding id from InnerBrLookup, or null for any id
     * not in the table, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns four other mappers alongside this one, so layouts and ids from those packages can be
     * resolved by their own mapper classes. A new list and four new instances are made on each
     * call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four adds below, so the list does not grow while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The order of the adds is the order the mappers appear in the returned list. This first
        // one comes from the androidx data binding base adapters package, not from this app.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fenritor.app.base.DataBinderMapperImpl());
        result.add(new com.fenritor.app.common.DataBinderMapperImpl());
        // The last entry is the mapper of the sibling pmc.user package. A new module dependency
        // whose layouts must be bound needs its mapper added to this list.
        result.add(new com.fenritor.app.pmc.user.DataBinderMapperImpl());
        return result;
    }

    /**
     * This maps integer binding ids to variable names for convertBrIdToString. The ids are the
     * app-wide BR ids, with "_all" at 0 and the other names after it in alphabetical order.
     */
    private static class InnerBrLookup {
        /**
         * The capacity 12 matches the twelve puts below. SparseArray suits these keys because they
         * are few and spread out: 0, 4, 5, 9 and so on up to 34.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            // Id 0 is "_all". The other eleven names follow in alphabetical order with their BR
            // ids.
            sKeys.put(0, "_all");
            // The ids have gaps, so a value between them returns null from convertBrIdToString.
            // Example: 6 lies between "callBack" at 4 and "car" at 5 on one side and "divideModel"
            // at 9 on the other, so it maps to nothing.
            sKeys.put(4, "callBack");
            sKeys.put(5, "car");
            sKeys.put(9, "divideModel");
            sKeys.put(10, "feed");
            sKeys.put(12, "handleFeed");
            sKeys.put(14, "houseModel");
            sKeys.put(15, "houseParking");
            sKeys.put(21, "num");
            sKeys.put(24, "pageState");
            sKeys.put(29, "selectModel");
            // 34 is the highest id in the table. Any larger localId, or any negative one, returns
            // null from convertBrIdToString.
            sKeys.put(34, "user");
        }
    }

    /**
     * The reverse of the tag check: tag string to R.layout value. It is a nested static class, so
     * its map is built only when getLayoutId first reads sKeys, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * There is one entry per layout, 56 in all, keyed by the full tag string, so lookups use
         * String.equals and hashCode on the whole text.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

        static {
            // Each key must equal, character for character, the literal that getDataBinder
            // compares for the same layout. Otherwise getLayoutId and getDataBinder would disagree
            // about which tag belongs to a layout.
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_add_car_0", R.layout.activity_add_car);
            sKeys.put("layout/activity_add_house_person_0", R.layout.activity_add_house_person);
            sKeys.put("layout/activity_add_receipt_address_0", R.layout.activity_add_receipt_address);
            sKeys.put("layout/activity_certficate_0", R.layout.activity_certficate);
            sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
            sKeys.put("layout/activity_common_notice_0", R.layout.activity_common_notice);
            sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
            sKeys.put("layout/activity_feed_back_list_0", R.layout.activity_feed_back_list);
            sKeys.put("layout/activity_feed_back_suc_0", R.layout.activity_feed_back_suc);
            sKeys.put("layout/activity_feed_backdetail_0", R.layout.activity_feed_backdetail);
            sKeys.put("layout/activity_log_off_account_0", R.layout.activity_log_off_account);
            sKeys.put("layout/activity_log_off_apply_success_0", R.layout.activity_log_off_apply_success);
            sKeys.put("layout/activity_log_off_verify_0", R.layout.activity_log_off_verify);
            sKeys.put("layout/activity_manager_house_0", R.layout.activity_manager_house);
            sKeys.put("layout/activity_manager_person_0", R.layout.activity_manager_person);
            sKeys.put("layout/activity_mine_setting_0", R.layout.activity_mine_setting);
            sKeys.put("layout/activity_my_car_0", R.layout.activity_my_car);
            sKeys.put("layout/activity_my_message_0", R.layout.activity_my_message);
            sKeys.put("layout/activity_my_work_order_0", R.layout.activity_my_work_order);
            sKeys.put("layout/activity_nationality_0", R.layout.activity_nationality);
            sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
            sKeys.put("layout/activity_notifl_0", R.layout.activity_notifl);
            sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
            sKeys.put("layout/activity_property_work_order_0", R.layout.activity_property_work_order);
            sKeys.put("layout/activity_proprietor_binding_0", R.layout.activity_proprietor_binding);
            sKeys.put("layout/activity_proprietor_verified_0", R.layout.activity_proprietor_verified);
            sKeys.put("layout/activity_receipt_address_0", R.layout.activity_receipt_address);
            sKeys.put("layout/activity_safe_protect_problem_0", R.layout.activity_safe_protect_problem);
            sKeys.put("layout/activity_safe_update_phone_0", R.layout.activity_safe_update_phone);
            sKeys.put("layout/activity_select_area_0", R.layout.activity_select_area);
            sKeys.put("layout/activity_select_house_0", R.layout.activity_select_house);
            sKeys.put("layout/activity_select_unit_build_house_0", R.layout.activity_select_unit_build_house);
            sKeys.put("layout/activity_start_select_area_0", R.layout.activity_start_select_area);
            sKeys.put("layout/activity_switch_house_0", R.layout.activity_switch_house);
            sKeys.put("layout/activity_trs_password_0", R.layout.activity_trs_password);
            sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
            sKeys.put("layout/activity_update_phone_step2_0", R.layout.activity_update_phone_step2);
            sKeys.put("layout/activity_update_phone_step3_0", R.layout.activity_update_phone_step3);
            sKeys.put("layout/activity_wuye_phone_0", R.layout.activity_wuye_phone);
            // The item layouts start here and keep the same "layout/<name>_0" form as the activity
            // entries above, mapping each tag to its own R.layout value.
            sKeys.put("layout/item_block_choose_tag_0", R.layout.item_block_choose_tag);
            sKeys.put("layout/item_car_0", R.layout.item_car);
            sKeys.put("layout/item_feed_0", R.layout.item_feed);
            sKeys.put("layout/item_feed_handle_0", R.layout.item_feed_handle);
            sKeys.put("layout/item_house_parking_0", R.layout.item_house_parking);
            sKeys.put("layout/item_manager_house_person_0", R.layout.item_manager_house_person);
            sKeys.put("layout/item_safe_protect_problem_0", R.layout.item_safe_protect_problem);
            sKeys.put("layout/item_select_area_0", R.layout.item_select_area);
            sKeys.put("layout/item_select_build_unit_house_vertical_0", R.layout.item_select_build_unit_house_vertical);
            sKeys.put("layout/item_select_house_0", R.layout.item_select_house);
            sKeys.put("layout/item_trs_password_0", R.layout.item_trs_password);
            sKeys.put("layout/item_wuye_phone_0", R.layout.item_wuye_phone);
            sKeys.put("layout/my_message_item_layout_0", R.layout.my_message_item_layout);
            sKeys.put("layout/receipt_address_item_layout_0", R.layout.receipt_address_item_layout);
            sKeys.put("layout/select_house_item_layout_0", R.layout.select_house_item_layout);
            // This is the last of the 56 entries. Together with INTERNAL_LAYOUT_ID_LOOKUP it must
            // list the same layouts, or a tag could resolve to an id that getDataBinder returns
            // null for.
            sKeys.put("layout/switch_house_item_layout_0", R.layout.switch_house_item_layout);
        }
    }
}
