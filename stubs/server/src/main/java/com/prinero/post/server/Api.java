// Stand-in server plumbing: request/response, the app's envelopes (BaseResponse, ss-yun, fee cloud) and paging.
package com.prinero.post.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

abstract class Api {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    /** Unknown or expired token on an authenticated path: HTTP 401. */
    static final class Unauthorized extends RuntimeException {
    }

    /** A refusal that answers HTTP 200 with the given body (wrong code, password, ...). */
    static final class Refused extends RuntimeException {
        final JsonObject body;

        Refused(JsonObject body) {
            super(body.toString());
            this.body = body;
        }
    }

    final Store store;

    Api(Store store) {
        this.store = store;
    }

    abstract void register(StandInServer s);

    static final class Req {
        final Store store;
        final HttpExchange ex;
        final byte[] body;
        final Map<String, String> query = new LinkedHashMap<>();
        String rest = "";
        private JsonObject json;

        Req(Store store, HttpExchange ex, byte[] body) {
            this.store = store;
            this.ex = ex;
            this.body = body;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = i < 0 ? kv : kv.substring(0, i);
                    String v = i < 0 ? "" : kv.substring(i + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The JSON body (an object; empty when the body is empty or not JSON). */
        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{")) {
                    try {
                        json = JsonParser.parseString(s).getAsJsonObject();
                    } catch (RuntimeException ignored) {
                    }
                }
            }
            return json;
        }

        /** The Query body's params (list requests: {"pageBean":{...},"params":{...}}), or an empty object. */
        JsonObject params() {
            JsonElement p = json().get("params");
            return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        }

        /** String field from the body, the Query body's params or the query string: first of the names that has a value. */
        String s(String... names) {
            for (String n : names) {
                String v = str(json(), n);
                if (v == null) v = str(params(), n);
                if (v == null) v = q(n);
                if (v != null) return v;
            }
            return null;
        }

        /** FenritorHttpService sends "Authorization: Bearer <token>"; the fee cloud and the QR door send a "token" header. */
        String token() {
            String t = header("Authorization");
            if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
            else t = null;
            if (t == null || t.trim().isEmpty()) t = header("token");
            return t == null ? null : t.trim();
        }

        /** The signed-in user, or 401. */
        JsonObject user() {
            JsonObject u = store.userByToken(token());
            if (u == null) throw new Unauthorized();
            return u;
        }

        String userId() {
            return str(user(), "userId");
        }

        /** Page numbers from 1: pageBean.page of a Query body, else page of a PageBean-shaped body. */
        int page() {
            Integer p = intOf(str(pageBean(), "page"));
            if (p == null) p = intOf(str(json(), "page"));
            return p == null ? 1 : p;
        }

        int pageSize() {
            Integer p = intOf(str(pageBean(), "pageSize"));
            if (p == null) p = intOf(str(json(), "pageSize"));
            return p == null ? 10 : p;
        }

        private JsonObject pageBean() {
            JsonElement pb = json().get("pageBean");
            return pb != null && pb.isJsonObject() ? pb.getAsJsonObject() : null;
        }
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] bytes;

        Resp(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, "application/json;charset=UTF-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- BaseResponse: state, code, msg, value (data carries the same value for callers that read getData) ----

    static JsonObject envelope(boolean state, String code, String msg, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("value", value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    static Resp ok(Object value) {
        return Resp.json(200, envelope(true, "200", "操作成功", tree(value)));
    }

    static JsonObject fail(String code, String msg) {
        return envelope(false, code, msg, null);
    }

    /** A refusal the app reads as BaseResponse state false + msg. */
    static Refused refuse(String msg) {
        return new Refused(fail("400", msg));
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    /** PageResult: rows, total, page, pageSize (page numbers from 1; page 0 or size 0 means all). */
    static JsonObject page(List<JsonObject> all, Req r) {
        int page = r.page(), size = r.pageSize();
        JsonArray rows = new JsonArray();
        int from = page <= 1 || size <= 0 ? 0 : (page - 1) * size;
        int to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
        if (page == 0 || size == 0) {
            from = 0;
            to = all.size();
        }
        for (int i = from; i < to; i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("total", all.size());
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        return o;
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) return null;
        JsonElement e = o.get(name);
        if (!e.isJsonPrimitive()) return e.toString();
        String s = e.getAsString();
        return s.isEmpty() ? null : s;
    }

    static Integer intOf(String s) {
        if (s == null) return null;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (p.test(o)) out.add(o);
        return out;
    }

    static boolean eq(JsonObject o, String field, String value) {
        return value != null && value.equals(str(o, field));
    }

    /** Copies every field of src into dst. */
    static JsonObject merge(JsonObject dst, JsonObject src) {
        if (src != null) for (Map.Entry<String, JsonElement> e : src.entrySet()) dst.add(e.getKey(), e.getValue());
        return dst;
    }
}
