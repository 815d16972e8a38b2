/*
 * Builds the login screen of an App Inventor app on the Kawa Scheme runtime. The screen has
 * images, a hidden web viewer, labelled user and password boxes, a login button, a notifier and a
 * web client, and it handles the BackPressed, Click and GotText events. Startup runs in two
 * phases. run(CallContext) fills queue lists and the form environment, or inside the REPL applies
 * everything at once through the runtime. $define then drains those lists in a fixed order to set
 * form properties, build each component, bind globals, run each component's property thunk and
 * initialize the components. The button sends the URI-encoded user and password to a web address
 * with Get, and GotText reads the reply to show a dialog or open the menu screen; the nested frame
 * class maps each ModuleMethod selector to the Java method it stands for.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PasswordTextBox;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Acts both as the Android form and as the Runnable module body. The instance fields hold the live
 * components and the queues that run fills and $define consumes, so run must complete before
 * $define reads them.
 */
public class Screen1 extends Form implements Runnable
{
  /**
   * Points at the running form once $define has finished run. run resets it to null first, so code
   * reading it during setup sees null.
   */
  public static Screen1 Screen1;
  /**
   * Each component gets two zero-argument thunks that set the same properties. The Repl one is
   * handed to addComponentWithinRepl on the REPL branch of run, and the other is queued with
   * addToComponents and applied by $define. nullThunk supplies the value bound to
   * *the-null-value*.
   */
  static ModuleMethod nullThunk;
  static ModuleMethod formInitThunk;
  static ModuleMethod imagen1ReplThunk;
  static ModuleMethod imagen1Thunk;
  static ModuleMethod visorWebReplThunk;
  static ModuleMethod visorWebThunk;
  static ModuleMethod imagen6ReplThunk;
  static ModuleMethod imagen6Thunk;
  static ModuleMethod etiqueta1ReplThunk;
  static ModuleMethod etiqueta1Thunk;
  static ModuleMethod campUserReplThunk;
  static ModuleMethod campUserThunk;
  static ModuleMethod etiqueta2ReplThunk;
  static ModuleMethod etiqueta2Thunk;
  static ModuleMethod campPassReplThunk;
  static ModuleMethod campPassThunk;
  static ModuleMethod btLoginReplThunk;
  static ModuleMethod btLoginThunk;
  static ModuleMethod imagen4ReplThunk;
  static ModuleMethod imagen4Thunk;
  static ModuleMethod imagen3ReplThunk;
  static ModuleMethod imagen3Thunk;
  static ModuleMethod imagen5ReplThunk;
  static ModuleMethod imagen5Thunk;

