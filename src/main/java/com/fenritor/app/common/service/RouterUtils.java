/*
 * Central table of navigation targets held as string constants: slash paths of the form
 * "/group/Name", URI-style strings with the "prinero" scheme whose host names a module and whose
 * path names an action, and a few int request codes. The group comes from the string itself, not
 * from where a constant is declared, so several entries sit in one group's block but carry another
 * group. Each field is a static final constant with a literal initializer, so Java inlines its
 * value into callers, and a changed value only reaches code recompiled against it.
 */
package com.fenritor.app.common.service;

/**
 * Only static constants; the class keeps no state and nothing here needs an instance.
 */
public class RouterUtils {
    /**
     * 首页
     */
    public static final String SERVICE_MAIN = "/main/service";//首页,各种地址转换
    public static final String ACTIVITY_MAIN_HOME = "/main/HomeTabViewModelActivity";//首页TabBarActivity
    public static final String ACTIVITY_SELECT_CITY = "/main/SelectCityActivity";//选择城市页
    public static final String ACTIVITY_MY_MATTER = "/main/MyMatterActivity";//我的待办
    public static final String ACTIVITY_PROPERTY_SERVICE = "/main/PropertyServiceActivity";//物业服务
    public static final String ACTIVITY_BUTLER_SERVICE = "/main/ButlerServiceActivity";//管家
    public static final String ACTIVITY_SERVICE_PROGRESS = "/main/ServiceProgressActivity";//服务进度
    /**
     * The last segment is "AllM" rather than a class-style name like its neighbours; any lookup
     * must use this exact string.
     */
    public static final String ACTIVITY_ALL_MENU = "/main/AllM";//全部菜单
    public static final String ACTIVITY_SYSTEM_NOTICE_DETAIL = "/main/SystemNoticeDetailActivity";//系统公告详情
    public static final String ACTIVITY_MY_ACCESS_CONTROL = "/main/MyAccessControlActivity";//我的门禁

    /**
     * 我的
     */
    public static final String ACTIVITY_SETTING = "/mine/SettingActivity";//设置页
    public static final String ACTIVITY_PROPERTY_WORK_ORDER = "/mine/PropertyWorkOrderActivity";//物业工单
    public static final String ACTIVITY_MY_WORK_ORDER = "/mine/MyWorkOrderActivity";//我的工单
    public static final String ACTIVITY_ABOUT_US = "/mine/AboutUsActivity";//关于我们
    public static final String ACTIVITY_COMMON_NOTICE = "/mine/CommonNoticeActivity";//物业公告
    /**
     * Distinct from ACTIVITY_NOTICE_DETAIL further down: both end in "NoticeDetailActivity", but
     * this one is in "/mine" and that one in "/notice", so they are different targets.
     */
    public static final String ACTIVITY_COMMON_NOTICE_DETAIL = "/mine/NoticeDetailActivity";//物业公告详情
    public static final String ACTIVITY_FEED = "/mine/FeedBackActivity";//投诉与建议
    public static final String ACTIVITY_MY_MESSAGE = "/mine/MyMessageActivity";//我的消息
    public static final String ACTIVITY_CERTIFICATE = "/mine/CertifiCateActivity";//证件管理
    public static final String ACTIVITY_NATIONALITY = "/mine/NationalityActivity";//国籍
    public static final String ACTIVITY_NOTIF = "/mine/NotiflActivity";//通知

    /**
     * PRINERO_WEBVIEW and PRINERO_UNI carry only a scheme and host, with no action path, unlike
     * the later prinero entries.
     */
    public final static String PRINERO_WEBVIEW="prinero://WebView";

    public final static String PRINERO_UNI="prinero://Uni";
    /**
     * 物业公告列表
     */
    public static final String ACTIVITY_NOTICE_LIST = "/notice/NoticeListActivity";
    /**
     * 公告详情
     */
    public static final String ACTIVITY_NOTICE_DETAIL = "/notice/NoticeDetailActivity";


