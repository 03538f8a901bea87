/*
 * Defines one App Inventor screen as a Kawa module: a vertical arrangement holding a banner, a web
 * viewer and a second banner, plus an interstitial ad placed directly on the form.
 * run(CallContext) walks the screen's declarations once. When the runtime's REPL flag is set it
 * applies each declaration at once; otherwise it queues form settings, handlers, events and
 * components in this screen's lists. $define then runs that body, binds the form and drains the
 * lists in a fixed order: global variables, deferred form settings, component creation, property
 * thunks and finally callInitialize. Events later arrive through dispatchEvent, which finds the
 * handler in the form environment by its full event name, and channel2Frame routes every
 * ModuleMethod built in the constructor back to these methods by selector number.
 */
package com.valrero.Live_PSL_Cricket;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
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
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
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
import kawa.standard.require;

/**
 * The channel2 screen: its live-stream page in a web view between two ad banners. The page URL and
 * the ad unit ids are placeholders.
 */
public class channel2 extends Form implements Runnable {
  /**
   * Static handle on the current screen: run clears it, and $define assigns this instance after
   * the body has run and just before components are created.
   */
  public static channel2 channel2;

  /**
   * Zero-argument thunks bound to frame selectors 15 and 17 to 31 by the constructor, which
   * overwrites them on each construction; the ones named Repl go to
   * runtime.addComponentWithinRepl, the others are queued in components$Mnto$Mncreate and run by
   * $define.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formSettingsThunk = null;
  static ModuleMethod verticalSizeReplThunk = null;
  static ModuleMethod verticalSizeThunk = null;
  static ModuleMethod banner1ReplThunk = null;
  static ModuleMethod banner1Thunk = null;
  static ModuleMethod webViewerReplThunk = null;
  static ModuleMethod webViewerThunk = null;
  static ModuleMethod banner2ReplThunk = null;
  static ModuleMethod banner2Thunk = null;
  static ModuleMethod interstitialReplThunk = null;
  static ModuleMethod interstitialThunk = null;

  /**
   * Scheme-side names for procedures, components, component properties, events and property
   * coercion types, all built once in the static block below.
   */
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  /**
   * Fully qualified class names used as component types; in $define, Invoke.make constructs each
   * queued component from its type string.
   */
  static final FString INTERSTITIAL_TYPE;
  static final FString INTERSTITIAL_TYPE_REPL;
  static final SimpleSymbol BANNER2_AD_LOADED_HANDLER;
  static final FString BANNER2_TYPE;
  static final FString BANNER2_TYPE_REPL;
  static final FString WEB_VIEWER_TYPE;
  static final SimpleSymbol IGNORE_SSL_ERRORS;
  static final SimpleSymbol HOME_URL;
  static final SimpleSymbol WEB_VIEWER1;
  static final FString WEB_VIEWER_TYPE_REPL;
  static final SimpleSymbol AD_LOADED;
  static final SimpleSymbol BANNER1_AD_LOADED_HANDLER;
  static final SimpleSymbol VISIBLE;
  static final FString BANNER1_TYPE;
  static final SimpleSymbol TEST_MODE;
  static final SimpleSymbol AD_UNIT_ID;
  static final FString BANNER1_TYPE_REPL;
  static final FString VERTICAL_ARRANGEMENT_TYPE;
  static final SimpleSymbol WIDTH;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol VERTICAL_ARRANGEMENT1;
  static final FString VERTICAL_ARRANGEMENT_TYPE_REPL;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol INITIALIZE_HANDLER;
  static final SimpleSymbol ADMOB_INTERSTITIAL1;
  static final SimpleSymbol ADMOB_BANNER2;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol ADMOB_BANNER1;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol BACK_PRESSED_HANDLER;
  static final SimpleSymbol TYPE_BOOLEAN;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol TYPE_NUMBER;
  /**
   * Built from two int words by IntNum.make and set as the form's BackgroundColor with number
   * coercion.
   */
  static final IntNum COLOR_BLACK;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol TYPE_TEXT;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;

  public Boolean $Stdebug$Mnform$St;
  /**
   * These start null in run and are filled reflectively by SlotSet in $define, which writes each
   * created component into the field whose name equals its symbol, so a field and its symbol must
   * keep the same name.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  public ThunkableAdMobBanner AdMob_Banner2;
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public VerticalArrangement Vertical_Arrangement1;
  public WebViewer Web_Viewer1;
  /**
   * Pending work recorded by run outside the REPL; each list is built by consing onto the front,
   * so it holds entries newest first, and $define reverses the ones whose order matters.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, each created component and each event-handler ModuleMethod;
   * dispatchEvent, lookupHandler and component creation all read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Receives the evaluated values of queued global variables, such as *the-null-value*, in
   * $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects wrapping this screen's methods so Scheme code can call them; each carries
   * the selector that channel2Frame switches on.
   */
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
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod channel2$BackPressed;
  public final ModuleMethod channel2$Initialize;
  public final ModuleMethod AdMob_Banner1$AdLoaded;
  public final ModuleMethod AdMob_Banner2$AdLoaded;

