/*
 * Builds Screen1 once and checks the state its setup leaves. This covers the styling and text of
 * both labels, the field hints and colours, the password input type and the full-width widths. It
 * also covers the images having drawables and being visible, the hidden web viewer, the title, the
 * hidden action bar and the black background. Expected sizes are computed from the test's own
 * display metrics, so they hold at any screen density.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  @Test
  public void opensWithWhatItsThunksSet() {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // Heights given in dp become pixels through Form.length as Math.round(value * density). So 25
    // dp is 25 px at density 1.0 and 50 px at density 2.0.
    float density = screen.getResources().getDisplayMetrics().density;
    for (Label label : new Label[] { screen.Etiqueta1, screen.Etiqueta2 }) {
      TextView view = (TextView) label.getView();
      assertEquals(Color.WHITE, view.getCurrentTextColor());
      assertEquals(Typeface.DEFAULT_BOLD, view.getTypeface());
      // The 16 sp text size is converted to pixels with the same metrics. The 0.5 px tolerance
      // absorbs float rounding.
      assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, screen.getResources().getDisplayMetrics()), view.getTextSize(), 0.5);
      assertEquals(Math.round(25 * density), view.getLayoutParams().height);
    }
    assertEquals("USUARIO", ((TextView) screen.Etiqueta1.getView()).getText().toString());
    assertEquals("CONTRASE\u00d1A", ((TextView) screen.Etiqueta2.getView()).getText().toString());
    TextView email = (TextView) screen.camp_user.getView();
    TextView password = (TextView) screen.camp_pass.getView();
    TextView login = (TextView) screen.btLogin.getView();
    assertEquals("Email", email.getHint().toString());
    assertEquals("Contrase\u00f1a", password.getHint().toString());
    // Colours are compared as whole ARGB ints, so the alpha byte must match too. The background
    // has to be a plain ColorDrawable, which is what BackgroundColor leaves.
    assertEquals(0xFFFFD600, ((ColorDrawable) email.getBackground()).getColor());
    // The password variation is a bit combined with the text input class, so it is tested by
    // masking rather than equality.
    assertTrue((password.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
    assertEquals("Iniciar sesi\u00f3n", login.getText().toString());
    assertEquals(0xFF888888, ((ColorDrawable) login.getBackground()).getColor());
    assertEquals(Color.WHITE, login.getCurrentTextColor());
    // A width of -2 turns into MATCH_PARENT in Form.length.
    for (View field : new View[] { email, password, login, screen.Imagen5.getView() }) {
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, field.getLayoutParams().width);
    }
    for (Image image : new Image[] { screen.Imagen1, screen.Imagen6, screen.Imagen4, screen.Imagen3, screen.Imagen5 }) {
      // A null drawable would mean the image's picture was never loaded.
      assertNotNull(((ImageView) image.getView()).getDrawable());
      assertEquals(View.VISIBLE, image.getView().getVisibility());
    }
    assertEquals(View.GONE, screen.VisorWeb1.getView().getVisibility());
    assertEquals("LOGIN", screen.getTitle().toString());
    // Form.showActionBar hides the bar unless both ActionBar and TitleVisible are true. A form
    // without an action bar would fail here with a NullPointerException.
    assertFalse(screen.getActionBar().isShowing());
    // Form puts its background on the root ScrollView. That view is the first child of
    // android.R.id.content, not the content frame itself.
    View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(Color.BLACK, ((ColorDrawable) root.getBackground()).getColor());
  }
}
