// Replacement of the app's remote services (user, program, provider and survey services) for local runs and tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One process on 127.0.0.1 serving the services the app calls: /user-service/, /program-service/ and
 * /survey-service/ (the base URLs of res/raw/config; /provider-service/ has no called endpoint), UserService's
 * /changepassword at the host root, and the uploaded photos under /files/. Every route but login,
 * changepassword and files wants the agent's JWT in Authorization, with or without "Bearer ".
 * Usage: {@code new StubServer(port).start()} ... {@code stop()}, or main [seed.json [port]].
 */
public class StubServer {
    public static final int DEFAULT_PORT = 8089;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=UTF-8";

    private interface Handler {
        Object handle(Request r);
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request: path arguments, query, headers and body. */
    private static class Request {
        final List<String> args = new ArrayList<>();
        final Map<String, List<String>> query = new HashMap<>();
        final HttpExchange exchange;
        final byte[] body;
        JsonObject agent;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
            }
        }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null ? null : v.get(0);
        }

        List<String> all(String k) {
            return query.getOrDefault(k, Collections.emptyList());
        }

        Long num(String k) {
            return id(q(k));
        }

        Long arg(int i) {
            return id(args.get(i));
        }

        String token() {
            String h = exchange.getRequestHeaders().getFirst("Authorization");
            return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }

        /** The agent the query's agent parameter names, else the caller. */
        Long agentId() {
            Long a = num("agent");
            return a != null ? a : Store.num(agent, "id");
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** The bytes of the multipart part named "file", or null. */
        byte[] file() {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
            while (pos >= 0) {
                int head = pos + delimiter.length - 2, end = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
                int next = end < 0 ? -1 : indexOf(body, delimiter, end);
                if (next < 0) return null;
                String headers = new String(body, head, end - head, StandardCharsets.ISO_8859_1).toLowerCase();
                if (headers.matches("(?s).*content-disposition:[^\r\n]*[; ]name=\"file\".*")) {
                    return Arrays.copyOfRange(body, end + 4, next);
                }
                pos = next + 2;
            }
            return null;
        }
    }

    private final int port;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;

    /** A server on the port with the state of stubs/server/seed.json (relative to the working directory). */
    public StubServer(int port) throws IOException {
        this(port, Paths.get("stubs/server/seed.json"));
    }

    public StubServer(int port, Path seed) throws IOException {
        this.port = port;
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            store = new Store(JsonParser.parseReader(in).getAsJsonObject());
        }
        String u = "/user-service/", p = "/program-service/", s = "/survey-service/";
        open("POST", u + "login", r -> store.login(r.json()));
        open("POST", "/changepassword", r -> {
            store.changePin(r.token(), r.json());
            return null;
        });
        open("GET", "/files/{name}", r -> store.file(r.args.get(0)));
        on("GET", u + "countries", r -> store.places(0, null, null, null));
        on("GET", u + "countries/{c}/regions", r -> store.places(1, r.arg(0), null, r.q("name")));
        on("GET", u + "countries/{c}/subregions", r -> store.places(2, r.arg(0), r.num("region"), r.q("name")));
        on("GET", u + "countries/{c}/subsubregions", r -> store.places(3, r.arg(0), r.num("subRegion"), r.q("name")));
        on("GET", u + "countries/{c}/subsubsubregions", r -> store.places(4, r.arg(0), r.num("subSubRegion"), r.q("name")));
        on("GET", p + "beneficiaries/findmember", r -> store.findMember(r.q("phonenumber"), r.q("nationalId")));
        on("GET", p + "beneficiaries/user/{ref}/dependants", r -> store.dependants(r.arg(0)));
        on("GET", p + "beneficiaries/{phone}/verify", r -> store.verify(r.args.get(0), r.q("idNumber"), r.q("dob")));
        on("POST", p + "beneficiaries/photos/{type}/validate", r -> {
            store.validatePhoto(r.args.get(0), r.file(), r::q);
            return null;
        });
        on("POST", p + "beneficiaries/{id}/photos/{type}", r -> store.upload(r.arg(0), r.args.get(1), r.file()));
        on("GET", p + "beneficiaries/{id}", r -> store.beneficiary(r.arg(0)));
        on("PUT", p + "beneficiaries/{id}", r -> store.updateBeneficiary(r.arg(0), r.json()));
        on("POST", p + "accounts", r -> store.register(r.num("program"), r.agentId(), r.json()));
        on("GET", p + "accounts/{id}", r -> store.account(r.arg(0)));
        on("POST", p + "accounts/{id}/beneficiaries", r -> store.addDependant(r.arg(0), r.q("relationship"), r.agentId(), r.json()));
        on("GET", p + "agents/user/{id}/programs", r -> store.agentPrograms(r.arg(0), r.q("type"), r.all("permissions"), "true".equals(r.q("filter"))));
        on("GET", p + "agents/{agent}/user/{ref}/accounts", r -> store.accounts(r.arg(0), r.arg(1), r.all("status"), r.all("permissions")));
        on("GET", p + "agents/{agent}/members/{ref}/parentprograms", r -> store.parentPrograms(r.arg(1)));
        on("GET", p + "programs/{id}/packages", r -> store.packages(r.arg(0)));
        on("GET", p + "programs/{id}/providers", r -> store.providers(r.arg(0), r.q("name"), r.q("region")));
        on("GET", p + "stations/county/{id}", r -> store.stations(r.arg(0)));
        on("PUT", p + "ppi", r -> {
            store.ppi(r.json());
            return null;
        });
        on("GET", s + "surveys/{code}", r -> store.survey(r.arg(0), r.q("location")));
        on("POST", s + "surveys/answers", r -> {
            store.answers(r.json());
            return null;
        });
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    private void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.start();
        store.base = "http://127.0.0.1:" + port();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** The port listened on (useful when started on port 0). */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The members, accounts, answers, PPI submissions and agents' PINs the requests have left. */
    public JsonObject state() {
        return store.snapshot();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = JSON;
        try {
            Request r = new Request(ex);
            String path = ex.getRequestURI().getRawPath();
            Route route = null;
            for (Route candidate : routes) {
                Matcher m = candidate.path.matcher(path);
                if (!m.matches() || !candidate.method.equals(ex.getRequestMethod())) continue;
                for (int i = 1; i <= m.groupCount(); i++) r.args.add(decode(m.group(i)));
                route = candidate;
                break;
            }
            if (route == null) throw new Fail(404, "No such endpoint: " + path);
            if (!route.open) r.agent = store.agentFor(r.token());
            Object result = route.handler.handle(r);
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = Store.imageType(out) != null ? Store.imageType(out) : "application/octet-stream";
            } else {
                out = result == null ? null : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        }
        ex.close();
    }

    private static byte[] error(int status, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("status", status);
        e.addProperty("message", message);
        return GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    private static Long id(String s) {
        return s == null || s.isEmpty() ? null : Long.valueOf(s);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Starts (on 8089, the port res/raw/config names, unless given) and blocks. Arguments: [seed file [port]]. */
    public static void main(String[] args) throws Exception {
        Path seed = Paths.get(args.length > 0 ? args[0] : "stubs/server/seed.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        new StubServer(port, seed).start();
        System.out.println("Stub server listening on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }
}
