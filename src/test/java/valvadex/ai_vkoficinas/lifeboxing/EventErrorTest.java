/*
 * Checks how failures inside event dispatch show up on Screen1. A handler error raises an alert
 * whose neutral button closes the app. A wrong argument count becomes a Runtime Error. A component
 * name that does not match the component raises nothing. A PermissionException from a click
 * handler reaches Form.PermissionDenied's default alert. Each test gets a fresh Screen1 from
 * open(), and the alert helper reads the latest dialog and checks its title first.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EventErrorTest {
  private Screen1 screen;

  @Before
  public void open() {
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  private AlertDialog alert(String title) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(dialog).getTitle().toString());
    return dialog;
  }

  @Test
  public void errorInAHandlerShowsTheAlertAndIsNotHandled() {
    // A null fourth argument, the response text, makes the handler's text= comparison fail, as the
    // alert title below shows. dispatchEvent then answers false, because the handler did not
    // complete.
    assertFalse(screen.dispatchEvent(screen.Web1, "Web1", "GotText", new Object[] { "url", 200, "text/plain", null }));
    AlertDialog dialog = alert("Bad arguments to text=");
    assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The operation text= cannot accept the arguments"));
    // The neutral button of the error alert ends the application. Idling the main looper runs
    // anything the click queued before isFinishing is read.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void wrongArgumentCountIsARuntimeError() {
    // Calls the static dispatcher with three arguments where GotText takes four. Screen1 cannot
    // apply its handler, and reports a Runtime Error rather than a Bad arguments error.
    assertFalse(EventDispatcher.dispatchEvent(screen.Web1, "GotText", "url", 200, "text/plain"));
    alert("Runtime Error");
  }

  @Test
  public void nameBoundToAnotherComponentIsNotHandled() {
    // btLogin is passed under the name Web1. The dispatch is not handled and no alert appears, so
    // a handler bound to one component name is not run for another component.
    assertFalse(screen.dispatchEvent(screen.btLogin, "Web1", "GotText", new Object[] { "url", 200, "text/plain", "VACIO" }));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void permissionErrorGoesToPermissionDenied() {
    // Rebinds btLogin$Click to a procedure that throws, so a real click travels Button.Click,
    // EventDispatcher and Screen1 before meeting the exception. readResolve gives the interned
    // symbol for that name, so this binding replaces the one Screen1 looks up.
    screen.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("btLogin$Click").readResolve(), new Procedure() {
      public Object applyN(Object[] args) {
        throw new PermissionException("android.permission.INTERNET");
      }
    });
    screen.btLogin.getView().performClick();
    // The function name in the message is the event, Click. The Permission Denied title comes from
    // the fallback alert in Form.PermissionDenied, so no PermissionDenied handler took the event.
    assertEquals("Permission android.permission.INTERNET was denied in Click", shadowOf(alert("Permission Denied")).getMessage().toString());
  }
}
