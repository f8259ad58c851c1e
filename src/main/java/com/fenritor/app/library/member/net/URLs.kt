/*
 * Collects the request paths the member module uses, grouped by the Chinese comments into feature
 * areas: activities and notices, repair and complaint work orders, evaluations, feedback, houses
 * and owners, payments and orders, door access, and invoices. Every value is a fixed string on one
 * companion object, so there is no shared state and no call order to respect. Entries come in
 * three shapes: complete paths; paths ending in '/'; and paths ending in a query key such as
 * '?code=' or '?orgId=' whose value is empty in the constant, so a full request needs something
 * appended. One entry is a full absolute address rather than a relative path.
 */
package com.fenritor.app.library.member.net

/**
 * Des 接口地址
 */

class URLs {
    /**
     * Every entry is a const val inside this companion object, so each is a compile-time String,
     * inlined where it is used and reachable as URLs.NAME without creating a URLs instance.
     * Because the values are inlined, code compiled against an older value keeps that value until
     * it is recompiled. Constants also work where Kotlin requires compile-time values, such as
     * annotation arguments. A few paths already carry fixed query text: URL_REPAIR_LIST includes
     * defKey=customer_repair_flow, so any further parameter added to it must follow '&' rather
     * than '?'.
     */
    companion object {
        /**
         * DOMAIN is not joined into any path in this object, so changing it alters none of the
         * strings below. Many paths already start with the literal /member/ segment, while others
         * start with /workOrder, /noticeAndActivite, /mdm-center, /mdm, /portal, /evaluation,
         * /appcenter, /superkeeper, /user-center or /bpm-runtime. Some features exist under two
         * prefixes, and each copy must be edited on its own. For example, URL_EXERCISE_LIST uses
         * /member/noticeAndActivite, while URL_HOME_EXERCISE_LIST uses /noticeAndActivite.
         */
        const val DOMAIN = "member"

        //活动列表
        const val URL_EXERCISE_LIST = "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryListForApp"

        //报修列表
        const val URL_REPAIR_LIST = "/member/workOrder/task/v1/getWorkListBydefKey?defKey=customer_repair_flow"

        //投诉列表
        const val URL_COMPLAIN_LIST =
            "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_complain_flow"

        //我的待办列表
        const val URL_HOME_MY_MATTER =
            "/workOrder/api/workorder/v1/bpmTaskPending/queryAppListForC"

        //首页活动列表
        const val URL_HOME_EXERCISE_LIST =
            "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/listForHomePage"

        //我的活动列表
        const val URL_MY_EXERCISE_LIST =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryMyActivityList"

        //检查是否报名
        const val URL_CHECK_IF_ADDED =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryIsPart"

        //报名
        const val URL_SIGN_UP =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/activityRegistration"

        //活动详情
        const val URL_ACTIVITY_DETAIL =
            "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/getForApp"
        //公告详情
        const val URL_NOTICE_DETAIL =
            "/noticeAndActivite/api/Announcement/v1/communityAnnouncement/get/"
        //系统公告页
        const val URL_SYSTEM_NOTICE =
            "/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/queryListForCAPP"
        //系统公告详情
        const val URL_GET_SYSTEM_NOTICE_DETAIL =
            "/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/get/"

        //设置阅读量
        const val URL_ACTIVITY_ADD_READING =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/addReading"
        //公告设置阅读量
        const val URL_NOTICE_ADD_READING =
            "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/addReading"

        //活动点赞点踩列表
        const val URL_ACTIVITY_QUERY_UP_DOWN =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryThumbUpDownByCondition"
        //公告点赞点踩列表
        const val URL_NOTICE_QUERY_UP_DOWN =
            "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/queryThumbUpDownByCondition"
        //活动更新点赞点踩
        const val URL_ACTIVITY_UPDATE_LIKE_BAD =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/updateByMemberId"
        //公告更新点赞点踩
        const val URL_NOTICE_UPDATE_LIKE_BAD =
            "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/updateByMemberId"

        //图片上传
        const val URL_UPLOAD = "/member/portal/system/file/v1/upload"
        //客户报修
        const val URL_CUSTOMER_REPAIR_SUBMIT = "/member/workOrder/customerRepair/v1/start"
        //报修详情
        const val URL_REPAIR_DETAIL = "/bpm-runtime/runtime/instance/v1/getInstBOForApp"
        //报修处理
        const val URL_REPAIR_HANDLE = "/member/workOrder/taskRun/v1/complete"
        //评价周期
        const val URL_CYCLE_EVALUATION = "/evaluation/api/evaluation/v1/member/message"
        //评价周期不再显示
        const val URL_CYCLE_EVALUATION_NOT_SHOW =
            "/evaluation/api/evaluation/v1/member/messageNot"
        //评价项
        const val URL_EVALUATION_ITEM = "/portal/sys/dataDict/v1/getByTypeKeys"
        //报修评价
        const val URL_REPAIR_EVALUATE = "/workOrder/workOrder/taskRun/v1/complete"
        //客户投诉提交
        const val URL_CUSTOMER_COMPLAIN_SUBMIT =
            "/workOrder/workOrder/taskRun/v1/start"

        //社区公告列表
        const val URL_NOTICE_LIST =
            "/noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForCApp"

        //获取图片数量配置
        const val URL_GET_CONFIG_IMG_NUM = "/member/portal/sys/sysProperties/v1/listJson"

        //新增反馈
        const val URL_FEED_BACK = "member/appcenter/api/appcenter/v1/feedback/addForApp"
        //反馈列表
        const val URL_FEED_BACK_LIST = "member/appcenter/api/appcenter/v1/feedback/listForApp"
        //反馈详情
        const val URL_FEED_BACK_DETAIL = "member/appcenter/api/appcenter/v1/feedback/getForApp/"

        //获取房屋列表
        const val URL_MDM_HOSE_LIST = "/member/api/mdm/v1/house/list"

        //获取缴费明细
        const val URL_GET_PAY_HISTROY_INFO = "/member/payment/paidamountDetailOut"
        //获取缴费列表
        const val URL_GET_PAY_HISTROY_LIST = "/member/payment/paidAmountOut"

        //获取广告列表
        const val URL_ADVERTISING_LIST = "/appcenter/api/ad/v1/list"
        //获取社区部门
        const val URL_MDM_GET_DIVISION_LIST = "/member/division/getDivisionList"
        //检查业主身份
        const val URL_MDM_CHECK_OWNER = "/member/app/member/checkOwner"
        //检查业主身份手机号
        const val URL_MDM_CHECK_PHONE = "/member/api/mdm/v1/houseOwnerRef/getByHouseIds"
        //通过城市区域获取板块划分id
        const val URL_MDM_DIVIDE_BY_PLATCODE = "/member/api/mdm/v1/divide/getDivideIdByPlatCode?code="
        //获取板块划分树列表
        const val URL_MDM_DIVIDE_TREE_LIST = "/member/api/mdm/v1/divide/getTreeList?divideId="
        //获取费用
        const val URL_MDM_GET_FEE = "/member/payment/getFeeByQuery"
        //获取社区欠费明细
        const val URL_MDM_GET_FEE_OWE = "/member/payment/uppaidAmountOutV2"
        //通过城市id获取列表
        const val URL_MDM_GET_DIVISION_LIST_CITY_ID = "/mdm-center/app/divide/getDivideByCityId"
        //热门城市
        const val URL_MEM_GET_HOT_CITY = "/mdm-center/api/mdm/v1/division/getHotDivision"
        //根据组织id获取楼栋列表
        const val URL_MDM_GET_BUILDING_LIST =
            "/mdm-center/api/mdm/v1/building/getBuildingsByOrgId?orgId="
        //获取楼栋列表
        const val URL_MDM_BUILD_LIST = "/member/api/mdm/v1/building/list"
        //获取单元列表
        const val URL_MDM_BUILD_ = "/member/api/mdm/v1/unit/list"
        //获取房屋列表
        const val URL_MDM_GET_HOUSE_LIST =
            "/mdm-center/api/mdm/v1/house/getHousesByBuildingId"
        //获取验证码
        const val URL_MDM_SEND_VERIFY_CODE_SMS =
            "/member/api/member/v1/sendBindMemberHouseRefSMS"
        //验证码提交
        const val URL_MDM_CHECK_VERIFY_CODE_SMS = "/member/api/member/v2/verifyCodeSMS"
        //根据房屋id获取电话
        const val URL_MEMBER_GET_PHONE_BY_HOUSE_ID =
            "/member/api/mdm/v1/houseOwnerRef/getPhoneByHouseId"

        /**
         * This constant has no comment of its own. It repeats the final segments of
         * URL_MEMBER_GET_PHONE_BY_HOUSE_ID, houseOwnerRef/getPhoneByHouseId, but under the
         * /mdm-center/api/mdm prefix instead of /member/api/mdm, so the two names point at
         * different paths. Neither ends in '/' or in a query key, unlike URL_MDM_GET_BUILDING_LIST
         * with its trailing ?orgId=. Editing one of the pair leaves the other unchanged.
         */
        const val URL_MDM_GET_PHONE_BY_HOUSE_ID = "/mdm-center/api/mdm/v1/houseOwnerRef/getPhoneByHouseId"
        //获取单元列表
        const val URL_MDM_GET_UNIT_LIST =
            "/member/unit/getUnitList/"
        //提交房屋信息
        const val URL_MDM_SET_HOUSE_REFUSER = "/member/app/member/setHouseRefUser"
        //获取用户会员id by phone
        const val URL_MDM_GET_MEMBERID_BY_PHONE = "/member/app/member/memberId"
        //根据会员id获取房屋信息
        const val URL_MDM_GET_HOUSE_BY_USERID =
            "/member/api/member/v1/house/list"
        //获取住户房间关系列表
        const val URL_MDM_GET_USER_HOUSE_REFUSER = "/member/app/member/userHouseRefList"
        //设置默认房屋
        const val URL_MDM_SET_DEFAULT_HOUSE = "/member/api/member/v1/house/setDefaultHouse"
        //改变住户房屋关系的状态
        const val URL_MDM_CHANGE_USERHOUSEREF_STATE = "/member/app/member/userHouseRef/state"
        //移除住户房屋关系
        const val URL_MDM_REMOVE_HOUSE_REFUSER = "/member/app/member/removeHouseRef"

        //获取用户头像
        const val URL_MDM_GET_DOOR_HEAD_URL = "/member/app/member/getOwnerPicture"

        //查询订单状态
        const val URL_GET_ORDER_STATUS = "/member/payInfo/query"
        //获取确认订单
        const val URL_ORDER_CONFIRM = "/member/payInfo/confirmationOrder/"
        //立即支付
        const val URL_MAKE_ORDER = "/member/payInfo/immediatePayment"
        //支付
        const val URL_PAY = "/member/payInfo/pay"
        //通联回调
        const val URL_TONGLIAN_CALL_BACK = "/member/payInfo/callBack/"
        //修改支付方式
        const val URL_CHANGE_PAY_METHOD = "/member/payInfo/updatePayMethodById"
        //获取预付费
        const val URL_GET_ADVANCE = "/member/payment/advanceFeeItemInV2"

        //开门
        const val URL_YIYING_OPEN_DOOR = "member/app/member/openDoor/"
        //获取推门列表
        const val URL_GET_DOOR_LIST = "member/app/member/getHumanDoor/"
        //生成二维码
        const val URL_GET_GMT_CODE = "https://app.example/wx/device/create/QRCode/"

        //查询活动签到信息
        const val URL_GET_ACTIVITY_SIGN_NUM = "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/signInfo?memberId="
        //活动签到
        const val URL_ACTIVITY_SIGN = "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/sign"


        //获取网格信息
        const val URL_MDM_GRID_INFO = "/member/api/mdm/v1/newGridBasicInfo/list"

        //根据编码获取模块
        const val URL_GET_MODULE = "member/appcenter/getModuleByCode"
        
        //获取电话
        const val URL_GET_TEL = "/member/api/member/v1/member/getTelByUserId/"
        //获取电话
        const val URL_GET_TEL_BY_INSTID = "member/workOrder/queryUserPhoneByInsId"
        /**
         * URL_GET_TEL_DETAIL holds exactly the same string as URL_GET_TEL_BY_INSTID, including the
         * missing leading slash, so both names reach the same queryUserPhoneByInsId path. Changing
         * only one of them would make their callers diverge. URL_GET_TEL above is a different path
         * under /member/api/member. It ends in '/' after getTelByUserId, so a complete request
         * needs a value appended.
         */
        const val URL_GET_TEL_DETAIL = "member/workOrder/queryUserPhoneByInsId"

        //活动分享
        const val URL_ACTIVITY_SHARE =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/updateActivityEnroll"

        //筛选条件
        const val URL_DATA_DICT_GET_BY_TYPE_KEY = "/portal/sys/dataDict/v1/getByTypeKey"

        //便民电话一级菜单
        const val URL_CONVENIENT_INFO_CLASS =
            "/superkeeper/api/superkeeper/v1/convenientInformationClassification/list"
        
        //便民电话二级菜单
        const val URL_CONVENIENT_INFO = "/superkeeper/api/superkeeper/v1/convenientInformation/yyyzList"
        
        //获取电话联系人
        const val URL_GET_HOUSE_KEEP_TEL = "/mdm/api/mdm/v1/newGridBasicInfo/getGridKeeperByResourceList"

        //我的发票
        const val URL_MY_INVOICES ="/member/api/vi/invoiceRise/InvoiceRiseList"

        //获取默认发票
        const val URL_GET_DEFAULT_INVOICE ="/member/api/vi/invoiceRise/getDefaultInvoiceRise"

        //添加发票抬头
        const val URL_ADD_INVOICE ="/member/api/vi/invoiceRise/addInvoiceRise"

        //修改发票抬头
        const val URL_CHANGE_INVOCE ="/member/api/vi/invoiceRise/updateInvoiceRise"

        //删除发票抬头
        const val URL_DELETE_INVOCE ="/member/api/vi/invoiceRise/delInvoiceRise/"

        //支付中心-收费字段确认生成发票
        const val URL_CONFIRM_PAY_INVOICE ="/member/api/vi/invoiceRise/paymentScenario"

        //校验是否开启开票功能
        const val URL_CHECK_IF_INVOICE ="/member/invoice/isOpenInvoice"

        //获取发票或收据
        const val URL_GET_INVOICE ="/member/invoice/getInvoiceOrRecepit"

        //获取使用者
        const val URL_GET_USER_BY_ORGID ="/user-center/api/usercenter/v1/ucOrgPost/userJobForApp"

        //收据变更发票
        const val URL_CHANGE_TO_INVOICE ="/member/invoice/recepitChangeInvoice"
    }
}
