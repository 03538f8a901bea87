/*
 * Builds one App Inventor screen on the Kawa Scheme runtime: a vertical scroll arrangement holding
 * two AdMob banners and a web viewer, plus an interstitial ad whose container is the form itself.
 * run(CallContext) declares the form properties, handlers, event registrations and components;
 * with the REPL flag set it applies them at once, otherwise it queues them on the form's lists.
 * $define then drains those queues in a fixed order: events, global variables, form properties,
 * component creation, property thunks, then Initialize calls. Each thunk and handler is a
 * ModuleMethod whose selector number channel3Frame switches on to call back into this class, and
 * dispatchEvent finds handlers in the form environment by full event name.
 */
package com.valrero.Live_PSL_Cricket;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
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
 * Implements Runnable so the Kawa module machinery can run the module body through run(), which
 * wraps run(CallContext).
 */
public class channel3 extends Form implements Runnable {
    /**
     * Static handle to the live screen: run(CallContext) sets it to null, and $define sets it to
     * this once that call returns.
     */
    public static channel3 channel3;
    /**
     * Selector 15 thunk whose body is returnNull; $define stores its result as the value of the
     * *the-null-value* global.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * These static thunks are assigned only in the constructor, so an instance must exist before
     * run(CallContext) queues or applies them.
     */
    static ModuleMethod adMobBanner2QueuedThunk = null;
    static ModuleMethod adMobInterstitial1Thunk = null;
    static ModuleMethod adMobInterstitial1QueuedThunk = null;
    static ModuleMethod setupFormPropertiesThunk = null;
    static ModuleMethod verticalScrollSizeThunk = null;
    static ModuleMethod verticalScrollSizeQueuedThunk = null;
    static ModuleMethod adMobBanner1Thunk = null;
    static ModuleMethod adMobBanner1QueuedThunk = null;
    static ModuleMethod webViewer1Thunk = null;
    static ModuleMethod webViewer1QueuedThunk = null;
    static ModuleMethod adMobBanner2Thunk = null;
    /**
     * Symbols used as keys in the form environment and as component, property and event names
     * passed to the runtime.
     */
    static final SimpleSymbol symLookupHandler;
    static final SimpleSymbol symDispatchEvent;
    static final SimpleSymbol symSendError;
    static final SimpleSymbol symAddToFormDoAfterCreation;
    static final SimpleSymbol symAddToGlobalVars;
    static final SimpleSymbol symAddToComponents;
    static final SimpleSymbol symAddToEvents;
    static final SimpleSymbol symAddToGlobalVarEnvironment;
    static final SimpleSymbol symIsBoundInFormEnvironment;
    static final SimpleSymbol symLookupInFormEnvironment;
    static final SimpleSymbol symAddToFormEnvironment;
    static final SimpleSymbol symAndroidLogForm;
    /**
     * Each component type name appears twice, once for the REPL branch and once for the queued
     * branch; in $define, Invoke.make turns the queued name into the object it creates.
     */
    static final FString strAdMobInterstitialTypeNameQueued;
    static final FString strAdMobInterstitialTypeName;
    static final SimpleSymbol symAdMobBanner2$AdLoaded;
    static final FString strAdMobBanner2TypeNameQueued;
    static final FString strAdMobBanner2TypeName;
    static final FString strWebViewerTypeNameQueued;
    static final SimpleSymbol symZoomDisplay;
    static final SimpleSymbol symIgnoreSslErrors;
    static final SimpleSymbol symHomeUrl;
    static final SimpleSymbol symWebViewer1;
    static final FString strWebViewerTypeName;
    static final SimpleSymbol symAdLoaded;
    static final SimpleSymbol symAdMobBanner1$AdLoaded;
    static final SimpleSymbol symVisible;
    static final FString strAdMobBanner1TypeNameQueued;
    static final SimpleSymbol symTestMode;
    static final SimpleSymbol symAdUnitId;
    static final FString strAdMobBanner1TypeName;
    static final FString strVerticalScrollArrangementTypeNameQueued;
    static final SimpleSymbol symWidth;
    /**
     * The value -2 written to both Height and Width of the scroll arrangement and of the web
     * viewer.
     */
    static final IntNum numFillParent;
    static final SimpleSymbol symHeight;
    static final SimpleSymbol symVerticalScrollArrange1;
    static final FString strVerticalScrollArrangementTypeName;
    static final SimpleSymbol symBackPressed;
    static final SimpleSymbol symChannel3$BackPressed;
    static final SimpleSymbol symInitialize;
    static final SimpleSymbol symChannel3$Initialize;
    static final SimpleSymbol symAdMobInterstitial1;
    static final SimpleSymbol symAdMobBanner2;
    static final SimpleSymbol symLoadAd;
    static final SimpleSymbol symAdMobBanner1;
    static final SimpleSymbol symBoolean;
    static final SimpleSymbol symTitleVisible;
    static final SimpleSymbol symTitle;
    static final SimpleSymbol symSizing;
    static final SimpleSymbol symNumber;
    static final IntNum argbBackgroundColor;
    static final SimpleSymbol symBackgroundColor;
    static final SimpleSymbol symText;
    static final SimpleSymbol symAppName;
    static final SimpleSymbol symNullValue;
    static final SimpleSymbol symGetMessage;
    static final SimpleSymbol symFormName;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Filled by reflection in $define: SlotSet writes the field whose name equals the component
     * symbol, so each field name must match its symbol exactly.
     */
    public ThunkableAdMobBanner AdMob_Banner1;
    public ThunkableAdMobBanner AdMob_Banner2;
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public VerticalScrollArrangement Vertical_Scroll_Arrange1;
    public WebViewer Web_Viewer1;
    /**
     * Queue of four-element lists (container type name thunk), consed so the newest entry is
     * first; $define reverses it into declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component . event) pairs, consed newest first and registered by $define without
     * reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises forced by $define after the globals are set and before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, its handlers and its created components; dispatchEvent,
     * lookupHandler and the component loop in $define all read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queue of two-element lists (var thunk); $define reverses it and binds each var to its
     * thunk's result in the global environment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Scheme-callable wrappers over this class's methods; each carries a selector that
     * channel3Frame switches on to reach the Java method.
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
    public final ModuleMethod channel3$Initialize;
    public final ModuleMethod channel3$BackPressed;
    public final ModuleMethod AdMob_Banner1$AdLoaded;
    public final ModuleMethod AdMob_Banner2$AdLoaded;

    static {
        // Any throwable raised while building the constants is rethrown unchecked through rethrow,
        // so it propagates out of class initialisation.
        try {
            symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            strAdMobInterstitialTypeNameQueued = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            strAdMobInterstitialTypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            symAdMobBanner2$AdLoaded = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2$AdLoaded").readResolve();
            strAdMobBanner2TypeNameQueued = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            strAdMobBanner2TypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            strWebViewerTypeNameQueued = new FString("com.google.appinventor.components.runtime.WebViewer");
            symZoomDisplay = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            symIgnoreSslErrors = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
            symHomeUrl = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            symWebViewer1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            strWebViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
            symAdLoaded = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            symAdMobBanner1$AdLoaded = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
            symVisible = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            strAdMobBanner1TypeNameQueued = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            symTestMode = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            symAdUnitId = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            strAdMobBanner1TypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            strVerticalScrollArrangementTypeNameQueued = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            numFillParent = IntNum.make(-2);
            symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            symVerticalScrollArrange1 = (SimpleSymbol) new SimpleSymbol("Vertical_Scroll_Arrange1").readResolve();
            strVerticalScrollArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
            symBackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            symChannel3$BackPressed = (SimpleSymbol) new SimpleSymbol("channel3$BackPressed").readResolve();
            symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            symChannel3$Initialize = (SimpleSymbol) new SimpleSymbol("channel3$Initialize").readResolve();
            symAdMobInterstitial1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            symAdMobBanner2 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner2").readResolve();
            symLoadAd = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            symAdMobBanner1 = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            symTitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Two words, so the colour stays the positive value 0xFF000000
            argbBackgroundColor = IntNum.make(new int[]{-16777216, 0});
            symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // Name of the global that $define binds to the result of nullValueThunk.
            symNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            symFormName = (SimpleSymbol) new SimpleSymbol("channel3").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Module body: runs the runtime module first, because every later call relies on its state,
     * then resets this form's environments and queues and declares each property block, handler,
     * event and component in a set order. Only the REPL branches write results to $result.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // require.find returns the runtime module object; if it is not a Runnable the cast failure
        // is reported as a WrongType for argument 1 of Runnable.run().
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the form symbol, and the global one after that name
        // plus "-global-vars", giving channel3-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(symFormName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symFormName), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        channel3 = null;
        form$Mnname$Mnsymbol = symFormName;
        // The queues start empty here, so entries from an earlier run of this body are dropped
        // before new ones are consed on.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
        Runnable runnable1;
        try {
            runnable1 = (Runnable) runtimeModule1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
        }
        runnable1.run();
        // In the REPL everything is applied at once; otherwise it is queued for $define
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL branch applies the same five setters as setupFormProperties, in the same
            // order, and passes only the final TitleVisible result to $result.
            runtime.setAndCoerceProperty$Ex(symFormName, symAppName, "Live_PSL_Cricket", symText);
            runtime.setAndCoerceProperty$Ex(symFormName, symBackgroundColor, argbBackgroundColor, symNumber);
            runtime.setAndCoerceProperty$Ex(symFormName, symSizing, "Responsive", symText);
            runtime.setAndCoerceProperty$Ex(symFormName, symTitle, "channel3", symText);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symFormName, symTitleVisible, Boolean.FALSE, symBoolean), $result);
        } else {
            // Wrapped in a Promise so $define can run it with misc.force; a Scheme promise caches
            // its value, so forcing it again does not rerun the setters.
            addToFormDoAfterCreation(new Promise(setupFormPropertiesThunk));
        }
        // Binding the handler and registering the event are separate steps: the binding lets
        // lookupHandler find channel3$Initialize, and the registration makes EventDispatcher send
        // Initialize to a form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symChannel3$Initialize, channel3$Initialize);
        } else {
            addToFormEnvironment(symChannel3$Initialize, channel3$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the delegate is the runtime's current form object, not necessarily this
            // instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "channel3",
                    "Initialize");
        } else {
            // Queued as the pair (channel3 . Initialize), which $define passes to
            // registerEventForDelegation as two strings.
            addToEvents(symFormName, symInitialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symChannel3$BackPressed, channel3$BackPressed);
        } else {
            addToFormEnvironment(symChannel3$BackPressed, channel3$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "channel3",
                    "BackPressed");
        } else {
            addToEvents(symFormName, symBackPressed);
        }
        // Cleared before the component is declared; on the queued path $define later fills it by
        // reflection.
        Vertical_Scroll_Arrange1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The arrangement is declared before its children because $define creates components
            // in declaration order and looks up each container in the form environment, so a child
            // declared first would find no container.
            Values.writeValues(runtime.addComponentWithinRepl(symFormName, strVerticalScrollArrangementTypeName,
                    symVerticalScrollArrange1, verticalScrollSizeThunk), $result);
        } else {
            addToComponents(symFormName, strVerticalScrollArrangementTypeNameQueued, symVerticalScrollArrange1,
                    verticalScrollSizeQueuedThunk);
        }
        AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // AdMob_Banner1 names the arrangement symbol as its container, not the form.
            Values.writeValues(runtime.addComponentWithinRepl(symVerticalScrollArrange1, strAdMobBanner1TypeName,
                    symAdMobBanner1, adMobBanner1Thunk), $result);
        } else {
            addToComponents(symVerticalScrollArrange1, strAdMobBanner1TypeNameQueued, symAdMobBanner1, adMobBanner1QueuedThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symAdMobBanner1$AdLoaded, AdMob_Banner1$AdLoaded);
        } else {
            addToFormEnvironment(symAdMobBanner1$AdLoaded, AdMob_Banner1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "AdMob_Banner1", "AdLoaded");
        } else {
            addToEvents(symAdMobBanner1, symAdLoaded);
        }
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The web viewer is declared between the two banners, so components are created in the
            // order banner, web viewer, second banner.
            Values.writeValues(runtime.addComponentWithinRepl(symVerticalScrollArrange1, strWebViewerTypeName,
                    symWebViewer1, webViewer1Thunk), $result);
        } else {
            addToComponents(symVerticalScrollArrange1, strWebViewerTypeNameQueued, symWebViewer1, webViewer1QueuedThunk);
        }
        AdMob_Banner2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symVerticalScrollArrange1, strAdMobBanner2TypeName,
                    symAdMobBanner2, adMobBanner2Thunk), $result);
        } else {
            addToComponents(symVerticalScrollArrange1, strAdMobBanner2TypeNameQueued, symAdMobBanner2, adMobBanner2QueuedThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symAdMobBanner2$AdLoaded, AdMob_Banner2$AdLoaded);
        } else {
            addToFormEnvironment(symAdMobBanner2$AdLoaded, AdMob_Banner2$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "AdMob_Banner2", "AdLoaded");
        } else {
            addToEvents(symAdMobBanner2, symAdLoaded);
        }
        AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The interstitial names the form as its container, so it is not created inside the
            // arrangement.
            Values.writeValues(runtime.addComponentWithinRepl(symFormName, strAdMobInterstitialTypeName,
                    symAdMobInterstitial1, adMobInterstitial1Thunk), $result);
        } else {
            addToComponents(symFormName, strAdMobInterstitialTypeNameQueued, symAdMobInterstitial1,
                    adMobInterstitial1QueuedThunk);
        }
        // Both branches reach initRuntime, after every declaration above.
        runtime.initRuntime();
    }

    /**
     * Queued form property block (selector 17): sets AppName, BackgroundColor, Sizing, Title and
     * TitleVisible in that order and returns the result of the last setter; $define forces it
     * before any component exists.
     */
    static Object setupFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symFormName, symAppName, "Live_PSL_Cricket", symText);
        runtime.setAndCoerceProperty$Ex(symFormName, symBackgroundColor, argbBackgroundColor, symNumber);
        runtime.setAndCoerceProperty$Ex(symFormName, symSizing, "Responsive", symText);
        runtime.setAndCoerceProperty$Ex(symFormName, symTitle, "channel3", symText);
        return runtime.setAndCoerceProperty$Ex(symFormName, symTitleVisible, Boolean.FALSE, symBoolean);
    }

    /**
     * Handler for the form's Initialize event: setThisForm makes this screen current for the
     * runtime, then each of the three ad components gets LoadAd with an empty argument list, and
     * the interstitial's result is returned.
     */
    public Object channel3$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(symAdMobBanner1, symLoadAd, LList.Empty, LList.Empty);
        runtime.callComponentMethod(symAdMobBanner2, symLoadAd, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(symAdMobInterstitial1, symLoadAd, LList.Empty, LList.Empty);
    }

    /**
     * Handler for BackPressed: calls the runtime's close-screen primitive with no arguments,
     * labelled "close screen".
     */
    public Object channel3$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * REPL-path property thunk for the arrangement (selector 20): Height is set before Width, both
     * to -2, and the Width result is returned.
     */
    static Object setVerticalScrollSize() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symVerticalScrollArrange1, symHeight, numFillParent, symNumber);
        return runtime.setAndCoerceProperty$Ex(symVerticalScrollArrange1, symWidth, numFillParent, symNumber);
    }

    /**
     * Queued-path twin of setVerticalScrollSize (selector 21), run by the property-thunk pass in
     * $define after the arrangement exists.
     */
    static Object setVerticalScrollSizeQueued() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symVerticalScrollArrange1, symHeight, numFillParent, symNumber);
        return runtime.setAndCoerceProperty$Ex(symVerticalScrollArrange1, symWidth, numFillParent, symNumber);
    }

    /**
     * REPL-path thunk for AdMob_Banner1 (selector 22): sets AdUnitID, then sets TestMode to false
     * and returns that result.
     */
    static Object setAdMobBanner1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symAdUnitId, "ca-app-pub-0000000000000000/0000000000", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symTestMode, Boolean.FALSE, symBoolean);
    }

    /**
     * Queued-path twin of setAdMobBanner1 (selector 23), queued with the banner's component
     * descriptor.
     */
    static Object setAdMobBanner1Queued() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symAdUnitId, "ca-app-pub-0000000000000000/0000000000", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symTestMode, Boolean.FALSE, symBoolean);
    }

    /**
     * Runs only if lookupHandler finds it: the symbol it is bound under, AdMob_Banner1$AdLoaded,
     * must equal the name EventDispatcher.makeFullEventName builds from AdMob_Banner1 and
     * AdLoaded.
     */
    public Object AdMob_Banner1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(symAdMobBanner1, symVisible, Boolean.TRUE, symBoolean);
    }

    /**
     * REPL-path thunk for the web viewer (selector 25): sets Height and Width to -2, then HomeUrl,
     * then IgnoreSslErrors and ZoomDisplay to false, returning the last result.
     */
    static Object setWebViewer1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symHeight, numFillParent, symNumber);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symWidth, numFillParent, symNumber);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symHomeUrl, "http://family-site.example/ptv-sport.htm", symText);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symIgnoreSslErrors, Boolean.FALSE, symBoolean);
        return runtime.setAndCoerceProperty$Ex(symWebViewer1, symZoomDisplay, Boolean.FALSE, symBoolean);
    }

    /**
     * Queued-path twin of setWebViewer1 (selector 26), with the same five setters in the same
     * order.
     */
    static Object setWebViewer1Queued() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symHeight, numFillParent, symNumber);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symWidth, numFillParent, symNumber);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symHomeUrl, "http://family-site.example/ptv-sport.htm", symText);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symIgnoreSslErrors, Boolean.FALSE, symBoolean);
        return runtime.setAndCoerceProperty$Ex(symWebViewer1, symZoomDisplay, Boolean.FALSE, symBoolean);
    }

    /**
     * REPL-path thunk for AdMob_Banner2 (selector 27), setting the same two properties as the
     * first banner's thunk.
     */
    static Object setAdMobBanner2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobBanner2, symAdUnitId, "ca-app-pub-0000000000000000/0000000000", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobBanner2, symTestMode, Boolean.FALSE, symBoolean);
    }

    /**
     * Queued-path twin of setAdMobBanner2 (selector 28).
     */
    static Object setAdMobBanner2Queued() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobBanner2, symAdUnitId, "ca-app-pub-0000000000000000/0000000000", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobBanner2, symTestMode, Boolean.FALSE, symBoolean);
    }

    /**
     * Bound under AdMob_Banner2$AdLoaded, so it receives the second banner's AdLoaded event
     * through lookupHandler, the same way the first banner's handler does.
     */
    public Object AdMob_Banner2$AdLoaded() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(symAdMobBanner2, symVisible, Boolean.TRUE, symBoolean);
    }

    /**
     * REPL-path thunk for the interstitial (selector 30), with its own AdUnitID and TestMode set
     * to false.
     */
    static Object setAdMobInterstitial1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symAdUnitId, "ca-app-pub-0000000000000000/1111111111", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symTestMode, Boolean.FALSE, symBoolean);
    }

    /**
     * Queued-path twin of setAdMobInterstitial1 (selector 31).
     */
    static Object setAdMobInterstitial1Queued() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symAdUnitId, "ca-app-pub-0000000000000000/1111111111", symText);
        return runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symTestMode, Boolean.FALSE, symBoolean);
    }

    /**
     * The body is empty, so the formatted messages that callers build are discarded.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Builds a log line with Format, where each ~A prints one argument, then binds name to value
     * in the form environment.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment has not been created yet or name is unbound; the
     * one-argument overload passes FALSE, so an unbound name and a name bound to FALSE look the
     * same.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean hasEnvironment = form$Mnenvironment != null;
        return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, there is no null check, so a call before run(CallContext)
     * has created the environment throws NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Same logging and binding as addToFormEnvironment, but in the global variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                value));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Conses onto the head, so the queue holds events newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * The entry order (container type name thunk) is the order the car, cadr, caddr and cadddr
     * reads in $define rely on.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Stores a two-element list, so $define reads the thunk with cadr rather than cdr.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Consed newest first; $define reverses the queue so promises are forced in the order they
     * were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form, or null for a null error, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by looking up getMessage as a named part of ex and applying it, then raises
     * an alert with that message, the YailRuntimeError's error type or "Runtime Error" otherwise,
     * and the text "End Application". Any throwable from this is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        // Runs a handler only when the registered name is bound to this very component object
        // (compared by identity); a bound name holding a different object returns false without
        // unregistering. A handler throw is logged, printed and passed to processException, and
        // the result stays false. An unbound name unregisters the delegation for that component
        // and event.
        boolean handled = false;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments become a Scheme list from index 0, and the handler is
                    // applied to them.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable e) {
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the full event name from the two names, turns it into a symbol and looks that up in
     * the form environment, returning FALSE when nothing is bound; nulls are passed on as null
     * strings.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            // Scheme must be the default language before the module body runs its Kawa calls.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Binding the form under its own symbol lets components declared with channel3 as
            // their container find this instance during creation.
            channel3 = this;
            addToFormEnvironment(symFormName, this);
            // Register the queued (component . event) pairs
            Pair eventPair;
            // Not reversed, so pairs register newest first: on the queued path (AdMob_Banner2 .
            // AdLoaded) registers before (channel3 . Initialize).
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Added after any other globals and therefore, after the reverse below, set last;
                // its thunk yields null.
                addToGlobalVars(symNullValue, nullValueThunk);
                // Global variables get their values from their thunks
                LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object o = varValPairs; o != LList.Empty; o = varPair.getCdr()) {
                    try {
                        varPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    // cadr, because each entry is the list (var thunk), not a pair.
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is applied with no arguments, and its result is bound under
                    // the variable's symbol.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // Reversed so promises are forced in queue order; on the queued path the only one
                // is the setupFormProperties promise, so form properties are set before any
                // component exists.
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Create each component inside its container and bind it to its field
                LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair createPair;
                for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
                    try {
                        createPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = createPair.getCar();
                    // From (container type name thunk): caddr gives the name, cadr the type and
                    // car the container.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The form is bound above, and the arrangement is created earlier in this same
                    // loop, so both containers resolve; a container not yet bound would come back
                    // as FALSE.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make creates an instance of the named type, passing the container
                    // object to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Writes the field whose name matches the component symbol, for example
                    // AdMob_Banner1, so the typed fields point at the created objects.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component lets later children use it as their container and lets
                    // dispatchEvent match events from it.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                // Run the property thunks
                Pair initPair;
                // A second pass over the same list, so every component exists before any property
                // thunk runs.
                for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
                    try {
                        initPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // An entry whose thunk is FALSE has no properties to set and is skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // A third pass reads each component back from its field and passes it to
                // callInitialize, after all components exist and have their properties.
                for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins symbol names into one symbol, for example foo and bar give foobar. Names are consed in
     * reverse and then reversed in place, so argument order is kept; a non-symbol argument raises
     * WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object values = symbols;
        while (values != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) values;
            } catch (ClassCastException ex) {
                throw new WrongType(ex, "arg0", -2, values);
            }
            values = pair.getCdr();
            Object car = pair.getCar();
            Symbol sym;
            try {
                sym = (Symbol) car;
            } catch (ClassCastException ex) {
                throw new WrongType(ex, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(sym), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException ex) {
            throw new WrongType(ex, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Body of nullValueThunk, selector 15.
     */
    static Object returnNull() {
        return null;
    }

    /**
     * Registers the module, then makes one channel3Frame that refers back to this form and serves
     * every ModuleMethod. The selector given to each (1 to 31, with no 4) is what the frame's
     * switches dispatch on, so a selector changed here must change there too.
     */
    public channel3() {
        ModuleInfo.register(this);
        channel3Frame frame = new channel3Frame();
        frame.form = this;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, symAndroidLogForm, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, symAddToFormEnvironment, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symLookupInFormEnvironment, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symIsBoundInFormEnvironment, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, symAddToGlobalVarEnvironment, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, symAddToEvents, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, symAddToComponents, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, symAddToGlobalVars, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, symAddToFormDoAfterCreation, 4097);
        send$Mnerror = new ModuleMethod(frame, 11, symSendError, 4097);
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 13, symDispatchEvent, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 14, symLookupHandler, 8194);
        // The static thunks are reassigned on each construction, so they always use the newest
        // instance's frame.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime5346983859179935936.scm:552");
        $define = new ModuleMethod(frame, 16, "$define", 0);
        setupFormPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
        channel3$Initialize = new ModuleMethod(frame, 18, symChannel3$Initialize, 0);
        channel3$BackPressed = new ModuleMethod(frame, 19, symChannel3$BackPressed, 0);
        verticalScrollSizeThunk = new ModuleMethod(frame, 20, null, 0);
        verticalScrollSizeQueuedThunk = new ModuleMethod(frame, 21, null, 0);
        adMobBanner1Thunk = new ModuleMethod(frame, 22, null, 0);
        adMobBanner1QueuedThunk = new ModuleMethod(frame, 23, null, 0);
        AdMob_Banner1$AdLoaded = new ModuleMethod(frame, 24, symAdMobBanner1$AdLoaded, 0);
        webViewer1Thunk = new ModuleMethod(frame, 25, null, 0);
        webViewer1QueuedThunk = new ModuleMethod(frame, 26, null, 0);
        adMobBanner2Thunk = new ModuleMethod(frame, 27, null, 0);
        adMobBanner2QueuedThunk = new ModuleMethod(frame, 28, null, 0);
        AdMob_Banner2$AdLoaded = new ModuleMethod(frame, 29, symAdMobBanner2$AdLoaded, 0);
        adMobInterstitial1Thunk = new ModuleMethod(frame, 30, null, 0);
        adMobInterstitial1QueuedThunk = new ModuleMethod(frame, 31, null, 0);
    }

    /**
     * Uses FALSE as the default, which is what the component loop in $define and dispatchEvent
     * receive for an unbound name.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Runs the body with output sent to VoidConsumer, then hands any caught throwable and the
        // saved consumer to ModuleBody.runCleanup.
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run($ctx);
            th = null;
        } catch (Throwable caught) {
            th = caught;
        }
        ModuleBody.runCleanup($ctx, th, $result);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable propagate unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...) so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
