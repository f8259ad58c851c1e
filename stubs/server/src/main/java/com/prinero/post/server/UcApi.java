// Stand-in server, uc area (UserServiceApi): login, SMS codes, WeChat, tokens, users, cars, messages, app versions, menus, dictionary.
package com.prinero.post.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class UcApi extends Api {
    UcApi(Store store) {
        super(store);
    }

    @Override
    void register(StandInServer s) {
        s.route("POST", "/member/auth", this::login);
        s.route("POST", "/member/authByVerifyCode", this::authByVerifyCode);
        s.route("POST", "/member/api/member/v1/sendNewVerifyCodeSMS", r -> sendSms(r, "login"));
        s.route("POST", "/member/api/member/v2/sendVerifyCodeSMS", this::sendSmsV2);
        s.route("POST", "/member/api/member/v1/sendUpdatePwdSMS", r -> sendSms(r, "forget-password"));
        s.route("POST", "/member/api/member/v1/sendWriteOffUserSMS", r -> sendSms(r, "cancel-account"));
        s.route("POST", "/member/api/member/v1/sendBindMemberHouseRefSMS", r -> sendSms(r, "house-member"));
        s.route("POST", "/member/api/member/v2/verifyCodeSMS", this::verifySms);
        s.route("POST", "/member/renewToken", this::renewToken);
        s.route("GET", "/member/getStatusByPhone", r -> ok(store.userByPhone(r.q("phone")) != null));
        s.route("POST", "/member/api/member/v1/userPwdObj", this::setPassword);
        s.route("POST", "/member/api/member/v1/member/forgetPassword", this::forgetPassword);
        s.route("POST", "/member/api/user/v1/user/changUserPsd", this::changePassword);
        s.route("POST", "/eai/wechatApp/authByCode", this::wechatAuthByCode);
        s.route("POST", "/eai/wechatApp/firstAuthByWechat", this::firstAuthByWechat);
        s.route("GET", "/member/api/member/v1/query/memberId", this::userInfo);
        s.route("GET", "/member/api/user/v1/user/getUserById", r -> userOr404(store.userById(r.q("userId"))));
        s.route("GET", "/member/api/user/v1/user/getUserByEmail", r -> userOr404(store.find("users", "email", r.q("email"))));
        s.route("GET", "/member/api/user/v1/user/getUser", r -> userOr404(store.userByPhone(r.q("account"))));
        s.route("POST", "/member/api/user/v1/user/getByAccount", r -> userOr404(store.userByPhone(r.s("account"))));
        s.route("GET", "/member/api/user/v1/user/isAccountExist", r -> ok(store.userByPhone(r.q("account")) != null));
        s.route("GET", "/member/api/user/v1/user/isUserNumberExist", r -> ok(store.find("users", "userNumber", r.q("userNumber")) != null));
        s.route("GET", "/member/api/user/v1/user/isAdmin", r -> ok(Boolean.TRUE.equals(bool(r.user(), "admin"))));
        s.route("POST", "/member/api/member/v1/member/updateUserInfo", this::updateUser);
        s.route("POST", "/member/api/member/v1/apply/writeOffUser", this::cancelAccount);
        s.route("POST", "/member/api/car/v1/insert", this::insertCar);
        s.prefix("POST", "/member/api/car/v1/delete/", this::deleteCar);
        s.prefix("GET", "/member/api/car/v1/queryCarListByMemberId/", this::cars);
        s.route("POST", "/member/houseParking/getByHouseIds", this::houseParking);
        s.route("POST", "/member/api/vi/LoginSysLog/save", r -> store(r, "loginLogs"));
        s.route("POST", "/member/api/problem/v1/insert", r -> store(r, "problems"));
        s.route("POST", "/message-center/api/myNews/v1/selectMyNewsListForApp", r -> messages(r, false));
        s.route("POST", "/message-center/api/myNews/v1/selectMyNewsImportantListForApp", r -> messages(r, true));
        s.route("POST", "/message-center/api/myNews/v1/selectMyNewsListForAppCount", this::messageCount);
        s.route("GET", "/message-center/api/myNews/v1/myNews/getDetailsByLogId", this::messageDetail);
        s.route("GET", "/message-center/api/myNews/v1/readForLogId", this::readOne);
        s.route("GET", "/message-center/api/myNews/v1/readAll", this::readAll);
        s.route("POST", "/appcenter/api/appConf/v1/appbbConf/isUp", this::updateApp);
        s.route("GET", "/appcenter/api/appcenter/v1/appVersionManage/getUniProgramList", this::uniList);
        s.route("POST", "/appcenter/api/appMenu/v1/getAppAuthNew", this::appMenu);
        s.route("POST", "/evaluation/api/evaluation/v1/member/periodWaitList", r -> {
            r.user();
            return ok(arr(store.rows("periodEvaluations")));
        });
        s.prefix("GET", "/datasource/api/saas/v1/tenant/getByCode/", r -> {
            JsonObject t = store.find("tenants", "code", r.rest);
            if (t == null) throw refuse("租户不存在");
            return ok(t);
        });
        s.route("GET", "/portal/sys/dataDict/v1/getByTypeKey", this::dictByTypeKey);
        s.route("GET", "/portal/sys/dataDict/v1/getByTypeKeys", this::dictByTypeKeys);
    }

    // ---- login ----

    /** UserModel as LoginResponse/renewToken carry it. */
    JsonObject userModel(JsonObject u, String token) {
        boolean isNew = Boolean.TRUE.equals(bool(u, "newUser"));
        JsonObject attrs = obj("isNewUser", isNew,
                "mdmUser", obj("userId", str(u, "userId"), "sessionKey", token, "userName", str(u, "fullname"),
                        "phoneNum", str(u, "mobile"), "imageUrl", str(u, "photo")));
        return obj("account", str(u, "account"), "expiration", String.valueOf(System.currentTimeMillis() + Store.TOKEN_TTL),
                "loginStatus", true, "openid", str(u, "openid") == null ? "" : str(u, "openid"), "token", token,
                "userAttrs", attrs, "userId", str(u, "userId"), "username", str(u, "fullname"));
    }

    static Boolean bool(JsonObject o, String f) {
        String s = str(o, f);
        return s == null ? null : "true".equals(s) || "1".equals(s);
    }

    private Resp login(Req r) {
        String account = r.s("username");
        String password = r.s("password");
        JsonObject u = store.userByPhone(account);
        if (u == null || password == null || !Store.asMd5(password).equals(str(u, "passwordMd5"))) {
            throw refuse("账号或密码错误");
        }
        return ok(userModel(u, store.issueToken(str(u, "userId"))));
    }

    /** Code login (PhoneLoginRequest) and register (RegisterRequest): a new phone gets an account (new user, asked to set a password). */
    private Resp authByVerifyCode(Req r) {
        String phone = r.s("mobile");
        String code = r.s("code");
        if (phone == null) throw refuse("请输入手机号");
        if (!store.useSms(phone, code)) throw refuse("验证码错误或已过期");
        JsonObject u = store.userByPhone(phone);
        if (u == null) u = store.createUser(phone);
        String pw = r.s("password");
        if (pw != null) {
            u.addProperty("passwordMd5", Store.asMd5(pw));
            u.addProperty("newUser", false);
        }
        // WeChat binding (BindAccountActivity) sends the openid with the code
        if (r.s("openid") != null) u.addProperty("openid", r.s("openid"));
        return ok(userModel(u, store.issueToken(str(u, "userId"))));
    }

    private Resp sendSms(Req r, String purpose) {
        String phone = r.s("phone");
        if (phone == null || !phone.matches("\\d{11}")) throw refuse("手机号格式不正确");
        if ("forget-password".equals(purpose) && store.userByPhone(phone) == null) throw refuse("该手机号未注册");
        store.sendSms(phone, purpose);
        return ok(true);
    }

    private Resp sendSmsV2(Req r) {
        String phone = r.s("phone");
        if (phone == null || !phone.matches("\\d{11}")) throw refuse("手机号格式不正确");
        store.sendSms(phone, "check");
        return ok(obj("phone", phone, "expireTime", Store.SMS_TTL / 1000));
    }

    private Resp verifySms(Req r) {
        if (!store.useSms(r.s("phone"), r.s("code"))) throw refuse("验证码错误或已过期");
        return ok(true);
    }

    /** An unknown token answers state false with code 401, which the splash screen reads as "log in again". */
    private Resp renewToken(Req r) {
        JsonObject u = store.userByToken(r.token());
        String userId = r.s("userId");
        if (u == null || (userId != null && !userId.equals(str(u, "userId")))) {
            throw new Refused(fail("401", "登录已过期，请重新登录"));
        }
        return ok(userModel(u, store.issueToken(str(u, "userId"))));
    }

    private Resp setPassword(Req r) {
        JsonObject u = r.user();
        String pw = r.s("password");
        if (pw == null) throw refuse("请输入密码");
        u.addProperty("passwordMd5", Store.asMd5(pw));
        u.addProperty("newUser", false);
        return ok("设置成功");
    }

    private Resp forgetPassword(Req r) {
        String phone = r.s("mobile");
        JsonObject u = store.userByPhone(phone);
        if (u == null) throw refuse("该手机号未注册");
        if (!store.useSms(phone, r.s("code"))) throw refuse("验证码错误或已过期");
        u.addProperty("passwordMd5", Store.asMd5(r.s("newPwd")));
        store.dropTokensOf(str(u, "userId"));
        return ok(true);
    }

    private Resp changePassword(Req r) {
        JsonObject u = r.user();
        if (!Store.asMd5(r.s("oldPwd")).equals(str(u, "passwordMd5"))) throw refuse("原密码错误");
        u.addProperty("passwordMd5", Store.asMd5(r.s("newPwd")));
        return ok(true);
    }

    // ---- WeChat: the code from the WeChat callback names an openid ("wx-" + code) ----

    private Resp wechatAuthByCode(Req r) {
        String code = r.s("code");
        if (code == null) throw refuse("授权失败");
        String openid = "wx-" + code;
        JsonObject u = store.find("users", "openid", openid);
        JsonObject wx = obj("openid", openid, "nickname", "微信用户", "unionid", "un-" + code, "headimgurl", "", "sex", "0");
        if (u == null) return ok(obj("isBindUser", "0", "wechatUserInfo", wx, "userInfo", null));
        return ok(obj("isBindUser", "1", "wechatUserInfo", wx, "userInfo", userModel(u, store.issueToken(str(u, "userId")))));
    }

    private Resp firstAuthByWechat(Req r) {
        String phone = r.s("phone");
        String openid = r.s("openid");
        if (openid == null) throw refuse("授权失败");
        if (!store.useSms(phone, r.s("code"))) throw refuse("验证码错误或已过期");
        JsonObject u = store.userByPhone(phone);
        if (u == null) u = store.createUser(phone);
        u.addProperty("openid", openid);
        u.addProperty("openId", openid);
        if (r.s("unionId") != null) u.addProperty("unionId", r.s("unionId"));
        return ok(userModel(u, store.issueToken(str(u, "userId"))));
    }

    // ---- users ----

    /** UserInfoModel: the user row without the password hash. */
    static JsonObject userInfo(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("passwordMd5");
        o.addProperty("id", str(u, "userId"));
        if (!o.has("phone")) o.addProperty("phone", str(u, "mobile"));
        if (str(u, "openid") != null) o.addProperty("openId", str(u, "openid"));
        return o;
    }

    private Resp userInfo(Req r) {
        JsonObject me = r.user();
        String id = r.q("id");
        JsonObject u = id == null ? me : store.userById(id);
        if (u == null) throw refuse("用户不存在");
        return ok(userInfo(u));
    }

    private Resp userOr404(JsonObject u) {
        if (u == null) throw refuse("用户不存在");
        return ok(userInfo(u));
    }

    private Resp updateUser(Req r) {
        JsonObject u = r.user();
        JsonObject b = r.json();
        for (String f : new String[]{"fullname", "sex", "birthday", "photo", "nationality", "idCard", "address"}) {
            if (b.has(f) && !b.get(f).isJsonNull()) u.add(f, b.get(f));
        }
        return ok(true);
    }

    private Resp cancelAccount(Req r) {
        JsonObject u = r.user();
        // an application with a reason is recorded for the staff; one confirmed by SMS code ends the account
        if (r.s("smsCode") == null) {
            if (r.s("logoutReasonCode") == null) throw refuse("请选择注销原因");
            store.table("accountCancellations").add(r.json().deepCopy());
            return ok(true);
        }
        if (!store.useSms(r.s("phone"), r.s("smsCode"))) throw refuse("验证码错误或已过期");
        store.table("users").remove(u);
        store.dropTokensOf(str(u, "userId"));
        store.table("accountCancellations").add(r.json().deepCopy());
        return ok(true);
    }

    // ---- cars and parking ----

    private Resp insertCar(Req r) {
        JsonObject u = r.user();
        JsonObject car = r.json().deepCopy();
        if (str(car, "carCode") == null) throw refuse("请输入车牌号");
        car.addProperty("id", store.newId());
        if (str(car, "memberId") == null) car.addProperty("memberId", str(u, "userId"));
        car.addProperty("createTime", Store.now());
        store.table("cars").add(car);
        return ok(car.get("id").getAsString());
    }

    private Resp deleteCar(Req r) {
        r.user();
        JsonObject car = store.find("cars", "id", r.rest);
        if (car == null) throw refuse("车辆不存在");
        store.table("cars").remove(car);
        return ok(true);
    }

    private Resp cars(Req r) {
        r.user();
        return ok(arr(filter(store.rows("cars"), c -> eq(c, "memberId", r.rest))));
    }

    /** BaseResponse<BaseResponse<List<HouseParkingModel>>>. */
    private Resp houseParking(Req r) {
        r.user();
        List<String> ids = new ArrayList<>();
        JsonElement l = r.json().get("houseIdList");
        if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) ids.add(e.getAsString());
        if (r.s("houseId") != null) ids.add(r.s("houseId"));
        List<JsonObject> rows = filter(store.rows("parkings"), p -> ids.isEmpty() || ids.contains(str(p, "houseId")));
        return ok(envelope(true, "200", "操作成功", arr(rows)));
    }

    private Resp store(Req r, String table) {
        JsonObject o = r.json().deepCopy();
        o.addProperty("id", store.newId());
        o.addProperty("createTime", Store.now());
        JsonObject u = store.userByToken(r.token());
        if (u != null) o.addProperty("userId", str(u, "userId"));
        store.table(table).add(o);
        return ok(true);
    }

    // ---- messages: rows of "messages" with userId (or none = everybody), read flags per user ----

    private List<JsonObject> myMessages(Req r, String noticeType, String isRead, String content, boolean important) {
        String uid = r.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.rows("messages")) {
            if (str(m, "userId") != null && !eq(m, "userId", uid)) continue;
            if (noticeType != null && !eq(m, "noticeType", noticeType)) continue;
            if (important && !"1".equals(str(m, "isImportant"))) continue;
            String read = isRead(m, uid) ? "1" : "0";
            if (isRead != null && !isRead.equals(read)) continue;
            if (content != null && !(String.valueOf(str(m, "subject")) + str(m, "content")).contains(content)) continue;
            JsonObject v = m.deepCopy();
            v.remove("readBy");
            v.addProperty("isRead", read);
            if (str(v, "portalMessageLogId") == null) v.addProperty("portalMessageLogId", str(m, "id"));
            out.add(v);
        }
        out.sort((a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime"))));
        return out;
    }

    private static boolean isRead(JsonObject m, String uid) {
        JsonElement rb = m.get("readBy");
        if (rb == null || !rb.isJsonArray()) return false;
        for (JsonElement e : rb.getAsJsonArray()) if (e.getAsString().equals(uid)) return true;
        return false;
    }

    private static void markRead(JsonObject m, String uid) {
        if (isRead(m, uid)) return;
        if (!m.has("readBy") || !m.get("readBy").isJsonArray()) m.add("readBy", new JsonArray());
        m.getAsJsonArray("readBy").add(uid);
    }

    private Resp messages(Req r, boolean important) {
        return ok(page(myMessages(r, r.s("noticeType"), r.s("isRead"), r.s("content"), important), r));
    }

    private Resp messageCount(Req r) {
        String isRead = r.s("isRead");
        return ok(myMessages(r, r.s("noticeType"), isRead == null ? "0" : isRead, null, false).size());
    }

    private JsonObject message(Req r, String id) {
        r.user();
        JsonObject m = store.find("messages", "portalMessageLogId", id);
        if (m == null) m = store.find("messages", "id", id);
        if (m == null) throw refuse("消息不存在");
        return m;
    }

    private Resp messageDetail(Req r) {
        JsonObject m = message(r, r.q("portalMessageLogId"));
        JsonObject v = m.deepCopy();
        v.remove("readBy");
        if (!v.has("typeParam")) v.add("typeParam", new JsonArray());
        if (str(v, "textType") == null) v.addProperty("textType", "text");
        return ok(v);
    }

    private Resp readOne(Req r) {
        markRead(message(r, r.q("portalMessageLogId")), r.userId());
        return ok(true);
    }

    private Resp readAll(Req r) {
        String uid = r.userId();
        String type = r.q("type");
        for (JsonObject m : store.rows("messages")) {
            if (str(m, "userId") != null && !eq(m, "userId", uid)) continue;
            if (type != null && !eq(m, "noticeType", type)) continue;
            markRead(m, uid);
        }
        return ok(true);
    }

    // ---- app centre ----

    private Resp updateApp(Req r) {
        JsonObject v = store.setting("appVersion").deepCopy();
        Integer current = intOf(r.s("versionCode", "appVersionCode", "code"));
        Integer latest = intOf(str(v, "versionCode"));
        // the app's request carries no version: then the answer is the server's own flag
        boolean newer = current != null ? latest != null && latest > current : Boolean.TRUE.equals(bool(v, "hasNewVersion"));
        v.addProperty("hasNewVersion", newer);
        return ok(v);
    }

    private Resp uniList(Req r) {
        String appCode = r.q("appCode");
        return ok(arr(filter(store.rows("uniPrograms"), p -> appCode == null || str(p, "appCode") == null || eq(p, "appCode", appCode))));
    }

    /** AppMenuModel for the app code and divide: its appAuthMenuDetailVO list comes from "appMenus". */
    private Resp appMenu(Req r) {
        JsonObject u = r.user();
        String appCode = r.s("appCode");
        String divideId = r.s("divideId");
        JsonObject divide = store.find("divides", "divideId", divideId);
        List<JsonObject> vos = filter(store.rows("appMenus"), m -> (appCode == null || eq(m, "appCode", appCode))
                && (str(m, "divideId") == null || eq(m, "divideId", divideId)));
        return ok(obj("appAuthMenuDetailVO", arr(vos), "divideId", divideId, "orgId", divide == null ? null : str(divide, "orgId"),
                "updateFlag", false, "userId", str(u, "userId")));
    }

    // ---- portal dictionary: rows of "dict" with typeKey, key, name ----

    private Resp dictByTypeKey(Req r) {
        String typeKey = r.q("typeKey");
        return ok(arr(filter(store.rows("dict"), d -> eq(d, "typeKey", typeKey))));
    }

    /** One group per type key: keyName + keyList (and baseTypeSelectPopModleList, the same entries). */
    private Resp dictByTypeKeys(Req r) {
        JsonArray groups = new JsonArray();
        String keys = r.q("typeKeys");
        if (keys != null) {
            for (String k : keys.split(",")) {
                String key = k.trim();
                JsonObject g = store.find("dictTypes", "key", key);
                g = g == null ? obj("key", key, "name", key) : g.deepCopy();
                JsonArray items = arr(filter(store.rows("dict"), d -> eq(d, "typeKey", key)));
                g.addProperty("keyName", key);
                g.add("keyList", items);
                g.add("baseTypeSelectPopModleList", items);
                g.add("children", items);
                groups.add(g);
            }
        }
        return ok(groups);
    }
}