  static {
    try {
      // readResolve swaps the fresh symbol for the shared instance of that name, so these
      // constants match symbols the runtime creates from the same strings.
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      INTERSTITIAL_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      INTERSTITIAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      BANNER2_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2$AdLoaded").readResolve();
      BANNER2_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      BANNER2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      IGNORE_SSL_ERRORS = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      BANNER1_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      BANNER1_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      BANNER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      VERTICAL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("channel2$Initialize").readResolve();
      ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      ADMOB_BANNER2 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2").readResolve();
      LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      ADMOB_BANNER1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("channel2$BackPressed").readResolve();
      TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      COLOR_BLACK = IntNum.make(new int[]{-16777216, 0});
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("channel2").readResolve();
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public channel2() {
    // Registers the module with Kawa before its frame and procedures are built.
    ModuleInfo.register(this);
    // The frame must point back at this screen before any instance selector runs; each number
    // given to a ModuleMethod below is the selector channel2Frame switches on, so changing one
    // means changing the matching case there.
    channel2Frame frame = new channel2Frame();
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // Selector 15 returns null, and $define binds that result as the value of *the-null-value*.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5346983859179935936.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formSettingsThunk = new ModuleMethod(frame, 17, null, 0);
    // Handler symbols are spelled component, then $, then event, the form under which
    // dispatchEvent looks them up.
    this.channel2$Initialize = new ModuleMethod(frame, 18, INITIALIZE_HANDLER, 0);
    this.channel2$BackPressed = new ModuleMethod(frame, 19, BACK_PRESSED_HANDLER, 0);
    verticalSizeReplThunk = new ModuleMethod(frame, 20, null, 0);
    verticalSizeThunk = new ModuleMethod(frame, 21, null, 0);
    banner1ReplThunk = new ModuleMethod(frame, 22, null, 0);
    banner1Thunk = new ModuleMethod(frame, 23, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 24, BANNER1_AD_LOADED_HANDLER, 0);
    webViewerReplThunk = new ModuleMethod(frame, 25, null, 0);
    webViewerThunk = new ModuleMethod(frame, 26, null, 0);
    banner2ReplThunk = new ModuleMethod(frame, 27, null, 0);
    banner2Thunk = new ModuleMethod(frame, 28, null, 0);
    this.AdMob_Banner2$AdLoaded = new ModuleMethod(frame, 29, BANNER2_AD_LOADED_HANDLER, 0);
    interstitialReplThunk = new ModuleMethod(frame, 30, null, 0);
    interstitialThunk = new ModuleMethod(frame, 31, null, 0);
  }

  /**
   * An unbound symbol, or a form environment not yet made, yields Boolean.FALSE here rather than
   * null.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Outside the REPL this runs as a forced Promise in $define, after global variables are bound
   * and before any component exists; it returns the result of the last property set.
   */
  static Object formSettings() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Live_PSL_Cricket", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, COLOR_BLACK, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "channel2", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  /**
   * Handler for the form's BackPressed event; setThisForm makes this screen current before the
   * close-screen primitive runs.
   */
  public Object channel2$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Handler for the form's Initialize event: requests an ad from both banners and then the
   * interstitial, returning the interstitial call's result.
   */
  public Object channel2$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(ADMOB_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(ADMOB_BANNER2, LOAD_AD, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(ADMOB_INTERSTITIAL1, LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * The REPL and queued variants set identical properties; the REPL one is passed to
   * addComponentWithinRepl, the other runs in the second component pass of $define.
   */
  static Object verticalSizeRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  static Object verticalSize() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, TYPE_NUMBER);
  }

  /**
   * AdUnitID is set before TestMode; neither call changes Visible, which only
   * AdMob_Banner1$AdLoaded sets.
   */
  static Object banner1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  static Object banner1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  /**
   * Bound under AdMob_Banner1$AdLoaded; sets Visible to true once the banner reports a loaded ad.
   */
  public Object AdMob_Banner1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER1, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
  }

  /**
   * The web viewer takes FILL_PARENT for both dimensions, gets its HomeUrl and has IgnoreSslErrors
   * set to false.
   */
  static Object webViewerRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "http://live-stream.example/channel2", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, IGNORE_SSL_ERRORS, Boolean.FALSE, TYPE_BOOLEAN);
  }