    public static final String ACTIVITY_CHANGE_NAME = "/mine/ChangeNameActivity";//修改姓名
    public static final String ACTIVITY_FEED_LIST = "/mine/FeedBackListActivity";//意见与建议列表
    public static final String ACTIVITY_FEED_SUCCESS = "/mine/FeedBackSuccessActivity";//意见与建议反馈成功
    public static final String ACTIVITY_SAFE_PROTECT_PROBLEM = "/mine/SafeProtectProblemActivity";//安全设置
    public static final String ACTIVITY_TRS_PASSWORD = "/mine/TrsPasswordActivity";
    public static final String ACTIVITY_MANAGER_HOUSE = "/mine/ManagerHouseActivity";//房屋管理
    public static final String ACTIVITY_SELECT_HOUSE = "/mine/SelectHouseActivity";//选择房屋
    /**
     * The group is "/user", not "/mine", even though this is declared among the mine entries.
     */
    public static final String ACTIVITY_USER_BIND = "/user/BindAccountActivity";//绑定账号页

    public static final String ACTIVITY_MY_CAR = "/mine/MyCarActivity";//我的车辆
    public static final String ACTIVITY_ADD_CAR="/mine/AddCarActivity";//添加车辆
    public static final String ACTIVITY_RECEIPT_ADDRESS="/mine/ReceiptAddressActivity";//收票人信息列表
    public static final String ACTIVITY_ADD_RECEIPT_ADDRESS="/mine/AddReceiptAddressActivity";//添加收票人
    public static final String ACTIVITY_PERSON_INFO = "/mine/PersonalInfoActivity";//个人资料
    public static final String ACTIVITY_ADD_HOUSE_PERSON = "/mine/AddHousePersonActivity";
    public static final String ACTIVITY_SWITCH_HOUSE = "/mine/SwitchHouseActivity";
    public static final String ACTIVITY_PROPRIETOR_BINDING = "/mine/ProprietorBindingActivity";//业主绑定
    public static final String ACTIVITY_SAFE_UPDATE_PHONE = "/mine/SafeUpdatePhoneActivity";//安全设置修改手机号
    public static final String ACTIVITY_SELECT_AREA = "/mine/SelectAreaActivity";//选择城市和小区
    public static final String ACTIVITY_PROPRIETOR_VERIFIED = "/mine/ProprietorVerifiedActivity";//业主认证
    public static final String ACTIVITY_LOGOFF_ACCOUNT = "/mine/LogOffAccountActivity";//注销账号
    public static final String ACTIVITY_LOGOFF_VERIFY = "/mine/LogOffVerifyActivity";//注销验证
    public static final String ACTIVITY_LOGOFF_APPLY_SUCCESS = "/mine/LogOffApplySuccessActivity";//注销申请成功
    public static final String ACTIVITY_SELECT_UNIT_BUILD_HOUSE = "/mine/SelectUnitBuildHouseActivity";//选择栋单元房屋
    public static final String ACTIVITY_SELECT_VERIFY_HOUSE = "/mine/SelectVerifyHouseActivity";//认证房屋
    /**
     * A separate path from ACTIVITY_SELECT_AREA; the two strings differ only by the "Start"
     * prefix.
     */
    public static final String ACTIVITY_START_SELECT_AREA = "/mine/StartSelectAreaActivity";//首次选择城市和小区
    /**
     * The group is "/pay", while the invoice screens under ACTIVITY_MY_INVOICE use "/invoice".
     */
    public static final String ACTIVITY_CHANGE_INVOICE = "/pay/ChangeInvoiceActivity";//选择发票信息
    public static final String ACTIVITY_UPDATE_PHONE = "/mine/UpdatePhoneActivity";//修改手机号
    /**
     * Distinct from ACTIVITY_SAFE_UPDATE_PHONE above; this phone-change flow has its own two
     * paths.
     */
    public static final String ACTIVITY_UPDATE_PHONE_STEP2 = "/mine/UpdatePhoneStep2Activity";//修改手机号步骤2
    public static final String ACTIVITY_WUYE_PHONE = "/mine/SelectWuYePhoneActivity";//修改物业电话选择


