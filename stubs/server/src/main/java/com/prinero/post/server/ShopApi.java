// Stand-in server, ss-yun (shop, cart, activities, security questions: resultCode "1"), fee cloud (tokenizer, coupons: resultCode 0) and yi-ge pay (resultCode 1; payment answers unpaid).
package com.prinero.post.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class ShopApi extends Api {
    ShopApi(Store store) {
        super(store);
    }

    @Override
    void register(StandInServer s) {
        s.route("GET", "/api/WxNewActivity/GetPublicActivityList", this::publicActivities);
        s.route("GET", "/Api/Shop/RecommandProducts", r -> products(r, "products"));
        s.route("GET", "/Api/GrouponShop/RecommandGrouponList", r -> products(r, "grouponProducts"));
        s.route("GET", "/api/Shop/getServiceShop", r -> shop(r, "service"));
        s.route("GET", "/api/Shop/getProductShop", r -> shop(r, "product"));
        s.route("GET", "/api/ProductShoppingCart/getTotalNum", r -> cartCount(r, "product"));
        s.route("GET", "/api/GrouponShoppingCart/getTotalNum", r -> cartCount(r, "groupon"));
        s.route("POST", "/api/GrouponShoppingCart/Add", this::addToCart);
        s.route("GET", "/api/shop/getShopServiceClassifyList", r -> {
            String shopId = str(param(r), "shopId");
            return ss(ssPage(filter(store.rows("shopClassify"), c -> eq(c, "shopId", shopId)), param(r)));
        });
        s.route("GET", "/api/shop/getShopServiceList", r -> {
            String classifyId = str(param(r), "classifyId");
            return ss(ssPage(filter(store.rows("shopServices"), c -> classifyId == null || eq(c, "classifyId", classifyId)), param(r)));
        });
        s.route("GET", "/Api/AppUserSecurity/getQuestionList", r -> ss(arr(store.rows("securityQuestions"))));
        s.route("GET", "/Api/AppUserSecurity/getUserQuestionList", this::userQuestions);
        s.route("GET", "/Api/AppUserSecurity/setUserSecurity", this::setSecurity);
        s.route("GET", "/api/AppUserSecurity/securityVerify", this::verifySecurity);
        s.route("POST", "/tokenizer", this::feeToken);
        s.route("POST", "/api/paymentvoucher/voucher/member/getMemberInfo", this::couponCount);
        s.route("POST", "/api/AppPay/getPayInfo", this::payInfo);
        s.route("POST", "/api/AppPay/payOnline", this::payOnline);
    }

    // ---- ss-yun envelope: resultCode "1" = success ----

    static Resp ss(JsonElement value) {
        return Resp.json(200, obj("resultCode", "1", "resultMsg", "成功", "resultValue", value));
    }

    static Resp ssFail(String msg) {
        return Resp.json(200, obj("resultCode", "0", "resultMsg", msg, "resultValue", null));
    }

    /** SsYunBaseRequest from ?appParam=Base64(JSON), or the POST body. */
    static JsonObject base(Req r) {
        String p = r.query.get("appParam");
        if (p == null) return r.json();
        try {
            String s = new String(Base64.getDecoder().decode(p.trim().replace(' ', '+')), StandardCharsets.UTF_8);
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            try {
                return JsonParser.parseString(p).getAsJsonObject();
            } catch (RuntimeException e2) {
                return new JsonObject();
            }
        }
    }

    /** The request's param (an object, or a JSON string of one), with the envelope's communityId/userId as fallbacks. */
    static JsonObject param(Req r) {
        JsonObject b = base(r);
        JsonObject p = new JsonObject();
        JsonElement e = b.get("param");
        if (e != null && e.isJsonObject()) p = e.getAsJsonObject().deepCopy();
        else if (e != null && e.isJsonPrimitive()) {
            try {
                p = JsonParser.parseString(e.getAsString()).getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
        }
        for (String f : new String[]{"communityId", "userId"}) if (str(p, f) == null && str(b, f) != null) p.addProperty(f, str(b, f));
        return p;
    }

    /** One page (param pageNo from 1, pageSize) of a list; all of it when the param has no pageSize. */
    static JsonArray ssPage(List<JsonObject> all, JsonObject param) {
        Integer no = intOf(str(param, "pageNo"));
        Integer size = intOf(str(param, "pageSize"));
        if (size == null || size <= 0) return arr(all);
        int from = Math.max(0, (no == null || no < 1 ? 0 : no - 1) * size);
        return arr(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size)));
    }

    /** PublicActivityRequest: communityId, activityType (ActivityType values; none = all), pageNo, pageSize. */
    private Resp publicActivities(Req r) {
        JsonObject p = param(r);
        String community = str(p, "communityId");
        List<String> types = new ArrayList<>();
        JsonElement t = p.get("activityType");
        if (t != null && t.isJsonArray()) for (JsonElement e : t.getAsJsonArray()) types.add(String.valueOf(e.getAsInt()));
        JsonObject d = store.find("divides", "saasid", community);
        List<JsonObject> list = filter(store.rows("publicActivities"), a -> (str(a, "CommunityId") == null || eq(a, "CommunityId", community))
                && (types.isEmpty() || types.contains(String.valueOf(a.get("ActivityType").getAsInt()))));
        return ss(obj("ActivityList", ssPage(list, p), "CommunityId", community, "CommunityName", d == null ? null : str(d, "divName")));
    }

    /** The shop id of the community's shop of that type (null when the community has none). */
    private Resp shop(Req r, String type) {
        String community = str(param(r), "communityId");
        for (JsonObject s : store.rows("shops")) {
            if (eq(s, "type", type) && (str(s, "communityId") == null || eq(s, "communityId", community))) return ss(s.get("shopId"));
        }
        return ss(null);
    }

    /** param shopId, pageNo, pageSize (ShopServiceClassRequest). */
    private Resp products(Req r, String table) {
        String shopId = str(param(r), "shopId");
        return ss(ssPage(filter(store.rows(table), p -> shopId == null || eq(p, "shopId", shopId)), param(r)));
    }

    /** ShoppingCartNumberRequest: param businessId (the shop), userId -> the number of items in that cart. */
    private Resp cartCount(Req r, String cart) {
        JsonObject p = param(r);
        int n = 0;
        for (JsonObject c : store.rows("cart")) {
            if (eq(c, "cart", cart) && eq(c, "userId", str(p, "userId")) && eq(c, "businessId", str(p, "businessId"))) n += intOf(str(c, "number"));
        }
        return ss(tree(n));
    }

    /** AddShoppingCartRequest (a JSON body): businessId, businessType, grouponId, number, userId. */
    private Resp addToCart(Req r) {
        JsonObject b = r.json();
        String id = str(b, "grouponId");
        String user = str(b, "userId");
        if (user == null) return ssFail("请先登录");
        JsonObject product = store.find("grouponProducts", "grouponId", id);
        if (product == null) return ssFail("商品不存在或已下架");
        Integer num = intOf(str(b, "number"));
        int n = num == null || num < 1 ? 1 : num;
        for (JsonObject c : store.rows("cart")) {
            if (eq(c, "cart", "groupon") && eq(c, "userId", user) && eq(c, "grouponId", id)) {
                c.addProperty("number", intOf(str(c, "number")) + n);
                return ss(tree(true));
            }
        }
        store.table("cart").add(obj("cart", "groupon", "businessId", str(b, "businessId"), "businessType", str(b, "businessType"),
                "userId", user, "grouponId", id, "number", n));
        return ss(tree(true));
    }

    // ---- security questions: rows of "securityAnswers" {userId, questionId, answer} ----

    /** The request's userId (SetUserSecurityRequest and SsYunBaseRequest carry it beside param). */
    private String ssUser(Req r) {
        return str(base(r), "userId");
    }

    private Resp userQuestions(Req r) {
        String user = ssUser(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.rows("securityAnswers")) {
            if (!eq(a, "userId", user)) continue;
            JsonObject q = store.find("securityQuestions", "Id", str(a, "questionId"));
            if (q == null) continue;
            JsonObject v = q.deepCopy();
            v.addProperty("QuestionId", str(q, "Id"));
            v.addProperty("UserId", user);
            out.add(v);
        }
        return ss(arr(out));
    }

    private static JsonArray questions(JsonObject p) {
        JsonElement q = p.get("questions");
        return q != null && q.isJsonArray() ? q.getAsJsonArray() : new JsonArray();
    }

    private Resp setSecurity(Req r) {
        String user = ssUser(r);
        if (user == null) return ssFail("请先登录");
        JsonArray qs = questions(param(r));
        if (qs.size() == 0) return ssFail("请选择安全问题");
        store.table("securityAnswers").removeIf(a -> eq(a, "userId", user));
        for (JsonElement e : qs) {
            JsonObject q = e.getAsJsonObject();
            if (str(q, "answer") == null) return ssFail("请填写答案");
            store.table("securityAnswers").add(obj("userId", user, "questionId", str(q, "questionId"), "answer", str(q, "answer")));
        }
        return ss(tree(true));
    }

    private Resp verifySecurity(Req r) {
        String user = ssUser(r);
        JsonArray qs = questions(param(r));
        if (qs.size() == 0) return ssFail("请回答安全问题");
        for (JsonElement e : qs) {
            JsonObject q = e.getAsJsonObject();
            boolean right = false;
            for (JsonObject a : store.rows("securityAnswers")) {
                right |= eq(a, "userId", user) && eq(a, "questionId", str(q, "questionId")) && eq(a, "answer", str(q, "answer"));
            }
            if (!right) return ssFail("安全问题答案错误");
        }
        return ss(tree(true));
    }

    // ---- fee cloud: resultCode 0 = success; its token comes from /tokenizer for a signed-in user ----

    /**
     * The tokenizer answers {code, msg, token} at the top (MineTabViewModel reads code "0" and token from the map's text, so the
     * token starts with a letter and stays one literal).
     */
    private Resp feeToken(Req r) {
        JsonObject u = store.userByToken(r.token());
        if (u == null) return Resp.json(200, obj("code", "401", "msg", "登录已过期，请重新登录", "token", null));
        return Resp.json(200, obj("code", "0", "msg", "成功", "token", store.issueToken(str(u, "userId"), "fc")));
    }

    /** GetCouponCountRequest: phone -> unuseCount; the fee cloud token comes in the "token" header. */
    private Resp couponCount(Req r) {
        JsonObject u = store.userByToken(r.header("token"));
        if (u == null) return Resp.json(200, obj("resultCode", 401, "resultMsg", "登录已过期", "resultValue", null));
        String p = r.s("phone");
        int n = filter(store.rows("coupons"), c -> eq(c, "phone", p) && !"1".equals(str(c, "used"))).size();
        return Resp.json(200, obj("resultCode", 0, "resultMsg", "成功", "resultValue", obj("unuseCount", n)));
    }

    // ---- yi-ge: resultCode 1 = success; orders stay unpaid ----

    private static Resp yg(int code, String msg, JsonElement value) {
        return Resp.json(200, obj("resultCode", code, "resultMsg", msg, "resultValue", value));
    }

    /** QueryOrderRequest: repairId names the pay order (its orderNo) or the repair (yg_order_code); the newest such order, as it stands (never paid here). */
    private Resp payInfo(Req r) {
        String id = r.s("repairId");
        JsonObject found = null;
        for (JsonObject o : store.rows("ygOrders")) if (eq(o, "orderNo", id) || eq(o, "repairId", id)) found = o;
        if (found == null) return yg(0, "订单不存在", null);
        return yg(1, "成功", found);
    }

    /**
     * RepairPayRequest: repairId (the repair's yg_order_code), channel "0" WeChat / "1" Alipay, appId. A repair waiting for payment gets a
     * new unpaid order for its fee; the answer is RepairPayResult: orderNo and the appPayRequest the ChinaUMS plugin takes for the channel.
     */
    private Resp payOnline(Req r) {
        JsonObject w = store.find("workOrders", "code", r.s("repairId"));
        if (w == null || !"payment".equals(str(w, "stateForC"))) return yg(0, "该工单无待支付费用", null);
        String orderNo = "YG" + store.newId();
        boolean wx = !"1".equals(r.s("channel"));
        String fee = WorkOrderApi.fees(w).get("handle_fee").getAsString();
        store.table("ygOrders").add(obj("orderNo", orderNo, "repairId", str(w, "code"), "procInstId", str(w, "procInstId"), "amount", fee,
                "channel", wx ? "01" : "02", "payState", "0", "payStateName", "未支付", "isPaid", false, "createTime", Store.now()));
        JsonObject pay = obj("merOrderId", orderNo, "totalAmount", String.valueOf(Math.round(Double.parseDouble(fee) * 100)));
        if (wx) merge(pay, obj("appid", r.s("appId"), "prepayid", "wx" + orderNo, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        return yg(1, "成功", obj("orderNo", orderNo, "appPayRequest", pay));
    }
}