  static Object webViewer() throws Throwable {
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HEIGHT, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, WIDTH, FILL_PARENT, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "http://live-stream.example/channel2", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, IGNORE_SSL_ERRORS, Boolean.FALSE, TYPE_BOOLEAN);
  }

  static Object banner2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER2, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER2, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  static Object banner2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_BANNER2, AD_UNIT_ID, "YOUR_BANNER_AD_UNIT_ID", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER2, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  /**
   * Same pattern as the first banner: Visible becomes true only when this banner's AdLoaded event
   * arrives.
   */
  public Object AdMob_Banner2$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(ADMOB_BANNER2, VISIBLE, Boolean.TRUE, TYPE_BOOLEAN);
  }

  /**
   * Only the ad unit and test flag are set here; the ad itself is requested in
   * channel2$Initialize.
   */
  static Object interstitialRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  static Object interstitial() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, AD_UNIT_ID, "YOUR_INTERSTITIAL_AD_UNIT_ID", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ADMOB_INTERSTITIAL1, TEST_MODE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  public void androidLogForm(Object message) {}

  /**
   * Requires form$Mnenvironment to exist, which run ensures; a duplicate symbol replaces its
   * earlier binding.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns defaultValue both when the environment is missing and when the symbol is unbound, so a
   * caller cannot tell a stored value equal to the default from a missing one.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    boolean isBound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol);
    return isBound ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike the lookup, this reads form$Mnenvironment without a null check, so it may only be
   * called after run has created it.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Requires global$Mnvar$Mnenvironment from run; a duplicate symbol replaces its earlier value.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{symbol, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Stores a (component . event) pair at the front; $define registers each pair with
   * EventDispatcher after the body has run.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is the list (container type name thunk), which $define reads with car, cadr, caddr
   * and cadddr, so the field order here must match those reads.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is (var thunk); $define calls the thunk and binds its result, not the thunk itself,
   * in the global environment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are forced by $define, oldest first, before any component is created.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error object is passed on as null; anything else is passed as its toString.
   */
  public void sendError(Object errorObject) {
    RetValManager.sendError(errorObject == null ? null : errorObject.toString());
  }

  /**
   * Reads the message through a Kawa named-part call of getMessage, then raises an alert titled
   * with the YAIL error type, or Runtime Error for any other throwable, passing End Application as
   * the final argument.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // The symbol for the registered name is the key under which $define stored the component.
    Symbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity check: an event from a different object that was registered under the same name
      // is refused.
      if (lookupInFormEnvironment(registeredObject) != componentObject) {
        return false;
      }
      try {
        // Arguments reach the handler as a list; for example AdMob_Banner1 with AdLoaded finds the
        // method bound under AdMob_Banner1$AdLoaded and applies it to the empty list. A missing
        // handler comes back as Boolean.FALSE, which apply cannot call, so that case ends in the
        // catch below.
        Scheme.apply.apply2(lookupHandler(registeredComponentName, eventName), LList.makeList(args, 0));
        return true;
      } catch (Throwable th) {
        // A failing handler is logged, shown through processException and reported as not handled
        // instead of propagating to the dispatcher.
        androidLogForm(th.getMessage());
        th.printStackTrace();
        processException(th);
        return false;
      }
    }
    // A name with no binding in this form is unregistered, so the dispatcher stops routing that
    // event here.
    EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return false;
  }

  /**
   * Null names become null strings before EventDispatcher builds the full event name; the result
   * is the bound handler or Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Module body. Every step below tests the runtime's REPL flag: when it is set, the setting,
   * handler, event or component is applied to the current form at once, and any value is written
   * to the caller's consumer; otherwise it is recorded in this screen's lists. The order of steps
   * here is the order in which $define replays those lists.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments named after the form: one for components and handlers, and one with the
    // -global-vars suffix for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    channel2 = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    // The queues start empty on every run, so a second run does not replay entries from an earlier
    // one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // The REPL flag is compared against Boolean.FALSE, so any other value, including null, takes
    // the immediate branch.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Live_PSL_Cricket", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, BACKGROUND_COLOR, COLOR_BLACK, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "channel2", TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN), $result);
    } else {
      // Outside the REPL the form settings are deferred as a Promise over selector 17 and forced
      // in $define before any component is made.
      addToFormDoAfterCreation(new Promise(formSettingsThunk));
    }
    // Handler and event steps come in pairs: the ModuleMethod is bound under its full event name
    // and the (component, event) pair is queued, so that a later dispatch finds the handler.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, this.channel2$BackPressed);
    } else {
      addToFormEnvironment(BACK_PRESSED_HANDLER, this.channel2$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "channel2", "BackPressed");
    } else {
      addToEvents(FORM_NAME, BACK_PRESSED);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.channel2$Initialize);
    } else {
      addToFormEnvironment(INITIALIZE_HANDLER, this.channel2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "channel2", "Initialize");
    } else {
      addToEvents(FORM_NAME, INITIALIZE);
    }
    // Field cleared here and filled again when $define creates the component.
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Vertical_Arrangement1 sits on the form and is the container named by both banners and the
      // web viewer, so it must be queued before them.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_ARRANGEMENT_TYPE_REPL, VERTICAL_ARRANGEMENT1, verticalSizeReplThunk), $result);
    } else {
      addToComponents(FORM_NAME, VERTICAL_ARRANGEMENT_TYPE, VERTICAL_ARRANGEMENT1, verticalSizeThunk);
    }
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, BANNER1_TYPE_REPL, ADMOB_BANNER1, banner1ReplThunk), $result);
    } else {
      addToComponents(VERTICAL_ARRANGEMENT1, BANNER1_TYPE, ADMOB_BANNER1, banner1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BANNER1_AD_LOADED_HANDLER, this.AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(BANNER1_AD_LOADED_HANDLER, this.AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(ADMOB_BANNER1, AD_LOADED);
    }
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, WEB_VIEWER_TYPE_REPL, WEB_VIEWER1, webViewerReplThunk), $result);
    } else {
      addToComponents(VERTICAL_ARRANGEMENT1, WEB_VIEWER_TYPE, WEB_VIEWER1, webViewerThunk);
    }
    this.AdMob_Banner2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, BANNER2_TYPE_REPL, ADMOB_BANNER2, banner2ReplThunk), $result);
    } else {
      addToComponents(VERTICAL_ARRANGEMENT1, BANNER2_TYPE, ADMOB_BANNER2, banner2Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BANNER2_AD_LOADED_HANDLER, this.AdMob_Banner2$AdLoaded);
    } else {
      addToFormEnvironment(BANNER2_AD_LOADED_HANDLER, this.AdMob_Banner2$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner2", "AdLoaded");
    } else {
      addToEvents(ADMOB_BANNER2, AD_LOADED);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The interstitial's container is the form itself, not the arrangement.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, INTERSTITIAL_TYPE_REPL, ADMOB_INTERSTITIAL1, interstitialReplThunk), $result);
    } else {
      addToComponents(FORM_NAME, INTERSTITIAL_TYPE, ADMOB_INTERSTITIAL1, interstitialThunk);
    }
    runtime.initRuntime();
  }

  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before the body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Only Exception subclasses are handled here, and setup then continues with whatever was
        // queued; an Error reaches the outer catch and is rethrown.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      channel2 = this;
      // The form is bound under its own name first, so components whose container is the form
      // symbol can find it during the creation pass.
      addToFormEnvironment(FORM_NAME, this);
      // This list is not reversed, so events register newest first.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; ) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // *the-null-value* is queued here at the front, so after the reverse below it is evaluated
        // after any globals the body queued.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          rest = pair.getCdr();
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          rest = pair.getCdr();
          // force runs each deferred step in the order it was queued; this is where formSettings
          // runs outside the REPL.
          misc.force(pair.getCar());
        }
        // Reversed once and reused by all three passes. Example: queued as Vertical_Arrangement1,
        // AdMob_Banner1, Web_Viewer1, AdMob_Banner2, AdMob_Interstitial1, the stored list starts
        // at AdMob_Interstitial1; reversing restores queue order, so Vertical_Arrangement1 is
        // created and bound before AdMob_Banner1 looks it up as its container.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          rest = pair.getCdr();
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make calls the component class's constructor with the container object as its
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The Java field and the environment binding receive the same object.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Second pass: property thunks run only after every component exists; an entry whose thunk
        // is Boolean.FALSE is skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          rest = pair.getCdr();
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Third pass: callInitialize runs on each component in creation order, after all
        // properties are set.
        for (Object rest = componentDescriptors; rest != LList.Empty; ) {
          Pair pair = (Pair) rest;
          rest = pair.getCdr();
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, symbols a and bc give abc.
   * Names are consed in reverse and then reversed in place before string-append. An argument list
   * that is not a proper list, or an element that is not a symbol, raises WrongType naming the
   * Scheme procedure involved.
   */
  public static SimpleSymbol symbolAppend$V(Object[] args) throws Throwable {
    LList symbols = LList.makeList(args, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable th) {
      error = th;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Throws any Throwable without declaring it; the RuntimeException return type lets callers write
   * throw rethrow(th), so the compiler treats that path as ending.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
