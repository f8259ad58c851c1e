/*
 * Turns menu entries and jump descriptions into in-app navigation. appAuthMenuDetailVOToJson
 * writes a menu item as JSON with path, url, appId and a nested param object, which is the same
 * shape the Jump overloads read back. The string and string-map Jump overloads convert their input
 * and pass it to the object-map overload. That overload reads path, url, appId and param, then
 * dispatches on the path: it can hand off to UniSDKUtil or JumpWxApplet, or open a web view, a
 * detail screen, the login screen or a home tab through ARouter. changeMapToArguments turns the
 * non-routing keys of such a map into a query string. Each public method catches exceptions
 * instead of throwing them.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.library.uc.user.model.AppAuthMenuDetailVO;

import io.dcloud.common.adapter.util.AndroidResources;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.json.JSONObject;

public class PlatformJumpUtil {

    /** A tab jump brings the running home forward and hands it the intent (onNewIntent). */
    private static final int TO_RUNNING_HOME = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;

    /**
     * 将AppAuthMenuDetailVO对象转化成json字符串
     *
     * @param appAuthMenuDetailVO
     * @return json字符串
     */
    public static String appAuthMenuDetailVOToJson(AppAuthMenuDetailVO appAuthMenuDetailVO) {
        // Stays empty when the menu item is null, so the method then returns "{}".
        JSONObject jsonObject = new JSONObject();
        try {
            if (appAuthMenuDetailVO != null) {
                // org.json's put removes the key when given a null value, so a null inner link
                // path leaves path out of the result.
                jsonObject.put("path", appAuthMenuDetailVO.getInnerLinkPath());
                // If moduleParam parses to null, it is treated as empty.
                HashMap<String, Object> moduleParam = com.alibaba.fastjson.JSONObject.parseObject(appAuthMenuDetailVO.getModuleParam(), HashMap.class);
                if (moduleParam == null) moduleParam = new HashMap<>();
                JSONObject param = new JSONObject();
                // url and appId go to the top level and every other key goes under "param". A
                // null url or appId is left out.
                for (String key : moduleParam.keySet()) {
                    if ("url".equals(key)) {
                        // Objects.toString turns a non-string value into its text; for example, a
                        // numeric appId 1001 becomes "1001".
                        jsonObject.put("url", Objects.toString(moduleParam.get(key), null));
                    } else if ("appId".equals(key)) {
                        jsonObject.put("appId", Objects.toString(moduleParam.get(key), null));
                    } else {
                        param.put(key, moduleParam.get(key));
                    }
                }
                // param is written even when it is empty; for example, moduleParam
                // {"url":"u","k":1} yields {"path":…,"url":"u","param":{"k":1}}.
                jsonObject.put("param", param);
            }
        } catch (Exception ex) {
            // Keys put before the failure stay in place, so the returned JSON can be partial.
            LogUtil.log("PlatformJumpUtil", ex.toString());
        }
        return jsonObject.toString();
    }

    /**
     * 将Map转换为拼接参数的链接
     *
     * @param map
     */
    public static String changeMapToArguments(HashMap<String, Object> map, boolean isWith) {
        // Stays "" when the map is null or nothing is appended.
        String str = "";
        // A null map throws here, and the silent catch below then returns "".
        try {
            Set<String> keys = map.keySet();
            StringBuffer sb = null;
            // isWith starts the string with "&" to extend a query that is already on a URL;
            // otherwise it starts with "?".
            if (isWith) {
                sb = new StringBuffer("&");
            } else {
                sb = new StringBuffer("?");
            }
            for (String key : keys) {
                // These keys drive routing and never become query arguments. Null values are skipped.
                if ("path".equals(key) || "url".equals(key) || "appId".equals(key) || "param".equals(key) || "msgId".equals(key) || map.get(key) == null) {
                    continue;
                } else {
                    // Example: isWith false with {a=1, path=p, b=x} builds "?a=1&b=x&", in HashMap
                    // iteration order.
                    sb.append(key + "=" + map.get(key).toString() + "&");
                }
            }
            // Only a bare "?" is skipped here; with isWith true and nothing appended, deleting the
            // lone "&" still gives "".
            if (!"?".equals(sb.toString())) {
                // Drops the trailing "&", turning "?a=1&b=x&" into "?a=1&b=x".
                str = sb.deleteCharAt(sb.length() - 1).toString();
            }
        } catch (Exception ex) {
        }
        return str;
    }

    /**
     * 根据map对象跳转
     *
     * @param map
     * @param context
     */
    public static void Jump(HashMap<String, Object> map, Context context) {
        try {
            if (map == null || map.size() == 0) {
                LogUtil.log("PlatformJumpUtil", "map为null或size为0");
                return;
            }
            // A path key whose value is null passes this check, becomes "" below and matches no
            // branch, so nothing opens.
            if (!map.containsKey("path")) {
                LogUtil.log("PlatformJumpUtil", "map不包含path");
                return;
            }
            // Missing or null path, url and appId values all become "", so the branches below
            // never see null strings.
            String pathStr = Optional.ofNullable(map.get("path")).map(value -> value.toString()).orElse("");
            String urlStr = Optional.ofNullable(map.get("url")).map(value -> value.toString()).orElse("");
            String appIdStr = Optional.ofNullable(map.get("appId")).map(value -> value.toString()).orElse("");
            LogUtil.log("PlatformJumpUtil_path", pathStr);
            LogUtil.log("PlatformJumpUtil_originalUrl", urlStr);
            LogUtil.log("PlatformJumpUtil_appId", appIdStr);

            // An empty default lets the detail branches call param.get when no param was given.
            HashMap<String, Object> param = new HashMap<>();
            Object objParam = map.get("param");
            if (objParam != null) {
                if(objParam instanceof HashMap){
                    // A HashMap is used as it is; any other value, such as a JSON string coming
                    // from the string-map overload, is parsed from its text.
                    param = (HashMap)objParam;
                }else {
                    // If this yields null, the Uni branch passes a null JSON param, and the
                    // branches that read param end in the catch below.
                    param = com.alibaba.fastjson.JSONObject.parseObject(objParam.toString(), HashMap.class);
                }
            }
            // Paths are matched by exact string equality; an unmatched path opens nothing and logs
            // nothing beyond the values above.
            if ("prinero://Uni".equals(pathStr)) {
                JSONObject jparam = null;
                if(param!=null){
                    jparam = new JSONObject(param);
                }
                // jparam is null only when parsing param yielded null.
                UniSDKUtil.startUniApp(context, appIdStr, urlStr, jparam);
            } else if ("prinero://Wechat".equals(pathStr)) {
                // Without WeChat installed, a toast is shown and no jump is attempted.
                if (!CommonApplication.getInstance().getWeiXinApi().isWXAppInstalled()) {
                    ToastUtil.show(context, "未安装微信");
                    return;
                }
                JumpWxApplet.jumpWxApplet(context, appIdStr, urlStr);
            } else if ("prinero://WebView".equals(pathStr)) {
                // The whole param map travels as a Serializable extra alongside the URL.
                ARouter.getInstance().build("/webview/X5WebViewActivity").withString("webUrl",
                        urlStr).withSerializable("base_params", param).navigation();
            } else if ("prinero://COutRepair/repairDetail".equals(pathStr)) {
                // The (String) casts need string values: a numeric procInstId from JSON throws
                // ClassCastException, which is caught below, and nothing opens. The four
                // order-detail branches differ only in route and order-type string.
                ARouter.getInstance().build("/repair/RepairDetailActivity")
                        .withString("KEY_PROINSTID", (String) param.get("procInstId"))
                        .withString("taskId", (String) param.get("taskId"))
                        .withString("orderType", AndroidResources.getString(R.string.type_repair)).navigation();
            } else if ("prinero://CInRepair/repairDetail".equals(pathStr)) {
                ARouter.getInstance().build("/repair/RepairIndoorDetailActivity")
                        .withString("KEY_PROINSTID", (String) param.get("procInstId"))
                        .withString("taskId", (String) param.get("taskId"))
                        .withString("orderType", AndroidResources.getString(R.string.indoor_type_repair)).navigation();
            } else if ("prinero://CEnquiry/enquiryDetail".equals(pathStr)) {
                ARouter.getInstance().build("/inquiry/InquiryDetailActivity")
                        .withString("KEY_PROINSTID", (String) param.get("procInstId"))
                        .withString("taskId", (String) param.get("taskId"))
                        .withString("orderType", AndroidResources.getString(R.string.type_enquiry)).navigation();
            } else if ("prinero://CComplaint/orderDetail".equals(pathStr)) {
                ARouter.getInstance().build("/complain/ComplainDetailActivity")
                        .withString("KEY_PROINSTID", (String) param.get("procInstId"))
                        .withString("taskId", (String) param.get("taskId"))
                        .withString("orderType", AndroidResources.getString(R.string.type_complain)).navigation();
            } else if ("prinero://CNotice/noticeDetail".equals(pathStr)) {
                // Only the id entry of param is forwarded.
                ARouter.getInstance().build("/mine/NoticeDetailActivity")
                        .withString("id", (String) param.get("id")).navigation();
            } else if ("prinero://CLogin/login".equals(pathStr)) {
                ARouter.getInstance().build("/user/LoginActivity").navigation();
            } else if ("prinero://Home".equals(pathStr)) {//首页
                // The five tab paths reach one activity and differ only in pageIndex, which runs
                // from 0 to 4 in branch order.
                ARouter.getInstance().build("/main/HomeTabViewModelActivity").withInt("pageIndex", 0).withFlags(TO_RUNNING_HOME).navigation();
            } else if ("prinero://Service".equals(pathStr)) {//服务
                ARouter.getInstance().build("/main/HomeTabViewModelActivity").withInt("pageIndex", 1).withFlags(TO_RUNNING_HOME).navigation();
            } else if ("prinero://Blg".equals(pathStr)) {//待办
                ARouter.getInstance().build("/main/HomeTabViewModelActivity").withInt("pageIndex", 2).withFlags(TO_RUNNING_HOME).navigation();
            } else if ("prinero://Activity".equals(pathStr)) {//活动
                ARouter.getInstance().build("/main/HomeTabViewModelActivity").withInt("pageIndex", 3).withFlags(TO_RUNNING_HOME).navigation();
            } else if ("prinero://My".equals(pathStr)) {// 我的
                ARouter.getInstance().build("/main/HomeTabViewModelActivity").withInt("pageIndex", 4).withFlags(TO_RUNNING_HOME).navigation();
            }
        } catch (Exception ex) {
            //跳转异常
            LogUtil.log("PlatformJumpUtil", "Exception" + ex.toString());
        }
    }

    /**
     * 根据map对象跳转
     *
     * @param map
     * @param context
     */
    public static void Jump(Map<String, String> map, Context context) {
        try {
            // A HashMap is passed on through an unchecked cast, since the object-map overload only
            // reads its values; the raw Map step is needed because the generic types don't convert
            // directly.
            if (map instanceof HashMap) {
                Jump((HashMap<String, Object>) (Map) map, context);
            } else {
                // Other Map types are copied into a HashMap so that the object-map overload is the
                // one chosen.
                HashMap<String, Object> hashMap = new HashMap<>();
                Set<String> keys = map.keySet();
                for (String key : keys) {
                    hashMap.put(key, map.get(key));
                }
                Jump(hashMap, context);
            }
        } catch (Exception ex) {
            LogUtil.log("Jump", ex.toString());
        }
    }

    /**
     * 根据json串跳转
     *
     * @param json
     * @param context
     */
    public static void Jump(String json, Context context) {
        try {
            // Invalid JSON throws into the catch below; a null result is handled by the null-map
            // check in the object-map overload.
            HashMap<String, Object> map = com.alibaba.fastjson.JSONObject.parseObject(json, HashMap.class);
            Jump(map, context);
        } catch (Exception ex) {
            LogUtil.log("PlatformJumpUtil", ex.toString());
        }
    }
}
