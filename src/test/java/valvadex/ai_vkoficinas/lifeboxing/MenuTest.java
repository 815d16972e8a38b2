/*
 * Opens the menu form with start value 12 and checks its VIDEOS button fills the width and its
 * title is MENU. A click must start the videos form and pass the same id on.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
  @Test
  public void videosButtonOpensVideosWithTheUsersId() {
    // startWith puts 12 in APP_INVENTOR_START, which Form.getStartValue reads. The test expects
    // that same text in the next intent, so the menu must forward its start value unchanged.
    menu screen = Robolectric.buildActivity(menu.class, Service.startWith(menu.class, "12")).setup().get();
    TextView button = (TextView) screen.btVideos.getView();
    assertEquals("VIDEOS", button.getText().toString());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
    assertEquals("MENU", screen.getTitle().toString());
    button.performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(videos.class.getName(), next.getComponent().getClassName());
    assertEquals("12", next.getStringExtra("APP_INVENTOR_START"));
  }
}
