package resserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the resource API server, which can't be had here: a JDK HTTP server on this machine.
 * GET /api/tag/getTagResourceList/{hashid} answers the resources of a tag, GET
 * /api/tag/getChildTagList/{hashid} the child tags of a tag, both from the JSON data file
 * (stubs/resserver/data.json), paged by the page and pageSize parameters, with names filtered by an
 * optional keyword parameter; a tag without its own resource list answers those of its child tags.
 * GET /img/{RRGGBB}.png serves a solid placeholder thumbnail in that colour; the data's relative
 * thumbUrl values are answered as addresses on this server.
 */
public class ResServer {
    public static final File DATA = new File("stubs/resserver/data.json");
    private final HttpServer server;
    private final JsonObject data;

    private ResServer(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0: any free port) with the data file. */
    public static ResServer start(int port, File dataFile) throws IOException {
        return new ResServer(port, dataFile);
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String[] parts = path.split("/");
        byte[] body;
        String contentType = "application/json; charset=utf-8";
        if (path.matches("/img/[0-9A-Fa-f]{6}\\.png")) {
            body = png(Integer.parseInt(path.substring(5, 11), 16));
            contentType = "image/png";
        } else if (parts.length == 5 && path.startsWith("/api/tag/")
                && data.has(parts[3]) && items(parts[3], parts[4]) != null) {
            body = page(items(parts[3], parts[4]), query)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The list of the tag; a tag without its own resource list answers its child tags' resources, concatenated. */
    private JsonArray items(String list, String hashid) {
        JsonObject lists = data.getAsJsonObject(list);
        JsonObject children = data.getAsJsonObject("getChildTagList");
        if (lists.has(hashid) || !list.equals("getTagResourceList") || !children.has(hashid)) {
            return lists.getAsJsonArray(hashid);
        }
        JsonArray items = new JsonArray();
        for (JsonElement child : children.getAsJsonArray(hashid)) {
            JsonArray own = lists.getAsJsonArray(child.getAsJsonObject().get("hashid").getAsString());
            if (own != null) {
                items.addAll(own);
            }
        }
        return items;
    }

    private JsonObject page(JsonArray items, Map<String, String> query) {
        String keyword = query.getOrDefault("keyword", "");
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        JsonArray matching = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                matching.add(item);
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(matching.size(), page * pageSize); i++) {
            JsonObject item = matching.get(i).getAsJsonObject().deepCopy();
            if (item.has("thumbUrl")) {
                item.addProperty("thumbUrl", baseUrl() + item.get("thumbUrl").getAsString());
            }
            pageItems.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", pageItems);
        return answer;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(rgb));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
