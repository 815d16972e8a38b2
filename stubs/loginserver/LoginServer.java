// Stand-in for the app's login web service (host www.login-server.example), started as its own program.
package loginserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class LoginServer {
  public static HttpServer start(int port, String dataFile) throws IOException {
    Map<String, String[]> users = new HashMap<>();
    Map<String, String> videos = new LinkedHashMap<>();
    for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
      String[] f = line.split("\t");
      if (line.startsWith("#")) continue;
      if (f.length >= 4 && f[0].equals("user")) users.put(f[1].trim(), new String[]{f[2].trim(), f[3].trim()});
      else if (f.length >= 3 && f[0].equals("video")) videos.put(f[1].trim(), f[2].trim());
    }
    HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    handle(s, "/app/login.php", q -> {
      String u = q.get("usua"), p = q.get("pass");
      if (u == null || u.isEmpty() || p == null || p.isEmpty()) return "VACIO";
      String[] r = users.get(u);
      return r != null && r[0].equals(p) ? r[1] : "DATOS INCORRECTOS";
    });
    handle(s, "/app/videos.php", q -> users.values().stream().anyMatch(r -> r[1].equals(q.get("usua")))
        ? String.join(",", videos.keySet()) : "");
    handle(s, "/app/video.php", q -> videos.getOrDefault(q.getOrDefault("titulo", ""), ""));
    s.setExecutor(Executors.newFixedThreadPool(4));
    s.start();
    return s;
  }

  private static void handle(HttpServer s, String path, Function<Map<String, String>, String> f) {
    s.createContext(path, (HttpExchange x) -> {
      Map<String, String> q = new HashMap<>();
      String raw = x.getRequestURI().getRawQuery();
      if (raw != null) for (String kv : raw.split("&")) {
        int i = kv.indexOf('=');
        if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
      }
      byte[] b = (x.getRequestURI().getPath().equals(path) ? f.apply(q) : "").getBytes(StandardCharsets.UTF_8);
      x.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
      x.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
      try (OutputStream o = x.getResponseBody()) { o.write(b); }
    });
  }

  public static void main(String[] args) throws IOException {
    HttpServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/loginserver/data.txt");
    System.out.println("login server on port " + s.getAddress().getPort());
  }
}
