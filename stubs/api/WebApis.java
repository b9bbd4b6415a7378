/*
 * Stand-in server for the two outside web APIs that the screens call: the random-picture API
 * (host api.uomg.com) and the video-link parse API (host www.wasjx.top), whose real work needs the
 * video site, so its answer is computed from the link. Usage: PORT (0 for any free one).
 */
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;
import org.json.JSONObject;

public class WebApis {
    public static void main(String[] args) throws IOException {
        System.out.println("WebApis at " + address(start(Integer.parseInt(args[0]))));
    }

    /** Starts the server on 127.0.0.1 and this port; it serves until stopped. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String me = address(server);
        server.createContext("/api/rand.img3", e -> reply(e, new JSONObject().put("code", 1)
                .put("imgurl", me + "/img/" + ThreadLocalRandom.current().nextInt(1, 101) + ".jpg")));
        server.createContext("/api/api.php", e -> {
            String query = e.getRequestURI().getQuery();
            String[] path = query.substring(query.indexOf("url=") + 4).split("/");
            String code = path[path.length - 1];
            reply(e, new JSONObject().put("code", 200).put("data", new JSONObject()
                    .put("title", "视频 " + code).put("video_url", me + "/video/" + code + ".mp4")));
        });
        server.start();
        return server;
    }

    public static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void reply(HttpExchange e, JSONObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        e.sendResponseHeaders(200, body.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(body);
        }
    }
}