    /**
     * Like SERVICE_MAIN and SERVICE_DOOR, this ends in "/service" rather than an Activity name,
     * which sets it apart from the screen paths.
     */
    public static final String SERVICE_USER = "/user/service";//用户模块,各种地址转换
    public static final String ACTIVITY_USER_SPLASH = "/user/SplashActivity";//启动页用于跳转
    public static final String ACTIVITY_USER_GUIDE = "/user/GuideActivity";//引导页
    public static final String ACTIVITY_USER_LOGIN = "/user/LoginActivity";//用户登录页
    public static final String ACTIVITY_USER_REGISTER = "/user/RegisterActivity";//用户注册页
    public static final String ACTIVITY_FORGET_PASSWORD = "/user/ForgetPasswordActivity";//忘记密码
    public static final String ACTIVITY_VERIFY_CODE_LOGIN = "/user/VerifyCodeLoginActivity";//验证码登录
    public static final String ACTIVITY_WECHAT_BINDING = "/user/WeChatBindingActivity";//微信绑定
    /**
     * 原生WebView页面
     */
    public static final String ACTIVITY_PRIMITIVE_WEBVIEW = "/webview/PrimitiveWebViewActivity";


    /**
     * COutRepair, CInnerRepair and CInRepair are three different hosts, so these repair strings
     * differ by host and not only by their action path.
     */
    public static final String PRINERO_COUTREPAIR_CREATEREPAIR = "prinero://COutRepair/createRepair";//创建外部报修
    public static final String PRINERO_COUTREPAIR_REPAIRDETAIL = "prinero://COutRepair/repairDetail";//外部报修详情
    public static final String PRINERO_COUTREPQIR_LISTREPQIR = "prinero://COutRepair/listRepair";//外部列表报修

    public static final String PRINERO_CINNERREPAIR_CREATEREPAIR = "prinero://CInnerRepair/createRepair";//创建内部报修
    public static final String PRINERO_CINNERREPAIR_REPAIRDETAIL = "prinero://CInnerRepair/repairDetail";//内部报修详情
    public static final String PRINERO_CINNERREPAIR_LISTREPQIR = "prinero://CInnerRepair/listRepair";//内部列表报修

   /**
    * CInRepair has only a repairDetail entry; no create or list strings exist for this host.
    */
   public static final String PRINERO_CINREPAIR_REPAIRDETAIL = "prinero://CInRepair/repairDetail";//公共报修详情



    /**
     * Host CMine is shared with PRINERO_CMINE_ABOUT_US and PRINERO_CMINE_SETTING below.
     */
    public static final String PRINERO_CMINE_ORDERCATEGORY = "prinero://CMine/orderCategory";//工单

    /**
     * Complaint and enquiry hosts follow the same create, list and detail pattern as the repair
     * hosts, with the action in the path.
     */
    public static final String PRINERO_CCOMPLAINT_CREATEORDER = "prinero://CComplaint/createOrder";//创建投诉
    public static final String PRINERO_CCOMPLAINT_LISTORDER = "prinero://CComplaint/listOrder";//列表投诉
    public static final String PRINERO_CCOMPLAINT_ORDERDETAIL ="prinero://CComplaint/orderDetail";//详情投诉

