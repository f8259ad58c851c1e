/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for this module's
 * layouts, and maps binding variable ids to names. A layout id passed to getDataBinder is first
 * converted through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 55, and that number
 * picks the switch case. The case then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding class. getLayoutId does the
 * reverse step, from a tag string back to a resource id, using a lazily built map.
 * collectDependencies hands back the mappers of the libraries this module's bindings rely on.
 */
package com.fenritor.app.pmc.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.main.databinding.ActivityAllMenuBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityButlerServiceBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityHomeBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityHomeSelectCityBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityMyAccessControlBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityMyMatterBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityPropertyServiceBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivityServiceProgressBindingImpl;
import com.fenritor.app.pmc.main.databinding.ActivitySystemNoticeDetailBindingImpl;
import com.fenritor.app.pmc.main.databinding.AdvertsingPopupBindingImpl;
import com.fenritor.app.pmc.main.databinding.ButlerServiceItenBindingImpl;
import com.fenritor.app.pmc.main.databinding.CommonUserCityItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ConvenienceinfoItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ConvenientCentralItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ConvenientPurchaseListItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ConvenientPurchaseSpeedItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentConvenienceInfoBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentConvenientPurchaseBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentHome1BindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentHomeBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentMineBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentNeighBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentServiceBindingImpl;
import com.fenritor.app.pmc.main.databinding.FragmentServiceListBindingImpl;
import com.fenritor.app.pmc.main.databinding.HelpServiceLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.HomeBindHouseLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.HomeConvenientPurchaseItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.HomeLoginLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.HomeMyMatterItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.HomeServiceProgressItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.HomeTopItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.IncludeFragmentHomeAppbarBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemAllMenuBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemCarSpaceBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemHomeCommunityNoticeBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemHomePmIconBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMainListBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMenuSevenBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMyCarBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMyFirLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemMySecLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ItemSelectCityBindingImpl;
import com.fenritor.app.pmc.main.databinding.LayoutHomeCentreTermBindingImpl;
import com.fenritor.app.pmc.main.databinding.LayoutThreeMenuBindingImpl;
import com.fenritor.app.pmc.main.databinding.MessDialogBindingImpl;
import com.fenritor.app.pmc.main.databinding.MessPopupWindowBindingImpl;
import com.fenritor.app.pmc.main.databinding.MyMatterItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.NeighItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.RelatedHouseDialogLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.SelectCityCommonUserLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ServiceListItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ServicePhoneDialogLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.ServiceProgressItemLayout2BindingImpl;
import com.fenritor.app.pmc.main.databinding.ServiceProgressItemLayoutBindingImpl;
import com.fenritor.app.pmc.main.databinding.TipsLoginDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables that have to agree for every layout: the int constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, and the tag-to-id map in InnerLayoutIdLookup. A fourth place, the
 * switch in getDataBinder, holds one case per constant. Adding, renaming or removing a layout
 * means changing all four together with the same tag text. If one is missed, the layout is either
 * ignored (null is returned) or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, never 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. getDataBinder therefore reads 0 as "not one of these layouts". The numbers run
   * 1 to 55 with no gaps, in the alphabetical order of the layout names, and each one is used once
   * in the lookup table and once as a switch case label.
   */
  private static final int LAYOUT_ACTIVITYALLMENU = 1;

  private static final int LAYOUT_ACTIVITYBUTLERSERVICE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYHOMESELECTCITY = 4;

  private static final int LAYOUT_ACTIVITYMYACCESSCONTROL = 5;

  private static final int LAYOUT_ACTIVITYMYMATTER = 6;

  private static final int LAYOUT_ACTIVITYPROPERTYSERVICE = 7;

  private static final int LAYOUT_ACTIVITYSERVICEPROGRESS = 8;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTICEDETAIL = 9;

  private static final int LAYOUT_ADVERTSINGPOPUP = 10;

  private static final int LAYOUT_BUTLERSERVICEITEN = 11;

  private static final int LAYOUT_COMMONUSERCITYITEMLAYOUT = 12;

  private static final int LAYOUT_CONVENIENCEINFOITEMLAYOUT = 13;

  private static final int LAYOUT_CONVENIENTCENTRALITEMLAYOUT = 14;

  private static final int LAYOUT_CONVENIENTPURCHASELISTITEMLAYOUT = 15;

  private static final int LAYOUT_CONVENIENTPURCHASESPEEDITEMLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTCONVENIENCEINFO = 17;

  private static final int LAYOUT_FRAGMENTCONVENIENTPURCHASE = 18;

  /**
   * fragment_home and fragment_home1 are separate layouts with separate numbers (19 and 20) and
   * separate tags, so a view built from one can never be bound as the other.
   */
  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTHOME1 = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTNEIGH = 22;

  private static final int LAYOUT_FRAGMENTSERVICE = 23;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 24;

  private static final int LAYOUT_HELPSERVICELAYOUT = 25;

  private static final int LAYOUT_HOMEBINDHOUSELAYOUT = 26;

  private static final int LAYOUT_HOMECONVENIENTPURCHASEITEMLAYOUT = 27;

  private static final int LAYOUT_HOMELOGINLAYOUT = 28;

  private static final int LAYOUT_HOMEMYMATTERITEMLAYOUT = 29;

  private static final int LAYOUT_HOMESERVICEPROGRESSITEMLAYOUT = 30;

  private static final int LAYOUT_HOMETOPITEMLAYOUT = 31;

  private static final int LAYOUT_INCLUDEFRAGMENTHOMEAPPBAR = 32;

  private static final int LAYOUT_ITEMALLMENU = 33;

  private static final int LAYOUT_ITEMCARSPACE = 34;

  private static final int LAYOUT_ITEMHOMECOMMUNITYNOTICE = 35;

  private static final int LAYOUT_ITEMHOMEPMICON = 36;

  private static final int LAYOUT_ITEMMAINLIST = 37;

  private static final int LAYOUT_ITEMMENUSEVEN = 38;

  private static final int LAYOUT_ITEMMYCAR = 39;

  private static final int LAYOUT_ITEMMYFIRLAYOUT = 40;

  private static final int LAYOUT_ITEMMYSECLAYOUT = 41;

  private static final int LAYOUT_ITEMSELECTCITY = 42;

  private static final int LAYOUT_LAYOUTHOMECENTRETERM = 43;

  private static final int LAYOUT_LAYOUTTHREEMENU = 44;

  private static final int LAYOUT_MESSDIALOG = 45;

  private static final int LAYOUT_MESSPOPUPWINDOW = 46;

  private static final int LAYOUT_MYMATTERITEMLAYOUT = 47;

  private static final int LAYOUT_NEIGHITEMLAYOUT = 48;

  private static final int LAYOUT_RELATEDHOUSEDIALOGLAYOUT = 49;

  private static final int LAYOUT_SELECTCITYCOMMONUSERLAYOUT = 50;

  private static final int LAYOUT_SERVICELISTITEMLAYOUT = 51;

  private static final int LAYOUT_SERVICEPHONEDIALOGLAYOUT = 52;

  /**
   * service_progress_item_layout and service_progress_item_layout2 sort next to each other and
   * take 53 and 54. Their tags differ only by the "2" before "_0".
   */
  private static final int LAYOUT_SERVICEPROGRESSITEMLAYOUT = 53;

  private static final int LAYOUT_SERVICEPROGRESSITEMLAYOUT2 = 54;

  /**
   * This is the highest local number. The lookup capacity of 55 below equals this count.
   */
  private static final int LAYOUT_TIPSLOGINDIALOGLAYOUT = 55;

  /**
   * Maps a global R.layout id, which can be any int the resource system assigns, to the small
   * dense number 1..55 the switch uses. The initial capacity of 55 equals the number of puts
   * below, so the array should not need to grow while the class loads. The table is filled once in
   * the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once, when the class is initialised, so every lookup in getDataBinder sees the full
    // table. Each R.layout id shows up once here. Two puts with the same key would mean the second
    // overwrites the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_menu, LAYOUT_ACTIVITYALLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_butler_service, LAYOUT_ACTIVITYBUTLERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_select_city, LAYOUT_ACTIVITYHOMESELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_access_control, LAYOUT_ACTIVITYMYACCESSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_matter, LAYOUT_ACTIVITYMYMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_service, LAYOUT_ACTIVITYPROPERTYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_progress, LAYOUT_ACTIVITYSERVICEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notice_detail, LAYOUT_ACTIVITYSYSTEMNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advertsing_popup, LAYOUT_ADVERTSINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butler_service_iten, LAYOUT_BUTLERSERVICEITEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_user_city_item_layout, LAYOUT_COMMONUSERCITYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convenienceinfo_item_layout, LAYOUT_CONVENIENCEINFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convenient_central_item_layout, LAYOUT_CONVENIENTCENTRALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convenient_purchase_list_item_layout, LAYOUT_CONVENIENTPURCHASELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convenient_purchase_speed_item_layout, LAYOUT_CONVENIENTPURCHASESPEEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convenience_info, LAYOUT_FRAGMENTCONVENIENCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_convenient_purchase, LAYOUT_FRAGMENTCONVENIENTPURCHASE);
    // Example: if R.layout.fragment_home is passed as layoutId, INTERNAL_LAYOUT_ID_LOOKUP.get
    // returns 19, and getDataBinder takes the LAYOUT_FRAGMENTHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neigh, LAYOUT_FRAGMENTNEIGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_service_layout, LAYOUT_HELPSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bind_house_layout, LAYOUT_HOMEBINDHOUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_convenient_purchase_item_layout, LAYOUT_HOMECONVENIENTPURCHASEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_login_layout, LAYOUT_HOMELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_my_matter_item_layout, LAYOUT_HOMEMYMATTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_service_progress_item_layout, LAYOUT_HOMESERVICEPROGRESSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_item_layout, LAYOUT_HOMETOPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fragment_home_appbar, LAYOUT_INCLUDEFRAGMENTHOMEAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_menu, LAYOUT_ITEMALLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_space, LAYOUT_ITEMCARSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_community_notice, LAYOUT_ITEMHOMECOMMUNITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pm_icon, LAYOUT_ITEMHOMEPMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_list, LAYOUT_ITEMMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_seven, LAYOUT_ITEMMENUSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_car, LAYOUT_ITEMMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_fir_layout, LAYOUT_ITEMMYFIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_sec_layout, LAYOUT_ITEMMYSECLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_city, LAYOUT_ITEMSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_centre_term, LAYOUT_LAYOUTHOMECENTRETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_three_menu, LAYOUT_LAYOUTTHREEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mess_dialog, LAYOUT_MESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mess_popup_window, LAYOUT_MESSPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_matter_item_layout, LAYOUT_MYMATTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neigh_item_layout, LAYOUT_NEIGHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_house_dialog_layout, LAYOUT_RELATEDHOUSEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_city_common_user_layout, LAYOUT_SELECTCITYCOMMONUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_list_item_layout, LAYOUT_SERVICELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_phone_dialog_layout, LAYOUT_SERVICEPHONEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_progress_item_layout, LAYOUT_SERVICEPROGRESSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_progress_item_layout2, LAYOUT_SERVICEPROGRESSITEMLAYOUT2);
    // This last put brings the table to 55 entries, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_login_dialog_layout, LAYOUT_TIPSLOGINDIALOGLAYOUT);
  }

  /**
   * Builds the binding for one root view. It returns null when layoutId is not in this module's
   * table. It throws a RuntimeException when the layout is known but the view has no tag. It
   * throws an IllegalArgumentException when the tag is not the one expected for that layout.
   * Otherwise it returns a new binding object built from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The value is 0 for any layoutId not put in the static block, including ids of layouts from
    // other modules and ids of layouts without data binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number goes on to the tag checks. A value of 0 skips straight to the
    // final return, so an unknown layout never causes an exception, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. It is read once and then
      // compared in whichever case is selected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 55 has a case, and every case either returns or throws.
      // Control reaches the return after the switch only when localizedLayoutId is 0.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag with one fixed string, construct that
        // layout's binding class on a match, and throw otherwise. The braces give each case its
        // own scope and keep it from falling through to the next.
        case  LAYOUT_ACTIVITYALLMENU: {
          // equals is called on the string literal, not on the tag. A tag of any type can
          // therefore be compared without a cast. A non-String tag, such as an Integer, simply
          // fails the match and leads to the throw below.
          if ("layout/activity_all_menu_0".equals(tag)) {
            return new ActivityAllMenuBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a view built from a different
          // layout is easy to spot. For example, tag "layout/item_all_menu_0" arriving here would
          // be reported as invalid for activity_all_menu.
          throw new IllegalArgumentException("The tag for activity_all_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUTLERSERVICE: {
          if ("layout/activity_butler_service_0".equals(tag)) {
            return new ActivityButlerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_butler_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESELECTCITY: {
          if ("layout/activity_home_select_city_0".equals(tag)) {
            return new ActivityHomeSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCESSCONTROL: {
          if ("layout/activity_my_access_control_0".equals(tag)) {
            return new ActivityMyAccessControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_access_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMATTER: {
          if ("layout/activity_my_matter_0".equals(tag)) {
            return new ActivityMyMatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_matter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYSERVICE: {
          if ("layout/activity_property_service_0".equals(tag)) {
            return new ActivityPropertyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEPROGRESS: {
          if ("layout/activity_service_progress_0".equals(tag)) {
            return new ActivityServiceProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMNOTICEDETAIL: {
          if ("layout/activity_system_notice_detail_0".equals(tag)) {
            return new ActivitySystemNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVERTSINGPOPUP: {
          if ("layout/advertsing_popup_0".equals(tag)) {
            return new AdvertsingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advertsing_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTLERSERVICEITEN: {
          if ("layout/butler_service_iten_0".equals(tag)) {
            return new ButlerServiceItenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for butler_service_iten is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUSERCITYITEMLAYOUT: {
          if ("layout/common_user_city_item_layout_0".equals(tag)) {
            return new CommonUserCityItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_user_city_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVENIENCEINFOITEMLAYOUT: {
          if ("layout/convenienceinfo_item_layout_0".equals(tag)) {
            return new ConvenienceinfoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convenienceinfo_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVENIENTCENTRALITEMLAYOUT: {
          if ("layout/convenient_central_item_layout_0".equals(tag)) {
            return new ConvenientCentralItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convenient_central_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVENIENTPURCHASELISTITEMLAYOUT: {
          if ("layout/convenient_purchase_list_item_layout_0".equals(tag)) {
            return new ConvenientPurchaseListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convenient_purchase_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVENIENTPURCHASESPEEDITEMLAYOUT: {
          if ("layout/convenient_purchase_speed_item_layout_0".equals(tag)) {
            return new ConvenientPurchaseSpeedItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convenient_purchase_speed_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVENIENCEINFO: {
          if ("layout/fragment_convenience_info_0".equals(tag)) {
            return new FragmentConvenienceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convenience_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVENIENTPURCHASE: {
          if ("layout/fragment_convenient_purchase_0".equals(tag)) {
            return new FragmentConvenientPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_convenient_purchase is invalid. Received: " + tag);
        }
        // Worked case: for R.layout.fragment_home with tag "layout/fragment_home_0", a
        // FragmentHomeBindingImpl is returned. With the same layout id and tag
        // "layout/fragment_home1_0", the IllegalArgumentException below is thrown instead.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The expected tag here, "layout/fragment_home1_0", is also the key put in
        // InnerLayoutIdLookup for R.layout.fragment_home1, so getLayoutId and this check agree.
        case  LAYOUT_FRAGMENTHOME1: {
          if ("layout/fragment_home1_0".equals(tag)) {
            return new FragmentHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEIGH: {
          if ("layout/fragment_neigh_0".equals(tag)) {
            return new FragmentNeighBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neigh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICELIST: {
          if ("layout/fragment_service_list_0".equals(tag)) {
            return new FragmentServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPSERVICELAYOUT: {
          if ("layout/help_service_layout_0".equals(tag)) {
            return new HelpServiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_service_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBINDHOUSELAYOUT: {
          if ("layout/home_bind_house_layout_0".equals(tag)) {
            return new HomeBindHouseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bind_house_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECONVENIENTPURCHASEITEMLAYOUT: {
          if ("layout/home_convenient_purchase_item_layout_0".equals(tag)) {
            return new HomeConvenientPurchaseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_convenient_purchase_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELOGINLAYOUT: {
          if ("layout/home_login_layout_0".equals(tag)) {
            return new HomeLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMYMATTERITEMLAYOUT: {
          if ("layout/home_my_matter_item_layout_0".equals(tag)) {
            return new HomeMyMatterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_my_matter_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESERVICEPROGRESSITEMLAYOUT: {
          if ("layout/home_service_progress_item_layout_0".equals(tag)) {
            return new HomeServiceProgressItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_service_progress_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOPITEMLAYOUT: {
          if ("layout/home_top_item_layout_0".equals(tag)) {
            return new HomeTopItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFRAGMENTHOMEAPPBAR: {
          if ("layout/include_fragment_home_appbar_0".equals(tag)) {
            return new IncludeFragmentHomeAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_fragment_home_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLMENU: {
          if ("layout/item_all_menu_0".equals(tag)) {
            return new ItemAllMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARSPACE: {
          if ("layout/item_car_space_0".equals(tag)) {
            return new ItemCarSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOMMUNITYNOTICE: {
          if ("layout/item_home_community_notice_0".equals(tag)) {
            return new ItemHomeCommunityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_community_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPMICON: {
          if ("layout/item_home_pm_icon_0".equals(tag)) {
            return new ItemHomePmIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pm_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLIST: {
          if ("layout/item_main_list_0".equals(tag)) {
            return new ItemMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSEVEN: {
          if ("layout/item_menu_seven_0".equals(tag)) {
            return new ItemMenuSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCAR: {
          if ("layout/item_my_car_0".equals(tag)) {
            return new ItemMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFIRLAYOUT: {
          if ("layout/item_my_fir_layout_0".equals(tag)) {
            return new ItemMyFirLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_fir_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSECLAYOUT: {
          if ("layout/item_my_sec_layout_0".equals(tag)) {
            return new ItemMySecLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_sec_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCITY: {
          if ("layout/item_select_city_0".equals(tag)) {
            return new ItemSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECENTRETERM: {
          if ("layout/layout_home_centre_term_0".equals(tag)) {
            return new LayoutHomeCentreTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_centre_term is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTHREEMENU: {
          if ("layout/layout_three_menu_0".equals(tag)) {
            return new LayoutThreeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_three_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSDIALOG: {
          if ("layout/mess_dialog_0".equals(tag)) {
            return new MessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mess_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSPOPUPWINDOW: {
          if ("layout/mess_popup_window_0".equals(tag)) {
            return new MessPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mess_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMATTERITEMLAYOUT: {
          if ("layout/my_matter_item_layout_0".equals(tag)) {
            return new MyMatterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_matter_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHITEMLAYOUT: {
          if ("layout/neigh_item_layout_0".equals(tag)) {
            return new NeighItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neigh_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDHOUSEDIALOGLAYOUT: {
          if ("layout/related_house_dialog_layout_0".equals(tag)) {
            return new RelatedHouseDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_house_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCITYCOMMONUSERLAYOUT: {
          if ("layout/select_city_common_user_layout_0".equals(tag)) {
            return new SelectCityCommonUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_city_common_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICELISTITEMLAYOUT: {
          if ("layout/service_list_item_layout_0".equals(tag)) {
            return new ServiceListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEPHONEDIALOGLAYOUT: {
          if ("layout/service_phone_dialog_layout_0".equals(tag)) {
            return new ServicePhoneDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_phone_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEPROGRESSITEMLAYOUT: {
          if ("layout/service_progress_item_layout_0".equals(tag)) {
            return new ServiceProgressItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_progress_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEPROGRESSITEMLAYOUT2: {
          if ("layout/service_progress_item_layout2_0".equals(tag)) {
            return new ServiceProgressItemLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_progress_item_layout2 is invalid. Received: " + tag);
        }
        // This is the last case, local number 55. A new layout needs its own case added alongside
        // this one.
        case  LAYOUT_TIPSLOGINDIALOGLAYOUT: {
          if ("layout/tips_login_dialog_layout_0".equals(tag)) {
            return new TipsLoginDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tips_login_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know. The null tells the caller that this
    // mapper cannot bind the view.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It checks only the first view's tag, and
   * only for a known layout. There is no switch here, so after that check null is returned for
   * every layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. A result of 0 means the layout does not belong here,
    // so the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. A null tag on any later view in the array does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a tag string such as
   * "layout/item_my_car_0" into R.layout.item_my_car. Like the lookup table above, it uses 0 as
   * "no such layout", and it returns 0 for a null tag or any tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the nested class is touched, so a null tag does not cause
    // InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first time this line runs, InnerLayoutIdLookup is initialised and its map is filled.
    // Later calls only read that map. Matching is exact: "layout/item_my_car_1", or the same text
    // with different case, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Returning tmpVal directly when the key is absent
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its variable name. It returns null for any id not in the table, because
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys builds that table on first use. For example, localId 19 returns
    // "model", while 3 is one of the unused ids and returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the binding mappers of the libraries whose layouts or binding classes this module
   * uses: the androidx base adapters and three more modules. A new list with new mapper instances
   * is created on every call, and the order below is the order the entries were added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes first, ahead of the three module-specific mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenritor.app.base.DataBinderMapperImpl());
    result.add(new com.fenritor.app.common.DataBinderMapperImpl());
    result.add(new com.prinero.lifelib.smartentry.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList of exactly four entries. No field keeps a reference to
    // it.
    return result;
  }

  /**
   * Holding the map in its own nested class means the Java runtime builds it only when sKeys is
   * first read, from getLayoutId. Code that only calls getDataBinder never pays for those 55 puts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 55 is given for 55 entries. With HashMap's default load factor of 0.75 the
     * map still resizes as it fills, but lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key follows the pattern "layout/" + layout name + "_0" and must be identical to the
      // string the matching getDataBinder case compares against. The value is the same R.layout id
      // used as the key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_all_menu_0", R.layout.activity_all_menu);
      sKeys.put("layout/activity_butler_service_0", R.layout.activity_butler_service);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_select_city_0", R.layout.activity_home_select_city);
      sKeys.put("layout/activity_my_access_control_0", R.layout.activity_my_access_control);
      sKeys.put("layout/activity_my_matter_0", R.layout.activity_my_matter);
      sKeys.put("layout/activity_property_service_0", R.layout.activity_property_service);
      sKeys.put("layout/activity_service_progress_0", R.layout.activity_service_progress);
      sKeys.put("layout/activity_system_notice_detail_0", R.layout.activity_system_notice_detail);
      sKeys.put("layout/advertsing_popup_0", R.layout.advertsing_popup);
      sKeys.put("layout/butler_service_iten_0", R.layout.butler_service_iten);
      sKeys.put("layout/common_user_city_item_layout_0", R.layout.common_user_city_item_layout);
      sKeys.put("layout/convenienceinfo_item_layout_0", R.layout.convenienceinfo_item_layout);
      sKeys.put("layout/convenient_central_item_layout_0", R.layout.convenient_central_item_layout);
      sKeys.put("layout/convenient_purchase_list_item_layout_0", R.layout.convenient_purchase_list_item_layout);
      sKeys.put("layout/convenient_purchase_speed_item_layout_0", R.layout.convenient_purchase_speed_item_layout);
      sKeys.put("layout/fragment_convenience_info_0", R.layout.fragment_convenience_info);
      sKeys.put("layout/fragment_convenient_purchase_0", R.layout.fragment_convenient_purchase);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // The key "layout/fragment_home1_0" differs from "layout/fragment_home_0" only by the "1".
      // Both are present, so getLayoutId tells the two layouts apart.
      sKeys.put("layout/fragment_home1_0", R.layout.fragment_home1);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_neigh_0", R.layout.fragment_neigh);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_service_list_0", R.layout.fragment_service_list);
      sKeys.put("layout/help_service_layout_0", R.layout.help_service_layout);
      sKeys.put("layout/home_bind_house_layout_0", R.layout.home_bind_house_layout);
      sKeys.put("layout/home_convenient_purchase_item_layout_0", R.layout.home_convenient_purchase_item_layout);
      sKeys.put("layout/home_login_layout_0", R.layout.home_login_layout);
      sKeys.put("layout/home_my_matter_item_layout_0", R.layout.home_my_matter_item_layout);
      sKeys.put("layout/home_service_progress_item_layout_0", R.layout.home_service_progress_item_layout);
      sKeys.put("layout/home_top_item_layout_0", R.layout.home_top_item_layout);
      sKeys.put("layout/include_fragment_home_appbar_0", R.layout.include_fragment_home_appbar);
      sKeys.put("layout/item_all_menu_0", R.layout.item_all_menu);
      sKeys.put("layout/item_car_space_0", R.layout.item_car_space);
      sKeys.put("layout/item_home_community_notice_0", R.layout.item_home_community_notice);
      sKeys.put("layout/item_home_pm_icon_0", R.layout.item_home_pm_icon);
      sKeys.put("layout/item_main_list_0", R.layout.item_main_list);
      sKeys.put("layout/item_menu_seven_0", R.layout.item_menu_seven);
      sKeys.put("layout/item_my_car_0", R.layout.item_my_car);
      sKeys.put("layout/item_my_fir_layout_0", R.layout.item_my_fir_layout);
      sKeys.put("layout/item_my_sec_layout_0", R.layout.item_my_sec_layout);
      sKeys.put("layout/item_select_city_0", R.layout.item_select_city);
      sKeys.put("layout/layout_home_centre_term_0", R.layout.layout_home_centre_term);
      sKeys.put("layout/layout_three_menu_0", R.layout.layout_three_menu);
      sKeys.put("layout/mess_dialog_0", R.layout.mess_dialog);
      sKeys.put("layout/mess_popup_window_0", R.layout.mess_popup_window);
      sKeys.put("layout/my_matter_item_layout_0", R.layout.my_matter_item_layout);
      sKeys.put("layout/neigh_item_layout_0", R.layout.neigh_item_layout);
      sKeys.put("layout/related_house_dialog_layout_0", R.layout.related_house_dialog_layout);
      sKeys.put("layout/select_city_common_user_layout_0", R.layout.select_city_common_user_layout);
      sKeys.put("layout/service_list_item_layout_0", R.layout.service_list_item_layout);
      sKeys.put("layout/service_phone_dialog_layout_0", R.layout.service_phone_dialog_layout);
      sKeys.put("layout/service_progress_item_layout_0", R.layout.service_progress_item_layout);
      sKeys.put("layout/service_progress_item_layout2_0", R.layout.service_progress_item_layout2);
      // This is the 55th key, one for every layout the switch in getDataBinder handles.
      sKeys.put("layout/tips_login_dialog_layout_0", R.layout.tips_login_dialog_layout);
    }
  }

  /**
   * Like InnerLayoutIdLookup, this nested class is initialised only when convertBrIdToString first
   * reads sKeys. It holds the id-to-name pairs that method returns.
   */
  private static class InnerBrLookup {
    /**
     * 22 entries, with the app-wide BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is mapped to "_all". The remaining ids start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "HomeTopIconModel");
      sKeys.put(2, "actModel");
      // Ids are not contiguous. There are no entries for 3, 9, 10, 12, 14, 15, 20, 21 or 26 to 29,
      // and a lookup of any of those gets null.
      sKeys.put(4, "callBack");
      sKeys.put(5, "car");
      sKeys.put(6, "children");
      sKeys.put(7, "cityModel");
      sKeys.put(8, "complainList");
      sKeys.put(11, "fragment");
      sKeys.put(13, "houseKeep");
      sKeys.put(16, "infoModel");
      sKeys.put(17, "matter");
      sKeys.put(18, "menu");
      sKeys.put(19, "model");
      sKeys.put(22, "outMenu");
      sKeys.put(23, "pModel");
      sKeys.put(24, "pageState");
      sKeys.put(25, "proModel");
      sKeys.put(30, "shopProModel");
      sKeys.put(31, "spModel");
      sKeys.put(32, "ssModel");
      // 33 is the highest id in the table. Any localId above it, or below 0, also returns null.
      sKeys.put(33, "tpModel");
    }
  }
}
