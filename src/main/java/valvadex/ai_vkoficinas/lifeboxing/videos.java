/*
 * Builds the screen that asks a web service for a list of titles and shows them in a list view,
 * then opens another screen with the picked title. run(CallContext) only records what to build:
 * form properties, one global variable, five components and the event handlers bound in the form
 * environment. $define then creates each component in declaration order, evaluates the global
 * variable, applies each component's property thunk and calls Initialize. On Initialize the screen
 * sends a GET whose answer fills the list in Web1$GotText. A pick in AfterPicking opens the next
 * screen. dispatchEvent routes framework events to handlers by the name they were bound under.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
// The videos screen: lists the titles that the service gives for the user's id, and opens the one picked.
public class videos extends Form implements Runnable
{
  /**
   * Points to the running screen; run clears it and $define sets it to this once run has finished.
   */
  public static videos videos;
  /**
   * Zero-argument procedures that set component or form properties, or compute a global value; the
   * constructor fills them and run queues them or calls them.
   */
  static ModuleMethod nullThunk;
  static ModuleMethod formInitThunk;
  static ModuleMethod servidorThunk;
  static ModuleMethod imagen1ReplThunk;
  static ModuleMethod imagen1Thunk;
  static ModuleMethod etiqueta1ReplThunk;
  static ModuleMethod etiqueta1Thunk;
  static ModuleMethod visorDeLista1ReplThunk;
  static ModuleMethod visorDeLista1Thunk;
  static ModuleMethod imagen2ReplThunk;
  static ModuleMethod imagen2Thunk;

  /**
   * Interned symbols used as keys: component names, property names, event names and handler names
   * such as Web1$GotText that the event lookup must find.
   */
  static final SimpleSymbol SYM_VIDEOS = sym("videos");
  static final SimpleSymbol SYM_TEXT_TYPE = sym("text");
  static final SimpleSymbol SYM_NUMBER = sym("number");
  static final SimpleSymbol SYM_BOOLEAN = sym("boolean");
  static final SimpleSymbol SYM_INITIALIZE = sym("Initialize");
  static final SimpleSymbol SYM_VIDEOS_INITIALIZE = sym("videos$Initialize");
  static final SimpleSymbol SYM_BACK_PRESSED = sym("BackPressed");
  static final SimpleSymbol SYM_VIDEOS_BACK_PRESSED = sym("videos$BackPressed");
  static final SimpleSymbol SYM_GLOBAL_SERVIDOR = sym("g$servidor");
  static final SimpleSymbol SYM_IMAGEN1 = sym("Imagen1");
  static final SimpleSymbol SYM_CLICK = sym("Click");
  static final SimpleSymbol SYM_IMAGEN1_CLICK = sym("Imagen1$Click");
  static final SimpleSymbol SYM_ETIQUETA1 = sym("Etiqueta1");
  static final SimpleSymbol SYM_VISOR_DE_LISTA1 = sym("VisorDeLista1");
  static final SimpleSymbol SYM_AFTER_PICKING = sym("AfterPicking");
  static final SimpleSymbol SYM_VISOR_DE_LISTA1_AFTER_PICKING = sym("VisorDeLista1$AfterPicking");
  static final SimpleSymbol SYM_IMAGEN2 = sym("Imagen2");
  static final SimpleSymbol SYM_WEB1 = sym("Web1");
  static final SimpleSymbol SYM_GOT_TEXT = sym("GotText");
  static final SimpleSymbol SYM_WEB1_GOT_TEXT = sym("Web1$GotText");
  static final SimpleSymbol SYM_PICTURE = sym("Picture");
  static final SimpleSymbol SYM_CLICKABLE = sym("Clickable");
  static final SimpleSymbol SYM_TEXT_PROPERTY = sym("Text");
  static final SimpleSymbol SYM_TEXT_COLOR = sym("TextColor");
  static final SimpleSymbol SYM_WIDTH = sym("Width");
  static final SimpleSymbol SYM_URL = sym("Url");
  static final SimpleSymbol SYM_GET = sym("Get");
  static final SimpleSymbol SYM_SELECTION = sym("Selection");
  static final SimpleSymbol SYM_ELEMENTS_FROM_STRING = sym("ElementsFromString");
  /**
   * Global variable registered last in $define with a thunk that yields null.
   */
  static final SimpleSymbol SYM_NULL_VALUE = sym("*the-null-value*");
  static final SimpleSymbol SYM_GET_MESSAGE = sym("getMessage");
  /**
   * Class names passed to the component queue; $define instantiates each class with its container
   * as the constructor argument.
   */
  static final FString IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
  static final FString LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
  static final FString LISTVIEW_TYPE = new FString("com.google.appinventor.components.runtime.ListView");
  static final FString WEB_TYPE = new FString("com.google.appinventor.components.runtime.Web");
  static final IntNum FILL_PARENT_WIDTH = IntNum.make(-2);
  static final IntNum WHITE = IntNum.make(new int[] { -1, 0 });
  /**
   * Source path stored with the positions in the two type lists below.
   */
  static final String yailPath = "/tmp/1614265349776_0.48915622514902446-0/youngandroidproject/../src/valvadex/ai_developer/lifeboxing/videos.yail";
  /**
   * Despite its name, this is the list of argument types for the join call, one text entry per
   * joined part; it must have three entries to match the three parts built in videos$Initialize.
   */
  static final PairWithPosition JOIN_LOCATION = PairWithPosition.make(SYM_TEXT_TYPE, PairWithPosition.make(SYM_TEXT_TYPE,
      PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, yailPath, 163941), yailPath, 163936), yailPath, 163930);
  /**
   * Argument types for opening a screen: text for the screen name and any for the start value,
   * matching the two-element argument list in VisorDeLista1$AfterPicking.
   */
  static final PairWithPosition OPEN_SCREEN_LOCATION = PairWithPosition.make(SYM_TEXT_TYPE,
      PairWithPosition.make(sym("any"), LList.Empty, yailPath, 295007), yailPath, 295001);
  /**
   * Each row is property name, value and type symbol; formInitThunkBody applies the rows in this
   * order to the form itself.
   */
  static final Object[][] FORM_PROPERTIES = {
      { sym("AccentColor"), IntNum.make(new int[] { -256, 0 }), SYM_NUMBER },
      { sym("ActionBar"), Boolean.TRUE, SYM_BOOLEAN },
      { sym("AlignHorizontal"), IntNum.make(3), SYM_NUMBER },
      { sym("AlignVertical"), IntNum.make(2), SYM_NUMBER },
      { sym("AppName"), "lifeboxing", SYM_TEXT_TYPE },
      { sym("BackgroundColor"), IntNum.make(new int[] { -16777216, 0 }), SYM_NUMBER },
      { sym("CloseScreenAnimation"), "fade", SYM_TEXT_TYPE },
      { sym("Icon"), "icono.jpg", SYM_TEXT_TYPE },
      { sym("OpenScreenAnimation"), "fade", SYM_TEXT_TYPE },
      { sym("PrimaryColor"), IntNum.make(new int[] { -16777216, 0 }), SYM_NUMBER },
      { sym("PrimaryColorDark"), WHITE, SYM_NUMBER },
      { sym("ScreenOrientation"), "portrait", SYM_TEXT_TYPE },
      { sym("ShowListsAsJson"), Boolean.FALSE, SYM_BOOLEAN },
      { sym("ShowStatusBar"), Boolean.FALSE, SYM_BOOLEAN },
      { sym("Sizing"), "Responsive", SYM_TEXT_TYPE },
      { sym("Theme"), "AppTheme.Light", SYM_TEXT_TYPE },
      { sym("Title"), "VIDEOS", SYM_TEXT_TYPE },
      { sym("TitleVisible"), Boolean.FALSE, SYM_BOOLEAN } };

  /**
   * Debug flag for the form; run sets it to false.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define creates each object and stores it here by reflection,
   * using the component's symbol as the field name.
   */
  public Label Etiqueta1;
  public Image Imagen1;
  public Image Imagen2;
  public ListView VisorDeLista1;
  public Web Web1;
  /**
   * Registration queues filled by run through the addTo methods; each addition is put at the
   * front, so $define reverses them to recover declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Form environment maps names to handlers and component objects; the global environment holds
   * the screen's global variables.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedures the runtime can call by name; the constructor gives each one the shared frame and
   * its own index.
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
  public final ModuleMethod videos$Initialize;
  public final ModuleMethod videos$BackPressed;
  public final ModuleMethod Imagen1$Click;
  public final ModuleMethod VisorDeLista1$AfterPicking;
  public final ModuleMethod Web1$GotText;

  /**
   * readResolve swaps the new symbol for the shared interned one, so two calls with the same name
   * yield the same object and environment lookups match.
   */
  static SimpleSymbol sym(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  /**
   * Registers the module, then wires one frame to this screen so each ModuleMethod's index reaches
   * the right procedure.
   */
  public videos() {
    ModuleInfo.register(this);
    videos$frame frame = new videos$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, sym("get-simple-name"), 4097);
    onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, sym("android-log-form"), 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, sym("add-to-form-environment"), 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, sym("lookup-in-form-environment"), 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, sym("is-bound-in-form-environment"), 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, sym("add-to-global-var-environment"), 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, sym("add-to-events"), 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, sym("add-to-components"), 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, sym("add-to-global-vars"), 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, sym("add-to-form-do-after-creation"), 4097);
    send$Mnerror = new ModuleMethod(frame, 13, sym("send-error"), 4097);
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 15, sym("dispatchEvent"), 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 16, sym("dispatchGenericEvent"), 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 17, sym("lookup-handler"), 8194);
    // Thunks built with no name are only called through the frame; they are never looked up by
    // symbol.
    nullThunk = new ModuleMethod(frame, 18, null, 0);
    $define = new ModuleMethod(frame, 19, "$define", 0);
    formInitThunk = new ModuleMethod(frame, 20, null, 0);
    servidorThunk = new ModuleMethod(frame, 21, null, 0);
    videos$Initialize = new ModuleMethod(frame, 22, SYM_VIDEOS_INITIALIZE, 0);
    videos$BackPressed = new ModuleMethod(frame, 23, SYM_VIDEOS_BACK_PRESSED, 0);
    imagen1ReplThunk = new ModuleMethod(frame, 24, null, 0);
    imagen1Thunk = new ModuleMethod(frame, 25, null, 0);
    Imagen1$Click = new ModuleMethod(frame, 26, SYM_IMAGEN1_CLICK, 0);
    etiqueta1ReplThunk = new ModuleMethod(frame, 27, null, 0);
    etiqueta1Thunk = new ModuleMethod(frame, 28, null, 0);
    visorDeLista1ReplThunk = new ModuleMethod(frame, 29, null, 0);
    visorDeLista1Thunk = new ModuleMethod(frame, 30, null, 0);
    VisorDeLista1$AfterPicking = new ModuleMethod(frame, 31, SYM_VISOR_DE_LISTA1_AFTER_PICKING, 0);
    imagen2ReplThunk = new ModuleMethod(frame, 32, null, 0);
    imagen2Thunk = new ModuleMethod(frame, 33, null, 0);
    Web1$GotText = new ModuleMethod(frame, 34, SYM_WEB1_GOT_TEXT, 16388);
  }

  /**
   * Uses false as the default, so an unbound name reads as Boolean.FALSE rather than null;
   * dispatchGenericEvent relies on this.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Records what the screen needs and builds nothing itself; in the REPL case properties and
   * components are applied at once and their values written to the consumer, otherwise they are
   * queued for $define.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The environments are named after the form: "videos" and "videos-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_VIDEOS));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SYM_VIDEOS), "-global-vars").toString());
    videos = null;
    form$Mnname$Mnsymbol = SYM_VIDEOS;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL the form properties are set immediately; otherwise they are wrapped in a Promise
    // that $define forces before any component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(formInitThunkBody(), result);
    }
    else {
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The server base address becomes global variable g$servidor, read later by
      // videos$Initialize.
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_SERVIDOR, servidorThunkBody());
    }
    else {
      addToGlobalVars(SYM_GLOBAL_SERVIDOR, servidorThunk);
    }
    define(SYM_VIDEOS_INITIALIZE, videos$Initialize, "videos", SYM_VIDEOS, SYM_INITIALIZE);
    define(SYM_VIDEOS_BACK_PRESSED, videos$BackPressed, "videos", SYM_VIDEOS, SYM_BACK_PRESSED);
    // Each component field is cleared before its component is registered, so it stays null until
    // $define assigns the created object.
    Imagen1 = null;
    component(IMAGE_TYPE, SYM_IMAGEN1, imagen1ReplThunk, imagen1Thunk, result);
    define(SYM_IMAGEN1_CLICK, Imagen1$Click, "Imagen1", SYM_IMAGEN1, SYM_CLICK);
    Etiqueta1 = null;
    component(LABEL_TYPE, SYM_ETIQUETA1, etiqueta1ReplThunk, etiqueta1Thunk, result);
    VisorDeLista1 = null;
    component(LISTVIEW_TYPE, SYM_VISOR_DE_LISTA1, visorDeLista1ReplThunk, visorDeLista1Thunk, result);
    define(SYM_VISOR_DE_LISTA1_AFTER_PICKING, VisorDeLista1$AfterPicking, "VisorDeLista1", SYM_VISOR_DE_LISTA1, SYM_AFTER_PICKING);
    Imagen2 = null;
    component(IMAGE_TYPE, SYM_IMAGEN2, imagen2ReplThunk, imagen2Thunk, result);
    Web1 = null;
    // Web1 has no property thunks; false is passed for both, and $define skips a component whose
    // thunk is false.
    component(WEB_TYPE, SYM_WEB1, Boolean.FALSE, Boolean.FALSE, result);
    define(SYM_WEB1_GOT_TEXT, Web1$GotText, "Web1", SYM_WEB1, SYM_GOT_TEXT);
    runtime.initRuntime();
  }

  // Adds a component to the form, with its REPL or its packaged thunk
  void component(FString type, SimpleSymbol name, Object replThunk, Object thunk, Consumer result) throws Throwable {
    // The REPL adds the component to the running form with its REPL thunk; a packaged app queues
    // the type, name and packaged thunk with the form as container.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VIDEOS, type, name, replThunk), result);
    }
    else {
      addToComponents(SYM_VIDEOS, type, name, thunk);
    }
  }

  // Binds an event handler and registers its event
  void define(SimpleSymbol handlerName, ModuleMethod handler, String componentName, SimpleSymbol component, SimpleSymbol eventName) throws Throwable {
    // In the REPL the handler is bound in the current form and registered with EventDispatcher
    // right away; otherwise it is queued and registered in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(handlerName, handler);
      EventDispatcher.registerEventForDelegation((Form) runtime.$Stthis$Mnform$St, componentName, eventName.getName());
    }
    else {
      addToFormEnvironment(handlerName, handler);
      addToEvents(component, eventName);
    }
  }

  /**
   * Value thunk for the global null variable.
   */
  static Object nullThunkBody() {
    return null;
  }

  /**
   * Applies every FORM_PROPERTIES row in order and returns the result of the last setting; with no
   * rows it would return Values.empty.
   */
  static Object formInitThunkBody() throws Throwable {
    Object result = Values.empty;
    for (Object[] property : FORM_PROPERTIES) {
      result = runtime.setAndCoerceProperty$Ex(SYM_VIDEOS, property[0], property[1], property[2]);
    }
    return result;
  }

  /**
   * Base address of the service, to which videos$Initialize appends the request path.
   */
  static Object servidorThunkBody() {
    return "http://www.login-server.example/app/";
  }

  public Object videos$Initialize() throws Throwable
  {
    runtime.setThisForm();
    // Ask the service for the titles of the user whose id this screen was opened with
    Pair urlParts = LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_SERVIDOR, Boolean.TRUE), "videos.php?usua=",
        runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"));
    // The three parts are joined into one URL; with a start value of 7 the URL is the server
    // address followed by videos.php?usua=7.
    runtime.setAndCoerceProperty$Ex(SYM_WEB1, SYM_URL, runtime.callYailPrimitive(strings.string$Mnappend, urlParts, JOIN_LOCATION, "join"), SYM_TEXT_TYPE);
    // Get returns before the reply arrives; the reply comes back through Web1$GotText.
    return runtime.callComponentMethod(SYM_WEB1, SYM_GET, LList.Empty, LList.Empty);
  }

  /**
   * Back button closes this screen, the same action as tapping Imagen1.
   */
  public Object videos$BackPressed() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * REPL and packaged versions set the same properties, Clickable first and then the picture; the
   * Picture setting's result is returned.
   */
  static Object imagen1ReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGEN1, SYM_CLICKABLE, Boolean.TRUE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN1, SYM_PICTURE, "UP2.jpg", SYM_TEXT_TYPE);
  }

  static Object imagen1ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_IMAGEN1, SYM_CLICKABLE, Boolean.TRUE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN1, SYM_PICTURE, "UP2.jpg", SYM_TEXT_TYPE);
  }

  /**
   * Tapping the top image closes the screen.
   */
  public Object Imagen1$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Title label text and colour; the colour value is shared with the form's PrimaryColorDark.
   */
  static Object etiqueta1ReplThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_TEXT_PROPERTY, "VIDEOS", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_TEXT_COLOR, WHITE, SYM_NUMBER);
  }

  static Object etiqueta1ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_TEXT_PROPERTY, "VIDEOS", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_ETIQUETA1, SYM_TEXT_COLOR, WHITE, SYM_NUMBER);
  }

  /**
   * List width uses FILL_PARENT_WIDTH, the same value in both versions.
   */
  static Object visorDeLista1ReplThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_VISOR_DE_LISTA1, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }

  static Object visorDeLista1ThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_VISOR_DE_LISTA1, SYM_WIDTH, FILL_PARENT_WIDTH, SYM_NUMBER);
  }

  /**
   * Selection is read when the handler runs, so it holds the entry just picked; it becomes the
   * start value of the screen named video.
   */
  public Object VisorDeLista1$AfterPicking() throws Throwable
  {
    runtime.setThisForm();
    // Open the video screen with the picked title
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
        LList.list2("video", runtime.get$Mnproperty.apply2(SYM_VISOR_DE_LISTA1, SYM_SELECTION)), OPEN_SCREEN_LOCATION, "open another screen with start value");
  }

  /**
   * Second image only gets a picture and has no handler.
   */
  static Object imagen2ReplThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN2, SYM_PICTURE, "patrocinadores.jpg", SYM_TEXT_TYPE);
  }

  static Object imagen2ThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_IMAGEN2, SYM_PICTURE, "patrocinadores.jpg", SYM_TEXT_TYPE);
  }

  /**
   * The runtime calls this with four arguments; only the sanitized content is used.
   */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable
  {
    // URL, code and type are sanitized but their results are dropped.
    runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(responseCode);
    runtime.sanitizeComponentData(responseType);
    // ElementsFromString splits on commas, so a body of A,B gives two list entries, A and B.
    responseContent = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    // The answer is the titles joined by commas
    return runtime.setAndCoerceProperty$Ex(SYM_VISOR_DE_LISTA1, SYM_ELEMENTS_FROM_STRING, responseContent, SYM_TEXT_TYPE);
  }

  /**
   * Simple class name, used to build generic handler names such as any$Web$GotText.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle)
  {
    // Classic mode is switched off before the base onCreate runs.
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(icicle);
  }

  /**
   * Does nothing with the message, so the log strings built by callers are discarded.
   */
  public void androidLogForm(Object message) {}

  /**
   * Binds or rebinds a name; a later put with the same name replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Checks that the environment exists before asking it, and returns defaultValue when the name is
   * not bound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean bound = form$Mnenvironment != null && form$Mnenvironment.isBound(name);
    return bound ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike the lookup, this reads the environment without checking it for null, so it needs run to
   * have created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Stores an evaluated global variable; $define calls it once per queued variable.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Queues a component and event pair; $define registers the pairs in the order stored, newest
   * first.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Each entry is container, type, name and init thunk, read back in $define with car, cadr, caddr
   * and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is the variable symbol and a thunk computing its value.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queued thunks are forced in $define after reversal, so the first queued runs first.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error text, or null for a null error, through RetValManager.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows the exception's message in an alert whose title is the YAIL error type, or Runtime Error
   * for any other throwable, with an End Application button.
   */
  public void processException(Object ex)
  {
    try
    {
      // getMessage is called through Kawa's named-part lookup, so it works on any object that has
      // that method.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown)
    {
      // A failure while showing the alert is rethrown unchecked, since this method declares no
      // exceptions.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when the handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // An unbound name means the component is not part of this screen, so its delegation is dropped
    // and the event reported unhandled.
    if (!isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Compared by identity: an event from a different object bound under the same name is ignored.
    if (lookupInFormEnvironment(registeredObject) != componentObject) {
      return false;
    }
    // lookupHandler must yield the same symbol define bound the handler under; for Web1 and
    // GotText that is Web1$GotText.
    return applyHandler(componentObject, eventName, lookupHandler(registeredComponentName, eventName), LList.makeList(args, 0));
  }

  /**
   * Handlers for all components of one class are looked up by a symbol like any$Image$Click; this
   * screen binds none, so the lookup yields false and nothing runs.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName)));
    if (handler != Boolean.FALSE) {
      // Generic handlers get the component and the not-yet-handled flag ahead of the event's own
      // arguments.
      applyHandler(componentObject, eventName, handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
    }
  }

  // Runs an event handler; an error inside it is shown, and the event counts as not handled
  boolean applyHandler(Component componentObject, String eventName, Object handler, Object args)
  {
    try
    {
      Scheme.apply.apply2(handler, args);
      return true;
    }
    catch (PermissionException exception)
    {
      exception.printStackTrace();
      // A PermissionNeeded event raised by the form itself goes to processException instead of
      // PermissionDenied; every other case reports the missing permission to PermissionDenied.
      if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      }
      else {
        processException(exception);
      }
    }
    catch (Throwable exception)
    {
      // Any other failure is logged, printed and shown as an alert; control falls through to
      // return false.
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
    }
    return false;
  }

  /**
   * Null names are passed on as null; the full event name is turned into a symbol and looked up
   * with false as default.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen from the queues filled by run: components must exist before their property
   * thunks run and before Initialize is called, so the steps below keep this order.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in run is shown, but building continues with whatever was queued.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      videos = this;
      // The form is bound under its own name before the components, since each component's
      // container is found by that name.
      addToFormEnvironment(SYM_VIDEOS, this);
      // Each queued pair is registered with the event dispatcher as component name and event name
      // strings.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr())
      {
        Object eventInfo = ((Pair) rest).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
      }
      try
      {
        // Reversal restores declaration order: Imagen1, Etiqueta1, VisorDeLista1, Imagen2, Web1.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Queued after run, so after reversal it is evaluated after g$servidor.
        addToGlobalVars(SYM_NULL_VALUE, nullThunk);
        // Forces the queued form property Promise, setting the form's properties before any
        // component is created.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          misc.force(((Pair) rest).getCar());
        }
        // Create every component inside its container and bind it to its field
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr())
        {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // The container symbol is looked up in the form environment, which at this point holds
          // the form itself.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make builds the component class with the container as its constructor argument.
          Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), componentContainer);
          // Stores the object in the field named like the component, then binds it in the form
          // environment for lookups and dispatchEvent's identity check.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Global values are computed only after the components exist, in the order they were
        // queued.
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr())
        {
          Object varVal = ((Pair) rest).getCar();
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(varVal), Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
        }
        // Property thunks run after every component exists; an entry whose thunk is false, such as
        // Web1, is skipped.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr())
        {
          Object initThunk = lists.cadddr.apply1(((Pair) rest).getCar());
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Initialize is called last on each component, read back from its field, in declaration
        // order.
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) rest).getCar())));
        }
      }
      catch (YailRuntimeError exception)
      {
        // Only YAIL runtime errors are caught and shown here; other throwables reach the outer
        // catch and are rethrown.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Entry point that runs run(CallContext) with its written values discarded.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // The void consumer drops values that run(CallContext) writes in the REPL case; the old
    // consumer is kept for cleanup.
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
    // Passes any error from run(CallContext) together with the saved consumer to Kawa's cleanup.
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * The unchecked generic cast lets any throwable, including checked ones, leave methods that
   * declare none; callers write throw rethrow(x) so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
