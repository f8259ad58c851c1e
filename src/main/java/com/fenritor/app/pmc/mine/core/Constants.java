/*
 * String constants shared by the mine screens: the settings field keys, the base address of the
 * more-info web page, and the three notice type keys.
 */
package com.fenritor.app.pmc.mine.core;

import com.fenritor.app.library.core.net.FenritorHttpService;

public class Constants {
    public static final String SETTING_NICKNAME = "SETTING_NICKNAME";
    public static final String SETTING_EMAIL = "SETTING_EMAIL";
    public static final String SETTING_PHONE = "SETTING_PHONE";
    public static final String SETTING_ID_CARD = "SETTING_ID_CARD";
    public static final String SETTING_CONTACT_ADDRESS = "SETTING_CONTACT_ADDRESS";

    /**
     * This is built once, when the class is first loaded, from the base URL the HTTP service holds
     * at that moment. A later change of base URL does not reach it. The trailing "?" lets callers
     * append query parameters directly.
     */
    public static final String MORE_HTML_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5-mobile/url/yunying?";

    /**
     * Each notice key is a plain lowercase string that is compared by value, so it must match the
     * type names used wherever notices are sorted.
     */
    public static final String SYSTEM_NOTICE ="system_notice";//系统通知
    public static final String ORDER_NOTICE ="order_notice";  //工单通知
    public static final String PROPERTY_NOTICE ="property_notice"; //物业通知
}
