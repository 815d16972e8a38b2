/*
 * Checks what one back press does on Screen1 with the web viewer shown. The viewer is hidden and a
 * confirmation dialog opens with SI and NO buttons that cannot be dismissed by cancelling. The
 * activity is left finishing.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackPressedTest {
  @Test
  public void backHidesTheViewerAsksAndClosesTheApplication() {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // The viewer starts GONE, as Screen1Test checks, so it is shown first. Otherwise the GONE
    // check below would pass even if back never touched it.
    screen.VisorWeb1.Visible(true);
    screen.onBackPressed();
    assertEquals(View.GONE, screen.VisorWeb1.getView().getVisibility());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Confirmaci\u00f3n", shadowOf(dialog).getTitle().toString());
    assertEquals("\u00bfDesea cerrar la aplicaci\u00f3n?", shadowOf(dialog).getMessage().toString());
    assertEquals("SI", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    assertEquals("NO", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    assertFalse(shadowOf(dialog).isCancelable());
    // No dialog button is clicked, so finishing must come from the back press itself. In
    // Form.onBackPressed, a BackPressed that is not reported handled falls through to
    // super.onBackPressed, which finishes the activity.
    assertTrue(screen.isFinishing());
  }
}
