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
      String[] fields = line.split("\t");
      if (line.startsWith("#")) continue;
      if (fields.length >= 4 && fields[0].equals("user")) users.put(fields[1].trim(), new String[]{fields[2].trim(), fields[3].trim()});
      else if (fields.length >= 3 && fields[0].equals("video")) videos.put(fields[1].trim(), fields[2].trim());
    }
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    handle(server, "/app/login.php", query -> {
      String email = query.get("usua"), password = query.get("pass");
      if (email == null || email.isEmpty() || password == null || password.isEmpty()) return "VACIO";
      String[] user = users.get(email);
      return user != null && user[0].equals(password) ? user[1] : "DATOS INCORRECTOS";
    });
    handle(server, "/app/videos.php", query -> users.values().stream().anyMatch(user -> user[1].equals(query.get("usua")))
        ? String.join(",", videos.keySet()) : "");
    handle(server, "/app/video.php", query -> videos.getOrDefault(query.getOrDefault("titulo", ""), ""));
    server.setExecutor(Executors.newFixedThreadPool(4));
    server.start();
    return server;
  }

  private static void handle(HttpServer server, String path, Function<Map<String, String>, String> answer) {
    server.createContext(path, (HttpExchange exchange) -> {
      Map<String, String> query = new HashMap<>();
      String raw = exchange.getRequestURI().getRawQuery();
      if (raw != null) for (String pair : raw.split("&")) {
        int equals = pair.indexOf('=');
        if (equals > 0) query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
      }
      byte[] body = (exchange.getRequestURI().getPath().equals(path) ? answer.apply(query) : "").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
      exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    });
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/loginserver/data.txt");
    System.out.println("login server on port " + server.getAddress().getPort());
  }
}
