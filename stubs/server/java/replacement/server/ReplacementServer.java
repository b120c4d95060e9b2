// Replacement for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers the
// app's endpoints with the envelope that BaseResult reads ({code, message, desc, data, obj, totalCount}),
// computed from the request and from the data in Store (seeded from seed.json, then kept in memory).
package replacement.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ReplacementServer {

    /** One endpoint: computes the reply from the request and the store. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Request> requests = new ArrayList<>();

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(this);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        StartEndpoints.register(this);
        AccountEndpoints.register(this);
        BookingEndpoints.register(this);
        MeEndpoints.register(this);
        HealthRecordEndpoints.register(this);
        FollowupEndpoints.register(this);
        FamilyDoctorEndpoints.register(this);
        ServiceEndpoints.register(this);
        FeatureEndpoints.register(this);
    }

    /** Starts on the given port (0 picks a free one) of 127.0.0.1. */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer server = new ReplacementServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Custom setting takes: http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** The requests served so far, oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Registers a handler for a path such as "api/user/login" (a leading slash is ignored). */
    public void route(String path, Handler handler) {
        if (routes.put(trim(path), handler) != null) throw new IllegalStateException("two handlers for " + path);
    }

    private static String trim(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = Request.read(exchange);
            synchronized (this) {
                requests.add(request);
            }
            Handler handler = routes.get(trim(request.path));
            if (handler == null) {
                handler = routes.get(prefixRoute(trim(request.path)));
            }
            reply = handler == null ? Reply.status(404, "no such endpoint: " + request.path) : handler.handle(request);
        } catch (Exception e) {
            reply = Reply.status(500, String.valueOf(e));
        }
        byte[] body = reply.body(baseUrl());
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Routes ending in "/*" serve every path below them (files). */
    private String prefixRoute(String path) {
        for (String route : routes.keySet()) {
            if (route.endsWith("/*") && path.startsWith(route.substring(0, route.length() - 1))) {
                return route;
            }
        }
        return null;
    }

    /** A parsed request: query and form fields, multipart parts. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, Part> parts = new LinkedHashMap<>();

        static Request read(HttpExchange exchange) throws IOException {
            Request r = new Request();
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery(), r.query);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                Part.parse(body, type.substring(type.indexOf("boundary=") + 9), r.parts);
                for (Part part : r.parts.values()) {
                    if (part.filename == null) r.form.put(part.name, part.text());
                }
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.form);
            }
            return r;
        }

        /** A form field, else a query field, else null. */
        public String param(String name) {
            String value = form.get(name);
            return value != null ? value : query.get(name);
        }

        public int intParam(String name, int defaultValue) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) return defaultValue;
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /** A field whose value is JSON text (often built with String.format, so parsed leniently). */
        public JsonObject json(String name) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) return new JsonObject();
            JsonReader reader = new JsonReader(new StringReader(value));
            reader.setLenient(true);
            JsonElement element = JsonParser.parseReader(reader);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static void parse(byte[] body, String boundary, Map<String, Part> into) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, headersEnd);
                if (headersEnd < 0 || next < 0) break;
                Part part = new Part();
                for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.filename = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                int dataStart = headersEnd + 4;
                int dataEnd = next - 2; // the CRLF before the delimiter
                part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                if (part.name != null) into.put(part.name, part);
                pos = next;
            }
        }

        private static String attribute(String header, String key) {
            int i = header.indexOf(key + "=\"");
            if (i < 0) return null;
            int from = i + key.length() + 2;
            return header.substring(from, header.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            if (from < 0) return -1;
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    /** What goes back: an envelope, a page or a file. "{base}" in text is the server's base URL. */
    public static class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        String text;
        byte[] bytes;

        public static Reply ok(List<? extends JsonElement> data, JsonElement obj, int totalCount) {
            return envelope(1, "成功", data, obj, totalCount);
        }

        public static Reply ok(List<? extends JsonElement> data) {
            return ok(data, JsonNull.INSTANCE, data.size());
        }

        public static Reply okObj(JsonElement obj) {
            return ok(new ArrayList<JsonElement>(), obj == null ? JsonNull.INSTANCE : obj, 0);
        }

        public static Reply fail(int code, String message) {
            return envelope(code, message, new ArrayList<JsonElement>(), JsonNull.INSTANCE, 0);
        }

        static Reply envelope(int code, String message, List<? extends JsonElement> data, JsonElement obj, int totalCount) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            envelope.addProperty("desc", code == 1 ? "" : message);
            JsonArray array = new JsonArray();
            for (JsonElement element : data) array.add(element);
            envelope.add("data", array);
            envelope.add("obj", obj);
            envelope.addProperty("totalCount", totalCount);
            Reply reply = new Reply();
            reply.text = GSON.toJson(envelope);
            return reply;
        }

        public static Reply html(String page) {
            Reply reply = new Reply();
            reply.contentType = "text/html; charset=utf-8";
            reply.text = page;
            return reply;
        }

        public static Reply file(byte[] data, String contentType) {
            Reply reply = new Reply();
            reply.contentType = contentType;
            reply.bytes = data;
            return reply;
        }

        public static Reply status(int status, String message) {
            Reply reply = html("<html><head><title>" + status + " Error</title></head><body>" + message + "</body></html>");
            reply.status = status;
            return reply;
        }

        byte[] body(String baseUrl) {
            if (bytes != null) return bytes;
            return text.replace("{base}", baseUrl).getBytes(StandardCharsets.UTF_8);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Starts the server alone: port from the first argument (default 8020), until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8020;
        ReplacementServer server = start(port);
        System.out.println("Replacement server at " + server.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
