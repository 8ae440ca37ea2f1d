/*
 * Stand-in for the online video API, which cannot be reached from here. It answers the two
 * requests the player makes, from catalogue.tsv beside this file:
 *   GET /x/player/pagelist?bvid=B             the episodes of video B
 *   GET /x/player/playurl?bvid=B&cid=C&...    the stream address of its episode C
 * and serves each episode's stream, a file of videos/, at /video/B/C.mp4. An unknown bvid or cid, or an episode
 * that the catalogue holds without a stream, answers a non-zero code with a message.
 * Run: java stubs/video-api/VideoApiServer.java PORT   (listens on 127.0.0.1 only)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads catalogue.tsv once at start into a map from bvid to its episodes, numbering each episode's
 * page from 1 in the order of its lines for that bvid, and the three handlers then answer from
 * that map alone. The port, kept in a static field, builds the stream addresses that playUrl hands
 * out, and video reads the whole stream file into memory before sending it. A stream column of "-"
 * marks an episode listed without a stream.
 */
public class VideoApiServer {
  record Episode(int cid, int page, String part, int duration, String stream) {}

  private static final Path DIR = Path.of(System.getProperty("video.api.dir", "stubs/video-api"));

  private static final Map<String, List<Episode>> CATALOGUE = new LinkedHashMap<>();

  private static int port;

  public static void main(String[] args) throws IOException {
    port = Integer.parseInt(args[0]);
    for (String line : Files.readAllLines(DIR.resolve("catalogue.tsv"))) {
      if (line.isBlank() || line.startsWith("#")) {
        continue;
      }
      String[] f = line.split("\t");
      List<Episode> episodes = CATALOGUE.computeIfAbsent(f[0], k -> new ArrayList<>());
      episodes.add(new Episode(Integer.parseInt(f[1]), episodes.size() + 1, f[2],
          Integer.parseInt(f[3]), f[4]));
    }
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/x/player/pagelist", exchange -> json(exchange, pageList(query(exchange))));
    server.createContext("/x/player/playurl", exchange -> json(exchange, playUrl(query(exchange))));
    server.createContext("/video/", VideoApiServer::video);
    server.start();
    System.out.println("video API stand-in on http://127.0.0.1:" + port);
  }

  static String pageList(Map<String, String> query) {
    List<Episode> episodes = CATALOGUE.get(query.get("bvid"));
    if (episodes == null) {
      return error(-404, "啥都木有");
    }
    List<String> data = new ArrayList<>();
    for (Episode e : episodes) {
      data.add("{\"cid\":" + e.cid + ",\"page\":" + e.page + ",\"part\":\"" + escape(e.part)
          + "\",\"duration\":" + e.duration + "}");
    }
    return "{\"code\":0,\"message\":\"0\",\"ttl\":1,\"data\":[" + String.join(",", data) + "]}";
  }

  static Episode find(String bvid, String cid) {
    for (Episode e : CATALOGUE.getOrDefault(bvid, List.of())) {
      if (String.valueOf(e.cid).equals(cid)) {
        return e;
      }
    }
    return null;
  }

  static String playUrl(Map<String, String> query) {
    Episode episode = find(query.get("bvid"), query.get("cid"));
    if (episode == null) {
      return error(-404, "啥都木有");
    }
    if (episode.stream.equals("-")) {
      return error(-10403, "当前视频暂无可播放的流");
    }
    return "{\"code\":0,\"message\":\"0\",\"ttl\":1,\"data\":{\"durl\":[{\"order\":1,\"url\":\""
        + "http://127.0.0.1:" + port + "/video/" + query.get("bvid") + "/" + episode.cid + ".mp4\"}]}}";
  }

  static void video(HttpExchange exchange) throws IOException {
    String[] path = exchange.getRequestURI().getPath().split("/");
    Episode episode = path.length == 4 ? find(path[2], path[3].replace(".mp4", "")) : null;
    if (episode == null || episode.stream.equals("-")) {
      send(exchange, 404, "text/plain", "no such video".getBytes(StandardCharsets.UTF_8));
    } else {
      send(exchange, 200, "video/mp4", Files.readAllBytes(DIR.resolve("videos").resolve(episode.stream)));
    }
  }

  static String error(int code, String message) {
    return "{\"code\":" + code + ",\"message\":\"" + escape(message) + "\",\"ttl\":1}";
  }

  static String escape(String text) {
    return text.replace("\\", "\\\\").replace("\"", "\\\"");
  }

  static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return query;
  }

  static void json(HttpExchange exchange, String body) throws IOException {
    send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
