// Stand-in for the app's backends (uc, member, work order, message centre, portal, ss-yun, fee cloud, yi-ge, greatwall, QR door, upload): one HTTP server on 127.0.0.1 over in-memory state.
package com.prinero.post.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/** Handle for tests and the command line: {@code StandInServer s = StandInServer.start(0); ... s.stop();} */
public final class StandInServer {
    static final Logger LOG = Logger.getLogger("stand-in-server");
    public static final int DEFAULT_PORT = 18080;

    private final HttpServer http;
    private final Store store;
    private final Map<String, Api.Handler> exact = new HashMap<>();
    private final List<Object[]> prefixes = new ArrayList<>();

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new UcApi(store).register(this);
        new MemberApi(store).register(this);
        new WorkOrderApi(store).register(this);
        new ShopApi(store).register(this);
        new MiscApi(store, this).register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the bundled seed data. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer server = new StandInServer(http, new Store());
        http.start();
        LOG.info("stand-in server on http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code generated for a phone, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSms(phone);
    }

    /** Makes a token unknown, as when it expires. */
    public void expireToken(String token) {
        store.expireToken(token);
    }

    void route(String method, String path, Api.Handler h) {
        exact.put(method + " " + norm(path), h);
    }

    /** Paths whose last segments are ids: the rest of the path is given to the handler as {@code Req.rest}. */
    void prefix(String method, String path, Api.Handler h) {
        prefixes.add(new Object[]{method + " " + norm(path), h});
    }

    static String norm(String path) {
        String p = path.trim().replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/") && !p.endsWith("//")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase(Locale.ROOT);
    }

    private void serve(HttpExchange ex) throws IOException {
        Api.Resp resp;
        Api.Req req = null;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            req = new Api.Req(store, ex, body);
            String key = ex.getRequestMethod().toUpperCase(Locale.ROOT) + " " + norm(ex.getRequestURI().getRawPath());
            Api.Handler h = exact.get(key);
            if (h == null) {
                int best = -1;
                for (Object[] p : prefixes) {
                    String pk = (String) p[0];
                    if (key.startsWith(pk) && pk.length() > best) {
                        best = pk.length();
                        h = (Api.Handler) p[1];
                        String path = ex.getRequestURI().getRawPath().trim().replaceAll("/{2,}", "/");
                        if (!path.startsWith("/")) path = "/" + path;
                        String rest = path.substring(Math.min(path.length(), pk.length() - pk.indexOf(' ') - 1));
                        req.rest = java.net.URLDecoder.decode(rest.replaceAll("^/+|/+$", ""), StandardCharsets.UTF_8);
                    }
                }
            }
            if (h == null) {
                resp = Api.Resp.json(404, Api.fail("404", "no such path: " + ex.getRequestURI().getPath()));
            } else {
                resp = h.handle(req);
            }
        } catch (Api.Unauthorized u) {
            // the app reads an expired login as BaseResponse state false, code "401" (ThrowableParser)
            resp = Api.Resp.json(200, Api.fail("401", "登录已过期，请重新登录"));
        } catch (Api.Refused r) {
            resp = Api.Resp.json(200, r.body);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Api.Resp.json(500, Api.fail("500", "server error: " + e));
        }
        LOG.fine(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + resp.status);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        ex.sendResponseHeaders(resp.status, resp.bytes.length == 0 ? -1 : resp.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.bytes);
        }
    }

    /** {@code java -cp stubs-server.jar:gson.jar com.prinero.post.server.StandInServer [port]} */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer s = start(port);
        System.out.println("Stand-in server listening on " + s.baseUrl() + " (SMS codes: GET /stub/sms?phone=...)");
        Thread.currentThread().join();
    }
}
