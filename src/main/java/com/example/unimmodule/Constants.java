/*
 * Holds the string keys under which shared-preference values are stored and read, plus the
 * privacy-policy page address. UserServiceManager reads several of these keys, and it prefixes
 * most of them with the stored user id.
 */
package com.example.unimmodule;

public class Constants {
    public static final String SP_KEY_USER = "SP_KEY_USER";//user数据
    public static final String SP_KEY_TENANT_CODE = "KEY_TENANT_CODE";
    public static final String SP_KEY_COMMUNITY_ID = "KEY_COMMUNITY_ID";
    /**
     * Read without a prefix. Its value is prepended to per-user keys such as SP_KEY_USER and
     * SP_KEY_CRU_USER, so a change of user id makes those reads hit different records.
     */
    public static final String SP_KEY_USERID = "KEY_USERID";
    public static final String SP_KEY_CRU_USER = "SP_KEY_CRU_USER";//usermodel
    public static final String SP_KEY_SELECTED_HOUSE = "SP_KEY_SELECTED_HOUSE";//选中的房产

    public static final String SP_KEY_SWITCH_HOSEKEEP = "SP_KEY_SWITCH_HOSEKEEP";
    public static final String SP_KEY_SWITCH_HOUSE = "SP_KEY_SWITCH_HOUSE";

    public static final String SP_KEY_SELECTED_DIVIDE = "SP_KEY_SELECTED_DIVIDE";//选中小区


    public static final String SP_KEY_SELECTED_HISTORY_DIVIDE = "SP_KEY_SELECTED_HISTORY_DIVIDE";//切换小区的时候，上次选中的小区
    public static final String SP_KEY_ACCOUNT = "KEY_ACCOUNT";//账号
    /**
     * Read unprefixed by UserServiceManager.getPwd, then cached there in memory.
     */
    public static final String SP_KEY_PASSWORD = "KEY_PASSWORD";//密码
    public static final String SP_KEY_SHOW_PRIVACY = "KEY_SHOW_PRIVACY";
    public static final String SP_KEY_SELECTED_CITY = "SP_KEY_SELECTED_CITY";//选中的城市信息

    public static final String PRIVACY_DETAIL_URL = "https://int.host.example//h5-mobile/web/appPolicy";// 隐私政策地址
    public static final String SP_KEY_EVA_TIP = "SP_KEY_EVA_TIP";
}
