// Stand-in server, the rest: greatwall parking and visitor passes ({result:"100", msg, data}), the QR door code, image upload and the server's own /stub paths.
package com.prinero.post.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

final class MiscApi extends Api {
    private final SecureRandom random = new SecureRandom();
    private final StandInServer server;

    MiscApi(Store store, StandInServer server) {
        super(store);
        this.server = server;
    }

    @Override
    void register(StandInServer s) {
        s.route("GET", "/stub/sms", r -> {
            String phone = r.q("phone");
            return Resp.json(200, obj("phone", phone, "code", store.lastSms(phone), "log", store.smsFor(phone)));
        });
        s.route("GET", "/stub/health", r -> Resp.json(200, obj("ok", true)));
        // the latest release: ?versionCode=73&version=1.4.23 (an update for the app's check; &hasNewVersion=false: none)
        s.route("POST", "/stub/appVersion", r -> {
            JsonObject v = store.setting("appVersion");
            v.addProperty("versionCode", intOf(r.q("versionCode")));
            v.addProperty("version", r.q("version"));
            v.addProperty("versionName", r.q("version"));
            v.addProperty("hasNewVersion", !"false".equals(r.q("hasNewVersion")));
            v.addProperty("content", "新版本 " + r.q("version"));
            return Resp.json(200, v);
        });
        // a message for a user: ?userId=&subject=&content=&isImportant=1 (the message centre then lists it unread)
        s.route("POST", "/stub/message", r -> {
            String id = store.newId();
            JsonObject m = obj("id", id, "portalMessageLogId", "log" + id, "userId", r.q("userId"), "subject", r.q("subject"),
                    "content", r.q("content"), "noticeType", r.q("noticeType") == null ? "property_notice" : r.q("noticeType"), "isImportant", r.q("isImportant") == null ? "0" : r.q("isImportant"),
                    "createTime", Store.now(), "updateTime", Store.now(), "type", "1", "textType", "text");
            store.table("messages").add(m);
            return Resp.json(200, m);
        });
        // a community's door entry in the app menu: ?divideId=&innerLinkPath=&moduleCode=&outLinkPath= (replaces its entries)
        s.route("POST", "/stub/appMenu", r -> {
            String divideId = r.q("divideId");
            store.table("appMenus").removeIf(m -> eq(m, "divideId", divideId));
            JsonObject m = obj("appCode", "yyyz", "divideId", divideId, "moduleCode", r.q("moduleCode") == null ? "mj" : r.q("moduleCode"),
                    "moduleName", "门禁", "innerLinkPath", r.q("innerLinkPath"), "outLinkPath", r.q("outLinkPath") == null ? "" : r.q("outLinkPath"),
                    "appRouter", obj("path", r.q("innerLinkPath")).toString(), "moduleParam", "", "sort", 1);
            store.table("appMenus").add(m);
            return Resp.json(200, m);
        });
        s.route("POST", "/wx/device/create/QRCode", this::qrCode);
        s.route("POST", "/member/portal/system/file/v1/upload", this::upload);
        s.route("POST", "/upload", this::upload);
        s.prefix("GET", "/stub/files/", this::file);
        s.route("POST", "/greatwall/CommunityInfo", this::communityInfo);
        s.route("POST", "/greatwall/AddGuestInfoNew", this::addGuest);
        s.route("POST", "/greatwall/ParkingFeeInfo", this::parkingFeeInfo);
        s.route("POST", "/greatwall/ParkingFeeOrder", this::parkingFeeOrder);
        s.route("POST", "/greatwall/TemporaryParkingOrder", this::temporaryOrder);
    }

    // ---- QR door code: BaseResponse with code "0" and data {code} ----

    private Resp qrCode(Req r) {
        JsonObject u = store.userByToken(r.header("token"));
        if (u == null) u = store.userByToken(r.token());
        if (u == null) throw new Unauthorized();
        String houseId = r.s("houseId");
        if (houseId == null || store.find("houses", "houseId", houseId) == null) {
            JsonObject f = fail("404", "请先选择房屋");
            return Resp.json(200, f);
        }
        String code = "GMT" + houseId + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "-" + (System.currentTimeMillis() / 1000 + 300);
        JsonObject data = obj("code", code, "houseId", houseId, "userId", str(u, "userId"), "expireTime", System.currentTimeMillis() + 300_000L);
        store.table("doorCodes").add(data);
        JsonObject o = envelope(true, "0", "操作成功", data);
        o.add("data", data);
        return Resp.json(200, o);
    }

