// Replacement for the app's backend (the real one cannot be had here): a small HTTP server on
// loopback that answers the app's API (app.config.api.ComicApi), its KS3 object storage, its H5
// pages and the images it shows, over in-memory state seeded from stubs/server/seed.json.
package replacement.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Settings (system properties):
 * <ul>
 * <li>{@code evrifen.server.port} – port to listen on (default {@link #DEFAULT_PORT}; 0 = any free
 * port). The app's default base URL ({@code ApiPaths.BASE_URL_OVERRIDE}) is this port on 127.0.0.1.</li>
 * <li>{@code evrifen.server.data} – the seed file (default: stubs/server/seed.json, looked up from
 * the working directory upwards).</li>
 * <li>{@code evrifen.server.quiet} – true: no request log.</li>
 * </ul>
 * Start alone: {@code mvn -q test-compile exec:java@server}, or see stubs/server/README.md.
 * In-process (tests, launcher): {@link #startShared()} starts one (on port 8080, or a free one when
 * that is taken) and points the app's setting ({@code evrifen.api.base}) at it.
 */
public final class ReplacementServer {

    public static final int DEFAULT_PORT = 8080;
    /** The app reads its server base URL from this system property (see ApiPaths). */
    public static final String APP_BASE_PROPERTY = "evrifen.api.base";

    private static volatile boolean quiet = Boolean.getBoolean("evrifen.server.quiet");
    private static ReplacementServer shared;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final ObjectStore objects;
    private final Api api;
    private final Milink milink;
    private final String base;

    private ReplacementServer(int port, Path seed) throws Exception {
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        this.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try {
            // seeded content refers to the server's own URLs, so it is loaded once the port is known
            this.store = new Store(seed, base);
        } catch (Exception e) {
            http.stop(0);
            throw e;
        }
        this.objects = new ObjectStore(store.bucket, store.randomHex(20).getBytes(StandardCharsets.US_ASCII));
        this.api = new Api(store, objects);
        this.milink = new Milink(store);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the given port (0 = a free one) with the given seed file. */
    public static ReplacementServer start(int port, Path seed) throws Exception {
        ReplacementServer s = new ReplacementServer(port, seed);
        log("replacement server for the app's backend listening on " + s.base + " (seed " + seed + ")");
        return s;
    }

    /**
     * One server per class loader, with the app's base URL setting pointed at it: on
     * evrifen.server.port (default 8080, the app's default too), or on a free port when that one is
     * taken. Call before the app's ApiPaths class is first used.
     */
    public static synchronized ReplacementServer startShared() throws Exception {
        if (shared == null) {
            try {
                shared = start(Integer.getInteger("evrifen.server.port", DEFAULT_PORT), seedFile());
            } catch (java.net.BindException taken) {
                shared = start(0, seedFile());
            }
            System.setProperty(APP_BASE_PROPERTY, shared.base);
        }
        return shared;
    }

    public static Path seedFile() {
        String p = System.getProperty("evrifen.server.data");
        if (p != null && !p.isEmpty()) return Paths.get(p);
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(f)) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + dir + "; set -Devrifen.server.data");
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (ReplacementServer.class) {
            if (shared == this) shared = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:{port}/" */
    public String baseUrl() {
        return base;
    }

    public Store store() {
        return store;
    }

    public ObjectStore objects() {
        return objects;
    }

    /** The newest SMS code the server "sent" to a phone number (codes go to the log, no SMS here). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Map<String, Long> codes = store.smsCodes.get(phone);
            String last = null;
            if (codes != null) for (String c : codes.keySet()) last = c;
            return last;
        }
    }

    /** For tests only: marks a chapter bought by a user. No endpoint can do this. */
    public void markChapterPaid(long uuid, String chapterId) {
        synchronized (store) {
            store.markChapterPaid(uuid, chapterId);
        }
    }

    /** For tests: the app version the update check offers as current. */
    public void setAppVersion(int versionCode, String versionNumber) {
        synchronized (store) {
            store.appUpdate.put("versionCode", versionCode);
            store.appUpdate.put("versionNumber", versionNumber);
        }
    }

    /** For tests: lets every session token of a user lapse now. */
    public void expireSessions(long uuid) {
        synchronized (store) {
            store.expireSessions(uuid);
        }
    }

    /** For tests: lets the service tokens of a user lapse now; the pass token still renews them. */
    public void lapseServiceTokens(long uuid) {
        synchronized (store) {
            store.lapseServiceTokens(uuid);
        }
    }

    public static void log(String line) {
        if (!quiet) System.err.println("[server] " + line);
    }

    public static void setQuiet(boolean q) {
        quiet = q;
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            // object storage: /{bucket}/{key}, also under /ks3/ (where the KS3 client stand-in sends)
            String objPath = r.path.startsWith("ks3/") ? r.path.substring(4) : r.path;
            String first = objPath.contains("/") ? objPath.substring(0, objPath.indexOf('/')) : objPath;
            if (objects.isBucket(first) || r.path.startsWith("ks3/")) {
                String key = objPath.length() > first.length() ? objPath.substring(first.length() + 1) : "";
                ObjectStore.Answer a = objects.handle(r.method, first, key, r.rawQuery, r.header("Authorization"),
                        r.header("Content-Type"), r.body);
                for (Map.Entry<String, String> h : a.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
                log(r + " -> " + a.status + " (object storage)");
                send(ex, a.status, a.contentType, r.method.equals("HEAD") ? null : a.body, a.body.length);
                return;
            }
            if (r.path.startsWith("milink/")) {
                byte[] answer;
                synchronized (store) {
                    answer = milink.handle(r.path.substring(7), r.body);
                }
                log(r + " -> " + (answer == null ? "404" : "200") + " (sign-in)");
                if (answer == null) {
                    send(ex, 404, "text/plain", "unknown command".getBytes(), 15);
                } else {
                    send(ex, 200, "application/octet-stream", answer, answer.length);
                }
                return;
            }
            if (r.path.startsWith("img/")) {
                image(ex, r);
                return;
            }
            if (r.path.startsWith("apk/")) {
                // the update package of the version the update check offers
                byte[] pkg;
                synchronized (store) {
                    pkg = r.path.equals("apk/" + store.appUpdate.getIntValue("versionCode") + ".apk") ? store.appPackage() : null;
                }
                log(r + " -> " + (pkg == null ? "404" : "200") + " (update package)");
                if (pkg == null) send(ex, 404, "text/plain", "no such package".getBytes(), 15);
                else send(ex, 200, "application/vnd.android.package-archive", pkg, pkg.length);
                return;
            }
            if (r.path.startsWith("pic/")) {
                avatar(ex, r);
                return;
            }
            if (r.path.isEmpty() || r.path.endsWith(".html")) {
                byte[] page = H5.page(r, store).getBytes(StandardCharsets.UTF_8);
                log(r + " -> 200 (page)");
                send(ex, 200, "text/html; charset=utf-8", page, page.length);
                return;
            }
            Api.Route route = api.routes.get(Api.canonical(r.path));
            if (route == null) {
                log(r + " -> 404");
                byte[] b = ("{\"code\":404,\"errCode\":404,\"msg\":\"no such endpoint: " + r.path + "\"}").getBytes(StandardCharsets.UTF_8);
                send(ex, 404, "application/json; charset=utf-8", b, b.length);
                return;
            }
            Out out;
            synchronized (store) {
                String token = route.auth == Api.Auth.NONE ? null : r.token();
                r.user = token == null ? null : store.userOf(token);
                if (token != null && r.user == null) {
                    out = Out.unauthorized(); // an unknown or lapsed token: the app's session-expired path
                } else if (route.auth == Api.Auth.USER && r.user == null) {
                    out = Out.unauthorized();
                } else {
                    out = route.handler.handle(r);
                }
            }
            JSONObject body = out.wrap(route.env);
            // the same object may appear twice in a reply; fastjson must not write "$ref" for it
            byte[] b = JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            log(r + " -> " + (out.ok ? "ok" : out.code + " " + out.msg) + (r.user != null ? " [uuid " + r.user.uuid + "]" : ""));
            send(ex, 200, "application/json; charset=utf-8", b, b.length);
        } catch (Throwable t) {
            log("error on " + ex.getRequestURI() + ": " + t);
            t.printStackTrace();
            byte[] b = ("{\"code\":500,\"errCode\":500,\"msg\":\"server error\"}").getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "application/json; charset=utf-8", b, b.length);
        }
    }

    private static final Pattern IMG = Pattern.compile("img/([a-z_]+)/([^/]+)\\.png");
    private static final Pattern AVATAR = Pattern.compile("pic/(\\d+)_(\\d+).*");

    private void image(HttpExchange ex, Req r) throws IOException {
        Matcher m = IMG.matcher(r.path);
        if (!m.matches()) {
            send(ex, 404, "text/plain", "no such image".getBytes(), 13);
            return;
        }
        int[] size = sizeOf(m.group(1));
        byte[] png = Png.placeholder(m.group(1) + "/" + m.group(2), size[0], size[1]);
        ex.getResponseHeaders().set("Cache-Control", "max-age=86400");
        send(ex, 200, "image/png", r.method.equals("HEAD") ? null : png, png.length);
    }

    private void avatar(HttpExchange ex, Req r) throws IOException {
        Matcher m = AVATAR.matcher(r.path);
        if (!m.matches()) {
            send(ex, 404, "text/plain", "no such image".getBytes(), 13);
            return;
        }
        String url;
        synchronized (store) {
            Store.User u = store.users.get(Long.parseLong(m.group(1)));
            url = u != null && String.valueOf(u.headImgTs).equals(m.group(2)) ? u.avatarUrl : null;
        }
        if (url != null && url.startsWith(base + store.bucket + "/")) {
            ObjectStore.Obj o = objects.get(store.bucket, url.substring((base + store.bucket + "/").length()));
            if (o != null) {
                log(r + " -> 200 (uploaded avatar)");
                send(ex, 200, o.contentType, o.data, o.data.length);
                return;
            }
        }
        byte[] png = Png.placeholder("avatar/" + m.group(1), 120, 120);
        log(r + " -> 200 (avatar)");
        send(ex, 200, "image/png", png, png.length);
    }

    private static int[] sizeOf(String kind) {
        switch (kind) {
            case "cover_y":
                return new int[]{300, 400};
            case "cover_x":
            case "anim_x":
            case "video":
                return new int[]{400, 225};
            case "page":
                return new int[]{720, 1024};
            case "banner":
            case "community_banner":
            case "anim_banner":
            case "tag_cover":
            case "openad":
                return new int[]{750, 300};
            case "post":
                return new int[]{600, 600};
            case "anim_y":
                return new int[]{300, 400};
            default:
                return new int[]{160, 160};
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, int length) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (body == null || status == 204) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, length == 0 ? -1 : length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body, 0, length);
            }
        }
        ex.close();
    }

    // ------------------------------------------------------------------ main

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("evrifen.server.port", DEFAULT_PORT);
        if (args.length > 0) port = Integer.parseInt(args[0]);
        ReplacementServer s = start(port, seedFile());
        System.err.println("[server] this is a stand-in for the app's backend, not the real service; "
                + "the app's default base URL " + "http://127.0.0.1:" + DEFAULT_PORT + "/ points here"
                + (s.port() == DEFAULT_PORT ? "" : " only when started with -D" + APP_BASE_PROPERTY + "=" + s.base));
        Thread.currentThread().join();
    }
}
