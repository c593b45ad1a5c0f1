/*
 * Stand-in for the app's backend, which can't be had here: part of a small working replacement
 * that serves the app on 127.0.0.1 (see StandInBackend and the README, "The backend stand-in").
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in of the app's backend (the real one can't be had here): a small HTTP server on
 * 127.0.0.1 that speaks the app's JSON-RPC dialect and answers from the seed data file
 * (stubs/backend/seed.json), keeping its state in memory ({@link Backend}).
 *
 * Wire format, as the app sends and reads it: every call is a POST of {"method", "params"} (or a
 * JSON array of them for a batch) with the x-kitapps-* headers. RPC answers are {"result": ..};
 * an error is {"error": {"code", "message"}} with a non-2xx status for a single call, and an entry
 * without "result" inside a batch. The REST methods (snapshot.latest, event.cards, hub.requestDemo)
 * answer with the value itself. Every request must carry the signature the app computes
 * (HMAC-SHA256 of "app." + app or event id); answers are sent in the "ENC:" encrypted form when
 * {@link #setEncrypting} is on. GET requests under /ajax/services/feed/load serve the RSS feeds of
 * the seed; requests under /v4/twitter/ are twitter4j's REST calls ({@link GuideMethods}).
 * The seed names its images and files "http://stand-in/media/..."; the server puts its own address
 * there when it loads the seed and serves GET /media/... as placeholders computed from the path.
 */
public class StandInBackend {

    /** The secret the app signs requests and encrypts answers with (see Utils.sign). */
    static final String API_SECRET = "kitapps-brivivel-api-v4";

    private final HttpServer server;
    private final ObjectMapper mapper = new ObjectMapper();
    private final Backend backend;
    private volatile boolean encrypting;

    private StandInBackend(File seed) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        this.backend = new Backend(new ObjectMapper().readTree(withAddress(seed)));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Starts a server on a free port of 127.0.0.1 whose state is read from the seed file.
     */
    public static StandInBackend start(File seed) throws IOException {
        StandInBackend standIn = new StandInBackend(seed);
        standIn.server.start();
        return standIn;
    }

