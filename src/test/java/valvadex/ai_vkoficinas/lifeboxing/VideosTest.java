/*
 * Tests the videos form for a known and an unknown user id, using the login service started before
 * each test. A probe registered with EventDispatcher for Web1 GotText records the response text of
 * each answer. open() waits for the first answer before reading the list. The probe is
 * unregistered after each test, because registrations live in a static map and JUnit makes a new
 * probe per test. Without that, probes from earlier tests would keep receiving events.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
  // Sees each answer that a Web component raises, and handles none.
  private final List<Object> answers = new ArrayList<>();
  private final HandlesEventDispatching probe = new HandlesEventDispatching() {
    public boolean dispatchEvent(Component component, String name, String event, Object[] args) {
      // The fourth GotText argument is the response text.
      answers.add(args[3]);
      // Answering false does not change the result of the dispatch. The stub ORs handled over all
      // registrations, so the form's own handler still decides it.
      return false;
    }

    public void dispatchGenericEvent(Component component, String event, boolean notHandled, Object[] args) {}
  };

  @Before
  public void start() throws Exception {
    Service.start();
    EventDispatcher.registerEventForDelegation(probe, "Web1", "GotText");
  }

  @After
  public void stop() {
    EventDispatcher.unregisterEventForDelegation(probe, "Web1", "GotText");
  }

  private ListView open(String userId) throws Exception {
    videos screen = Robolectric.buildActivity(videos.class, Service.startWith(videos.class, userId)).setup().get();
    // Registrations run one after another inside a single dispatchEvent call. So once the probe
    // has an answer, any handler the form registered for the same event has run too.
    Service.waitFor(() -> answers.isEmpty() ? null : answers);
    return (ListView) screen.VisorDeLista1.getView();
  }

  @Test
  public void listsTheUsersTitlesAndOpensThePickedOne() throws Exception {
    ListView list = open("7");
    // User 7 has three titles. Index 1, the middle one, is clicked below.
    assertEquals(3, list.getAdapter().getCount());
    assertEquals("Guardia basica", list.getAdapter().getItem(0));
    assertEquals("Esquivas", list.getAdapter().getItem(2));
    shadowOf(list).performItemClick(1);
    // The instance comes from the static videos.videos field, since open() kept the screen only in
    // a local variable.
    videos screen = videos.videos;
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(video.class.getName(), next.getComponent().getClassName());
    assertEquals("Jab y directo", next.getStringExtra("APP_INVENTOR_START"));
    screen.Imagen1.getView().performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anIdThatIsNoUsersListsNothingAndBackCloses() throws Exception {
    ListView list = open("99");
    // An id with no user gets an empty response text, and the list ends up with no items.
    assertEquals("", answers.get(0));
    assertEquals(0, list.getAdapter().getCount());
    videos.videos.onBackPressed();
    assertTrue(videos.videos.isFinishing());
  }
}