  /**
   * Symbols naming runtime procedures, components, properties, events and argument types. They are
   * built once here and then used by name throughout run, the handlers and $define.
   */
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  static final SimpleSymbol SYM_GOT_TEXT;
  static final SimpleSymbol SYM_WEB1_GOT_TEXT;
  static final SimpleSymbol SYM_TEXT_TYPE;
  /**
   * Argument-type lists for call sites, one type symbol per argument in call order, passed along
   * with callComponentMethod and callYailPrimitive. Each Pair also carries the path held in
   * yailPath and a position number.
   */
  static final PairWithPosition OPEN_SCREEN_LOCATION;
  static final PairWithPosition IS_NUMBER_LOCATION;
  static final PairWithPosition SHOW_MESSAGE_LOCATION_2;
  static final PairWithPosition STRING_EQ_LOCATION_2;
  static final PairWithPosition SHOW_MESSAGE_LOCATION_1;
  static final SimpleSymbol SYM_SHOW_MESSAGE_DIALOG;
  static final PairWithPosition STRING_EQ_LOCATION_1;
  static final SimpleSymbol SYM_RESPONSE_CONTENT;
  /**
   * Fully qualified component class names. $define passes the queued name to Invoke.make to build
   * the component, and each _REPL twin goes only to addComponentWithinRepl.
   */
  static final FString WEB_TYPE;
  static final FString WEB_TYPE_REPL;
  static final FString NOTIFIER_TYPE;
  static final FString NOTIFIER_TYPE_REPL;
  static final FString IMAGE_TYPE_IMAGEN5;
  static final SimpleSymbol SYM_SCALE_PICTURE_TO_FIT;
  static final SimpleSymbol SYM_CLICKABLE;
  static final SimpleSymbol SYM_IMAGEN5;
  static final FString IMAGE_TYPE_IMAGEN5_REPL;
  static final FString IMAGE_TYPE_IMAGEN3;
  static final SimpleSymbol SYM_IMAGEN3;
  static final FString IMAGE_TYPE_IMAGEN3_REPL;
  static final FString IMAGE_TYPE_IMAGEN4;
  static final SimpleSymbol SYM_IMAGEN4;
  static final FString IMAGE_TYPE_IMAGEN4_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_BTLOGIN_CLICK;
  static final SimpleSymbol SYM_GET;
  static final SimpleSymbol SYM_URI_ENCODE;
  static final Pair URI_ENCODE_LOCATION;
  static final PairWithPosition JOIN_LOCATION;
  static final SimpleSymbol SYM_URL;
  static final SimpleSymbol SYM_WEB1;
  static final FString BUTTON_TYPE;
  /**
   * Number values for colors and sizes, each applied through setAndCoerceProperty$Ex with the
   * number type symbol.
   */
  static final IntNum BTLOGIN_TEXT_COLOR;
  static final IntNum BTLOGIN_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BTLOGIN;
  static final FString BUTTON_TYPE_REPL;
  static final FString PASSWORD_TEXTBOX_TYPE;
  static final IntNum CAMP_PASS_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_CAMP_PASS;
  static final FString PASSWORD_TEXTBOX_TYPE_REPL;
  static final FString LABEL_TYPE;
  static final IntNum ETIQUETA2_TEXT_COLOR;
  static final SimpleSymbol SYM_ETIQUETA2;
  static final FString LABEL_TYPE_REPL;
  static final FString TEXTBOX_TYPE;
  static final IntNum FILL_PARENT_WIDTH;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_HINT;
  static final IntNum CAMP_USER_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_CAMP_USER;
  static final FString TEXTBOX_TYPE_REPL;
  static final FString LABEL_TYPE_ETIQUETA1;
  static final IntNum ETIQUETA1_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final SimpleSymbol SYM_TEXT_PROPERTY;
  static final IntNum LABEL_HEIGHT;
  static final IntNum FONT_SIZE;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final SimpleSymbol SYM_ETIQUETA1;
  static final FString LABEL_TYPE_ETIQUETA1_REPL;
  static final FString IMAGE_TYPE_IMAGEN6;
  static final SimpleSymbol SYM_IMAGEN6;
  static final FString IMAGE_TYPE_IMAGEN6_REPL;
  static final FString WEBVIEWER_TYPE;
  static final IntNum VISOR_WEB1_HEIGHT;
  static final SimpleSymbol SYM_HEIGHT;
  static final FString WEBVIEWER_TYPE_REPL;
  static final FString IMAGE_TYPE_IMAGEN1;
  static final SimpleSymbol SYM_PICTURE;
  static final SimpleSymbol SYM_IMAGEN1;
  static final FString IMAGE_TYPE_IMAGEN1_REPL;
  static final SimpleSymbol SYM_BACK_PRESSED;
  static final SimpleSymbol SYM_SCREEN1_BACK_PRESSED;
  static final SimpleSymbol SYM_BOOLEAN;
  static final PairWithPosition SHOW_CHOOSE_DIALOG_LOCATION;
  static final SimpleSymbol SYM_SHOW_CHOOSE_DIALOG;
  static final SimpleSymbol SYM_NOTIFICADOR1;
  static final SimpleSymbol SYM_VISIBLE;
  static final SimpleSymbol SYM_VISOR_WEB1;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_THEME;
  static final SimpleSymbol SYM_SIZING;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final IntNum PRIMARY_COLOR_DARK;
  static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
  static final IntNum PRIMARY_COLOR;
  static final SimpleSymbol SYM_PRIMARY_COLOR;
  static final SimpleSymbol SYM_OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol SYM_ICON;
  static final SimpleSymbol SYM_CLOSE_SCREEN_ANIMATION;
  static final IntNum BACKGROUND_COLOR;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_APP_NAME;
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol SYM_ALIGN_VERTICAL;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_ACTION_BAR;
  static final SimpleSymbol SYM_NUMBER;
  static final IntNum ACCENT_COLOR;
  static final SimpleSymbol SYM_ACCENT_COLOR;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_SCREEN1;

  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define sets them through SlotSet by the component's symbol
   * name. Each field name must therefore equal the symbol passed to addToComponents; renaming only
   * one side leaves the field unset.
   */
  public Label Etiqueta1;
  public Label Etiqueta2;
  public Image Imagen1;
  public Image Imagen3;
  public Image Imagen4;
  public Image Imagen5;
  public Image Imagen6;
  public Notifier Notificador1;
  public WebViewer VisorWeb1;
  public Web Web1;
  public Button btLogin;
  public PasswordTextBox camp_pass;
  public TextBox camp_user;
  /**
   * Queue of four-element lists (container symbol, class name, component symbol, init thunk or
   * FALSE), built newest-first by addToComponents. $define reverses it once and walks the result
   * in three passes.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs; $define walks it without reversing and registers each pair
   * with EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises that $define forces in queue order before any component exists. Outside the REPL, run
   * puts the form-property thunk here.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps handler and component symbols to their procedures and objects. It is created in run under
   * the form's name and read by dispatchEvent, lookupHandler and $define.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values. run creates it under the form name plus -global-vars, giving
   * Screen1-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (symbol thunk) lists added newest-first; $define reverses it and binds each symbol to
   * its thunk's result.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the form's methods, each tagged with the selector number that frame's
   * apply methods switch on.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod btLogin$Click;
  public final ModuleMethod Web1$GotText;

  static {
    // Any failure while building the constants goes out unchecked through rethrow, so class
    // initialization fails instead of leaving a constant null.
    try {
      // Used only as the file name stored in each PairWithPosition below.
      String yailPath = "/tmp/1614265349776_0.48915622514902446-0/youngandroidproject/../src/valvadex/ai_developer/lifeboxing/Screen1.yail";
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      SYM_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      SYM_WEB1_GOT_TEXT = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Two arguments, text then any, for opening another screen with a start value.
      OPEN_SCREEN_LOCATION = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make((SimpleSymbol) new SimpleSymbol("any").readResolve(), LList.Empty, yailPath, 656283),
          yailPath, 656277);
      // One text argument, for the is-number test on the response.
      IS_NUMBER_LOCATION = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailPath, 656125);
      // Three text arguments (message, title, button) for ShowMessageDialog;
      // SHOW_MESSAGE_LOCATION_1 has the same shape.
      SHOW_MESSAGE_LOCATION_2 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailPath, 656026),
          yailPath, 656021),
          yailPath, 656015);
      // Two text arguments for the string equality test; STRING_EQ_LOCATION_1 has the same shape.
      STRING_EQ_LOCATION_2 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailPath, 655819),
          yailPath, 655813);
      SHOW_MESSAGE_LOCATION_1 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailPath, 655708),
          yailPath, 655703),
          yailPath, 655697);
      SYM_SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      STRING_EQ_LOCATION_1 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailPath, 655480),
          yailPath, 655474);
      SYM_RESPONSE_CONTENT = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      WEB_TYPE = new FString("com.google.appinventor.components.runtime.Web");
      WEB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Web");
      NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
      IMAGE_TYPE_IMAGEN5 = new FString("com.google.appinventor.components.runtime.Image");
      SYM_SCALE_PICTURE_TO_FIT = (SimpleSymbol) new SimpleSymbol("ScalePictureToFit").readResolve();
      SYM_CLICKABLE = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
      SYM_IMAGEN5 = (SimpleSymbol) new SimpleSymbol("Imagen5").readResolve();
      IMAGE_TYPE_IMAGEN5_REPL = new FString("com.google.appinventor.components.runtime.Image");
      IMAGE_TYPE_IMAGEN3 = new FString("com.google.appinventor.components.runtime.Image");
      SYM_IMAGEN3 = (SimpleSymbol) new SimpleSymbol("Imagen3").readResolve();
      IMAGE_TYPE_IMAGEN3_REPL = new FString("com.google.appinventor.components.runtime.Image");
      IMAGE_TYPE_IMAGEN4 = new FString("com.google.appinventor.components.runtime.Image");
      SYM_IMAGEN4 = (SimpleSymbol) new SimpleSymbol("Imagen4").readResolve();
      IMAGE_TYPE_IMAGEN4_REPL = new FString("com.google.appinventor.components.runtime.Image");
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_BTLOGIN_CLICK = (SimpleSymbol) new SimpleSymbol("btLogin$Click").readResolve();
      SYM_GET = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      SYM_URI_ENCODE = (SimpleSymbol) new SimpleSymbol("UriEncode").readResolve();
      // One text argument for UriEncode, built as a plain list with no position data.
      URI_ENCODE_LOCATION = LList.list1(SYM_TEXT_TYPE);
      // Five text arguments, matching the five pieces joined into the login URL in btLogin$Click.
      JOIN_LOCATION = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailPath, 495860),
          yailPath, 495855),
          yailPath, 495850),
          yailPath, 495845),
          yailPath, 495839);
      SYM_URL = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      SYM_WEB1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BTLOGIN_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
      BTLOGIN_BACKGROUND_COLOR = IntNum.make(new int[] { -7829368, 0 });
      SYM_BTLOGIN = (SimpleSymbol) new SimpleSymbol("btLogin").readResolve();
      BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      PASSWORD_TEXTBOX_TYPE = new FString("com.google.appinventor.components.runtime.PasswordTextBox");
      CAMP_PASS_BACKGROUND_COLOR = IntNum.make(new int[] { -10752, 0 });
      SYM_CAMP_PASS = (SimpleSymbol) new SimpleSymbol("camp_pass").readResolve();
      PASSWORD_TEXTBOX_TYPE_REPL = new FString("com.google.appinventor.components.runtime.PasswordTextBox");
      LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      ETIQUETA2_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
      SYM_ETIQUETA2 = (SimpleSymbol) new SimpleSymbol("Etiqueta2").readResolve();
      LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TEXTBOX_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
      // Applied as the Width of both text boxes, the button and Imagen5, so changing it changes
      // all four.
      FILL_PARENT_WIDTH = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      CAMP_USER_BACKGROUND_COLOR = IntNum.make(new int[] { -10752, 0 });
      SYM_CAMP_USER = (SimpleSymbol) new SimpleSymbol("camp_user").readResolve();
      TEXTBOX_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL_TYPE_ETIQUETA1 = new FString("com.google.appinventor.components.runtime.Label");
      ETIQUETA1_TEXT_COLOR = IntNum.make(new int[] { -1, 0 });
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      LABEL_HEIGHT = IntNum.make(25);
      FONT_SIZE = IntNum.make(16);
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      SYM_ETIQUETA1 = (SimpleSymbol) new SimpleSymbol("Etiqueta1").readResolve();
      LABEL_TYPE_ETIQUETA1_REPL = new FString("com.google.appinventor.components.runtime.Label");
      IMAGE_TYPE_IMAGEN6 = new FString("com.google.appinventor.components.runtime.Image");
      SYM_IMAGEN6 = (SimpleSymbol) new SimpleSymbol("Imagen6").readResolve();
      IMAGE_TYPE_IMAGEN6_REPL = new FString("com.google.appinventor.components.runtime.Image");
      WEBVIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      // Applied as VisorWeb1's Height in both of its thunks.
      VISOR_WEB1_HEIGHT = IntNum.make(-1100);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      WEBVIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      IMAGE_TYPE_IMAGEN1 = new FString("com.google.appinventor.components.runtime.Image");
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      SYM_IMAGEN1 = (SimpleSymbol) new SimpleSymbol("Imagen1").readResolve();
      IMAGE_TYPE_IMAGEN1_REPL = new FString("com.google.appinventor.components.runtime.Image");
      SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_SCREEN1_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Four text arguments and then one boolean, matching the five dialog arguments built in
      // Screen1$BackPressed.
      SHOW_CHOOSE_DIALOG_LOCATION = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_BOOLEAN, LList.Empty, yailPath, 127215),
          yailPath, 127210),
          yailPath, 127205),
          yailPath, 127200),
          yailPath, 127194);
      SYM_SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
      SYM_NOTIFICADOR1 = (SimpleSymbol) new SimpleSymbol("Notificador1").readResolve();
      SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      SYM_VISOR_WEB1 = (SimpleSymbol) new SimpleSymbol("VisorWeb1").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      PRIMARY_COLOR_DARK = IntNum.make(new int[] { -1, 0 });
      SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR = IntNum.make(new int[] { -16777216, 0 });
      SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      SYM_OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      SYM_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      SYM_CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      BACKGROUND_COLOR = IntNum.make(new int[] { -16777216, 0 });
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      ACCENT_COLOR = IntNum.make(new int[] { -256, 0 });
      SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      // Name of the global that $define binds to nullThunk's result, which is null.
      SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      // rethrow lets a checked Throwable leave the static initializer without being wrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Registers the module, then builds one frame that every ModuleMethod below shares. frame.$main
   * must be set before any method is applied, because the frame's instance-method cases call
   * through it.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1.frame frame = new Screen1.frame();
    frame.$main = this;
    // The second argument is the selector that frame's switch statements match. Changing a number
    // here needs the same change in the matching frame case, or the call reaches the wrong body.
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
    // Unnamed thunks are applied only through their ModuleMethod objects; setProperty records a
    // source location for nullThunk alone.
    nullThunk = new ModuleMethod(frame, 18, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime7377695718442780825.scm:622");
    $define = new ModuleMethod(frame, 19, "$define", 0);
    formInitThunk = new ModuleMethod(frame, 20, null, 0);
    Screen1$BackPressed = new ModuleMethod(frame, 21, SYM_SCREEN1_BACK_PRESSED, 0);
    imagen1ReplThunk = new ModuleMethod(frame, 22, null, 0);
    imagen1Thunk = new ModuleMethod(frame, 23, null, 0);
    visorWebReplThunk = new ModuleMethod(frame, 24, null, 0);
    visorWebThunk = new ModuleMethod(frame, 25, null, 0);
    imagen6ReplThunk = new ModuleMethod(frame, 26, null, 0);
    imagen6Thunk = new ModuleMethod(frame, 27, null, 0);
    etiqueta1ReplThunk = new ModuleMethod(frame, 28, null, 0);
    etiqueta1Thunk = new ModuleMethod(frame, 29, null, 0);
    campUserReplThunk = new ModuleMethod(frame, 30, null, 0);
    campUserThunk = new ModuleMethod(frame, 31, null, 0);
    etiqueta2ReplThunk = new ModuleMethod(frame, 32, null, 0);
    etiqueta2Thunk = new ModuleMethod(frame, 33, null, 0);
    campPassReplThunk = new ModuleMethod(frame, 34, null, 0);
    campPassThunk = new ModuleMethod(frame, 35, null, 0);
    btLoginReplThunk = new ModuleMethod(frame, 36, null, 0);
    btLoginThunk = new ModuleMethod(frame, 37, null, 0);
    btLogin$Click = new ModuleMethod(frame, 38, SYM_BTLOGIN_CLICK, 0);
    imagen4ReplThunk = new ModuleMethod(frame, 39, null, 0);
    imagen4Thunk = new ModuleMethod(frame, 40, null, 0);
    imagen3ReplThunk = new ModuleMethod(frame, 41, null, 0);
    imagen3Thunk = new ModuleMethod(frame, 42, null, 0);
    imagen5ReplThunk = new ModuleMethod(frame, 43, null, 0);
    imagen5Thunk = new ModuleMethod(frame, 44, null, 0);
    Web1$GotText = new ModuleMethod(frame, 45, SYM_WEB1_GOT_TEXT, 16388);
  }
  
  /**
   * A missing name yields Boolean.FALSE, which dispatchGenericEvent tests for; $define also uses
   * this overload to find a component's container.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Fills the queues and environments for this form. Each form property, component and handler
   * goes through the same REPL test. Inside the REPL the runtime applies properties, adds
   * components and registers events at once, and results are written to the context's consumer.
   * Otherwise the work is queued for $define.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The environment name comes from the symbol's text, so form$Mnenvironment is named Screen1.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars").toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = SYM_SCREEN1;
    // All four queues start empty; each add method prepends, so they end up newest-first.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the form properties are set immediately, and only the last call's result is
    // written to the consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACCENT_COLOR, ACCENT_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "lifeboxing", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "icono.jpg", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_OPEN_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_PRIMARY_COLOR, PRIMARY_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_LISTS_AS_JSON, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_THEME, "AppTheme.Light", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "LOGIN", SYM_TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
    }
    else {
      // Outside the REPL the same properties are wrapped in a Promise so that $define can force
      // them once the form is bound in its own environment.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    // Each event takes two steps: first the handler procedure is bound under its full name, then
    // the component-event pair is registered so the dispatcher delivers it to this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_SCREEN1_BACK_PRESSED, Screen1$BackPressed);
    }
    else {
      addToFormEnvironment(SYM_SCREEN1_BACK_PRESSED, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
    }
    else {
      addToEvents(SYM_SCREEN1, SYM_BACK_PRESSED);
    }
    // The field reads null until the REPL or $define creates the component.
    Imagen1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // On the REPL branch the Repl thunk goes to addComponentWithinRepl. Otherwise the
      // four-element entry is queued; every component in this form uses Screen1 as its container.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, IMAGE_TYPE_IMAGEN1_REPL, SYM_IMAGEN1, imagen1ReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, IMAGE_TYPE_IMAGEN1, SYM_IMAGEN1, imagen1Thunk);
    }
    VisorWeb1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, WEBVIEWER_TYPE_REPL, SYM_VISOR_WEB1, visorWebReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, WEBVIEWER_TYPE, SYM_VISOR_WEB1, visorWebThunk);
    }
    Imagen6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, IMAGE_TYPE_IMAGEN6_REPL, SYM_IMAGEN6, imagen6ReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, IMAGE_TYPE_IMAGEN6, SYM_IMAGEN6, imagen6Thunk);
    }
    Etiqueta1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL_TYPE_ETIQUETA1_REPL, SYM_ETIQUETA1, etiqueta1ReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, LABEL_TYPE_ETIQUETA1, SYM_ETIQUETA1, etiqueta1Thunk);
    }
    camp_user = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TEXTBOX_TYPE_REPL, SYM_CAMP_USER, campUserReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, TEXTBOX_TYPE, SYM_CAMP_USER, campUserThunk);
    }
    Etiqueta2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL_TYPE_REPL, SYM_ETIQUETA2, etiqueta2ReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, LABEL_TYPE, SYM_ETIQUETA2, etiqueta2Thunk);
    }
    camp_pass = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, PASSWORD_TEXTBOX_TYPE_REPL, SYM_CAMP_PASS, campPassReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, PASSWORD_TEXTBOX_TYPE, SYM_CAMP_PASS, campPassThunk);
    }
    btLogin = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BUTTON_TYPE_REPL, SYM_BTLOGIN, btLoginReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, BUTTON_TYPE, SYM_BTLOGIN, btLoginThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BTLOGIN_CLICK, btLogin$Click);
    }
    else {
      addToFormEnvironment(SYM_BTLOGIN_CLICK, btLogin$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "btLogin", "Click");
    }
    else {
      addToEvents(SYM_BTLOGIN, SYM_CLICK);
    }
    Imagen4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, IMAGE_TYPE_IMAGEN4_REPL, SYM_IMAGEN4, imagen4ReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, IMAGE_TYPE_IMAGEN4, SYM_IMAGEN4, imagen4Thunk);
    }
    Imagen3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, IMAGE_TYPE_IMAGEN3_REPL, SYM_IMAGEN3, imagen3ReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, IMAGE_TYPE_IMAGEN3, SYM_IMAGEN3, imagen3Thunk);
    }
    Imagen5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, IMAGE_TYPE_IMAGEN5_REPL, SYM_IMAGEN5, imagen5ReplThunk), result);
    }
    else {
      addToComponents(SYM_SCREEN1, IMAGE_TYPE_IMAGEN5, SYM_IMAGEN5, imagen5Thunk);
    }
    Notificador1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notificador1 and Web1 have no property thunk, so FALSE is queued in its place, and
      // $define's thunk pass skips them.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, NOTIFIER_TYPE_REPL, SYM_NOTIFICADOR1, Boolean.FALSE), result);
    }
    else {
      addToComponents(SYM_SCREEN1, NOTIFIER_TYPE, SYM_NOTIFICADOR1, Boolean.FALSE);
    }
    Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, WEB_TYPE_REPL, SYM_WEB1, Boolean.FALSE), result);
    }
    else {
      addToComponents(SYM_SCREEN1, WEB_TYPE, SYM_WEB1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_WEB1_GOT_TEXT, Web1$GotText);
    }
    else {
      addToFormEnvironment(SYM_WEB1_GOT_TEXT, Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Web1", "GotText");
    }
    else {
      addToEvents(SYM_WEB1, SYM_GOT_TEXT);
    }
    // initRuntime runs last, after every component, handler and event has been queued or applied.
    runtime.initRuntime();
  }
  
  /**
   * Sets every form property in one sequence and returns the last call's result. It runs when
   * $define forces the Promise queued in run, and matches the REPL branch of run value for value.
   */
  static Object formInitThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACCENT_COLOR, ACCENT_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "lifeboxing", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "icono.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_OPEN_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_PRIMARY_COLOR, PRIMARY_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_LISTS_AS_JSON, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SIZING, "Responsive", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_THEME, "AppTheme.Light", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "LOGIN", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  /**
   * Runs on the back button. It hides VisorWeb1, asks through the Notificador1 choose dialog
   * whether to close, and then calls close application in the same handler.
   */
  public Object Screen1$BackPressed() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(SYM_VISOR_WEB1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    // list1 makes a one-element list and chain4 appends four items after it. The result is five
    // arguments: message, title, SI, NO and FALSE, which SHOW_CHOOSE_DIALOG_LOCATION types as four
    // texts and a boolean.
    Pair dialogArgs = LList.list1("\u00bfDesea cerrar la aplicaci\u00f3n?");
    LList.chain4(dialogArgs, "Confirmaci\u00f3n", "SI", "NO", Boolean.FALSE);
    runtime.callComponentMethod(SYM_NOTIFICADOR1, SYM_SHOW_CHOOSE_DIALOG, dialogArgs, SHOW_CHOOSE_DIALOG_LOCATION);
    // Close application takes no arguments, hence the empty argument and type lists; its result
    // becomes the handler's result.
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }
  
