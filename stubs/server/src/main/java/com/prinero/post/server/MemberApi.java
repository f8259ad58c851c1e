// Stand-in server, member area (MemberServiceApi, PublicServiceApi): houses and members, cities and divides, ads, menus, notices, activities, feedback, staff, counts, payments (unpaid).
package com.prinero.post.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MemberApi extends Api {
    MemberApi(Store store) {
        super(store);
    }

    @Override
    void register(StandInServer s) {
        s.route("POST", "/member/api/member/v1/house/list", this::myHouses);
        s.route("POST", "/member/api/member/v1/house/setDefaultHouse", this::setDefaultHouse);
        s.route("POST", "/mdm-center/api/mdm/v1/houseOwnerRef/getMemberList", this::houseMembers);
        s.route("POST", "/mdm-center/api/mdm/v1/houseOwnerRef/checkInMember", this::addHouseMember);
        s.route("POST", "/mdm-center/api/mdm/v1/houseOwnerRef/removeHouseMember", this::removeHouseMember);
        s.route("PUT", "/member/app/member/userHouseRef/state", this::houseMemberState);
        s.route("POST", "/mdm-center/api/mdm/v1/houseOwnerRef/getPhoneByHouseId", this::phonesOfHouse);
        s.route("POST", "/member/api/mdm/v1/houseOwnerRef/getByHouseIds", this::checkPhone);
        s.route("GET", "/mdm-center/api/mdm/v1/house/getHousesByBuildingId", r -> ok(arr(filter(store.rows("houses"), h -> eq(h, "buildingId", r.q("buildingId"))))));
        s.route("GET", "/member/app/member/memberId", r -> {
            JsonObject u = store.userByPhone(r.q("mobile"));
            if (u == null) throw refuse("该手机号未注册");
            return ok(str(u, "userId"));
        });
        s.route("GET", "/member/app/member/checkOwner", r -> {
            for (JsonObject m : store.rows("houseMembers")) {
                if (eq(m, "houseId", r.q("mdmHouseId")) && eq(m, "memberId", r.q("memberId")) && !"0".equals(str(m, "state"))) return ok(str(m, "relation"));
            }
            return ok("0");
        });
        s.route("GET", "/mdm-center/api/mdm/v1/building/getBuildingsByOrgId", r -> ok(arr(distinct(filter(store.rows("houses"), h -> eq(h, "orgId", r.q("orgId"))), "buildingId", "buildingName", "buildingCode"))));
        s.route("GET", "/member/unit/getUnitList", r -> ok(arr(distinct(filter(store.rows("houses"), h -> eq(h, "buildingId", r.q("buidingId"))), "unitId", "unitName"))));
        s.route("POST", "/member/division/getDivisionList", this::cities);
        s.route("POST", "/mdm-center/app/divide/getDivideByCityId", this::dividesOfCity);
        s.route("GET", "/mdm-center/api/mdm/v1/division/getHotDivision", this::hotCities);
        s.route("POST", "/appcenter/api/ad/v1/list", this::ads);
        s.route("POST", "/member/appcenter/getModuleByCode", this::modules);
        s.route("POST", "/noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForCApp", r -> ok(page(query(r, "notices"), r)));
        s.prefix("GET", "/noticeAndActivite/api/Announcement/v1/communityAnnouncement/get/", r -> ok(one("notices", r.rest)));
        s.route("POST", "/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/queryListForCAPP", r -> ok(page(query(r, "systemNotices"), r)));
        s.prefix("GET", "/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/get/", r -> ok(one("systemNotices", r.rest)));
        s.route("POST", "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/addReading", r -> addReading(r, "notices"));
        s.route("POST", "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/addReading", r -> addReading(r, "activities"));
        s.route("POST", "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryListForApp", r -> ok(page(query(r, "activities"), r)));
        s.route("POST", "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/listForHomePage", r -> ok(arr(query(r, "activities"))));
        s.route("POST", "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryMyActivityList", this::myActivities);
        s.route("GET", "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/getForApp", r -> ok(one("activities", r.s("id", "activityId"))));
        s.prefix("GET", "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/getForApp", r -> ok(one("activities", r.s("id", "activityId") != null ? r.s("id", "activityId") : r.rest.replace("/", ""))));
        s.route("POST", "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/activityRegistration", this::signUp);
        s.route("POST", "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryIsPart", this::isPart);
        s.route("GET", "/member/api/member/v1/customerMessageChoice/getByUserId", this::noticeState);
        s.route("POST", "/member/api/member/v1/customerMessageChoice/updateMessageChoice", this::setNoticeState);
        s.route("POST", "/member/appcenter/api/appcenter/v1/feedback/addForApp", this::addFeedback);
        s.route("POST", "/member/appcenter/api/appcenter/v1/feedback/listForApp", r -> {
            r.user();
            return ok(page(filter(store.rows("feedback"), f -> eq(f, "userId", r.s("userId"))), r));
        });
        s.prefix("GET", "/member/appcenter/api/appcenter/v1/feedback/getForApp/", r -> {
            r.user();
            return ok(one("feedback", r.rest));
        });
        s.route("GET", "/related-parities/api/related/v1/officeDay/queryOfficeDay", this::officeHours);
        // YgDivideModel for a community served by yi-ge, none (null) for the others
        s.route("GET", "/mdm-center/api/mdm/v1/divide/getYgDivide", r -> {
            JsonObject d = store.find("divides", "divideId", r.q("divideId"));
            return ok(d != null && "1".equals(str(d, "isYg")) ? obj("divideCode", str(d, "divCode")) : null);
        });
        s.route("GET", "/user-center/api/usercenter/v1/ucUser/phoneSubmit", r -> ok(obj("phone", r.q("phone"),
                "isInternalPhone", store.find("staff", "mobile", r.q("phone")) != null ? 1 : 0)));
        s.route("POST", "/user-center/api/usercenter/v1/ucOrgPost/userJobForApp", this::personnel);
        s.route("POST", "/mdm/api/mdm/v1/newGridBasicInfo/getGridKeeperByResourceList", this::gridKeepers);
        s.route("GET", "/workOrder/workOrder/task/v1/getAllCustomerByCUserCount", r -> {
            String uid = r.userId();
            return ok(filter(store.rows("workOrders"), w -> eq(w, "userId", uid) && "dealing".equals(str(w, "stateForC"))).size());
        });
        s.route("GET", "/superkeeper/api/superkeeper/v1/borrowGoodsMgt/count", r -> ok(filter(store.rows("borrowGoods"), b -> eq(b, "memberId", r.q("memberId"))).size()));
        s.route("GET", "/yzmall/api/timeCard/v1/countTimeCard", r -> ok(filter(store.rows("timeCards"), b -> eq(b, "phone", r.q("phone"))).size()));
        s.route("POST", "/evaluation/api/evaluation/v1/member/message", this::cycleEvaluation);
        s.route("POST", "/evaluation/api/evaluation/v1/member/messageNot", r -> {
            store.table("evaluationMuted").add(obj("userId", r.userId(), "id", r.s("id")));
            return ok(true);
        });
        s.route("POST", "/superkeeper/api/superkeeper/v1/convenientInformationClassification/list", r -> ok(page(store.rows("convenientClasses"), r)));
        s.route("POST", "/superkeeper/api/superkeeper/v1/convenientInformation/yyyzList", r -> ok(page(query(r, "convenientInfos"), r)));
        s.route("GET", "/member/app/member/getOwnerPicture", r -> ok(str(r.user(), "photo")));
        s.route("POST", "/member/payInfo/immediatePayment", r -> ok(payOrder(r)));
        s.route("POST", "/member/payInfo/pay", r -> ok(payOrder(r)));
        s.route("POST", "/member/payInfo/query", r -> {
            JsonObject o = store.find("payOrders", "orderId", r.s("orderId", "id"));
            if (o == null || !eq(o, "userId", r.userId())) throw refuse("订单不存在");
            return ok(o);
        });
    }

    /** An order the user makes (immediatePayment), or pays (pay: its orderId/id, else a new one): recorded unpaid and answered as it stands. */
    private JsonObject payOrder(Req r) {
        JsonObject o = store.find("payOrders", "orderId", r.s("orderId", "id"));
        if (o != null && eq(o, "userId", r.userId())) return o;
        o = merge(r.json().deepCopy(), obj("orderId", store.newId(), "userId", r.userId(), "payStatus", "0", "status", "unpaid",
                "statusName", "未支付", "createTime", Store.now()));
        store.table("payOrders").add(o);
        return o;
    }

    // ---- houses ----

    /** The user's memberships (houseMembers rows by memberId or phone) joined with their houses: HouseModel. */
    List<JsonObject> housesOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.rows("houseMembers")) {
            if (!(eq(m, "memberId", str(u, "userId")) || eq(m, "cellphone", str(u, "mobile")))) continue;
            if ("0".equals(str(m, "state"))) continue;
            JsonObject h = store.find("houses", "houseId", str(m, "houseId"));
            if (h == null) continue;
            JsonObject v = h.deepCopy();
            v.addProperty("relation", str(m, "relation"));
            v.addProperty("relationName", str(m, "relationName"));
            v.addProperty("identity", str(m, "identity"));
            v.addProperty("correlation", str(m, "relation"));
            v.addProperty("isDefault", "1".equals(str(m, "isDefault")) ? "1" : "0");
            v.addProperty("memberId", str(u, "userId"));
            v.addProperty("userId", str(u, "userId"));
            v.addProperty("memberName", str(m, "name"));
            v.addProperty("memberPhone", str(m, "cellphone"));
            v.addProperty("userHouseRefId", str(m, "id"));
            v.addProperty("houseOwnerRefId", str(m, "id"));
            v.addProperty("state", str(m, "state"));
            out.add(v);
        }
        out.sort((a, b) -> str(b, "isDefault").compareTo(str(a, "isDefault")));
        return out;
    }

    private Resp myHouses(Req r) {
        JsonObject me = r.user();
        String memberId = r.s("memberId");
        JsonObject u = memberId == null ? me : store.userById(memberId);
        return ok(page(u == null ? new ArrayList<>() : housesOf(u), r));
    }

    private Resp setDefaultHouse(Req r) {
        JsonObject u = r.user();
        String houseId = r.s("houseId");
        List<JsonObject> mine = filter(store.rows("houseMembers"), m -> eq(m, "memberId", str(u, "userId")) || eq(m, "cellphone", str(u, "mobile")));
        if (filter(mine, m -> eq(m, "houseId", houseId)).isEmpty()) throw refuse("未绑定该房屋");
        for (JsonObject m : mine) m.addProperty("isDefault", eq(m, "houseId", houseId) ? "1" : "0");
        return ok(true);
    }

    private JsonObject memberRef(JsonObject m) {
        JsonObject v = new JsonObject();
        v.addProperty("houseOwnerRefId", str(m, "id"));
        v.addProperty("id", str(m, "id"));
        v.addProperty("houseId", str(m, "houseId"));
        v.addProperty("name", str(m, "name"));
        v.addProperty("cellphone", str(m, "cellphone"));
        v.addProperty("ownerId", str(m, "memberId"));
        v.addProperty("memberId", str(m, "memberId"));
        v.addProperty("relation", str(m, "relation"));
        v.addProperty("relationName", str(m, "relationName"));
        v.addProperty("identity", str(m, "identity"));
        v.addProperty("isPropertyowner", "1".equals(str(m, "relation")) ? "1" : "0");
        v.addProperty("inDate", str(m, "inDate"));
        v.addProperty("state", str(m, "state"));
        v.addProperty("clientType", "1");
        JsonObject h = store.find("houses", "houseId", str(m, "houseId"));
        v.addProperty("divideId", h == null ? null : str(h, "divideId"));
        JsonArray phones = m.has("phoneList") ? m.getAsJsonArray("phoneList").deepCopy() : new JsonArray();
        if (phones.size() == 0 && str(m, "cellphone") != null) phones.add(str(m, "cellphone"));
        v.add("phoneList", phones);
        v.addProperty("cellphone2", phones.size() > 1 ? phones.get(1).getAsString() : null);
        v.addProperty("cellphone3", phones.size() > 2 ? phones.get(2).getAsString() : null);
        JsonArray refs = new JsonArray();
        refs.add(obj("id", str(m, "id"), "houseId", str(m, "houseId"), "divideId", v.get("divideId"), "memberId", str(m, "memberId"),
                "memberName", str(m, "name"), "memberTel", phones.size() > 0 ? phones.get(0).getAsString() : null,
                "memberTel2", v.get("cellphone2"), "memberTel3", v.get("cellphone3"), "identity", str(m, "identity"),
                "correlation", str(m, "relation"), "isOwner", v.get("isPropertyowner"), "isDefault", "1".equals(str(m, "isDefault")) ? 1 : 0,
                "isDeleted", 0, "creationDate", millis(str(m, "inDate"))));
        v.add("memberHouseRef", refs);
        return v;
    }

    static Long millis(String time) {
        try {
            return time == null ? null : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private String houseIdOf(Req r) {
        return r.s("houseId") != null ? r.s("houseId") : r.s("mdmHouseId");
    }

    private JsonObject requireMembership(JsonObject u, String houseId) {
        for (JsonObject m : store.rows("houseMembers")) {
            if (eq(m, "houseId", houseId) && (eq(m, "memberId", str(u, "userId")) || eq(m, "cellphone", str(u, "mobile")))
                    && !"0".equals(str(m, "state"))) return m;
        }
        throw refuse("您不是该房屋的住户");
    }

    private Resp houseMembers(Req r) {
        JsonObject u = r.user();
        String houseId = houseIdOf(r);
        requireMembership(u, houseId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.rows("houseMembers")) if (eq(m, "houseId", houseId)) rows.add(memberRef(m));
        return ok(page(rows, r));
    }

    /** SetHouseRefUserRequest: houseId (add) or mdmHouseId + id (edit), name, phoneList (or phone/cellphone), relation, identity, code (binding oneself). */
    private Resp addHouseMember(Req r) {
        JsonObject u = r.user();
        String houseId = houseIdOf(r);
        if (store.find("houses", "houseId", houseId) == null) throw refuse("房屋不存在");
        JsonArray phones = new JsonArray();
        JsonElement pl = r.json().get("phoneList");
        if (pl != null && pl.isJsonArray()) for (JsonElement e : pl.getAsJsonArray()) if (!e.getAsString().isEmpty()) phones.add(e.getAsString());
        if (phones.size() == 0 && r.s("phone") != null) phones.add(r.s("phone"));
        if (phones.size() == 0 && r.s("cellphone") != null) phones.add(r.s("cellphone"));
        for (JsonElement e : phones) if (!e.getAsString().matches("\\d{11}")) throw refuse("手机号格式不正确");
        JsonObject old = r.s("id") == null ? null : store.find("houseMembers", "id", r.s("id"));
        if (phones.size() == 0 && old == null) throw refuse("请输入手机号");
        String phone = phones.size() > 0 ? phones.get(0).getAsString() : str(old, "cellphone");
        if (phone.equals(str(u, "mobile")) && old == null) {
            // binding oneself to a house needs the code sent to that phone
            if (!store.useSms(phone, r.s("code"))) throw refuse("验证码错误或已过期");
        } else {
            requireMembership(u, houseId);
        }
        String relation = r.s("relation");
        String identity = r.s("identity");
        if (old != null) {
            if (r.s("name") != null) old.addProperty("name", r.s("name"));
            if (identity != null) old.addProperty("identity", identity);
            if (phones.size() > 0) {
                old.addProperty("cellphone", phone);
                old.add("phoneList", phones);
            }
            return ok(memberRef(old));
        }
        for (JsonObject m : store.rows("houseMembers")) {
            if (eq(m, "houseId", houseId) && eq(m, "cellphone", phone) && !"0".equals(str(m, "state"))) throw refuse("该住户已存在");
        }
        JsonObject other = store.userByPhone(phone);
        JsonObject dict = relation == null ? null : findDict(relation);
        JsonObject m = obj("id", store.newId(), "houseId", houseId, "memberId", other == null ? null : str(other, "userId"),
                "name", r.s("name") != null ? r.s("name") : other == null ? phone : str(other, "fullname"),
                "cellphone", phone, "phoneList", phones, "relation", relation == null ? "3" : relation,
                "relationName", dict == null ? null : str(dict, "name"), "identity", identity,
                "state", "1", "isDefault", "0", "inDate", Store.now());
        store.table("houseMembers").add(m);
        return ok(memberRef(m));
    }

    private JsonObject findDict(String key) {
        for (JsonObject d : store.rows("dict")) {
            if (eq(d, "key", key) && String.valueOf(str(d, "typeKey")).startsWith("member_house_ref")) return d;
        }
        return null;
    }

    private JsonObject memberRow(Req r) {
        String id = r.s("houseOwnerRefId") != null ? r.s("houseOwnerRefId") : r.s("id");
        JsonObject m = id == null ? null : store.find("houseMembers", "id", id);
        if (m == null) {
            String houseId = r.s("houseId");
            String memberId = r.s("memberId", "ownerId");
            String phone = r.s("cellphone", "phone");
            for (JsonObject x : store.rows("houseMembers")) {
                if (eq(x, "houseId", houseId) && (eq(x, "memberId", memberId) || eq(x, "cellphone", phone))) m = x;
            }
        }
        if (m == null) throw refuse("住户不存在");
        return m;
    }

    private Resp removeHouseMember(Req r) {
        JsonObject u = r.user();
        JsonObject m = memberRow(r);
        if (!eq(m, "memberId", str(u, "userId")) && !eq(m, "cellphone", str(u, "mobile"))) requireMembership(u, str(m, "houseId"));
        store.table("houseMembers").remove(m);
        return ok(true);
    }

    private Resp houseMemberState(Req r) {
        JsonObject u = r.user();
        JsonObject m = memberRow(r);
        requireMembership(u, str(m, "houseId"));
        String state = r.s("state");
        if (state == null) throw refuse("缺少状态");
        m.addProperty("state", state);
        return ok(true);
    }

    static final java.util.Map<String, String> RELATION_CODES = Store.map("1", "PropertyOwner", "2", "FamilyMember", "3", "Tenant");

    /** PhoneByHouseIdModel: the house's phones grouped by relation (relation "PropertyOwner" is the owners'). */
    private Resp phonesOfHouse(Req r) {
        String houseId = r.s("houseId");
        Map<String, JsonObject> byRelation = new LinkedHashMap<>();
        for (JsonObject m : store.rows("houseMembers")) {
            if (!eq(m, "houseId", houseId) || "0".equals(str(m, "state"))) continue;
            String rel = RELATION_CODES.getOrDefault(str(m, "relation"), str(m, "relation"));
            JsonObject g = byRelation.computeIfAbsent(rel, k -> obj("relation", k, "cellPhone", new JsonArray()));
            g.getAsJsonArray("cellPhone").add(str(m, "cellphone"));
        }
        return ok(obj("relation", arr(new ArrayList<>(byRelation.values()))));
    }

    /** PhoneByHouseIdRequest: is cellphone one of the house's phones. */
    private Resp checkPhone(Req r) {
        String houseId = r.s("houseId");
        String phone = r.s("cellphone");
        for (JsonObject m : store.rows("houseMembers")) if (eq(m, "houseId", houseId) && eq(m, "cellphone", phone)) return ok(true);
        return ok(false);
    }

    /** One row per distinct value of the first field, with the named fields (buildings, units from houses). */
    static List<JsonObject> distinct(List<JsonObject> rows, String... fields) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject h : rows) {
            JsonObject o = new JsonObject();
            for (String f : fields) o.add(f, h.get(f));
            o.add("id", h.get(fields[0]));
            out.putIfAbsent(str(h, fields[0]), o);
        }
        return new ArrayList<>(out.values());
    }

    // ---- cities and divides ----

    /** CityRequest: cityName (part of a name; none = all) -> CityModel list. */
    private Resp cities(Req r) {
        String name = r.s("cityName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.rows("cities")) {
            if (name != null && !String.valueOf(str(c, "cityName")).contains(name)) continue;
            out.add(obj("id", str(c, "id"), "cityCode", str(c, "cityCode"), "cityName", str(c, "cityName"),
                    "cityNameFirstPinyin", str(c, "cityNameFirstPinyin"), "cityNamePinyin", str(c, "cityNamePinyin")));
        }
        return ok(arr(out));
    }

    /** GetAreaRequest: cityId -> DivideModel list. */
    private Resp dividesOfCity(Req r) {
        String city = r.s("cityId");
        return ok(arr(filter(store.rows("divides"), d -> city == null || eq(d, "cityId", city))));
    }

    private Resp hotCities(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.rows("cities")) {
            if (!"true".equals(str(c, "hot"))) continue;
            out.add(obj("id", str(c, "id"), "divCode", str(c, "cityCode"), "divName", str(c, "cityName"), "divLevel", 2,
                    "parentId", str(c, "provinceId"), "parentCode", str(c, "provinceId"), "initials", str(c, "cityNameFirstPinyin")));
        }
        return ok(arr(out));
    }

    // ---- ads, menus ----

    /** AdvertisingModel per locateKey; rows of "ads" are AdvertisementInfo with an optional divideId (none = everywhere); header isAnon "1" = global ones only. */
    private Resp ads(Req r) {
        String key = r.s("locateKey");
        String divide = r.s("divideId");
        boolean anon = !"0".equals(r.header("isAnon"));
        Map<String, JsonObject> byKey = new LinkedHashMap<>();
        for (JsonObject a : store.rows("ads")) {
            if (key != null && !eq(a, "locateKey", key)) continue;
            if (str(a, "divideId") != null && (anon || !eq(a, "divideId", divide))) continue;
            JsonObject m = byKey.computeIfAbsent(str(a, "locateKey"), k -> obj("locateKey", k, "locateName", str(a, "locateName"),
                    "advertisementInfos", new JsonArray()));
            m.getAsJsonArray("advertisementInfos").add(a);
        }
        return ok(arr(new ArrayList<>(byKey.values())));
    }

    /** MenuModel list; GetModuleRequest names no code, so every module. */
    private Resp modules(Req r) {
        return ok(arr(store.rows("modules")));
    }

    // ---- notices, activities ----

    /** Rows of a table filtered by the Query body: querys [{property, value}] and plain fields, matched only where a row has the field. */
    List<JsonObject> query(Req r, String table) {
        Map<String, String> cond = new LinkedHashMap<>();
        JsonElement qs = r.json().get("querys");
        if (qs != null && qs.isJsonArray()) {
            for (JsonElement e : qs.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                String p = str(e.getAsJsonObject(), "property");
                String v = str(e.getAsJsonObject(), "value");
                if (p != null && v != null) cond.put(p, v);
            }
        }
        JsonElement ps = r.json().get("params");
        if (ps != null && ps.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : ps.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) cond.put(e.getKey(), e.getValue().getAsString());
            }
        }
        for (String f : new String[]{"divideId", "orgId", "org_id", "communityId", "classId", "classificationId", "is_important", "isTop", "type", "noticeType"}) {
            String v = str(r.json(), f);
            if (v != null) cond.put(f, v);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.rows(table)) {
            boolean keep = true;
            for (Map.Entry<String, String> c : cond.entrySet()) {
                String f = c.getKey();
                String camel = camel(f);
                String field = o.has(f) ? f : o.has(camel) ? camel : null;
                if (f.equals("classId") && o.has("classificationId")) field = "classificationId";
                if (field == null || o.get(field).isJsonNull()) continue;
                if (!c.getValue().equals(str(o, field))) keep = false;
            }
            if (keep) out.add(o);
        }
        return out;
    }

    static String camel(String s) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : s.toCharArray()) {
            if (c == '_') up = true;
            else {
                b.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return b.toString();
    }

    private JsonObject one(String table, String id) {
        JsonObject o = store.find(table, "id", id);
        if (o == null) throw refuse("内容不存在或已删除");
        return o;
    }

    private Resp addReading(Req r, String table) {
        JsonObject o = one(table, r.s("id", "noticeId", "activityId", "announcementId"));
        Integer n = intOf(str(o, "readingNum"));
        o.addProperty("readingNum", n == null ? 1 : n + 1);
        return ok(true);
    }

    private Resp myActivities(Req r) {
        String uid = r.userId();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : store.rows("activitySignUps")) {
            if (!eq(s, "memberId", uid)) continue;
            JsonObject a = store.find("activities", "id", str(s, "activityId"));
            if (a != null) mine.add(a);
        }
        return ok(page(mine, r));
    }

    private Resp signUp(Req r) {
        String uid = r.userId();
        String id = r.s("activityId", "id");
        JsonObject a = one("activities", id);
        for (JsonObject s : store.rows("activitySignUps")) {
            if (eq(s, "memberId", uid) && eq(s, "activityId", id)) return ok(envelope(false, "400", "您已报名", null));
        }
        store.table("activitySignUps").add(merge(r.json().deepCopy(), obj("activityId", id, "memberId", uid, "time", Store.now())));
        Integer n = intOf(str(a, "enrolmentCount"));
        a.addProperty("enrolmentCount", n == null ? 1 : n + 1);
        return ok(envelope(true, "200", "报名成功", null));
    }

    private Resp isPart(Req r) {
        String uid = r.userId();
        String id = r.s("activityId", "id");
        int n = filter(store.rows("activitySignUps"), s -> eq(s, "memberId", uid) && eq(s, "activityId", id)).size();
        return ok(envelope(true, "200", "操作成功", tree(n > 0 ? 1 : 0)));
    }

    // ---- notice settings: NoticeStateReponse, "1" on / "0" off, default on ----

    private JsonObject noticeStateOf(String uid) {
        JsonObject s = store.find("noticeSettings", "userId", uid);
        if (s == null) {
            s = obj("id", store.newId(), "userId", uid, "isPropertyNotice", "1", "isOrderNotice", "1", "isSystemNotice", "1");
            store.table("noticeSettings").add(s);
        }
        return s;
    }

    private Resp noticeState(Req r) {
        JsonObject u = r.user();
        JsonObject s = noticeStateOf(r.q("userId") == null ? str(u, "userId") : r.q("userId"));
        return ok(obj("id", str(s, "id"), "isPropertyNotice", str(s, "isPropertyNotice"), "isOrderNotice", str(s, "isOrderNotice"),
                "isSystemNotice", str(s, "isSystemNotice")));
    }

    /** NoticeStateRequest: the record id and the flags being changed. */
    private Resp setNoticeState(Req r) {
        JsonObject s = noticeStateOf(r.userId());
        if (!eq(s, "id", r.s("id"))) throw refuse("设置不存在");
        for (String f : new String[]{"isPropertyNotice", "isOrderNotice", "isSystemNotice"}) {
            String v = r.s(f);
            if (v != null) s.addProperty(f, "1".equals(v) ? "1" : "0");
        }
        return ok(true);
    }

    // ---- feedback ----

    private Resp addFeedback(Req r) {
        JsonObject u = r.user();
        JsonObject f = r.json().deepCopy();
        if (str(f, "content") == null) throw refuse("请输入反馈内容");
        f.addProperty("id", store.newId());
        f.addProperty("userId", str(u, "userId"));
        f.addProperty("createTime", Store.now());
        f.addProperty("state", "0");
        f.addProperty("stateName", "待回复");
        store.table("feedback").add(f);
        return ok(f.get("id").getAsString());
    }

    // ---- office hours, staff ----

    /** Whether now is within the community's office hours (officeStart/officeEnd, default 08:30-18:00). */
    static boolean isWorkTime(Store store, String divideId) {
        JsonObject d = store.find("divides", "divideId", divideId);
        String start = d == null || str(d, "officeStart") == null ? "08:30" : str(d, "officeStart");
        String end = d == null || str(d, "officeEnd") == null ? "18:00" : str(d, "officeEnd");
        LocalTime now = LocalTime.now();
        return !now.isBefore(LocalTime.parse(start)) && now.isBefore(LocalTime.parse(end));
    }

    /** OfficeHoursModel. */
    private Resp officeHours(Req r) {
        return ok(obj("isWorkTime", isWorkTime(store, r.q("divideId"))));
    }

    /** PersonnelRequest: projectId (the org), nameOrJob, page, pageSize -> PersonnelModel page. */
    private Resp personnel(Req r) {
        String org = r.s("projectId");
        String nameOrJob = r.s("nameOrJob");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : store.rows("staff")) {
            if (org != null && !eq(s, "orgId", org)) continue;
            if (nameOrJob != null && !(String.valueOf(str(s, "fullname")) + str(s, "jobName")).contains(nameOrJob)) continue;
            rows.add(obj("userId", str(s, "id"), "fullname", str(s, "fullname"), "jobName", str(s, "jobName"), "photo", str(s, "photo")));
        }
        return ok(page(rows, r));
    }

    /** GetTelByHouseIdsModel: a housekeeper (staff with houseIds) for each house asked for. */
    private Resp gridKeepers(Req r) {
        List<String> houses = new ArrayList<>();
        if (r.s("houseId") != null) houses.add(r.s("houseId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.rows("staff")) {
            JsonElement hs = s.get("houseIds");
            if (hs == null || !hs.isJsonArray()) continue;
            boolean match = false;
            for (JsonElement h : hs.getAsJsonArray()) match |= houses.contains(h.getAsString());
            if (!match) continue;
            JsonObject user = obj("id", str(s, "id"), "account", str(s, "mobile"), "fullname", str(s, "fullname"), "mobile", str(s, "mobile"),
                    "phone", str(s, "mobile"), "photo", str(s, "photo"), "sex", str(s, "sex"), "status", 1, "version", 1);
            out.add(obj("gridName", str(s, "gridName"), "user", user));
        }
        return ok(arr(out));
    }

    private Resp cycleEvaluation(Req r) {
        String uid = r.userId();
        for (JsonObject e : store.rows("periodEvaluations")) {
            boolean muted = !filter(store.rows("evaluationMuted"), m -> eq(m, "userId", uid) && eq(m, "id", str(e, "id"))).isEmpty();
            JsonObject v = e.deepCopy();
            v.addProperty("hint", muted ? 0 : 1);
            return ok(v);
        }
        return ok(null);
    }
}
