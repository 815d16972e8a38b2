/*
 * Opens the video form with a title as its start value and waits until the web viewer loads the
 * address for that title. A back press must then finish the form.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
  @Test
  public void loadsThePickedTitlesAddressAndBackCloses() throws Exception {
    Service.start();
    video screen = Robolectric.buildActivity(video.class, Service.startWith(video.class, "Jab y directo")).setup().get();
    WebView viewer = (WebView) screen.VisorWeb1.getView();
    // getLastLoadedUrl stays null until the address comes back, so it is polled.
    assertEquals("http://videos.lifeboxing.example/jab-y-directo.mp4", Service.waitFor(() -> shadowOf(viewer).getLastLoadedUrl()));
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }
}
