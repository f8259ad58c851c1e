// Stand-in server, work orders: repair (indoor/outdoor), quick report, enquiry, complaint; lists, detail, flow, handler, evaluation, cancel, progress.
package com.prinero.post.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WorkOrderApi extends Api {
    static final String[][] STATES = {{"acceptance", "受理中"}, {"dealing", "处理中"}, {"no_appraise", "待评价"}, {"closed", "已关闭"}};
    static final Map<String, String> TYPE_NAMES = Store.map("repair_outdoor", "公区报修", "repair_indoor", "户内报修",
            "complain", "投诉", "enquiry", "咨询", "quick", "随手拍");
    /** The flow key each kind is listed under ("type" and "procDefKey" of a list item; the app compares them with R.string.type_*). */
    static final Map<String, String> FLOW_KEYS = Store.map("repair_outdoor", "customer_public_repair_flow", "repair_indoor", "customer_repair_flow",
            "complain", "customer_complain_flow", "enquiry", "customer_enquiry_flow", "quick", "customer_quick_report_flow");

    WorkOrderApi(Store store) {
        super(store);
    }

    @Override
    void register(StandInServer s) {
        s.route("POST", "/member/workOrder/customerRepair/v1/start", r -> create(r, null));
        s.route("POST", "/workOrder/workOrder/taskRun/v1/start", r -> create(r, "complain"));
        s.route("POST", "/workOrder/workOrder/quickReporting/v1/start", r -> create(r, "quick"));
        s.route("POST", "/workOrder/workOrder/enquiry/v1/start", r -> create(r, "enquiry"));
        s.route("POST", "/workOrder/workOrder/taskRun/v1/cancel", this::cancel);
        s.route("POST", "/workOrder/workOrder/taskRun/v1/complete", this::evaluate);
        s.route("POST", "/member/workOrder/taskRun/v1/complete", this::evaluate);
        s.route("POST", "/member/workOrder/task/v1/getWorkListBydefKey", r -> list(r, "repair"));
        s.route("POST", "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_complain_flow", r -> list(r, "complain"));
        s.route("POST", "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_enquiry_flow", r -> list(r, "enquiry"));
        s.route("POST", "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_repair_flow", r -> list(r, "repair"));
        s.route("POST", "/workOrder/workOrder/task/v1/getAllCustomerByCUser", r -> list(r, null));
        s.route("POST", "/workOrder/api/workorder/v1/bpmTaskPending/queryAppListForC", r -> list(r, null));
        s.route("GET", "/bpm-runtime/runtime/instance/v1/getInstBOForApp", r -> ok(detail(order(r, r.s("proInstId", "procInstId")))));
        s.route("GET", "/workOrder/workOrder/task/v1/getCurrentHandler", this::currentHandler);
        s.route("GET", "/workOrder/workOrder/task/v1/getCompleteFlow", r -> ok(order(r, r.s("procInstId", "proInstId")).get("flow")));
        s.route("GET", "/member/workOrder/queryUserPhoneByInsId", this::phoneByInst);
        s.route("GET", "/workOrder/workOrder/repairType/v1/getIndoorRepairType", r -> ok(obj("dataKey", "indoor", "dataName", "户内报修",
                "children", arr(store.rows("repairTypes")))));
        s.route("POST", "/workOrder/api/workorder/v1/taskProgress/query", this::progress);
        // the staff side, for tests and the README: move an order on (dealing, no_appraise)
        s.route("POST", "/stub/workOrder/advance", this::advance);
    }

    private static String typeOf(JsonObject biz, JsonObject body, String given) {
        if (given != null && !"complain".equals(given)) return given;
        String key = String.valueOf(str(body, "defKey")) + str(body, "flowKey") + str(body, "type") + str(biz, "type");
        if (key.contains("enquiry") || key.contains("consult") || key.contains("inquiry")) return "enquiry";
        if ("complain".equals(given)) return "complain";
        return "indoor".equals(str(biz, "areaId")) ? "repair_indoor" : "repair_outdoor";
    }

    private Resp create(Req r, String kind) {
        JsonObject u = r.user();
        JsonObject body = r.json();
        JsonObject biz = body.has("bizData") && body.get("bizData").isJsonObject() ? body.getAsJsonObject("bizData") : body;
        String type = typeOf(biz, body, kind);
        String content = str(biz, "content");
        if (content == null) throw refuse("请输入描述内容");
        String phone = str(biz, "mobile") != null ? str(biz, "mobile") : str(biz, "contactPhone");
        if (phone == null) phone = str(u, "mobile");
        String houseId = str(biz, "houseId");
        JsonObject house = houseId == null ? null : store.find("houses", "houseId", houseId);
        String divideId = str(biz, "communityId") != null ? str(biz, "communityId") : str(biz, "divideId");
        if (divideId == null && house != null) divideId = str(house, "divideId");
        JsonObject divide = store.find("divides", "divideId", divideId);
        String id = store.newId();
        JsonObject w = new JsonObject();
        w.add("biz", biz.deepCopy());
        w.addProperty("id", id);
        w.addProperty("procInstId", "P" + id);
        w.addProperty("taskId", "T" + id);
        w.addProperty("nodeId", "acceptance");
        w.addProperty("code", "GD" + id);
        w.addProperty("kind", type);
        w.addProperty("type", FLOW_KEYS.get(type));
        w.addProperty("procDefKey", FLOW_KEYS.get(type));
        w.addProperty("typeName", TYPE_NAMES.get(type));
        w.addProperty("content", content);
        w.addProperty("userId", str(u, "userId"));
        w.addProperty("mobile", phone);
        w.addProperty("userName", str(biz, "userName") != null ? str(biz, "userName") : str(biz, "reportUser") != null ? str(biz, "reportUser") : str(u, "fullname"));
        String anon = str(biz, "anonymous") != null ? str(biz, "anonymous") : str(biz, "isAnonymity");
        w.addProperty("anonymous", "1".equals(anon) ? 1 : 0);
        w.addProperty("divideId", divideId);
        w.addProperty("orgId", divide == null ? str(biz, "orgId") : str(divide, "orgId"));
        w.addProperty("communityName", divide == null ? str(biz, "divideName") : str(divide, "divName"));
        w.addProperty("houseId", houseId);
        w.addProperty("house", house == null ? str(biz, "house") : str(house, "houseName"));
        w.addProperty("houseCode", house == null ? str(biz, "houseCode") : str(house, "houseCode"));
        w.addProperty("buildingName", house == null ? str(biz, "buildingName") : str(house, "buildingName"));
        w.addProperty("buildingId", house == null ? str(biz, "buildingId") : str(house, "buildingId"));
        w.addProperty("faultArea", str(biz, "faultArea"));
        w.addProperty("nightService", str(biz, "nightService") == null ? "0" : str(biz, "nightService"));
        w.addProperty("images", str(biz, "imageList") != null ? str(biz, "imageList") : str(biz, "attachment"));
        w.addProperty("time", Store.now());
        w.add("flow", new JsonArray());
        setState(w, "acceptance", "提交工单", str(u, "fullname"), content);
        store.table("workOrders").add(w);
        return ok(obj("procInstId", w.get("procInstId"), "proInstId", w.get("procInstId"), "taskId", w.get("taskId"), "id", id,
                "code", w.get("code"), "isWorkTime", true));
    }

    private void setState(JsonObject w, String state, String step, String who, String note) {
        String name = state;
        for (String[] s : STATES) if (s[0].equals(state)) name = s[1];
        w.addProperty("stateForC", state);
        w.addProperty("stateNameForC", name);
        w.addProperty("state", state);
        w.addProperty("stateName", name);
        w.addProperty("nodeId", state);
        w.getAsJsonArray("flow").add(obj("nodeName", step, "name", step, "state", state, "stateName", name, "handler", who,
                "handlerName", who, "userName", who, "opinion", note, "content", note, "time", Store.now(), "createTime", Store.now()));
    }

    private JsonObject order(Req r, String procInstId) {
        JsonObject u = r.user();
        JsonObject w = store.find("workOrders", "procInstId", procInstId);
        if (w == null) w = store.find("workOrders", "id", procInstId);
        if (w == null || !eq(w, "userId", str(u, "userId"))) throw refuse("工单不存在");
        return w;
    }

    /** WorkOrderRecordModel. */
    static JsonObject listItem(JsonObject w) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"communityName", "typeName", "type", "anonymous", "buildingName", "code", "content", "house", "houseCode",
                "id", "nodeId", "procInstId", "state", "stateName", "taskId", "time", "stateNameForC", "stateForC", "faultArea", "nightService",
                "procDefKey"}) {
            o.add(f, w.get(f) == null || w.get(f).isJsonNull() ? new com.google.gson.JsonPrimitive("") : w.get(f));
        }
        o.add("dk", w.get("buildingName"));
        o.add("night_service", w.get("nightService"));
        o.addProperty("nightService", "1".equals(str(w, "nightService")) ? "是" : "否");
        o.addProperty("F_handle_result", "");
        return o;
    }

    private Resp list(Req r, String kind) {
        String uid = r.userId();
        String state = r.s("stateForC", "state");
        String area = "repair".equals(kind) ? r.s("bxAreaId") : null;
        String typeAll = r.s("typeAll");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = store.rows("workOrders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i);
            String type = str(w, "kind");
            if (!eq(w, "userId", uid)) continue;
            if (kind != null && !type.startsWith(kind)) continue;
            if (area != null && !type.equals("repair_" + area)) continue;
            if (typeAll != null && (TYPE_NAMES.containsKey(typeAll) || FLOW_KEYS.containsValue(typeAll))
                    && !type.equals(typeAll) && !eq(w, "type", typeAll)) continue;
            if (typeAll != null && typeAll.equals("repair") && !type.startsWith("repair")) continue;
            if (state != null && !eq(w, "stateForC", state)) continue;
            rows.add(listItem(w));
        }
        return ok(page(rows, r));
    }

    /** The detail as RepairDetailModel (bx_*) and ComplainDetailModel (F_ts_*) read it. */
    static JsonObject detail(JsonObject w) {
        JsonObject biz = w.getAsJsonObject("biz");
        JsonObject ev = w.has("evaluation") ? w.getAsJsonObject("evaluation") : new JsonObject();
        String[][] f = {
                {"community_name", str(w, "communityName")}, {"unit_name", str(biz, "unitName")}, {"house_code", str(w, "houseCode")},
                {"bx_appoint_time_period", str(biz, "appointTimePeriod")}, {"bx_appoint_time", str(biz, "appointTime")},
                {"state", str(w, "state")}, {"state_for_c", str(w, "stateForC")}, {"state_name_for_c", str(w, "stateNameForC")},
                {"bx_user", str(w, "userName")}, {"bx_recorder", str(w, "userName")}, {"bx_mobile", str(w, "mobile")}, {"bx_time", str(w, "time")},
                {"bx_user_id", str(w, "userId")}, {"bx_code", str(w, "code")}, {"bx_way", "APP"}, {"bx_content", str(w, "content")},
                {"bx_attachment", str(w, "images")}, {"bx_house", str(w, "house")}, {"bx_house_id", str(w, "houseId")},
                {"bx_dk", str(w, "buildingName")}, {"bx_dk_id", str(w, "buildingId")}, {"building_name", str(w, "buildingName")},
                {"bx_cate_lv1", str(biz, "cateLv1")}, {"bx_cate_lv2", str(biz, "cateLv2")}, {"bx_cate_lv3", str(biz, "cateLv3")},
                {"bx_area", str(biz, "area")}, {"fault_area", str(w, "faultArea")}, {"community_id", str(w, "divideId")},
                {"proc_inst_id_", str(w, "procInstId")}, {"id_", str(w, "id")}, {"ref_id_", str(w, "id")},
                {"night_service", str(w, "nightService")}, {"return_score", str(ev, "score")}, {"return_result", str(ev, "content")},
                {"F_return_score", str(ev, "score")}, {"F_return_result", str(ev, "content")},
                {"F_ts_content", str(w, "content")}, {"F_ts_attachment", str(w, "images")}, {"F_ts_mobile", str(w, "mobile")},
                {"F_ts_user", str(w, "userName")}, {"F_ts_user_id", str(w, "userId")}, {"F_ts_house", str(w, "house")},
                {"F_ts_house_id", str(w, "houseId")}, {"F_ts_dk_id", str(w, "buildingId")}, {"F_ts_time", str(w, "time")},
                {"F_ts_code", str(w, "code")}, {"F_handle_result", ""}, {"handle_result", ""}, {"handle_is_paid", "0"},
                {"complain_type", str(biz, "complainType")}, {"complain_employee_id", str(biz, "employeeId")},
                {"complain_employee", str(biz, "employeeName")}, {"F_unsatisfy_version", str(biz, "unsatisfyVersion")},
                {"original_id", str(biz, "originalId")}, {"is_yg_work_order", "0"}, {"u_project", str(w, "communityName")},
        };
        JsonObject o = new JsonObject();
        for (String[] kv : f) o.addProperty(kv[0], kv[1] == null ? "" : kv[1]);
        for (String k : new String[]{"handle_receipt_no", "return_user", "return_time", "handle_man_hour", "work_ascription", "handle_pay_time",
                "u_city_area", "u_region", "assign_grab_user", "pd_user_id", "bx_property_ass", "handle_time", "handle_user", "pd_remark",
                "receive_user", "joint_processor", "grid_name", "handle_pay_type", "c_deadline_time", "handle_attach", "handle_fee", "yg_order_code",
                "material_cost"}) {
            if (!o.has(k)) o.addProperty(k, "");
        }
        o.addProperty("anonymous", w.get("anonymous").getAsInt());
        o.add("sub_repair_materials", new JsonArray());
        o.addProperty("type", str(w, "type"));
        o.addProperty("procDefKey", str(w, "type"));
        o.addProperty("taskId", str(w, "taskId"));
        return o;
    }

    private Resp cancel(Req r) {
        JsonObject w = order(r, r.s("procInstId", "proInstId", "taskId"));
        String st = str(w, "stateForC");
        if (!"acceptance".equals(st) && !"dealing".equals(st)) throw refuse("工单当前状态不可撤销");
        setState(w, "closed", "撤销工单", str(w, "userName"), r.s("reason", "content"));
        w.addProperty("stateNameForC", "已撤销");
        w.addProperty("cancelled", true);
        return ok(true);
    }

    /** EvaluationRequest: bizData (score, content, tags) + doNextParam; only an order waiting for evaluation takes one. */
    private Resp evaluate(Req r) {
        JsonObject body = r.json();
        JsonObject biz = body.has("bizData") && body.get("bizData").isJsonObject() ? body.getAsJsonObject("bizData") : body;
        JsonObject next = body.has("doNextParam") && body.get("doNextParam").isJsonObject() ? body.getAsJsonObject("doNextParam") : body;
        String id = str(next, "procInstId") != null ? str(next, "procInstId") : str(body, "procInstId");
        if (id == null) id = str(next, "taskId") != null ? str(next, "taskId") : str(body, "taskId");
        JsonObject w = store.find("workOrders", "taskId", id);
        if (w == null) w = order(r, id);
        else if (!eq(w, "userId", r.userId())) throw refuse("工单不存在");
        if (!"no_appraise".equals(str(w, "stateForC"))) throw refuse("工单当前状态不可评价");
        String score = null;
        for (String k : new String[]{"score", "return_score", "F_return_score", "star", "evaluateScore"}) if (score == null) score = str(biz, k);
        String content = null;
        for (String k : new String[]{"content", "return_result", "F_return_result", "evaluateContent", "opinion"}) if (content == null) content = str(biz, k);
        w.add("evaluation", obj("score", score, "content", content, "raw", biz.deepCopy(), "time", Store.now()));
        setState(w, "closed", "评价", str(w, "userName"), content);
        return ok(true);
    }

    private Resp advance(Req r) {
        JsonObject w = store.find("workOrders", "procInstId", r.s("procInstId"));
        if (w == null) throw refuse("工单不存在");
        String state = r.s("state");
        if (state == null) state = "acceptance".equals(str(w, "stateForC")) ? "dealing" : "no_appraise";
        JsonObject staff = handlerOf(w);
        w.addProperty("handlerId", str(staff, "id"));
        setState(w, state, "dealing".equals(state) ? "派单处理" : "处理完成", str(staff, "fullname"), r.s("note"));
        return ok(listItem(w));
    }

    private JsonObject handlerOf(JsonObject w) {
        JsonObject s = store.find("staff", "id", str(w, "handlerId"));
        if (s != null) return s;
        for (JsonObject x : store.rows("staff")) if (eq(x, "orgId", str(w, "orgId"))) return x;
        return obj("id", "", "fullname", "物业客服", "mobile", "4000000000", "jobName", "客服");
    }

    private Resp currentHandler(Req r) {
        JsonObject w = order(r, r.s("procInstId", "proInstId"));
        JsonObject s = handlerOf(w);
        return ok(obj("id", str(s, "id"), "fullname", str(s, "fullname"), "mobile", str(s, "mobile"), "jobName", str(s, "jobName"),
                "photo", str(s, "photo")));
    }

    private Resp phoneByInst(Req r) {
        JsonObject w = order(r, r.s("procInstId"));
        JsonObject s = handlerOf(w);
        return ok(obj("mobile", str(s, "mobile"), "phone", str(s, "mobile"), "fullname", str(s, "fullname"), "userName", str(s, "fullname")));
    }

    /** TaskProgressModel: the user's open orders as progress entries. */
    private Resp progress(Req r) {
        String uid = r.userId();
        Integer top = intOf(r.s("topSize"));
        JsonArray list = new JsonArray();
        List<JsonObject> all = store.rows("workOrders");
        for (int i = all.size() - 1; i >= 0 && (top == null || list.size() < top); i--) {
            JsonObject w = all.get(i);
            if (!eq(w, "userId", uid) || "closed".equals(str(w, "stateForC"))) continue;
            JsonArray points = new JsonArray();
            for (String[] s : STATES) points.add(obj("servicePointCode", s[0], "servicePointName", s[1]));
            list.add(obj("contactPhone", str(handlerOf(w), "mobile"), "servicePointCode", str(w, "stateForC"), "servicePointContent", str(w, "content"),
                    "servicePointName", str(w, "stateNameForC"), "servicePointVOList", points, "serviceStateCode", str(w, "stateForC"),
                    "serviceStateName", str(w, "stateNameForC"), "serviceTypeName", str(w, "typeName"), "tagKey", str(w, "type"),
                    "tagName", str(w, "typeName"), "codeName", "工单号", "code", str(w, "code"), "appRouter", route(w)));
        }
        return ok(obj("progressTotalNum", (double) list.size(), "taskProgressVOList", list));
    }

    private static String route(JsonObject w) {
        String type = str(w, "kind");
        String path = type.equals("repair_indoor") ? "prinero://CInRepair/repairDetail" : type.startsWith("repair") ? "prinero://COutRepair/repairDetail"
                : type.equals("enquiry") ? "prinero://CEnquiry/enquiryDetail" : "prinero://CComplaint/orderDetail";
        JsonObject o = obj("path", path, "procInstId", str(w, "procInstId"), "taskId", str(w, "taskId"));
        return o.toString();
    }
}
