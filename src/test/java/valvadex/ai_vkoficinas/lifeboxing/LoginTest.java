/*
 * Drives Screen1's login against the local login server. Service.start launches that server and
 * routes the app's HTTP through it as a proxy. Each test types an e-mail and password into the two
 * fields and clicks btLogin. It then polls with Service.waitFor until either the
 * identification-failure dialog or the started menu activity appears.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private Screen1 screen;

  @Before
  public void open() throws Exception {
    // Must run before the screen sends any request, so the proxy properties are already set. The
    // server itself is started only once per JVM, on the first call.
    Service.start();
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  private void logIn(String user, String password) {
    ((TextView) screen.camp_user.getView()).setText(user);
    ((TextView) screen.camp_pass.getView()).setText(password);
    screen.btLogin.getView().performClick();
  }

  private void assertDialog(String message) throws Exception {
    // The answer arrives asynchronously, so the dialog is polled for. waitFor idles the main
    // looper and sleeps 25 ms between tries, up to 400 tries, which is about 10 s, before failing.
    AlertDialog dialog = Service.waitFor(ShadowAlertDialog::getLatestAlertDialog);
    assertEquals("Fallo de identificaci\u00f3n", shadowOf(dialog).getTitle().toString());
    assertEquals(message, shadowOf(dialog).getMessage().toString());
    assertEquals("Aceptar", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  @Test
  public void wrongPasswordIsAnIdentificationFailure() throws Exception {
    logIn("ana@lifeboxing.example", "boxeo2022");
    assertDialog("Su e-mail o contrase\u00f1a no se encuentran en nuestra base de datos");
  }

  @Test
  public void emptyFieldAsksForBoth() throws Exception {
    // A filled e-mail with an empty password is enough to get the message asking for both fields.
    logIn("ana@lifeboxing.example", "");
    assertDialog("Debe especificar un e-mail y una contrase\u00f1a");
  }

  @Test
  public void rightPairOpensMenuWithTheUsersId() throws Exception {
    logIn("luis@lifeboxing.example", "guantes99");
    Intent next = Service.waitFor(() -> shadowOf(screen).getNextStartedActivity());
    assertEquals(menu.class.getName(), next.getComponent().getClassName());
    // The user's id from the service, 12 for this pair, travels as the APP_INVENTOR_START extra
    // that Form.startNewForm sets.
    assertEquals("12", next.getStringExtra("APP_INVENTOR_START"));
  }

  @Test
  public void reservedCharactersReachTheServiceAsTyped() throws Exception {
    // +, & and # change meaning inside a URL query or form body unless they are encoded. Getting
    // id 21 back shows the service received them exactly as typed.
    logIn("marta+club@lifeboxing.example", "uno&dos#3");
    Intent next = Service.waitFor(() -> shadowOf(screen).getNextStartedActivity());
    assertEquals("21", next.getStringExtra("APP_INVENTOR_START"));
  }
}
