package com.fenritor.app.pmc.user.core;

public class Constants {
    public static final String PRIVACY_DETAIL_URL = "https://int.app.example//h5-mobile/web/appPolicy";

    /**
     * shared preference key -  saved tenant code
     */
    public static final String SP_KEY_TENANT_CODE = "KEY_TENANT_CODE";

    /**
     * shared preference key -  saved USERID
     */
    public static final String SP_KEY_USERID = "KEY_USERID";
    /**
     * shared preference key -  saved currentCommunityId
     * 当前社区ID
     */
    public static final String SP_KEY_COMMUNITY_ID = "KEY_COMMUNITY_ID";

    /**
     * shared preference key -  saved user
     */
    public static final String SP_KEY_USER = "SP_KEY_USER";

    /**
     * shared preference key -  current page index
     */
    public static final String SP_KEY_PAGE_INDEX = "SP_KEY_PAGE_INDEX";

    /**
     * shared preference key -  selected house
     */
    public static final String SP_KEY_SELECTED_HOUSE = "SP_KEY_SELECTED_HOUSE";

    /**
     * shared preference key -  selected divide
     */
    public static final String SP_KEY_SELECTED_DIVIDE = "SP_KEY_SELECTED_DIVIDE";

    /**
     * shared preference key -  selected history divide
     */

    public static final String SP_KEY_SELECTED_HISTORY_DIVIDE = "SP_KEY_SELECTED_HISTORY_DIVIDE";

    /**
     * shared preference key -  selected city
     */
    public static final String SP_KEY_SELECTED_CITY = "SP_KEY_SELECTED_CITY";

    /**
     * shared preference key -  switch house
     */
    public static final String SP_KEY_SWITCH_HOUSE = "SP_KEY_SWITCH_HOUSE";

    /**
     * shared preference key -  switch housekeep
     */
    public static final String SP_KEY_SWITCH_HOSEKEEP = "SP_KEY_SWITCH_HOSEKEEP";

    /**
     * Shared preference key - saved eva tip
     */
    public static final String SP_KEY_EVA_TIP = "SP_KEY_EVA_TIP";


    /**
     * shared preference key -  cur user
     */
    public static final String SP_KEY_CRU_USER = "SP_KEY_CRU_USER";

    /**
     * shared preference key -  saved login account
     */
    public static final String SP_KEY_ACCOUNT = "KEY_ACCOUNT";

    /**
     * shared preference key -  saved login password
     */
    public static final String SP_KEY_PASSWORD = "KEY_PASSWORD";

    public static String YYYZ_VERIFYCODE = "yyyz_verifycode";

    public static String YYYZ_PASSWORD = "yyyz_password";


    public static String SNSAPI_USERINFO = "snsapi_userinfo";
}
