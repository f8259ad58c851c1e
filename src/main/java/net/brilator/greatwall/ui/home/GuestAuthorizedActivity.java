/*
 * Lets a resident register a guest visit and share the resulting pass: onCreate reads the
 * community id, community name and the user's phone from RecordPreferences, wires the form, and
 * builds a hidden popup for the result. Pressing the light-control button validates the car-plate
 * field and then sends the form in a background task, as query parameters with an optional image
 * part. The reply's QR code and up to two gate passwords are shown in the popup, which can be
 * rendered to a JPEG and shared. The gender and authorization-type fields are shared state,
 * written by the radio listeners and read when the request is built.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.multipart.HttpMultipartMode;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Calendar;

import net.brilator.greatwall.R;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.Constant;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.tools.AlertDialog;
import net.brilator.greatwall.tools.AsyncTaskUtils;
import net.brilator.greatwall.tools.CoolNumberKeyboard;
import net.brilator.greatwall.tools.DateCallback;
import net.brilator.greatwall.tools.DatePickerDialog;
import net.brilator.greatwall.tools.DateTimeUtils;
import net.brilator.greatwall.tools.FileTools;
import net.brilator.greatwall.tools.ImageUtils;
import net.brilator.greatwall.tools.JudgmentLegal;
import net.brilator.greatwall.tools.OnChoiceListener;
import net.brilator.greatwall.tools.SlideSwitch;
import net.brilator.greatwall.tools.Toolkit;
import net.brilator.greatwall.tools.UItools;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuestAuthorizedActivity extends Activity {
    /**
     * Self-reference used as the Context for helpers, dialogs and toasts inside the anonymous
     * listeners and callbacks.
     */
    GuestAuthorizedActivity me;
    HttpHelper mHttpHelper;
    TextView tv_visiting_time, tv_title, tv_title_back, tv_title_right;
    EditText et_guest_name, et_guest_phone;
    TextView tv_community_name;
    int gender;
    /**
     * Side length in pixels of the square QR bitmap, set once in onCreate.
     */
    private int qrcodeWidth;
    String userTelephone, commId, commName;
    int authorizationType = 1; //1.一次性，0.当天
    JSONObject mParam;
    String guestNumber, guestPhone;
    String qrcodePath;
    Button btn_lightControl;
    ImageView iv_send,im_telephone;
    ImageView im_title_right;

    AsyncTaskUtils<String, RequestParams> mAsyncTaskUtils;
    RecordPreferences mRecordPreferences;
    DatePickerDialog mDatePickerDialog;
    RequestParams params;
    RadioGroup mRadioGender,mRadioAuthorized;
    SlideSwitch mSlideCar;//授权停车
    EditText mEditGuestCar;
    CoolNumberKeyboard mKeyboard;//车牌键盘

    TextView tv_door_max_pwd_title, tv_door_max_pwd;
    TextView tv_light_pwd_title, tv_light_pwd;
    ImageView mQRCodeImage;
    PopupWindow popupWindow;
    static String TAG = GuestAuthorizedActivity.class.getName();
    TextView tv_customer_name, tv_visit_time, tv_communityName;
    /**
     * When photoPath is non-empty, the upload task attaches it as the "image" part, compressing it
     * into guestUrl first unless it already lies under that prefix.
     */
    String photoPath, guestUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_authorized);
        me = this;
        mRecordPreferences = RecordPreferences.getInstance(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The QR code takes half the screen width; for example, 1080 pixels wide gives a 540 by
        // 540 bitmap.
        qrcodeWidth = (int) (dm.widthPixels / 2d);
        commId = mRecordPreferences.getSharedValue("commID");
        userTelephone = mRecordPreferences.getSharedValue("user_phone");
        commName = mRecordPreferences.getSharedValue("commName");
        mHttpHelper = HttpHelper.getInstance(me);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title_back = (TextView) findViewById(R.id.tv_title_back);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        btn_lightControl = (Button) findViewById(R.id.btn_lightControl);
        im_title_right = (ImageView) findViewById(R.id.im_title_right);
        im_title_right = (ImageView) findViewById(R.id.im_title_right);
        tv_community_name = (TextView) findViewById(R.id.tv_community_name);
        et_guest_name = (EditText) findViewById(R.id.et_guest_name);
        mRadioGender = (RadioGroup) findViewById(R.id.rgp_gender);
        // check() runs before the listener is attached, so it does not fire; the field defaults
        // (gender 0, authorizationType 1) must match these default selections.
        mRadioGender.check(R.id.rdb_male);
        mRadioGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdb_male) {
                    gender = 0;
                }else if (checkedId == R.id.rdb_female) {
                    gender = 1;
                }
            }
        });
        im_telephone = (ImageView) findViewById(R.id.im_telephone);

        mRadioAuthorized = (RadioGroup) findViewById(R.id.rgp_authorized);
        mRadioAuthorized.check(R.id.rdb_one_time);
        mRadioAuthorized.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rdb_one_time){
                    authorizationType = 1;
                }else if(checkedId == R.id.rdb_one_day){
                    authorizationType = 0;
                }
            }
        });
        tv_visiting_time = (TextView) findViewById(R.id.tv_visiting_time);
        et_guest_phone = (EditText) findViewById(R.id.et_guest_phone);
        mSlideCar = (SlideSwitch) findViewById(R.id.slideBtn);
        mEditGuestCar = (EditText) findViewById(R.id.et_guest_car);

        tv_title.setText(getString(R.string.guest_authorized));
        Drawable rightId = getResources().getDrawable(R.drawable.btn_sqjl);
        im_title_right.setVisibility(View.VISIBLE);
        im_title_right.setImageDrawable(rightId);

        mSlideCar.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void onSlide(View view, boolean isOpen) {
                // The plate field is editable and hinted only while parking authorization is
                // switched on; checkParams relies on the same switch state.
                mEditGuestCar.setEnabled(isOpen);
                if(isOpen){
                    mEditGuestCar.setHint(R.string.guest_car_input_hint);
                }else{
                    mEditGuestCar.setHint("");
                }
            }
        });

        // The plate keyboard returns the whole plate string, which replaces the field text rather
        // than appending to it.
        mKeyboard = new CoolNumberKeyboard(this, true, new OnChoiceListener<String>() {
            @Override
            public void onChoice(String plateNumber) {
                mEditGuestCar.setText(plateNumber);
            }
        });

        btn_lightControl.setOnClickListener(listener);
        tv_title_back.setOnClickListener(listener);
        im_title_right.setOnClickListener(listener);
        tv_visiting_time.setOnClickListener(listener);
        im_telephone.setOnClickListener(listener);
        mEditGuestCar.setOnClickListener(listener);
        tv_community_name.setText(commName);
        // Pre-fills today's date in the format DateTimeUtils produces; createAuthorizedPassport
        // later strips hyphens from this text.
        tv_visiting_time.setText(DateTimeUtils.calendarToDateStr(Calendar.getInstance()));
        // The result popup is built once here so that the upload callback only has to fill in its
        // views and show it.
        iniDialogUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return early, so an empty data Intent is never read below.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                // Request code 101 matches the one passed to UItools.startContacts in the click
                // listener; the picked contact's number is filtered before it fills the phone
                // field.
                String phoneNumber = Toolkit.getContactPhone(me, data.getData());
                phoneNumber = JudgmentLegal.filterTel(phoneNumber);
                et_guest_phone.setText(phoneNumber);
                break;
        }
    }

    /**
     * One listener shared by every clickable view in the screen, dispatching on view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_lightControl:
                    // The light-control button is the submit action; it validates first and only
                    // then builds and sends the request.
                    checkParams();
                    break;
                case R.id.tv_title_back:
                    me.finish();
                    break;
                case R.id.im_title_right:
                    Intent intent = new Intent();
                    intent.setClass(me, MyVistorRecordListActivity.class);
                    intent.putExtra("userTelephone", userTelephone);
                    startActivity(intent);
                    break;
                case R.id.im_telephone:
                    UItools.startContacts(me, 101);
                    break;
                case R.id.tv_visiting_time:
                    getDate();
                    break;
                case R.id.et_guest_car:
                    mKeyboard.showKeyBoard(getWindow().getDecorView().getRootView(),mEditGuestCar.getText().toString());
                    break;
            }
        }
    };


    /**
     * Creates the date picker lazily on first use and reuses it afterwards; the chosen date is
     * written into tv_visiting_time, which both request builders read back as text.
     */
    public void getDate() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new DatePickerDialog(me, new DateCallback() {
                @Override
                public void onChoice(String dateStr) {
                    if (mDatePickerDialog != null) {
                        mDatePickerDialog.dismiss();
                    }
                    tv_visiting_time.setText(dateStr);
                }
            });
        }
        mDatePickerDialog.show();
    }

    /**
     * Inflates the result layout once and keeps references to its views in fields; nothing here
     * fills them, that happens in the upload task's onSuccess.
     */
    public void iniDialogUI() {
        View pwdDialogView = getLayoutInflater().inflate(R.layout.activity_visitor_diglog, null);
        final LinearLayout ll_qr = (LinearLayout) pwdDialogView.findViewById(R.id.ll_qr);
        popupWindow = AlertDialog.createCustomPopupWindow(pwdDialogView);

        tv_communityName = (TextView) pwdDialogView.findViewById(R.id.tv_communityName);
        tv_door_max_pwd_title = (TextView) pwdDialogView.findViewById(R.id.tv_door_max_pwd_title);
        tv_door_max_pwd = (TextView) pwdDialogView.findViewById(R.id.tv_door_max_pwd);
        tv_light_pwd_title = (TextView) pwdDialogView.findViewById(R.id.tv_light_pwd_title);
        tv_light_pwd = (TextView) pwdDialogView.findViewById(R.id.tv_light_pwd);

        mQRCodeImage = (ImageView) pwdDialogView.findViewById(R.id.iv_qrcode);

        tv_customer_name = (TextView) pwdDialogView.findViewById(R.id.tv_customer_name);
        tv_visit_time = (TextView) pwdDialogView.findViewById(R.id.tv_visit_time);
        iv_send = (ImageView) pwdDialogView.findViewById(R.id.iv_send);
        iv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before ll_qr is captured, so the bitmap comes from the
                // view as it was last laid out.
                if (popupWindow != null) popupWindow.dismiss();
                Bitmap bx = ImageUtils.getViewBitmap(ll_qr);
                // The same cache file name is used for every share, so each new share writes to
                // one path.
                qrcodePath = FileTools.getCacheFileDir2("qrcode/") + "qrcode.jpg";
                FileTools.saveSourcePhoto(bx, qrcodePath);
                UItools.SharePhoto(me, qrcodePath);
            }
        });
    }

    /**
     * The isShowing check stops a second show call when the upload succeeds while the popup is
     * already open.
     */
    private void showPopupWindow() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(tv_title);
        }
    }

    /**
     * Sends the form as a JSON body through HttpHelper.doPost, reusing one mParam object whose
     * keys are overwritten on each call. Unlike createAuthorizedPassport, it strips nothing from
     * the date and sends no photo, memberNumber, passport or platformType.
     */
    public void request() {
        String guestname = et_guest_name.getText().toString();
        String guestphone = et_guest_phone.getText().toString();
        String plateNumber = mEditGuestCar.getText().toString();
        String visitdate = tv_visiting_time.getText().toString();
        try {
            if (mParam == null) {
                mParam = new JSONObject();
            }
            mParam.put("guestName", guestname);
            mParam.put("gender", gender);
            mParam.put("guestPhone", guestphone);
            mParam.put("commId", commId);
            mParam.put("plateNumber", plateNumber);
            mParam.put("authorizationType",authorizationType);
            mParam.put("visitDate", visitdate);
            mParam.put("userTelephone", userTelephone);
        } catch (Exception e) {

        }
        // The HttpRequestCallBack runs onStart before the request, then either onSuccess with the
        // raw response text or onFail with the error.
        HttpHelper.getInstance(me).
                doPost(URLManager.RequestUrl.AddGuestInfoNew,
                        mParam, new HttpRequestCallBack<String>() {
                            @Override
                            public void onSuccess(String result) throws Exception {
                                if (TextUtils.isEmpty(result)) {
                                    return;
                                }
                                JSONObject jsonReturnData = new JSONObject(result);
                                JSONObject info = null;
                                JSONArray jsonArray = null;
                                if (jsonReturnData.has("data")) {
                                    jsonArray = jsonReturnData.getJSONArray("data");
                                }
                                // Expects "data" to be an array whose first element is itself a
                                // JSON object string; the parsed info is not used further here.
                                info = new JSONObject(jsonArray.getString(0));
                                Log.i(TAG,jsonReturnData.getString("result"));
                            }

                            @Override
                            public void onFail(AppException e) {
                                // Turns the callback's status and message into user-facing text,
                                // with the given fallback message when the exception has none.
                                DataTools.convertErrorDescription(getStatus(),
                                        getMessage(e, "登录失败，请重试"),
                                        me);
                            }

                            @Override
                            public void onStart() {
                                UItools.
                                        showDialogLoading(me, "正在登陆，请稍后");
                            }
                        });
    }

    /**
     * When parking is switched on, the plate must be non-empty; otherwise a toast is shown and
     * nothing is sent.
     */
    private void checkParams(){
        if (mSlideCar.isOpen() && TextUtils.isEmpty(mEditGuestCar.getText())) {
            Toast.makeText(me, getString(R.string.lock_authorized_platenumber_is_null), Toast.LENGTH_LONG).show();
            return;
        }
        createAuthorizedPassport();
    }
    /**
     * Builds query parameters from the form and runs the upload in mAsyncTaskUtils. On success it
     * fills the popup with the QR code and passwords from the reply and shows it.
     */
    private void createAuthorizedPassport() {
        String guestname = et_guest_name.getText().toString();
        String guestnummber = "";
        String guestphone = et_guest_phone.getText().toString();
        String plateNumber = mEditGuestCar.getText().toString();
        String visitdate = tv_visiting_time.getText().toString();
        params = HttpHelper.initRequestParams(params);
        params.addQueryStringParameter("guestName", guestname);
        params.addQueryStringParameter("gender", gender + "");
        params.addQueryStringParameter("memberNumber", guestnummber);
        params.addQueryStringParameter("guestPhone", guestphone);
        params.addQueryStringParameter("commId", commId);
        params.addQueryStringParameter("plateNumber", plateNumber);
        params.addQueryStringParameter("authorizationType",authorizationType + "");
        // Any hyphens are removed from the visit date text, so a hyphenated date is sent as digits
        // only.
        params.addQueryStringParameter("visitDate", visitdate.replaceAll("-", ""));
        params.addQueryStringParameter("passport", "00");
        params.addQueryStringParameter("platformType", "11");
        params.addQueryStringParameter("userTelephone", userTelephone);

        // The task object is created once and reused for later submissions; its callbacks read the
        // current field values each time they run.
        if (mAsyncTaskUtils == null) {
            mAsyncTaskUtils = new AsyncTaskUtils<String, RequestParams>() {
                @Override
                public String doInBackground(RequestParams mParams) throws Exception {
                    // Strict multipart in UTF-8 carries the optional guest image; the text fields
                    // travel as query parameters on the same RequestParams.
                    MultipartEntity mEntity = new MultipartEntity(HttpMultipartMode.STRICT, null, Charset.forName("UTF-8"));
                    String filePath = "aaa/1.txt";
                    // No image part is added when photoPath is null or empty.
                    if (!TextUtils.isEmpty(photoPath)) {
                        if (!photoPath.startsWith(guestUrl)) {
                            filePath = ImageUtils.compressNative(
                                    photoPath,
                                    guestUrl + FileTools.getFileName(photoPath));
                        }
                        // If compression gives an empty or null path, the original photo file is
                        // uploaded instead.
                        if (TextUtils.isEmpty(filePath)) {
                            filePath = photoPath;
                        }
                        mEntity.addPart("image", new FileBody(new File(filePath)));

                    }

                    if (!"".equals(filePath)) {
                        mParams.setBodyEntity(mEntity);
                    }
                    // Runs synchronously on the background thread and posts the same params object
                    // that execute was given.
                    return mHttpHelper.sendSyncPost(URLManager.RequestUrl.AddGuestInfoNew, params);
                }

                @Override
                public void onFail(Exception ex) {
                    Toast.makeText(me, getString(R.string.error_load_fail), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(String jsonData) throws Exception {
                    // The reply's "data" must be an object here; if it is absent, nothing is shown
                    // and the popup stays hidden.
                    JSONObject jsonReturnData = new JSONObject(jsonData);
                    if (jsonReturnData.has("data")) {
                        JSONObject jsonObject = jsonReturnData.getJSONObject("data");
                        // The guestQrCode string is encoded into a square QR bitmap using the
                        // configured background and foreground colors.
                        if (jsonObject.has("guestQrCode")) {
                            String qrCodePwd = jsonObject.getString("guestQrCode");
                            mQRCodeImage.setImageBitmap(ImageUtils.createQRImage(qrCodePwd, qrcodeWidth, qrcodeWidth, Constant.backColor, Constant.foreColor));
                        }

                        JSONArray pawArray = null;
                        if (jsonObject.has("vistorPwd")) {
                            pawArray = jsonObject.getJSONArray("vistorPwd");

                            int num = pawArray.length();
                            int paddingHorizontal = me.getResources().getDimensionPixelSize(R.dimen.dimen_15);
                            LinearLayout.LayoutParams titleLinLayParm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

                            // Only the first two password entries are used: entry 0 fills the door
                            // line and entry 1 the light line. For example, three entries show two
                            // lines and drop the third, and an entry without gate_desc shows as
                            // ":" followed by its password.
                            for (int i = 0; i < num && i < 2; i++) {
                                JSONObject passObject = pawArray.getJSONObject(i);
                                if(passObject.has("gate_pwd") && i==0){
                                    String gate_desc = "";
                                    if (passObject.has("gate_desc")) {
                                        gate_desc = passObject.getString("gate_desc");
                                    }
                                    String gate_pwd = "";
                                    if (passObject.has("gate_pwd")) {
                                        gate_pwd = passObject.getString("gate_pwd");
                                    }
                                    tv_door_max_pwd.setText(gate_desc+":"+gate_pwd);
                                }

                                if (passObject.has("gate_pwd") && i == 1) {
                                    String doorDesc = "";
                                    if (passObject.has("gate_desc")) {
                                        doorDesc = passObject.getString("gate_desc");
                                    }
                                    String gate_pwd = "";
                                    if (passObject.has("gate_pwd")) {
                                        gate_pwd = passObject.getString("gate_pwd");
                                    }
                                    tv_light_pwd.setText(doorDesc + ":" + gate_pwd);
                                }
                            }
                        }
                        // Copies the guest name, visit date and community name from the form into
                        // the popup before showing it, so the shared image matches what was
                        // submitted.
                        tv_customer_name.setText(et_guest_name.getText());
                        tv_visit_time.setText(tv_visiting_time.getText());
                        tv_communityName.setText(tv_community_name.getText());
                        showPopupWindow();
                    }
                }

                // Shows the loading dialog before the background work starts, after the base
                // class's own onStart step.
                @Override
                public void onStart() {
                    super.onStart();
                    UItools.showDialogLoading(me);
                }
            };
        }
        mAsyncTaskUtils.execute(params);
    }

    protected int getScreenWidth() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Closes the screen directly with finish() rather than through the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
