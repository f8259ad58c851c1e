// Stand-in server state: tables loaded from seed.json, users, tokens, SMS codes and uploads, all in memory.
package com.prinero.post.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    static final long TOKEN_TTL = 24L * 3600 * 1000;
    static final long SMS_TTL = 5L * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1_000_000 * 1000);
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final JsonObject settings;
    private final Map<String, Object[]> tokens = new ConcurrentHashMap<>();      // token -> {userId, expiresAt}
    private final Map<String, Object[]> sms = new ConcurrentHashMap<>();         // phone -> {code, expiresAt}
    final List<JsonObject> smsLog = new ArrayList<>();
    final Map<String, Object[]> uploads = new ConcurrentHashMap<>();             // id -> {contentType, bytes}

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing from the classpath");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
                tables.put(e.getKey(), java.util.Collections.synchronizedList(rows));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // seeded passwords are plain text in the seed; the server keeps their md5 as the app sends it
        for (JsonObject u : table("users")) {
            String pw = Api.str(u, "password");
            u.remove("password");
            if (pw != null) u.addProperty("passwordMd5", md5(pw));
        }
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** A snapshot of a table, safe to iterate. */
    List<JsonObject> rows(String name) {
        List<JsonObject> t = table(name);
        synchronized (t) {
            return new ArrayList<>(t);
        }
    }

    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : rows(table)) if (value.equals(Api.str(o, field))) return o;
        return null;
    }

    JsonObject setting(String name) {
        JsonElement e = settings.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app sends md5 (lower-case hex) for password login; a plain password is hashed here. */
    static String asMd5(String pw) {
        return pw != null && pw.matches("[0-9a-fA-F]{32}") ? pw.toLowerCase() : pw == null ? null : md5(pw);
    }

    // ---- users and tokens ----

    JsonObject userByPhone(String phone) {
        if (phone == null) return null;
        for (JsonObject u : rows("users")) {
            if (phone.equals(Api.str(u, "mobile")) || phone.equals(Api.str(u, "account"))) return u;
        }
        return null;
    }

    JsonObject userById(String id) {
        return find("users", "userId", id);
    }

    JsonObject createUser(String phone) {
        JsonObject u = new JsonObject();
        String id = newId();
        u.addProperty("userId", id);
        u.addProperty("id", id);
        u.addProperty("account", phone);
        u.addProperty("mobile", phone);
        u.addProperty("phone", phone);
        u.addProperty("fullname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("createTime", now());
        u.addProperty("status", 1);
        u.addProperty("newUser", true);
        table("users").add(u);
        return u;
    }

    String issueToken(String userId) {
        return issueToken(userId, "");
    }

    String issueToken(String userId, String prefix) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String t = prefix + String.format("%032x", new BigInteger(1, b));
        tokens.put(t, new Object[]{userId, System.currentTimeMillis() + TOKEN_TTL});
        return t;
    }

    JsonObject userByToken(String token) {
        if (token == null) return null;
        Object[] t = tokens.get(token);
        if (t == null) return null;
        if ((long) t[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return userById((String) t[0]);
    }

    void expireToken(String token) {
        if (token != null) tokens.remove(token);
    }

    void dropTokensOf(String userId) {
        tokens.values().removeIf(t -> userId.equals(t[0]));
    }

    // ---- SMS codes ----

    String sendSms(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Object[]{code, System.currentTimeMillis() + SMS_TTL});
        synchronized (smsLog) {
            smsLog.add(Api.obj("phone", phone, "code", code, "purpose", purpose, "time", now()));
        }
        StandInServer.LOG.info("SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    String lastSms(String phone) {
        Object[] c = phone == null ? null : sms.get(phone);
        return c == null ? null : (String) c[0];
    }

    /** Checks and uses up the phone's code. */
    boolean useSms(String phone, String code) {
        Object[] c = phone == null ? null : sms.get(phone);
        if (c == null || code == null || !code.equals(c[0]) || (long) c[1] < System.currentTimeMillis()) return false;
        sms.remove(phone);
        return true;
    }

    JsonArray smsFor(String phone) {
        JsonArray a = new JsonArray();
        synchronized (smsLog) {
            for (JsonObject o : smsLog) if (phone == null || phone.equals(Api.str(o, "phone"))) a.add(o);
        }
        return a;
    }

    static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
