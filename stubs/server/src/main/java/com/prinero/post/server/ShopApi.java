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
            return ss(arr(filter(store.rows("shopClassify"), c -> shopId == null || eq(c, "shopId", shopId))));
        });
        s.route("GET", "/api/shop/getShopServiceList", r -> {
            JsonObject p = param(r);
            String classifyId = str(p, "classifyId") != null ? str(p, "classifyId") : str(p, "id");
            return ss(arr(filter(store.rows("shopServices"), c -> classifyId == null || eq(c, "classifyId", classifyId))));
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

    private Resp publicActivities(Req r) {
        String community = str(param(r), "communityId");
        JsonObject d = store.find("divides", "saasid", community);
        List<JsonObject> list = filter(store.rows("publicActivities"), a -> str(a, "CommunityId") == null || eq(a, "CommunityId", community));
        return ss(obj("ActivityList", arr(list), "CommunityId", community, "CommunityName", d == null ? null : str(d, "divName")));
    }

    /** The shop id of the community's shop of that type (null when the community has none). */
    private Resp shop(Req r, String type) {
        String community = str(param(r), "communityId");
        for (JsonObject s : store.rows("shops")) {
            if (eq(s, "type", type) && (str(s, "communityId") == null || eq(s, "communityId", community))) return ss(s.get("shopId"));
        }
        return ss(null);
    }

    private Resp products(Req r, String table) {
        String shopId = str(param(r), "shopId");
        return ss(arr(filter(store.rows(table), p -> shopId == null || str(p, "shopId") == null || eq(p, "shopId", shopId))));
    }

    private Resp cartCount(Req r, String cart) {
        JsonObject p = param(r);
        String user = str(p, "userId");
        int n = 0;
        for (JsonObject c : store.rows("cart")) {
            if (eq(c, "cart", cart) && eq(c, "userId", user)) n += intOf(str(c, "num")) == null ? 1 : intOf(str(c, "num"));
        }
        return ss(tree(n));
    }

    private Resp addToCart(Req r) {
        JsonObject p = param(r);
        JsonObject body = r.json();
        String id = null;
        for (String f : new String[]{"grouponId", "productId", "skuId", "id"}) if (id == null) id = str(p, f) != null ? str(p, f) : str(body, f);
        String user = str(p, "userId") != null ? str(p, "userId") : str(body, "userId");
        if (user == null) return ssFail("请先登录");
        JsonObject product = store.find("grouponProducts", "grouponId", id);
        if (product == null) return ssFail("商品不存在或已下架");
        Integer num = intOf(str(p, "num") != null ? str(p, "num") : str(body, "num"));
        for (JsonObject c : store.rows("cart")) {
            if (eq(c, "cart", "groupon") && eq(c, "userId", user) && eq(c, "itemId", id)) {
                c.addProperty("num", intOf(str(c, "num")) + (num == null ? 1 : num));
                return ss(tree(true));
            }
        }
        store.table("cart").add(obj("cart", "groupon", "userId", user, "itemId", id, "num", num == null ? 1 : num));
        return ss(tree(true));
    }

    // ---- security questions: rows of "securityAnswers" {userId, questionId, answer} ----

    private String ssUser(Req r) {
        JsonObject b = base(r);
        return str(b, "userId") != null ? str(b, "userId") : str(param(r), "userId");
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

    private Resp feeToken(Req r) {
        JsonObject u = store.userByToken(r.token());
        if (u == null) throw new Unauthorized();
        String t = store.issueToken(str(u, "userId"));
        return Resp.json(200, obj("resultCode", 0, "resultMsg", "成功", "resultValue", obj("token", t, "accessToken", t)));
    }

    private Resp couponCount(Req r) {
        String phone = r.s("phone");
        JsonObject u = store.userByToken(r.token());
        if (u == null) throw new Unauthorized();
        if (phone == null) phone = str(u, "mobile");
        String p = phone;
        int n = filter(store.rows("coupons"), c -> eq(c, "phone", p) && !"1".equals(str(c, "used"))).size();
        return Resp.json(200, obj("resultCode", 0, "resultMsg", "成功", "resultValue", obj("unuseCount", n)));
    }

    // ---- yi-ge: resultCode 1 = success; orders stay unpaid ----

    private Resp payInfo(Req r) {
        String id = r.s("repairId", "orderId", "id");
        JsonObject w = id == null ? null : store.find("workOrders", "id", id);
        if (w == null && id != null) w = store.find("workOrders", "procInstId", id);
        if (w == null) return Resp.json(200, obj("resultCode", 0, "resultMsg", "订单不存在", "resultValue", null));
        return Resp.json(200, obj("resultCode", 1, "resultMsg", "成功", "resultValue", obj("orderNo", str(w, "code"), "repairId", id,
                "amount", "0.00", "payState", "0", "payStateName", "未支付", "isPaid", false)));
    }

    private Resp payOnline(Req r) {
        return Resp.json(200, obj("resultCode", 0, "resultMsg", "支付未完成：未接入支付渠道，订单仍为未支付", "resultValue", null));
    }
}
