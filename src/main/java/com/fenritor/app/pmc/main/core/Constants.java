/*
 * Collects fixed keys and web addresses as static constants. The page addresses are built once,
 * when the class is first initialised, by putting the base URL from the FenritorHttpService
 * singleton in front of fixed paths.
 */
package com.fenritor.app.pmc.main.core;

import com.fenritor.app.library.core.net.FenritorHttpService;

public class Constants {
   /**
    * These are plain string keys, and the value of SP_KEY_MAIN is KEY_MAIN rather than its own
    * name.
    */
   public static final String BUTLERSERVICE_TYPE="butlerservice_type";
  public final static String SP_KEY_STAGING = "SP_KEY_STAGING";
   public final static String SP_KEY_MAIN="KEY_MAIN";

   /**
    * Ends with a question mark so that callers can append query parameters directly.
    */
   public final static String SHOP_URL="https://mall-portal.example/#/?";
  /**
   * Because these fields are static final, each keeps the base URL read at class initialisation,
   * and a base URL set after Constants loads is not picked up.
   */
  public static final String MORE_HTML_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5-mobile/url/yunying?";

  /**
   * This and each page address below already carry a fixed query, so any extra parameter would
   * follow an ampersand.
   */
  public static final String PERIODIC_EVALUATION_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/community-evaluation?pubChannel=YYYZ";

  public static final String VISITOR_RELEASE_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/visitor?source=YYYZ";

  public static final String ITEM_RELEASE_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/things-move-out?source=YYYZ";

  public static final String DECORATION_REGISTRATION_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/decoration-register-list?source=YYYZ";

  public static final String DECORATION_ACCEPTANCE_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/decoration-accept-list?source=YYYZ";

  public static final String HOT_DECLARATION_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/fire-apply-list?source=YYYZ";

  /**
   * The _NEW variants point to add routes, where their counterparts above point to list or view
   * routes.
   */
  public static final String VISITOR_RELEASE_NEW_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/visitor-add?source=YYYZ";

  public static final String ITEM_RELEASE_NEW_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/things-move-out-add?source=YYYZ";

  public static final String DECORATION_REGISTRATION_NEW_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/decoration-register-add?source=YYYZ";

  public static final String DECORATION_ACCEPTANCE_NEW_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/decoration-accept-add?source=YYYZ";

  public static final String HOT_DECLARATION_NEW_URL = FenritorHttpService.getInstance().getBaseUrl() + "/h5/supermaster-yz/#/fire-apply-add?source=YYYZ";
}
