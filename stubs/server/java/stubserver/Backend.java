/*
 * Stand-in for the app's REST backend (the server behind serverUtils/ApiEndpointInterface), which can't be had here.
 * A small HTTP server on loopback with in-memory state, loaded from seed.json beside it. Tests and the start
 * command run it and point NetworkAPI.BASE_URL at it through the "synodex.base_url" system property.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The backend replacement: routes each path to an endpoint of one of the area classes (see {@link AuthApi}),
 * answering in the JSON that the app's model classes read.
 */
public final class Backend {

    /** One endpoint: reads the request, answers with a reply. */
    public interface Endpoint {
        Reply handle(Request request);
    }

    /** What an endpoint answers: an HTTP code and a JSON body. */
    public static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    /** A parsed request: query parameters, form fields, multipart parts and JSON body, read through {@link #param}. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Multipart parts sent with a file name, by part name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonObject json = new JsonObject();
        String authorization;

        Request(String path) {
            this.path = path;
        }

        /** A parameter from the query string, the form or the JSON body; null when absent. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    private static Backend running;

    final Gson gson = new Gson();
    final Map<String, Endpoint> routes = new HashMap<>();
    /** The whole state, replaced by {@link #reset()}. */
    State state;
    private HttpServer server;

    private Backend() {
        reset();
        new AuthApi(this).register();
        new PostingApi(this).register();
        // GroupApi's and MediaApi's like wrap feeds' like for group posts and gallery items, so they come after it.
        new FeedApi(this).register();
        new ProfileApi(this).register();
        new GroupApi(this).register();
        new ChatApi(this).register();
        new MediaApi(this).register();
        new NetworkApi(this).register();
        new MentorApi(this).register();
    }

    /**
     * Starts the backend on a free loopback port, once per class loader, and points the app at it.
     */
    public static synchronized Backend start() throws IOException {
        if (running == null) {
            Backend backend = new Backend();
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            backend.server.createContext("/", backend::serve);
            backend.server.createContext("/uploads/", backend::upload);
            backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            }));
            backend.server.start();
            running = backend;
        }
        System.setProperty("synodex.base_url", running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Keeps an upload's bytes under this name and answers the URL where GET uploads/NAME serves them. */
    String keep(String name, byte[] bytes) {
        state.pictures.put(name, bytes);
        return baseUrl() + "uploads/" + name;
    }

    /** Drops every change and reloads the seed data. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            state = new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    public State state() {
        return state;
    }

    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = parse(exchange);
            Endpoint endpoint = routes.get(request.path);
            if (endpoint == null) {
                reply = reply(404, "No such endpoint: " + request.path);
            } else {
                synchronized (this) {
                    reply = endpoint.handle(request);
                }
            }
        } catch (RuntimeException e) {
            reply = reply(500, String.valueOf(e));
        }
        byte[] out = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** GET uploads/NAME: the bytes of the upload that the replacement handed this URL for. */
    private void upload(HttpExchange exchange) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = state.pictures.get(exchange.getRequestURI().getPath().substring("/uploads/".length()));
        }
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes == null ? new byte[0] : bytes);
        }
    }

    private Request parse(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Request request = new Request(path);
        request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        readForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return request;
        }
        if (type.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                request.json = e.getAsJsonObject();
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        }
        return request;
    }

    private static void readForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Multipart form data: text parts become params, parts with a filename become files. */
    private static void readMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            String name = split < 0 ? null : headerValue(part.substring(0, split), "name");
            if (name == null) {
                continue;
            }
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headerValue(part.substring(0, split), "filename") != null) {
                request.files.put(name, bytes);
            } else {
                request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    // ---- replies in the app's shape: {"status":{code,isSuccessful,message,...}, ...} ----

    static JsonObject status(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("isSuccessful", code == 200 ? "SUCCESS" : "ERROR");
        status.addProperty("message", message);
        return status;
    }

    static Reply ok(String message) {
        return reply(200, message);
    }

    static Reply reply(int code, String message) {
        JsonObject body = new JsonObject();
        body.add("status", status(code, message));
        return new Reply(code, body);
    }

    static Reply with(Reply reply, String key, JsonElement value) {
        reply.body.getAsJsonObject().add(key, value);
        return reply;
    }

    /** The user that the request's bearer token belongs to, or null (the caller then answers 401). */
    JsonObject caller(Request request) {
        if (request.authorization == null || !request.authorization.startsWith("Bearer ")) {
            return null;
        }
        String userId = state.accessTokens.get(request.authorization.substring(7).trim());
        return userId == null ? null : state.user(userId);
    }

    /** Pages a list as the app asks for it: page counts from 1, per_page defaults to 10. */
    static JsonArray page(List<JsonObject> all, Request request) {
        return page(all, request, "per_page", "page");
    }

    /** Pages a list by the names the app gives the page size (default 10) and the page number (from 1). */
    static JsonArray page(List<JsonObject> all, Request request, String perPageName, String pageName) {
        int perPage = Math.max(1, request.intParam(perPageName, 10));
        int page = Math.max(1, request.intParam(pageName, 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** A refusal for the screens that read the message only from a body: HTTP 200 with a failure status. */
    static Reply refused(int code, String message) {
        return new Reply(200, reply(code, message).body);
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The server's time in the app's "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A date or time rewritten from one pattern to another; "" when it is missing or does not fit. */
    static String date(String value, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(value));
        } catch (ParseException e) {
            return "";
        }
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }
}
