/*
 * Walks the view tree under the content frame depth first and prints one line per leaf view. Each
 * line gives the view's class, its hint for edit fields or its text for other text views, and
 * whether the view is visible.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app's launcher screen under Robolectric and prints what it shows (README: the start command).
@RunWith(RobolectricTestRunner.class)
public class ShowScreen1 {
  @Test
  public void show() {
    print(Robolectric.buildActivity(Screen1.class).setup().get().findViewById(android.R.id.content));
  }

  private static void print(View view) {
    // A WebView is a ViewGroup but is printed as a leaf, so its inner children are skipped.
    if (view instanceof ViewGroup group && !(view instanceof WebView)) {
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i));
      }
      return;
    }
    // EditText is tested before TextView because it extends TextView; otherwise fields would print
    // their text instead of their hint. Only the leaf's own visibility is read, so a leaf inside a
    // hidden group still prints as visible.
    String text = view instanceof EditText e ? " hint \"" + e.getHint() + "\"" : view instanceof TextView t ? " \"" + t.getText() + "\"" : "";
    System.out.println(view.getClass().getSimpleName() + text + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
  }
}
