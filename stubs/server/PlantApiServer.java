// Stand-in for the plant API hosts (https://plant-api.example and https://backend.example), which can't be had here: a local JDK HTTP server answering from the data files in stubs/server/data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

/**
 * start() binds a free port on 127.0.0.1 and sets the system property "plant.api.url" to it, which
 * points the app's API hosts here (app.network.HostMapper). It answers:
 * <ul>
 * <li>POST /api/v1/category/get with {"categoryId": id}: data/category-&lt;id&gt;.json wrapped in
 * the category reply; an unknown id answers 404 with success false.</li>
 * <li>GET /images/...: data/placeholder.png.</li>
 * <li>POST /api/v1/admin/plant/detectPlant and detectDisease (multipart, image part "init_image",
 * an Authorization header): an entry of data/plants.json or data/diseases.json picked from the
 * image bytes; no image answers success false with the message the app shows.</li>
 * </ul>
 * The data folder is stubs/server/data under the working directory, or the system property
 * "plant.api.data".
 */
public final class PlantApiServer {

    private static HttpServer server;
    private static ExecutorService executor;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "plant-api-server");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.createContext("/", PlantApiServer::handle);
            server.start();
        }
        System.setProperty("plant.api.url", url());
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            System.clearProperty("plant.api.url");
        }
    }

    public static synchronized String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.equals("/api/v1/category/get")) {
                category(exchange, body);
            } else if (path.startsWith("/images/")) {
                // Every image path gets the same placeholder picture.
                send(exchange, 200, "image/png", Files.readAllBytes(dataFile("placeholder.png").toPath()));
            } else if (path.equals("/api/v1/admin/plant/detectPlant")) {
                detect(exchange, body, "plants.json", "Please upload a photo of a plant.");
            } else if (path.equals("/api/v1/admin/plant/detectDisease")) {
                detect(exchange, body, "diseases.json", "Please upload a photo of the sick plant.");
            } else {
                sendJson(exchange, 404, failure(404, "Not found"));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, failure(500, "Server error"));
        } finally {
            exchange.close();
        }
    }

    private static void category(HttpExchange exchange, byte[] body) throws IOException {
        String id = null;
        try {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject() && element.getAsJsonObject().has("categoryId")) {
                id = element.getAsJsonObject().get("categoryId").getAsString();
            }
        } catch (RuntimeException ignored) {
            // an unreadable body is an unknown category
        }
        File file = id == null || !id.matches("[A-Za-z0-9-]+") ? null : dataFile("category-" + id + ".json");
        if (file == null || !file.isFile()) {
            sendJson(exchange, 404, failure(404, "Category not found"));
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("success", true);
        reply.add("responseData", readJson(file));
        reply.addProperty("description", "Category fetched successfully");
        sendJson(exchange, 200, reply);
    }

    private static void detect(HttpExchange exchange, byte[] body, String catalogue, String noImage) throws IOException {
        // Only the header's presence is checked, and any token value is let through.
        if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
            sendJson(exchange, 401, failure(401, "Unauthorized"));
            return;
        }
        byte[] image = imagePart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        if (image == null || image.length == 0) {
            sendJson(exchange, 400, failure(400, noImage));
            return;
        }
        JsonArray entries = readJson(dataFile(catalogue)).getAsJsonArray();
        CRC32 crc = new CRC32();
        crc.update(image);
        JsonObject responseData = new JsonObject();
        // Picks the entry from the CRC-32 of the image bytes modulo the catalogue size rather than
        // from what the photo shows, so the same image always gives the same entry: a CRC of 1000
        // over 7 entries picks index 6.
        responseData.add("jsonResponse", entries.get((int) (crc.getValue() % entries.size())));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("success", true);
        reply.add("responseData", responseData);
        reply.addProperty("description", "Image analysed successfully");
        sendJson(exchange, 200, reply);
    }

    /**
     * The bytes of the multipart part named "init_image", or null.
     */
    private static byte[] imagePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart >= body.length) {
                return null;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.ISO_8859_1);
                if (headers.contains("name=\"init_image\"")) {
                    int contentStart = headersEnd + 4;
                    int contentEnd = next - 2;
                    byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
                    System.arraycopy(body, contentStart, content, 0, content.length);
                    return content;
                }
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonObject failure(int code, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("success", false);
        reply.add("responseData", null);
        reply.addProperty("description", description);
        return reply;
    }

    private static File dataFile(String name) {
        return new File(System.getProperty("plant.api.data", "stubs/server/data"), name);
    }

    private static JsonElement readJson(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