    public static final String PRINERO_CENQUIRY_CREATEENQUIRY ="prinero://CEnquiry/createEnquiry";//创建咨询
    public static final String PRINERO_CENQUIRY_LISTENQUIRY   ="prinero://CEnquiry/listEnquiry";//列表咨询
    public static final String PRINERO_CENQUIRY_ENQUIRYDETAIL ="prinero://CEnquiry/enquiryDetail";//详情咨询
    //CHouse
    public static final String PRINERO_CHOUSE_MY_HOUSE_LIST = "prinero://CHouse/myHouseList";//我的房屋
    public static final String PRINERO_CMINE_ABOUT_US = "prinero://CMine/aboutUs";//关于我们
    public static final String PRINERO_CMINE_SETTING = "prinero://CMine/setting";//设置
    public static final String PRINERO_CENTRANCE_BRILATOR = "prinero://CEntrance/brilator";//哥美特智能门禁
    /**
     * Despite the CENTRANCE name, this entry and the next two use host "Home"; only
     * PRINERO_CENTRANCE_BRILATOR uses host "CEntrance".
     */
    public static final String PRINERO_CENTRANCE_TCDOOR = "prinero://Home/TCC";//TCC智能门禁
    public static final String PRINERO_CENTRANCE_01DOOR = "prinero://Home/Talleno";//01智慧物联
    public static final String PRINERO_CENTRANCE_GMT_CODE = "prinero://Home/gmt";//扫码进门
    /**
     * An int, not a path. Its 105 differs from ACTIVITY_REQUEST_CAMERA_OK (102),
     * ACTIVITY_REQUEST_REQUEST_PIC_PICK (103) and ACTIVITY_REQUEST_SCANNER (104), so all four stay
     * distinct if results are matched by code.
     */
    public static final int ACTIVITY_REQUEST_SELECT_PHOTO = 105;


    /**
     * 扫描框
     */
    public static final String ACTIVITY_SCANNER = "/common/ScannerActivity";//扫描框

    /**
     * A new request code needs a value outside 102 to 105 to keep this set distinct.
     */
    public static final int ACTIVITY_REQUEST_CAMERA_OK = 102;
    public static final int ACTIVITY_REQUEST_REQUEST_PIC_PICK = 103;
    public static final int ACTIVITY_REQUEST_SCANNER = 104;


    /**
     * 服务/投诉模块
     */
    public static final String ACTIVITY_COMPLAIN_LIST = "/complain/ComplainListActivity";//投诉列表
    public static final String ACTIVITY_COMPLAIN_DETAIL = "/complain/ComplainDetailActivity";//投诉详情
    public static final String ACTIVITY_COMPLAIN_EVALUATE = "/complain/ComplainEvaluationActivity";//投诉评价
    public static final String ACTIVITY_CREATE_COMPLAIN = "/complain/CreateComplainActivity";//创建投诉页面
    public static final String ACTIVITY_SUBMIT_SUCCESS = "/complain/SubmitSuccessActivity";//提交成功页面
    /**
     * Separate from ACTIVITY_CREATE_SUCCESS: both end in "CreateSuccessActivity", but this one is
     * in "/complain" and that one in "/repair".
     */
    public static final String ACTIVITY_COMPLAIN_CREATE_SUCCESS = "/complain/CreateSuccessActivity";//创建投诉成功页面


    /**
     * X5WebView
     */

    public static final String ACTIVITY_X5_WEBVIEW = "/webview/X5WebViewActivity";//浏览器页面
    /**
     * Token免登录 X5WebView
     */
    public static final String ACTIVITY_TOKEN_X5_WEBVIEW = "/webview/TokenX5WebViewActivity";//浏览器页面


    /**
     * The only "/door" entry; no door screen paths are declared here, and the prinero door strings
     * use other hosts.
     */
    public static final String SERVICE_DOOR = "/door/service";//门禁模块,各种地址转换

    /**
     * 服务/咨询模块
     */
    public static final String ACTIVITY_CREATE_INQUIRY = "/inquiry/CreateInquiryActivity";//创建咨询页面

    /**
     * These "/inquiry" paths are a different format from the prinero CEnquiry strings above.
     */
    public static final String ACTIVITY_INQUIRY_LIST = "/inquiry/InquiryListActivity";//咨询列表页面

    public static final String ACTIVITY_INQUIRY_DETAIL = "/inquiry/InquiryDetailActivity";//咨询详情页面

