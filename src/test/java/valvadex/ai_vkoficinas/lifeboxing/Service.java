package valvadex.ai_vkoficinas.lifeboxing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.io.IOException;
import java.util.function.Supplier;
import loginserver.LoginServer;
import org.robolectric.RuntimeEnvironment;

// The login service stand-in for the tests, reached as the app's HTTP proxy, and waiting on its answers.
final class Service {
  private static int port;

  static synchronized void start() throws IOException {
    if (port == 0) {
      port = LoginServer.start(0, "stubs/loginserver/data.txt").getAddress().getPort();
    }
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(port));
  }

  // Runs the UI thread's queue until the check gives a value.
  static <T> T waitFor(Supplier<T> check) throws InterruptedException {
    for (int i = 0; i < 400; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      T value = check.get();
      if (value != null) {
        return value;
      }
      Thread.sleep(25);
    }
    fail("no answer in time");
    return null;
  }

  static Intent startWith(Class<?> form, String startValue) {
    return new Intent(RuntimeEnvironment.getApplication(), form).putExtra("APP_INVENTOR_START", startValue);
  }
}
