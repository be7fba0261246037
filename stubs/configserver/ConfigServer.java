/*
 * Stand-in for the remote config and policy server: a small JDK HTTP server on loopback. It
 * answers api/queryConfigByKey by the "key" parameter and api/getPolicy by "umengid", from the
 * data file stubs/config-server.json (or the one named by the system property "configserver.data").
 * start(port) runs it; port 0 takes a free one.
 */
package configserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class ConfigServer {
    private final HttpServer server;
    private final JsonObject data;

    private ConfigServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static ConfigServer start(int port) throws IOException {
        String file = System.getProperty("configserver.data", "stubs/config-server.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ConfigServer server = new ConfigServer(http, data);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** The base address the app's requests go to, as ApiConfig.baseUrl would be. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        String body;
        if (path.endsWith("/api/queryConfigByKey")) {
            body = answer("queryConfigByKey", params.get("key"));
        } else if (path.endsWith("/api/getPolicy")) {
            body = answer("getPolicy", params.get("umengid"));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String api, String key) {
        JsonObject table = data.getAsJsonObject(api);
        if (key != null && table != null && table.has(key)) {
            return table.get(key).toString();
        }
        return "{\"code\":0,\"msg\":\"unknown key\"}";
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