    // ---- upload: stores the bytes (the first file part of a multipart body, or the raw body) ----

    private Resp upload(Req r) {
        String ct = r.header("Content-Type");
        byte[] bytes = r.body;
        String type = ct == null ? "application/octet-stream" : ct;
        String name = "file";
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            Object[] part = firstFilePart(r.body, ct);
            if (part == null) throw refuse("没有上传文件");
            bytes = (byte[]) part[0];
            type = (String) part[1];
            name = (String) part[2];
        }
        if (bytes.length == 0) throw refuse("没有上传文件");
        String id = store.newId();
        store.uploads.put(id, new Object[]{type, bytes});
        // PicUrlModel: id, name, path (a path on this server, joined to the base URL by HttpUrlUtil), size
        return ok(obj("id", id, "name", name, "path", "/stub/files/" + id, "size", String.valueOf(bytes.length)));
    }

    /** {bytes, contentType, filename} of the first part with a filename (or the first part). */
    static Object[] firstFilePart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        Object[] first = null;
        int at = s.indexOf(delim);
        while (at >= 0) {
            int start = at + delim.length();
            if (s.startsWith("--", start)) break;
            int next = s.indexOf(delim, start);
            if (next < 0) break;
            String part = s.substring(start, next);
            int h = part.indexOf("\r\n\r\n");
            if (h >= 0) {
                String headers = part.substring(0, h);
                String data = part.substring(h + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String type = "application/octet-stream";
                String name = "file";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                    int fn = line.indexOf("filename=\"");
                    if (fn >= 0) name = line.substring(fn + 10, line.indexOf('"', fn + 10));
                }
                Object[] p = {data.getBytes(StandardCharsets.ISO_8859_1), type, name};
                if (headers.contains("filename=")) return p;
                if (first == null) first = p;
            }
            at = next;
        }
        return first;
    }

    private Resp file(Req r) {
        Object[] f = store.uploads.get(r.rest);
        if (f == null) {
            // the images that the seed names (the start-up ad): shipped with the stand-in under /files
            try (java.io.InputStream in = MiscApi.class.getResourceAsStream("/files/" + r.rest)) {
                if (in != null) return new Resp(200, "image/png", in.readAllBytes());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (f == null) return Resp.json(404, fail("404", "文件不存在"));
        return new Resp(200, (String) f[0], (byte[]) f[1]);
    }

    // ---- greatwall: {result:"100" ok, msg, data}; JSON bodies come as {"data":{...}} ----

    static Resp gw(String result, String msg, JsonElement data) {
        return Resp.json(200, obj("result", result, "msg", msg, "data", data));
    }

    private JsonObject gwData(Req r) {
        JsonObject b = r.json();
        JsonObject d = b.has("data") && b.get("data").isJsonObject() ? b.getAsJsonObject("data").deepCopy() : b.deepCopy();
        for (java.util.Map.Entry<String, String> q : r.query.entrySet()) if (!d.has(q.getKey())) d.addProperty(q.getKey(), q.getValue());
        return d;
    }

    /** A resident of the app, or a parking card holder of greatwall's own. */
    private boolean knownPhone(String phone) {
        return phone != null && (store.userByPhone(phone) != null || store.find("parkingCards", "phone", phone) != null);
    }

    /** A community ("gwCommunities": commId, commName, bleContent) with the phone's parking cards as ParkingCardInfo rows in mCardInfos. */
    private Resp communityInfo(Req r) {
        JsonObject d = gwData(r);
        String phone = str(d, "userTelephone");
        if (!knownPhone(phone)) return gw("400", "登录超时，请重新登录", null);
        JsonObject c = store.find("gwCommunities", "commId", str(d, "commId"));
        if (c == null) return gw("101", "未找到该小区", null);
        JsonArray cards = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonObject p : store.rows("parkingCards")) {
            if (!eq(p, "commId", str(c, "commId")) || !eq(p, "phone", phone)) continue;
            long days = java.time.temporal.ChronoUnit.DAYS.between(today,
                    java.time.LocalDate.parse(str(p, "timeExpired"), java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
            cards.add(obj("commId", str(p, "commId"), "plateNumber", str(p, "plateNumber"), "isLate", days < 0 ? 0 : 1,
                    "timeDays", "剩余" + days + "天", "isLock", str(p, "isLock"), "callPhone", str(p, "callPhone")));
        }
        return gw("100", "成功", merge(c.deepCopy(), obj("mCardInfos", cards)));
    }

    private Resp addGuest(Req r) {
        JsonObject d = gwData(r);
        if (!knownPhone(str(d, "userTelephone"))) return gw("400", "登录超时，请重新登录", null);
        if (str(d, "guestName") == null || str(d, "guestPhone") == null) return gw("101", "请填写访客姓名和手机号", null);
        String ct = r.header("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            Object[] part = firstFilePart(r.body, ct);
            if (part != null) {
                String id = store.newId();
                store.uploads.put(id, new Object[]{part[1], part[0]});
                d.addProperty("image", server.baseUrl() + "stub/files/" + id);
            }
        }
        String qr = "GW" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        JsonArray pwds = new JsonArray();
        for (JsonObject g : store.rows("gates")) {
            if (str(g, "commId") == null || eq(g, "commId", str(d, "commId"))) {
                pwds.add(obj("gate_desc", str(g, "gate_desc"), "gate_pwd", String.format("%06d", random.nextInt(1_000_000))));
            }
        }
        d.addProperty("guestQrCode", qr);
        d.add("vistorPwd", pwds);
        store.table("guests").add(d);
        return gw("100", "成功", obj("guestQrCode", qr, "vistorPwd", pwds));
    }

    private JsonObject card(JsonObject d) {
        String plate = str(d, "plateNumber") != null ? str(d, "plateNumber") : str(d, "plate_no");
        for (JsonObject c : store.rows("parkingCards")) {
            if (eq(c, "plateNumber", plate) && (str(d, "commId") == null || eq(c, "commId", str(d, "commId")))) return c;
        }
        return null;
    }

    private Resp parkingFeeInfo(Req r) {
        JsonObject d = gwData(r);
        if (!knownPhone(str(d, "userTelephone"))) return gw("400", "登录超时，请重新登录", null);
        JsonObject c = card(d);
        if (c == null) return gw("101", "未找到该车辆的月卡", null);
        return gw("100", "成功", obj("plate_no", str(c, "plateNumber"), "owner_name", str(c, "ownerName"), "time_expired", str(c, "timeExpired"),
                "time_start", str(c, "timeStart"), "fee_unitlist", c.get("feeUnits")));
    }

    /** Creates an unpaid order and answers the pay-channel data for the chosen method (0 Alipay, 1 UnionPay, 2 WeChat, 3 stored-value card). */
    private Resp order(JsonObject d, String kind, long totalFen) {
        String id = store.newId();
        String method = str(d, "paymentMethod") == null ? "2" : str(d, "paymentMethod");
        JsonObject order = merge(d.deepCopy(), obj("orderId", id, "kind", kind, "totalFee", totalFen / 100.0, "payState", "unpaid", "createTime", Store.now()));
        store.table("parkingOrders").add(order);
        switch (method) {
            case "0":
                return gw("100", "成功", obj("transactionId", id, "totalFee", totalFen / 100.0, "subject", "停车缴费", "body", kind,
                        "sellerEmail", "", "partner", "", "notifyUrl", "", "privateKey", ""));
            case "1":
                return gw("100", "成功", obj("tn", "TN" + id));
            case "3":
                return gw("101", "储值卡支付未完成，订单未支付", null);
            default:
                return gw("100", "成功", obj("prepay_id", "wx" + id, "appid", "", "apikey", "", "mchid", "", "orderId", id));
        }
    }

    private Resp parkingFeeOrder(Req r) {
        JsonObject d = gwData(r);
        if (!knownPhone(str(d, "userTelephone"))) return gw("400", "登录超时，请重新登录", null);
        JsonObject c = card(d);
        if (c == null) return gw("101", "未找到该车辆的月卡", null);
        long fen = 0;
        Integer n = intOf(str(d, "fee_number"));
        for (JsonElement u : c.getAsJsonArray("feeUnits")) {
            String[] p = u.getAsString().split("/");
            if (p[0].equals(str(d, "feeUnitId"))) fen = Long.parseLong(p[1]) * (n == null ? 1 : n);
        }
        if (fen == 0) return gw("101", "请选择缴费标准", null);
        return order(d, "monthly", fen);
    }

    private Resp temporaryOrder(Req r) {
        JsonObject d = gwData(r);
        if (!knownPhone(str(d, "userTelephone"))) return gw("400", "登录超时，请重新登录", null);
        Double fee = null;
        try {
            fee = Double.valueOf(str(d, "total_fee"));
        } catch (RuntimeException ignored) {
        }
        if (fee == null || fee <= 0) return gw("101", "订单金额有误", null);
        return order(d, "temporary", Math.round(fee * 100));
    }
}
