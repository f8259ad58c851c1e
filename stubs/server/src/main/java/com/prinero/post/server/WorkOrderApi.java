// Stand-in server, work orders: repair (indoor/outdoor), quick report, enquiry, complaint; lists, detail, flow, handler, evaluation, cancel, progress.
package com.prinero.post.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WorkOrderApi extends Api {
    /** state (the flow's node), stateForC (what the customer sees, R.string.work_order_*), their names. */
    static final String[][] STATES = {{"acceptance", "dealing", "待受理", "处理中"}, {"dealing", "dealing", "处理中", "处理中"},
            {"no_appraise", "no_appraise", "待评价", "待评价"}, {"closed", "closed", "已完成", "已完成"}, {"rescinded", "rescinded", "已撤销", "已撤销"},
            {"payment", "payment", "待支付", "待支付"}};
    static final Map<String, String> TYPE_NAMES = Store.map("repair_outdoor", "公区报修", "repair_indoor", "户内报修",
            "complain", "投诉", "enquiry", "咨询", "quick", "随手拍");
    /** The flow each kind runs in ("type" of a list item; the app compares it with R.string.type_* and indoor_type_repair). */
    static final Map<String, String> FLOW_KEYS = Store.map("repair_outdoor", "customer_public_repair_flow", "repair_indoor", "customer_repair_flow",
            "complain", "customer_complain_flow", "enquiry", "customer_enquiry_flow", "quick", "customer_complain_flow");

    WorkOrderApi(Store store) {
        super(store);
    }

    @Override
    void register(StandInServer s) {
        s.route("POST", "/member/workOrder/customerRepair/v1/start", this::createRepair);
        s.route("POST", "/workOrder/workOrder/taskRun/v1/start", this::createComplaint);
        s.route("POST", "/workOrder/workOrder/quickReporting/v1/start", this::createQuickReport);
        s.route("POST", "/workOrder/workOrder/enquiry/v1/start", this::createEnquiry);
        s.route("POST", "/workOrder/workOrder/taskRun/v1/cancel", this::cancel);
        s.route("POST", "/workOrder/workOrder/taskRun/v1/complete", this::evaluate);
        s.route("POST", "/member/workOrder/taskRun/v1/complete", this::evaluate);
        // RepairListRequest in params: bxAreaId picks indoor/outdoor, none gives both (?defKey=customer_repair_flow is the path's own)
        s.route("POST", "/member/workOrder/task/v1/getWorkListBydefKey", r -> list(r, w -> r.s("bxAreaId") == null
                ? str(w, "kind").startsWith("repair") : w.get("kind").getAsString().equals("repair_" + r.s("bxAreaId"))));
        s.route("POST", "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_complain_flow", r -> list(r, w -> eq(w, "type", "customer_complain_flow")));
        s.route("POST", "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_enquiry_flow", r -> list(r, w -> eq(w, "type", "customer_enquiry_flow")));
        s.route("POST", "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_repair_flow", r -> list(r, w -> eq(w, "type", "customer_repair_flow")));
        // typeAll "all": every order; "not_all": the repair orders (public and indoor)
        s.route("POST", "/workOrder/workOrder/task/v1/getAllCustomerByCUser", r -> list(r, w -> !"not_all".equals(r.s("typeAll"))
                || str(w, "kind").startsWith("repair")));
        // the customer's to-dos: orders waiting for the customer's evaluation
        s.route("POST", "/workOrder/api/workorder/v1/bpmTaskPending/queryAppListForC", r -> list(r, w -> eq(w, "stateForC", "no_appraise")));
        s.route("GET", "/bpm-runtime/runtime/instance/v1/getInstBOForApp", r -> ok(detail(order(r, r.q("proInstId")))));
        s.route("GET", "/workOrder/workOrder/task/v1/getCurrentHandler", this::currentHandler);
        s.route("GET", "/workOrder/workOrder/task/v1/getCompleteFlow", r -> ok(order(r, r.q("procInstId")).get("flow")));
        s.route("GET", "/member/workOrder/queryUserPhoneByInsId", this::phoneByInst);
        s.route("GET", "/workOrder/workOrder/repairType/v1/getIndoorRepairType", r -> ok(obj("children", arr(store.rows("repairTypes")))));
        s.route("POST", "/workOrder/api/workorder/v1/taskProgress/query", this::progress);
        // the staff side, for tests and the README: move an order on (dealing, no_appraise)
        s.route("POST", "/stub/workOrder/advance", this::advance);
    }

    // ---- creation: each request's own field names, brought to one order record ----

    /** CreateClientRepairOrderRequest: bizData with plain names; areaId indoor/outdoor. */
    private Resp createRepair(Req r) {
        JsonObject b = biz(r);
        JsonObject w = order(r.user(), "indoor".equals(str(b, "areaId")) ? "repair_indoor" : "repair_outdoor", b, str(b, "content"),
                str(b, "mobile"), str(b, "userName"), str(b, "anonymous"), str(b, "communityId"), str(b, "houseId"), str(b, "imageList"), "0");
        if (str(w, "house") == null) w.addProperty("house", str(b, "house"));
        w.addProperty("faultArea", str(b, "faultArea"));
        return created(w);
    }

    /** CreateClientComplainOrderRequest: bizData ComplainOrderData (community_id, F_ts_*). */
    private Resp createComplaint(Req r) {
        JsonObject b = biz(r);
        return created(order(r.user(), "complain", b, str(b, "F_ts_content"), str(b, "F_ts_mobile"), str(b, "F_ts_user"), str(b, "anonymous"),
                str(b, "community_id"), str(b, "F_ts_house_id"), str(b, "F_ts_attachment"), str(b, "night_service")));
    }

    /** CreateClientEnquiryOrderRequest: bizData EnquiryOrderData (community_id, wx_*). */
    private Resp createEnquiry(Req r) {
        JsonObject b = biz(r);
        return created(order(r.user(), "enquiry", b, str(b, "wx_content"), str(b, "wx_mobile"), str(b, "wx_user"), str(b, "anonymous"),
                str(b, "community_id"), str(b, "wx_house_id"), str(b, "wx_attachment"), str(b, "night_service")));
    }

    /** QuickReportingRequest: a flat body (divideId, houseId, reportUser, contactPhone, isAnonymity, attachment). */
    private Resp createQuickReport(Req r) {
        JsonObject b = r.json();
        return created(order(r.user(), "quick", b, str(b, "content"), str(b, "contactPhone"), str(b, "reportUser"), str(b, "isAnonymity"),
                str(b, "divideId") != null ? str(b, "divideId") : str(b, "projectId"), str(b, "houseId"), str(b, "attachment"), "0"));
    }

    private static JsonObject biz(Req r) {
        JsonObject body = r.json();
        return body.has("bizData") && body.get("bizData").isJsonObject() ? body.getAsJsonObject("bizData") : new JsonObject();
    }

    private JsonObject order(JsonObject u, String kind, JsonObject biz, String content, String phone, String userName, String anonymous,
                             String divideId, String houseId, String images, String nightService) {
        if (content == null) throw refuse("请输入描述内容");
        JsonObject house = houseId == null ? null : store.find("houses", "houseId", houseId);
        if (divideId == null && house != null) divideId = str(house, "divideId");
        JsonObject divide = store.find("divides", "divideId", divideId);
        String id = store.newId();
        JsonObject w = new JsonObject();
        w.add("biz", biz.deepCopy());
        w.addProperty("id", id);
        w.addProperty("procInstId", "P" + id);
        w.addProperty("taskId", "T" + id);
        w.addProperty("code", "GD" + id);
        w.addProperty("kind", kind);
        w.addProperty("type", FLOW_KEYS.get(kind));
        w.addProperty("typeName", TYPE_NAMES.get(kind));
        w.addProperty("content", content);
        w.addProperty("userId", str(u, "userId"));
        w.addProperty("mobile", phone == null ? str(u, "mobile") : phone);
        w.addProperty("userName", userName == null ? str(u, "fullname") : userName);
        w.addProperty("anonymous", "1".equals(anonymous) ? 1 : 0);
        w.addProperty("divideId", divideId);
        w.addProperty("orgId", divide == null ? null : str(divide, "orgId"));
        w.addProperty("communityName", divide == null ? null : str(divide, "divName"));
        w.addProperty("houseId", houseId);
        w.addProperty("house", house == null ? null : str(house, "houseName"));
        w.addProperty("houseCode", house == null ? null : str(house, "houseCode"));
        w.addProperty("unitName", house == null ? null : str(house, "unitName"));
        w.addProperty("buildingName", house == null ? null : str(house, "buildingName"));
        w.addProperty("buildingId", house == null ? null : str(house, "buildingId"));
        w.addProperty("nightService", "1".equals(nightService) ? "1" : "0");
        w.addProperty("images", images);
        w.addProperty("time", Store.now());
        w.add("flow", new JsonArray());
        setState(w, "acceptance", "提交工单", str(w, "userName"), str(w, "mobile"), content);
        return w;
    }

    /** RepairResultModel: procInstId, isWorkTime (from the community's office hours). */
    private Resp created(JsonObject w) {
        store.table("workOrders").add(w);
        return ok(obj("procInstId", w.get("procInstId"), "isWorkTime", MemberApi.isWorkTime(store, str(w, "divideId"))));
    }

    /** Moves the order to a state and records the step as OrderFlowModel (taskName, auditorName, auditorMobile, completeTime, opinion). */
    private void setState(JsonObject w, String state, String step, String who, String whoMobile, String note) {
        for (String[] s : STATES) {
            if (!s[0].equals(state)) continue;
            w.addProperty("state", s[0]);
            w.addProperty("stateForC", s[1]);
            w.addProperty("stateName", s[2]);
            w.addProperty("stateNameForC", s[3]);
            w.addProperty("nodeId", s[0]);
        }
        w.getAsJsonArray("flow").add(obj("taskName", step, "auditorName", who, "auditorMobile", whoMobile, "completeTime", Store.now(),
                "opinion", note));
    }

    private JsonObject order(Req r, String procInstId) {
        JsonObject u = r.user();
        JsonObject w = store.find("workOrders", "procInstId", procInstId);
        if (w == null || !eq(w, "userId", str(u, "userId"))) throw refuse("工单不存在");
        return w;
    }

    // ---- lists ----

    /** WorkOrderRecordModel (and HomeMyMatterModel's pendingContent, procDefKey, workCreationDate on the same row). */
    static JsonObject listItem(JsonObject w) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"communityName", "typeName", "type", "buildingName", "code", "content", "house", "houseCode",
                "id", "nodeId", "procInstId", "state", "stateName", "taskId", "time", "stateNameForC", "stateForC", "faultArea"}) {
            o.add(f, w.get(f) == null || w.get(f).isJsonNull() ? new JsonPrimitive("") : w.get(f));
        }
        o.add("anonymous", w.get("anonymous"));
        o.add("dk", o.get("buildingName"));
        o.add("night_service", w.get("nightService"));
        o.add("nightService", w.get("nightService"));
        o.addProperty("F_handle_result", str(w, "handleResult") == null ? "" : str(w, "handleResult"));
        o.add("pendingContent", w.get("content"));
        o.add("procDefKey", w.get("type"));
        o.add("workCreationDate", w.get("time"));
        return o;
    }

    /**
     * The signed-in user's orders, newest first, of the path's kind; the Query params (RepairListRequest or MyReportListRequest)
     * filter by stateForC, state, type, procInstId and taskId.
     */
    private Resp list(Req r, java.util.function.Predicate<JsonObject> kind) {
        String uid = r.userId();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = store.rows("workOrders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i);
            if (!eq(w, "userId", uid) || !kind.test(w)) continue;
            boolean keep = true;
            for (String f : new String[]{"stateForC", "state", "type", "procInstId", "taskId"}) {
                String v = str(r.params(), f);
                if (v != null && !v.equals(str(w, f))) keep = false;
            }
            if (keep) rows.add(listItem(w));
        }
        return ok(page(rows, r));
    }

    // ---- detail ----

    /** One answer for the three detail models that read getInstBOForApp: RepairDetailModel (bx_*), ComplainDetailModel (F_ts_*), InquiryDetailModel (wx_*). */
    static JsonObject detail(JsonObject w) {
        JsonObject biz = w.getAsJsonObject("biz");
        JsonObject ev = w.has("evaluation") ? w.getAsJsonObject("evaluation") : new JsonObject();
        JsonObject last = w.getAsJsonArray("flow").get(w.getAsJsonArray("flow").size() - 1).getAsJsonObject();
        String handled = "no_appraise".equals(str(w, "state")) || "closed".equals(str(w, "state")) ? str(w, "handleResult") : null;
        String[][] f = {
                {"id_", str(w, "id")}, {"ref_id_", str(w, "id")}, {"proc_inst_id_", str(w, "procInstId")},
                {"community_id", str(w, "divideId")}, {"community_name", str(w, "communityName")}, {"u_project", str(w, "communityName")},
                {"unit_name", str(w, "unitName")}, {"house_code", str(w, "houseCode")}, {"building_name", str(w, "buildingName")},
                {"state", str(w, "state")}, {"state_for_c", str(w, "stateForC")}, {"state_name_for_c", str(w, "stateNameForC")},
                {"night_service", str(w, "nightService")}, {"return_score", str(ev, "score")}, {"return_result", str(ev, "content")},
                {"return_user", ev.has("score") ? str(w, "userName") : null}, {"return_time", str(ev, "time")},
                {"handle_result", handled}, {"handle_cont", handled}, {"handle_user", handled == null ? null : str(last, "auditorName")},
                {"handle_time", str(w, "dealingTime")}, {"handle_is_paid", "0"}, {"is_yg_work_order", str(biz, "service_product_id") == null ? "0" : "1"}, {"is_allow_upgrade", "0"},
                // repair
                {"bx_code", str(w, "code")}, {"bx_way", "APP"}, {"bx_content", str(w, "content")}, {"bx_attachment", str(w, "images")},
                {"bx_user", str(w, "userName")}, {"bx_recorder", str(w, "userName")}, {"bx_user_id", str(w, "userId")},
                {"bx_mobile", str(w, "mobile")}, {"bx_time", str(w, "time")}, {"bx_house", str(w, "house")}, {"bx_house_id", str(w, "houseId")},
                {"bx_dk", str(w, "buildingName")}, {"bx_dk_id", str(w, "buildingId")}, {"bx_area", str(biz, "area")},
                {"bx_cate_lv1", str(biz, "cateLv1")}, {"bx_cate_lv2", str(biz, "cateLv2")}, {"bx_cate_lv3", str(biz, "cateLv3")},
                {"bx_appoint_time", str(biz, "appointTime")}, {"bx_appoint_time_period", str(biz, "appointTimePeriod")},
                {"fault_area", str(w, "faultArea")}, {"service_product_id", str(biz, "service_product_id")},
                {"service_product_name", str(biz, "service_product_name")},
                // complaint
                {"F_ts_code", str(w, "code")}, {"F_ts_content", str(w, "content")}, {"F_ts_attachment", str(w, "images")},
                {"F_ts_time", str(w, "time")}, {"F_ts_user", str(w, "userName")}, {"F_ts_user_id", str(w, "userId")},
                {"F_ts_mobile", str(w, "mobile")}, {"F_ts_dk_id", str(biz, "F_ts_dk_id")}, {"F_ts_house", str(w, "house")},
                {"F_ts_house_id", str(w, "houseId")}, {"F_handle_result", handled}, {"F_return_score", str(ev, "score")},
                {"F_return_result", str(ev, "content")}, {"F_unsatisfy_version", str(biz, "F_unsatisfy_version")},
                {"complain_type", str(biz, "complain_type")}, {"complain_employee", str(biz, "complain_employee")},
                {"complain_employee_id", str(biz, "complain_employee_id")}, {"original_id", str(biz, "original_id")},
                // enquiry
                {"wx_code", str(w, "code")}, {"wx_content", str(w, "content")}, {"wx_attachment", str(w, "images")},
                {"wx_time", str(w, "time")}, {"wx_user", str(w, "userName")}, {"wx_user_id", str(w, "userId")},
                {"wx_mobile", str(w, "mobile")}, {"wx_house_id", str(w, "houseId")},
        };
        JsonObject o = new JsonObject();
        for (String[] kv : f) o.addProperty(kv[0], kv[1] == null ? "" : kv[1]);
        // the rest of RepairDetailModel's non-null strings: fields of steps this server does not run (dispatch, payment, materials)
        for (String k : new String[]{"handle_receipt_no", "handle_man_hour", "work_ascription", "handle_pay_time", "u_city_area", "u_region",
                "assign_grab_user", "pd_user_id", "bx_property_ass", "pd_remark", "receive_user", "joint_processor", "grid_name",
                "handle_pay_type", "c_deadline_time", "handle_attach", "handle_fee", "yg_order_code", "material_cost"}) {
            o.addProperty(k, "");
        }
        o.add("sub_repair_materials", new JsonArray());
        // an indoor repair the staff charged for (advance state=payment&fee=..&materials=..): its costs and yi-ge order
        if (str(w, "fee") != null) {
            merge(o, fees(w));
            o.addProperty("yg_order_code", str(w, "code"));
        }
        o.add("anonymous", w.get("anonymous"));
        return o;
    }

    /** RepairDetailModel's cost fields: labour (the staff's fee), materials (name, price, quantity, total_price) and the sum, handle_fee. */
    static JsonObject fees(JsonObject w) {
        BigDecimal labour = new BigDecimal(str(w, "fee")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal materials = BigDecimal.ZERO.setScale(2);
        JsonArray rows = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            BigDecimal total = new BigDecimal(str(m, "price")).multiply(new BigDecimal(str(m, "quantity"))).setScale(2, RoundingMode.HALF_UP);
            materials = materials.add(total);
            rows.add(obj("name", str(m, "name"), "price", str(m, "price"), "quantity", str(m, "quantity"), "total_price", total));
        }
        return obj("artificial_cost", labour, "material_cost", materials.toPlainString(), "handle_fee", labour.add(materials).toPlainString(),
                "sub_repair_materials", rows);
    }

    // ---- cancel, evaluate ----

    /** CancelOrderRequest: taskId, procInstId, type (complaints send only the taskId when they have one); an order still being handled can be rescinded. */
    private Resp cancel(Req r) {
        JsonObject byTask = r.s("procInstId") != null ? null : store.find("workOrders", "taskId", r.s("taskId"));
        JsonObject w = order(r, byTask != null ? str(byTask, "procInstId") : r.s("procInstId"));
        if (!"dealing".equals(str(w, "stateForC"))) throw refuse("工单当前状态不可撤销");
        setState(w, "rescinded", "撤销工单", str(w, "userName"), str(w, "mobile"), "客户撤销");
        return ok(true);
    }

    /** EvaluationRequest: bizData (return_score/return_result, or F_return_score/F_return_result for complaints) + doNextParam.taskId. */
    private Resp evaluate(Req r) {
        JsonObject body = r.json();
        JsonObject biz = body.has("bizData") && body.get("bizData").isJsonObject() ? body.getAsJsonObject("bizData") : new JsonObject();
        JsonObject next = body.has("doNextParam") && body.get("doNextParam").isJsonObject() ? body.getAsJsonObject("doNextParam") : new JsonObject();
        JsonObject w = store.find("workOrders", "taskId", str(next, "taskId"));
        if (w == null || !eq(w, "userId", r.userId())) throw refuse("工单不存在");
        if (!"no_appraise".equals(str(w, "stateForC"))) throw refuse("工单当前状态不可评价");
        String score = str(biz, "return_score") != null ? str(biz, "return_score") : str(biz, "F_return_score");
        String content = str(biz, "return_result") != null ? str(biz, "return_result") : str(biz, "F_return_result");
        if (score == null) throw refuse("请选择评分");
        w.add("evaluation", obj("score", score, "content", content, "time", Store.now()));
        setState(w, "closed", "客户评价", str(w, "userName"), str(w, "mobile"), content);
        return ok(true);
    }

    /** Staff side: acceptance -> dealing -> no_appraise (state may name the target, or payment with a labour fee and materials [{name, price, quantity}]); note is the handling result. */
    private Resp advance(Req r) {
        JsonObject w = store.find("workOrders", "procInstId", r.s("procInstId"));
        if (w == null) throw refuse("工单不存在");
        String state = r.s("state");
        if (state == null) state = "acceptance".equals(str(w, "state")) ? "dealing" : "no_appraise";
        JsonObject staff = handlerOf(w);
        w.addProperty("handlerId", str(staff, "id"));
        if ("dealing".equals(state)) w.addProperty("dealingTime", Store.now());
        if ("no_appraise".equals(state)) w.addProperty("handleResult", r.s("note") == null ? "已处理" : r.s("note"));
        if ("payment".equals(state)) {
            w.addProperty("fee", r.s("fee") == null ? "50.00" : r.s("fee"));
            w.add("materials", r.s("materials") == null ? new JsonArray() : JsonParser.parseString(r.s("materials")).getAsJsonArray());
        }
        setState(w, state, "dealing".equals(state) ? "派单处理" : "处理完成", str(staff, "fullname"), str(staff, "mobile"), r.s("note"));
        return ok(listItem(w));
    }

    private JsonObject handlerOf(JsonObject w) {
        JsonObject s = store.find("staff", "id", str(w, "handlerId"));
        if (s != null) return s;
        for (JsonObject x : store.rows("staff")) if (eq(x, "orgId", str(w, "orgId"))) return x;
        return obj("id", "", "fullname", "物业客服", "mobile", "4000000000", "jobName", "客服");
    }

    /** CurrentHandlerModel: fullname, jobName, mobile. */
    private Resp currentHandler(Req r) {
        JsonObject s = handlerOf(order(r, r.q("procInstId")));
        return ok(obj("fullname", str(s, "fullname"), "jobName", str(s, "jobName"), "mobile", str(s, "mobile")));
    }

    /** GetTelByInstIdModel (no fields read): the handler's phone. */
    private Resp phoneByInst(Req r) {
        JsonObject s = handlerOf(order(r, r.q("procInstId")));
        return ok(obj("mobile", str(s, "mobile"), "fullname", str(s, "fullname")));
    }

    /** TaskProgressModel: the user's open orders (topSize of them) as progress entries. */
    private Resp progress(Req r) {
        String uid = r.userId();
        Integer top = intOf(r.s("topSize"));
        JsonArray list = new JsonArray();
        int open = 0;
        List<JsonObject> all = store.rows("workOrders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i);
            if (!eq(w, "userId", uid) || "closed".equals(str(w, "state")) || "rescinded".equals(str(w, "state"))) continue;
            open++;
            if (top != null && list.size() >= top) continue;
            JsonArray points = new JsonArray();
            for (String[] s : STATES) if (!s[0].equals("rescinded")) points.add(obj("servicePointCode", s[0], "servicePointName", s[2]));
            list.add(obj("contactPhone", str(handlerOf(w), "mobile"), "servicePointCode", str(w, "state"), "servicePointContent", str(w, "content"),
                    "servicePointName", str(w, "stateName"), "servicePointVOList", points, "serviceStateCode", str(w, "stateForC"),
                    "serviceStateName", str(w, "stateNameForC"), "serviceTypeName", str(w, "typeName"), "tagKey", str(w, "type"),
                    "tagName", str(w, "typeName"), "codeName", "工单号", "code", str(w, "code"), "appRouter", route(w)));
        }
        return ok(obj("progressTotalNum", (double) open, "taskProgressVOList", list));
    }

    /** The detail screen's route as PlatformJumpUtil reads it: {"path": ..., "param": {"procInstId", "taskId"}}. */
    private static String route(JsonObject w) {
        String kind = str(w, "kind");
        String path = kind.equals("repair_indoor") ? "prinero://CInRepair/repairDetail" : kind.startsWith("repair") ? "prinero://COutRepair/repairDetail"
                : kind.equals("enquiry") ? "prinero://CEnquiry/enquiryDetail" : "prinero://CComplaint/orderDetail";
        return obj("path", path, "param", obj("procInstId", str(w, "procInstId"), "taskId", str(w, "taskId"))).toString();
    }
}
