// Stand-in for App Inventor's Web: an HTTP GET off the UI thread whose answer is raised as GotText on it.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
  private final Form form;
  private String url = "";

  public Web(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Url(String url) {
    this.url = url;
  }

  public void Get() {
    final String location = url;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(escape(location)).openConnection();
        int code = connection.getResponseCode();
        String type = connection.getContentType();
        InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        String content = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
        connection.disconnect();
        form.runOnUiThread(() -> GotText(location, code, type == null ? "" : type, content));
      } catch (IOException e) {
        // An I/O failure shows an alert here; App Inventor's Web raises the form's ErrorOccurred
        // event instead.
        form.runOnUiThread(() -> form.alert("Web", "Error reading " + location + ": " + e));
      }
    }).start();
  }

  // As a device's HTTP stack does, characters that a URL can't carry (spaces, accents) go percent-encoded.
  private static String escape(String url) {
    StringBuilder escaped = new StringBuilder();
    for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
      escaped.append(b > 32 && b < 127 && "\"<>\\^`{|}".indexOf(b) < 0 ? String.valueOf((char) b) : String.format("%%%02X", b & 0xFF));
    }
    return escaped.toString();
  }

  public String UriEncode(String text) {
    return URLEncoder.encode(text, StandardCharsets.UTF_8);
  }

  public void GotText(String url, int responseCode, String responseType, String responseContent) {
    EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
  }
}