  /**
   * Each Repl/plain thunk pair sets identical properties. A change to one must be copied to its
   * twin, or REPL and installed behavior diverge.
   */
  static Object imagen1ReplThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN1, SYM_PICTURE, "UP2.jpg", SYM_TEXT_TYPE);
  }
  
  static Object imagen1ThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN1, SYM_PICTURE, "UP2.jpg", SYM_TEXT_TYPE);
  }
  
  /**
   * Sets VisorWeb1's height and then hides it; Screen1$BackPressed also sets Visible to false.
   */
  static Object visorWebReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VISOR_WEB1, SYM_HEIGHT, VISOR_WEB1_HEIGHT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VISOR_WEB1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  static Object visorWebThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VISOR_WEB1, SYM_HEIGHT, VISOR_WEB1_HEIGHT, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VISOR_WEB1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }
  
  static Object imagen6ReplThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN6, SYM_PICTURE, "LOGINAPP.jpg", SYM_TEXT_TYPE);
  }
  
  static Object imagen6ThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN6, SYM_PICTURE, "LOGINAPP.jpg", SYM_TEXT_TYPE);
  }
  
  /**
   * Label styling: bold text, the shared FONT_SIZE and LABEL_HEIGHT, the caption USUARIO and a
   * text color. Etiqueta2 uses the same size values with its own caption.
   */
  static Object etiqueta1ReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_FONT_SIZE, FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_HEIGHT, LABEL_HEIGHT, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_TEXT_PROPERTY, "USUARIO", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_TEXT_COLOR, ETIQUETA1_TEXT_COLOR, SYM_NUMBER);
  }
  
  static Object etiqueta1ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_FONT_SIZE, FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_HEIGHT, LABEL_HEIGHT, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_TEXT_PROPERTY, "USUARIO", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_TEXT_COLOR, ETIQUETA1_TEXT_COLOR, SYM_NUMBER);
  }
  
  /**
   * The user box gets a background color, the hint Email and the shared width value; camp_pass
   * follows the same pattern with its own hint.
   */
  static Object campUserReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CAMP_USER, SYM_BACKGROUND_COLOR, CAMP_USER_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CAMP_USER, SYM_HINT, "Email", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CAMP_USER, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }
  
  static Object campUserThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CAMP_USER, SYM_BACKGROUND_COLOR, CAMP_USER_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CAMP_USER, SYM_HINT, "Email", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CAMP_USER, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }
  
  static Object etiqueta2ReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_FONT_SIZE, FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_HEIGHT, LABEL_HEIGHT, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_TEXT_PROPERTY, "CONTRASE\u00d1A", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_TEXT_COLOR, ETIQUETA2_TEXT_COLOR, SYM_NUMBER);
  }
  
  static Object etiqueta2ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_FONT_SIZE, FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_HEIGHT, LABEL_HEIGHT, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_TEXT_PROPERTY, "CONTRASE\u00d1A", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA2, SYM_TEXT_COLOR, ETIQUETA2_TEXT_COLOR, SYM_NUMBER);
  }
  
  static Object campPassReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CAMP_PASS, SYM_BACKGROUND_COLOR, CAMP_PASS_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CAMP_PASS, SYM_HINT, "Contrase\u00f1a", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CAMP_PASS, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }
  
  static Object campPassThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CAMP_PASS, SYM_BACKGROUND_COLOR, CAMP_PASS_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CAMP_PASS, SYM_HINT, "Contrase\u00f1a", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_CAMP_PASS, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }
  
  /**
   * Button styling; the Text set here is the caption shown on btLogin.
   */
  static Object btLoginReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BTLOGIN, SYM_BACKGROUND_COLOR, BTLOGIN_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BTLOGIN, SYM_TEXT_PROPERTY, "Iniciar sesi\u00f3n", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BTLOGIN, SYM_TEXT_COLOR, BTLOGIN_TEXT_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BTLOGIN, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }
  
  static Object btLoginThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BTLOGIN, SYM_BACKGROUND_COLOR, BTLOGIN_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BTLOGIN, SYM_TEXT_PROPERTY, "Iniciar sesi\u00f3n", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_BTLOGIN, SYM_TEXT_COLOR, BTLOGIN_TEXT_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BTLOGIN, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }
  
  /**
   * Handles btLogin Click. It assembles the login URL from the two text fields, stores it in
   * Web1's Url and starts Get; the reply arrives later through Web1$GotText.
   */
  public Object btLogin$Click() throws Throwable
  {
    runtime.setThisForm();
    // Build the login URL from the user and password fields, each URI-encoded, then request it
    Pair urlParts = LList.list1("http://www.login-server.example/app/login.php?");
    // chain4 appends usua=, the encoded user text, &pass= and the encoded password after the fixed
    // prefix. With user ana and password x1, the joined text is the prefix followed by
    // usua=ana&pass=x1. Both values pass through Web1's UriEncode, so reserved characters in them
    // are escaped instead of splitting the query.
    LList.chain4(urlParts, "usua=", runtime.callComponentMethod(SYM_WEB1, SYM_URI_ENCODE, LList.list1(runtime.get$Mnproperty.apply2(SYM_CAMP_USER, SYM_TEXT_PROPERTY)), URI_ENCODE_LOCATION), "&pass=",
        runtime.callComponentMethod(SYM_WEB1, SYM_URI_ENCODE, LList.list1(runtime.get$Mnproperty.apply2(SYM_CAMP_PASS, SYM_TEXT_PROPERTY)), URI_ENCODE_LOCATION));
    // The join primitive is string-append over the five pieces, typed by JOIN_LOCATION; the result
    // is coerced to text and stored as the Url property.
    runtime.setAndCoerceProperty$Ex(SYM_WEB1, SYM_URL, runtime.callYailPrimitive(strings.string$Mnappend, urlParts, JOIN_LOCATION, "join"), SYM_TEXT_TYPE);
    // Get takes no arguments and requests the Url just set, so the Url assignment must come first.
    return runtime.callComponentMethod(SYM_WEB1, SYM_GET, LList.Empty, LList.Empty);
  }
  
  static Object imagen4ReplThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN4, SYM_PICTURE, "textoapp.jpg", SYM_TEXT_TYPE);
  }
  
  static Object imagen4ThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN4, SYM_PICTURE, "textoapp.jpg", SYM_TEXT_TYPE);
  }
  
  static Object imagen3ReplThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN3, SYM_PICTURE, "patrocinadores.jpg", SYM_TEXT_TYPE);
  }
  
  static Object imagen3ThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN3, SYM_PICTURE, "patrocinadores.jpg", SYM_TEXT_TYPE);
  }
  
  /**
   * Imagen5 is made clickable, and its picture is scaled to fit the shared width value.
   */
  static Object imagen5ReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGEN5, SYM_CLICKABLE, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGEN5, SYM_PICTURE, "pieapplogin.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGEN5, SYM_SCALE_PICTURE_TO_FIT, Boolean.TRUE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN5, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }
  
  static Object imagen5ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGEN5, SYM_CLICKABLE, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGEN5, SYM_PICTURE, "pieapplogin.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_IMAGEN5, SYM_SCALE_PICTURE_TO_FIT, Boolean.TRUE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN5, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }
  
  /**
   * Handles the response from Web1's Get. The three tests are separate ifs, not else branches. A
   * body of DATOS INCORRECTOS shows the bad-credentials dialog, VACIO shows the missing-fields
   * dialog, and a body that the runtime's is-number test accepts opens the screen named menu with
   * that body as its start value. Any other body shows nothing, and the method returns
   * Values.empty.
   */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable
  {
    // All four arguments are passed through sanitizeComponentData, but only responseContent keeps
    // the sanitized value.
    runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    responseContent = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // string=? compares the whole text, so a body with extra whitespace or different case does not
    // match.
    if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2("DATOS INCORRECTOS", responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_RESPONSE_CONTENT), " is not bound in the current context"), "Unbound Variable") : responseContent), STRING_EQ_LOCATION_1, "text=") != Boolean.FALSE) {
      // ShowMessageDialog takes message, title and button text, matching the three text types in
      // SHOW_MESSAGE_LOCATION_1.
      runtime.callComponentMethod(SYM_NOTIFICADOR1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Su e-mail o contrase\u00f1a no se encuentran en nuestra base de datos", "Fallo de identificaci\u00f3n", "Aceptar"), SHOW_MESSAGE_LOCATION_1);
    }
    if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2("VACIO", responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_RESPONSE_CONTENT), " is not bound in the current context"), "Unbound Variable") : responseContent), STRING_EQ_LOCATION_2, "text=") != Boolean.FALSE) {
      runtime.callComponentMethod(SYM_NOTIFICADOR1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Debe especificar un e-mail y una contrase\u00f1a", "Fallo de identificaci\u00f3n", "Aceptar"), SHOW_MESSAGE_LOCATION_2);
    }
    // A numeric response is the user's id: open the menu screen with it
    if (runtime.callYailPrimitive(runtime.is$Mnnumber$Qu, LList.list1(responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_RESPONSE_CONTENT), " is not bound in the current context"), "Unbound Variable") : responseContent), IS_NUMBER_LOCATION, "is a number?") != Boolean.FALSE) {
      // Returns as soon as the menu screen is requested; the start value is the response body
      // itself.
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("menu", responseContent instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_RESPONSE_CONTENT), " is not bound in the current context"), "Unbound Variable") : responseContent), OPEN_SCREEN_LOCATION, "open another screen with start value");
    }
    return Values.empty;
  }
  
  /**
   * Gives the class name without its package, for example Button for a Button component;
   * dispatchGenericEvent builds handler names from it.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  /**
   * Classic mode is turned off before super.onCreate, so the base form starts with it already set.
   */
  @Override
  public void onCreate(Bundle icicle)
  {
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(icicle);
  }
  
  /**
   * Does nothing, so the log text built by its callers is discarded.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Binds name in form$Mnenvironment, replacing any earlier value under the same name. The log
   * message is formatted before the put even though androidLogForm drops it.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // The null test comes first, so a lookup before run has created the environment returns
    // defaultValue instead of failing.
    boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
    return bound ? form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * It reads form$Mnenvironment without a null test, so it must be called only after run has
   * created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }
  
  /**
   * Follows the same binding rule as addToFormEnvironment, but on global$Mnvar$Mnenvironment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Prepends one pair; for example addToEvents(btLogin, Click) puts (btLogin . Click) at the
   * front.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }
  
  /**
   * Prepends one four-element entry. $define reads its elements by position with car, cadr, caddr
   * and cadddr, so the argument order here is fixed.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }
  
  /**
   * Prepends (var valThunk); $define applies the thunk later, not this method.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Prepends the thunk; $define reverses the list, so thunks are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Sends the error's text to RetValManager, passing null on when error is null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Looks up the exception's getMessage method by name and calls it. It then shows a runtime error
   * alert titled with a YailRuntimeError's error type, or Runtime Error for any other exception,
   * with an End Application button.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Delivers one event to this form's handler. It unregisters the pair and returns false when the
   * component name is not bound here. It returns false when the bound object is a different
   * instance from the sender, and false after reporting any exception from the handler; only a
   * handler that completes returns true.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = true;
    // Turns the registered name into the symbol that $define bound the component under.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison: an event from an object that only shares the name is not delivered.
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        // run binds handlers under component-and-event symbols such as btLogin$Click, and
        // lookupHandler must produce that same symbol for this call to find them.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The event's argument array becomes a Scheme list; for example, Web1 GotText's four
          // values become the four parameters of Web1$GotText.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          boolean isForm = this == componentObject;
          // A PermissionNeeded failure raised by the form itself is reported as an exception
          // rather than raising PermissionDenied on it again. Every other case calls
          // PermissionDenied with the needed permission.
          if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          else {
            processException(exception);
          }
          // A permission failure also counts as not handled.
          handled = false;
        }
        catch (Throwable exception)
        {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      }
      else {
        handled = false;
      }
    }
    else {
      // The name is not bound in this form, so the component-event delegation is removed.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  /**
   * Runs a catch-all handler for every component of a class, if one is bound. The handler name
   * joins any$, the class's simple name, $ and the event, for example any$Button$Click for a
   * Button's Click. When nothing is bound, the lookup gives FALSE and the event is dropped; this
   * file binds no handler of that form.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try
      {
        // The handler receives the component, then notAlreadyHandled as a Boolean, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        boolean isForm = this == componentObject;
        // Applies the same permission rule as dispatchEvent; because this method returns void, no
        // handled flag is reported.
        if (!isForm || !IsEqual.apply(eventName, "PermissionNeeded")) {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
        else {
          processException(exception);
        }
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
  
  /**
   * Builds the handler symbol from the component and event names, passing null on when either is
   * null, and returns FALSE if nothing is bound under it.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }
  
  /**
   * Builds the whole form, in an order that matters. run fills the queues, the form binds itself
   * under Screen1, events are registered, after-creation thunks set form properties, components
   * are created and bound, globals are bound, property thunks run, and each component is
   * initialized. An Exception from run or a YailRuntimeError from the later steps goes to
   * processException; anything else is rethrown.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme becomes the default language before any queued code runs.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // If run throws, the error is shown, and setup continues with whatever the queues already
        // hold.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding the form under SYM_SCREEN1 lets lookupInFormEnvironment find the container named
      // Screen1 for every queued component below.
      Screen1 = this;
      addToFormEnvironment(SYM_SCREEN1, this);
      Pair eventPair;
      // Each entry is cast to Pair; a malformed list raises WrongType rather than a bare
      // ClassCastException.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        // Registration uses the text of each symbol, for example btLogin and Click.
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try
      {
        // Reversed once, so the three component passes below follow declaration order. Imagen1 was
        // queued first and Imagen5 near the end, so the queue starts with the newest entries and
        // the reversed list starts with Imagen1.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Prepended to the global queue, so after the reverse below it comes last. If globals a
        // and b had been queued before it, the order would be a, b, *the-null-value*.
        addToGlobalVars(SYM_NULL_VALUE, nullThunk);
        Pair thunkPair;
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // force evaluates each Promise; for this form that sets the Screen1 properties from
          // formInitThunk before any component exists.
          misc.force(thunkPair.getCar());
        }
        // Create every component inside its container and bind it to its field
        Pair createPair;
        for (Object rest = components; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          // caddr, cadr and car pick the component symbol, class name and container symbol from
          // the four-element entry.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound; every entry in this form names Screen1, which is
          // bound just above.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by componentType, with the container as its
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the field whose name equals the component symbol; for
          // example, the entry for btLogin fills the btLogin field.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // This binding is what dispatchEvent later compares against the event's sender.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair varPair;
        // Each global is bound in queue order to the result of its thunk.
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // applyToArgs with no extra arguments calls the thunk; nullThunk yields null.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair initPair;
        // Properties are applied only after every component exists, so any thunk can refer to any
        // component of the form. FALSE entries, such as those for Notificador1 and Web1, are
        // skipped.
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // The last pass reads each component back from its field by name and hands it to
        // callInitialize.
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception)
      {
        // Only YailRuntimeError is caught here; other Throwables reach the outer catch and are
        // rethrown.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Joins the names of the given symbols into one symbol; for example, btLogin and $Click give
   * btLogin$Click. An argument that is not a Symbol raises WrongType. Names are prepended while
   * walking the arguments and reversed in place before string-append, which restores the input
   * order.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair)rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)joined;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  static Object nullThunkBody() {
    return null;
  }
  
  /**
   * Runnable entry point. It swaps the context's consumer for VoidConsumer so values written
   * during run(context) are dropped. Any Throwable is captured rather than thrown here, and the
   * saved consumer and the error go to ModuleBody.runCleanup.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try
    {
      run(context);
      error = null;
    }
    catch (Throwable thrown)
    {
      error = thrown;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }
  
  /**
   * Throws any Throwable, checked or not, without wrapping it. The RuntimeException return type
   * lets callers write throw rethrow(t), though the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
  
  // Dispatches the form's ModuleMethods to their bodies by selector
  static class frame
    extends ModuleBody
  {
    /**
     * Set by the Screen1 constructor; the cases that call instance methods go through it.
     */
    Screen1 $main;
    
    @Override
    public Object apply0(ModuleMethod method) throws Throwable
    {
      // Zero-argument selectors: the component thunks, formInitThunk, nullThunk, $define and the
      // two argument-free handlers. For example, btLogin$Click was built with selector 38 and
      // lands in case 38.
      switch (method.selector)
      {
      case 18: 
        return nullThunkBody();
      case 19: 
        $main.$define();
        return Values.empty;
      case 20: 
        return formInitThunkBody();
      case 21: 
        return $main.Screen1$BackPressed();
      case 22: 
        return imagen1ReplThunkBody();
      case 23: 
        return imagen1ThunkBody();
      case 24: 
        return visorWebReplThunkBody();
      case 25: 
        return visorWebThunkBody();
      case 26: 
        return imagen6ReplThunkBody();
      case 27: 
        return imagen6ThunkBody();
      case 28: 
        return etiqueta1ReplThunkBody();
      case 29: 
        return etiqueta1ThunkBody();
      case 30: 
        return campUserReplThunkBody();
      case 31: 
        return campUserThunkBody();
      case 32: 
        return etiqueta2ReplThunkBody();
      case 33: 
        return etiqueta2ThunkBody();
      case 34: 
        return campPassReplThunkBody();
      case 35: 
        return campPassThunkBody();
      case 36: 
        return btLoginReplThunkBody();
      case 37: 
        return btLoginThunkBody();
      case 38: 
        return $main.btLogin$Click();
      case 39: 
        return imagen4ReplThunkBody();
      case 40: 
        return imagen4ThunkBody();
      case 41: 
        return imagen3ReplThunkBody();
      case 42: 
        return imagen3ThunkBody();
      case 43: 
        return imagen5ReplThunkBody();
      case 44: 
        return imagen5ThunkBody();
      // Selectors not listed fall through to ModuleBody's own handling.
      default: 
        return super.apply0(method);
      }
    }
    
    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable
    {
      switch (method.selector)
      {
      case 1: 
        return $main.getSimpleName(arg1);
      case 2: 
        $main.onCreate((Bundle)arg1);
        return Values.empty;
      case 3: 
        $main.androidLogForm(arg1);
        return Values.empty;
      // Selector 5 with one argument uses the FALSE default; the two-argument form is handled in
      // apply2.
      case 5: 
        return $main.lookupInFormEnvironment((Symbol)arg1);
      case 7: 
        return $main.isBoundInFormEnvironment((Symbol)arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 12: 
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 13: 
        $main.sendError(arg1);
        return Values.empty;
      case 14: 
        $main.processException(arg1);
        return Values.empty;
      default: 
        return super.apply1(method, arg1);
      }
    }
    
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
    {
      switch (method.selector)
      {
      case 4: 
        $main.addToFormEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      // Same selector as the one-argument case, here with a caller-supplied default.
      case 5: 
        return $main.lookupInFormEnvironment((Symbol)arg1, arg2);
      case 8: 
        $main.addToGlobalVarEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      case 9: 
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11: 
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17: 
        return $main.lookupHandler(arg1, arg2);
      default: 
        return super.apply2(method, arg1, arg2);
      }
    }
    
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
      switch (method.selector)
      {
      case 10: 
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15: 
        // Null names are passed on as null, and the boolean result becomes Boolean.TRUE or
        // Boolean.FALSE.
        return $main.dispatchEvent((Component)arg1, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 16: 
        // Any arg3 other than Boolean.FALSE, null included, counts as true.
        $main.dispatchGenericEvent((Component)arg1, arg2 == null ? null : arg2.toString(), arg3 != Boolean.FALSE, (Object[])arg4);
        return Values.empty;
      // Web1 GotText's four values arrive here in order: url, response code, response type and
      // content.
      case 45: 
        return $main.Web1$GotText(arg1, arg2, arg3, arg4);
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      }
    }
  }
}