    /** The endpoint the app is pointed at (its "brivivel.endpoint" setting). */
    public String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v4/";
    }

    public Backend backend() {
        return backend;
    }

    /** When on, every answer body is sent in the encrypted "ENC:" form. */
    public void setEncrypting(boolean encrypting) {
        this.encrypting = encrypting;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (exchange.getRequestURI().getPath().startsWith("/v4/upload")) {
                upload(exchange);
                return;
            }
            if (exchange.getRequestURI().getPath().startsWith("/media/")) {
                media(exchange);
                return;
            }
            if (exchange.getRequestURI().getPath().startsWith("/v4/twitter/")) {
                GuideMethods.twitter(backend, exchange);
                return;
            }
            if ("GET".equals(exchange.getRequestMethod())) {
                String query = exchange.getRequestURI().getRawQuery();
                reply(exchange, 200, mapper.writeValueAsString(backend.rssFeed(Backend.queryParameter(query, "q"),
                        Integer.parseInt(Backend.queryParameter(query, "num")))));
                return;
            }
            JsonNode body = mapper.readTree(readAll(exchange.getRequestBody()));
            Headers headers = new Headers(exchange);
            if (!signatureValid(headers)) {
                reply(exchange, 403, error(403, "Invalid signature").toString());
                return;
            }
            if (body.isArray()) {
                ArrayNode answers = mapper.createArrayNode();
                for (JsonNode call : body) {
                    answers.add(answer(call, headers));
                }
                reply(exchange, 200, answers.toString());
                return;
            }
            String method = body.path("method").asText();
            if (Backend.REST_METHODS.contains(method)) {
                try {
                    reply(exchange, 200, mapper.writeValueAsString(backend.call(method, body.path("params"), headers)));
                } catch (Backend.RpcFault fault) {
                    if (fault.status == 304) {
                        exchange.sendResponseHeaders(304, -1);
                        exchange.close();
                    } else {
                        reply(exchange, fault.status, error(fault.code, fault.getMessage()).toString());
                    }
                }
                return;
            }
            ObjectNode answer = answer(body, headers);
            reply(exchange, answer.has("result") ? 200 : answer.path("error").path("code").asInt() == 403 ? 403 : 400,
                    answer.toString());
        } catch (Exception e) {
            reply(exchange, 500, error(500, String.valueOf(e)).toString());
        }
    }

    /** Uploaded images (utils/ImageUploader), by path; served back with GET of that path. */
    private final java.util.Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    /** POST /v4/upload with the raw image bytes answers {"url"}; GET of that url returns them. */
    private void upload(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if ("POST".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                in.write(buffer, 0, n);
            }
            String name = "/v4/upload/" + backend.nextRevision();
            uploads.put(name, in.toByteArray());
            ObjectNode answer = mapper.createObjectNode();
            answer.put("url", "http://127.0.0.1:" + server.getAddress().getPort() + name);
            bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        } else if (uploads.containsKey(path)) {
            bytes = uploads.get(path);
            type = bytes.length > 1 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 ? "image/jpeg"
                    : bytes.length > 0 && (bytes[0] & 0xff) == 0x89 ? "image/png" : "application/octet-stream";
        } else {
            status = 404;
            bytes = error(404, "Not found").toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The seed's text with its image and file URLs ("http://stand-in/media/...") on this server. */
    private String withAddress(File seed) throws IOException {
        return new String(java.nio.file.Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)
                .replace("http://stand-in/", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * GET /media/...: the seed's images and files, as placeholders computed from the path: a PNG of
     * one solid shape (ellipse or box) whose colour and form come from the path's hash, a one-page
     * PDF with a box of that colour for ".pdf", and a small file of one line for other documents.
     */
    private void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        int hash = path.hashCode();
        int rgb = (hash & 0x7f7f7f) + 0x202020;
        byte[] bytes;
        String type;
        if (extension.equals("pdf")) {
            type = "application/pdf";
            bytes = pdf(rgb);
        } else if (extension.matches("png|jpe?g|gif|webp")) {
            type = "image/png";
            bytes = png(160, 120, rgb, (hash & 0x1000000) != 0);
        } else {
            type = java.net.URLConnection.guessContentTypeFromName(path) != null
                    ? java.net.URLConnection.guessContentTypeFromName(path) : "application/octet-stream";
            bytes = ("Placeholder of " + path.substring(path.lastIndexOf('/') + 1) + "\n").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An RGB PNG, white, with one centred ellipse or box of the colour over 60% of it. */
    static byte[] png(int width, int height, int rgb, boolean ellipse) throws IOException {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            rows.write(0);
            for (int x = 0; x < width; x++) {
                double dx = (x + 0.5 - width / 2.0) / (width * 0.3);
                double dy = (y + 0.5 - height / 2.0) / (height * 0.3);
                boolean inside = ellipse ? dx * dx + dy * dy <= 1 : Math.abs(dx) <= 1 && Math.abs(dy) <= 1;
                int c = inside ? rgb : 0xffffff;
                rows.write(c >> 16 & 0xff);
                rows.write(c >> 8 & 0xff);
                rows.write(c & 0xff);
            }
        }
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream deflater = new java.util.zip.DeflaterOutputStream(compressed)) {
            rows.writeTo(deflater);
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        java.io.DataOutputStream png = new java.io.DataOutputStream(file);
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return file.toByteArray();
    }

    private static void chunk(java.io.DataOutputStream png, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeInt(data.length);
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.writeInt((int) crc.getValue());
    }

    /** A one-page PDF with one box of the colour. */
    static byte[] pdf(int rgb) {
        String content = String.format(Locale.US, "%.2f %.2f %.2f rg 60 80 200 120 re f",
                (rgb >> 16 & 0xff) / 255.0, (rgb >> 8 & 0xff) / 255.0, (rgb & 0xff) / 255.0);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 320 280] /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private ObjectNode answer(JsonNode call, Headers headers) {
        ObjectNode answer = mapper.createObjectNode();
        answer.put("jsonrpc", "2.0");
        try {
            answer.set("result", mapper.valueToTree(backend.call(call.path("method").asText(), call.path("params"), headers)));
        } catch (Backend.RpcFault fault) {
            answer.setAll(error(fault.code, fault.getMessage()));
        }
        return answer;
    }

    private ObjectNode error(int code, String message) {
        ObjectNode error = mapper.createObjectNode();
        error.putObject("error").put("code", code).put("message", message);
        return error;
    }

    private boolean signatureValid(Headers headers) {
        String signature = headers.get("x-kitapps-application-signature");
        String appId = headers.get("x-kitapps-application-id");
        String event = headers.get("x-kitapps-application-event");
        return signature != null
                && (signature.equals(sign("app." + appId)) || (event != null && signature.equals(sign("app." + event))));
    }

    private void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = (encrypting ? encrypt(json) : json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String sign(String source) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(API_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(source.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] key = MessageDigest.getInstance("SHA-256").digest(API_SECRET.getBytes(StandardCharsets.UTF_8));
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return "ENC:" + Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lower-case hex SHA-256, as the app hashes access codes and passwords. */
    static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format(Locale.US, "%02x", b));
        }
        return out.toString();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The headers of one request, by lower-case name. */
    public static final class Headers {
        private final HttpExchange exchange;

        Headers(HttpExchange exchange) {
            this.exchange = exchange;
        }

        public String get(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }
}