    /**
     * 服务/创建报修
     */
    public static final String ACTIVITY_CREATE_OUTDOOR_REPAIR = "/repair/CreateOutdoorRepairActivity";//创建室外报修页面
    /**
     * This and the following "/repair" paths are declared apart from the list and detail paths
     * further down; order has no effect, since each is an independent constant.
     */
    public static final String ACTIVITY_CREATE_INDOOR_REPAIR = "/repair/CreateIndoorRepairActivity";//创建室内报修页面
    public static final String ACTIVITY_CREATE_QUICK_REPORTING = "/repair/CreateQuickReportingActivity";//快速报事
    public static final String ACTIVITY_INDOOR_REPAIR = "/repair/IndoorRepairActivity";//室内报修完成登记
    public static final String ACTIVITY_REPAIR_INDOOR_DETAIL = "/repair/RepairIndoorDetailActivity";//室内报修完成详情
    /**
     * The pay and pay-result screens sit in the "/repair" group, not "/pay".
     */
    public static final String ACTIVITY_REPAIRPAYACTIVITY="/repair/RepairPayActivity";//支付
    public static final String ACTIVITY_REPAIRPAYQUERYACTIVITY="/repair/RepairPayQueryActivity";//支付结果查询



    /**
     * 服务/报修模块
     */
    public static final String ACTIVITY_REPAIR_LIST = "/repair/RepairListActivity";//报事报修列表页
    public static final String ACTIVITY_REPAIR_DETAIL = "/repair/RepairDetailActivity";//报事报修详情页
    public static final String ACTIVITY_REPAIR_EVALUATE = "/repair/RepairEvaluationActivity";//报事报修评价页
    /**
     * 服务/报修创建成功
     */
    public static final String ACTIVITY_CREATE_SUCCESS = "/repair/CreateSuccessActivity";//报修创建成功页



    /**
     * The group is "/complain", though this is declared after the repair entries.
     */
    public static final String ACTIVITY_PROPERTY_PERSONNEL = "/complain/PropertyPersonnelActivity";//物业人员
    /**
     * 我的/ 开具发票
     */
    public static final String ACTIVITY_MY_INVOICE = "/invoice/MyInvoiceActivity";//我的发票页面
    /**
     * ACTIVITY_MY_INVOICE, this entry and ACTIVITY_EDIT_INVOICE form the "/invoice" group;
     * ACTIVITY_CHANGE_INVOICE is the only invoice-named path outside it.
     */
    public static final String ACTIVITY_ADD_INVOICE = "/invoice/AddInvoiceActivity";//添加发票信息
    public static final String ACTIVITY_EDIT_INVOICE = "/invoice/EditInvoiceActivity";//编辑、查看发票



    /**
     * 活动模块
     */
    public static final String ACTIVITY_EXERCISE_MY = "/exercise/MyExerciseActivity";//我的活动
    public static final String ACTIVITY_EXERCISE_DETAIL = "/exercise/ExerciseDetailActivity";//详情
    public static final String ACTIVITY_EXERCISE_SHARE = "/exercise/ExerciseShareActivity";//分享
    public static final String ACTIVITY_EXERCISE_SIGN = "/exercise/ExerciseSignActivity";//扫码签到
    /**
     * The group is "/exercise", the same as the activity screens around it.
     */
    public static final String ACTIVITY_MOBILE_CONTACT = "/exercise/MobileContactActivity";//手机通讯录
    /**
     * The last "/exercise" entry; ACTIVITY_SHOP_X5_WEBVIEW after it starts a "/shop" group, apart
     * from the "/webview" browser paths.
     */
    public static final String ACTIVITY_EXERCISE_SURPRISE = "/exercise/SurpriseTimeActivity";//惊喜时刻

    /**
     * 商城页
     */
    public static final String ACTIVITY_SHOP_X5_WEBVIEW = "/shop/ShopX5WebViewActivity";//浏览器页面
}
