// Stand-in for the app's backend servers (API and CMS hosts): HTTP plumbing, start/stop and test-only hooks.
package backendstub;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.LinkedHashMap;
import java.util.concurrent.*;

/** Serves the API host and the CMS host on one loopback port; every answer is computed by {@link Backend}. */
public final class BackendServer {
    public static final Path DEFAULT_SEED = Paths.get("stubs", "backendstub", "seed.json");

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Backend backend;
    private final Path mediaDir;

    private BackendServer(int port, Path seed) throws IOException {
        backend = new Backend(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        mediaDir = seed.toAbsolutePath().getParent().resolve("media");
        http.createContext("/dmart/public/payload/media/", this::media);
        http.start();
    }

    /** Starts on 127.0.0.1 with the seed file (the default one is resolved against the working directory); port 0 picks a free port. */
    public static BackendServer start(int port, Path seed) throws IOException { return new BackendServer(port, seed); }
    public static BackendServer start(int port) throws IOException { return start(port, DEFAULT_SEED); }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL for the app's base-URL override; API and CMS paths are both served here. */
    public String baseUrl() { return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/"; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // --- test-only hooks, never reachable over HTTP

    /** The OTP last issued to this number and not yet confirmed, or null (it is also printed on stdout). */
    public String otpFor(String msisdn) { synchronized (backend) { return backend.otpFor(msisdn); } }

    /** Marks a card checkout paid, the only way one becomes paid, and credits its number; false if unknown or already paid. */
    public boolean markCheckoutPaid(String checkoutId, String last4, String holder, String expiryMonth, String expiryYear, String brand) {
        synchronized (backend) { return backend.markPaid(checkoutId, last4, holder, expiryMonth, expiryYear, brand); }
    }

    public boolean markCheckoutPaid(String checkoutId) { return markCheckoutPaid(checkoutId, "1111", "TEST HOLDER", "12", "2030", "VISA"); }

    /** Lifetime of the access tokens issued from now on (a test of the refresh path sets it low). */
    public void setAccessTokenTtlSeconds(long seconds) { synchronized (backend) { backend.accessTtl = seconds; } }

    private void serve(HttpExchange ex) throws IOException {
        Backend.Reply reply;
        String path = ex.getRequestURI().getPath();
        try {
            Backend.Req req = new Backend.Req();
            req.method = ex.getRequestMethod().toUpperCase();
            req.path = path;
            req.query = new LinkedHashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null && !raw.isEmpty()) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                req.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            req.headers = ex.getRequestHeaders();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement body = text.isEmpty() ? null : JsonParser.parseString(text);
            req.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            synchronized (backend) { reply = backend.handle(req); }
        } catch (Backend.ApiError e) {
            reply = Backend.failure(e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Backend.failure(Backend.bad(String.valueOf(e.getMessage())));
        }
        byte[] out = Backend.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("X-Server-Time", Backend.iso(Backend.now()));
        if (reply.status >= 400) ex.getResponseHeaders().set("path", path); // read into ErrorResponse.apiPath by the app
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** CMS media: the image files the seed's media entries name, from the folder media/ beside the seed (by the path's last segment). */
    private void media(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Path file = mediaDir.resolve(path.substring(path.lastIndexOf('/') + 1)).normalize();
        boolean found = mediaDir.equals(file.getParent()) && Files.isRegularFile(file);
        byte[] out = found ? Files.readAllBytes(file) : "no such media".getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", found ? "image/png" : "text/plain");
        ex.sendResponseHeaders(found ? 200 : 404, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** Arguments: [port (0 = any free port)] [seed file]. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Paths.get(args[1]) : DEFAULT_SEED);
        System.out.println("backend stand-in listening on " + server.baseUrl() + " (port " + server.port() + ")");
    }
}
