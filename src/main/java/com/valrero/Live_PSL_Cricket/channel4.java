/*
 * Builds an App Inventor screen that holds one full-size web viewer, and routes component events
 * to Scheme handlers stored in a per-form environment. The constructor wraps the form's operations
 * as ModuleMethods bound to a channel4Frame, which calls back into this instance by selector.
 * run(CallContext) creates fresh environments and empty queues. In REPL mode it then applies
 * properties and adds components at once; otherwise it queues the form setup, the BackPressed
 * handler, its event registration and the web viewer descriptor. $define runs that body, then
 * drains the queues in order and creates, configures and initializes the queued components.
 */
package com.valrero.Live_PSL_Cricket;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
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

public class channel4 extends Form implements Runnable {
  /**
   * Zero-argument procedure (selector 15) that returns null. $define queues it as the thunk of the
   * null-value global, and because of the reverse there that global is evaluated after every other
   * queued global.
   */
  static ModuleMethod nullThunk;
  
  /**
   * Names given to the matching ModuleMethods built in the constructor, so Scheme code sees each
   * wrapped method under its hyphenated name.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  
  static final SimpleSymbol dispatchEventSymbol;
  
  static final SimpleSymbol sendErrorSymbol;
  
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  
  static final SimpleSymbol addToGlobalVarsSymbol;
  
  static final SimpleSymbol addToComponentsSymbol;
  
  static final SimpleSymbol addToEventsSymbol;
  
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  
  static final SimpleSymbol addToFormEnvironmentSymbol;
  
  static final SimpleSymbol androidLogFormSymbol;
  
  public Boolean debugForm;
  
  /**
   * Maps component names, the form's own name and handler names such as channel4$BackPressed to
   * objects. It is created in run(CallContext), and until then the lookups return their default
   * instead of failing.
   */
  public Environment formEnvironment;
  
  public Symbol formNameSymbol;
  
  /**
   * Holds the values of the queued globals. $define fills it by calling each global's thunk.
   */
  public Environment globalVarEnvironment;
  
  /**
   * Pending (component . event) pairs, newest first because each is consed onto the front. $define
   * walks it without reversing and registers each pair with the EventDispatcher.
   */
  public LList eventsToRegister;
  
  /**
   * Newest-first list of four-element descriptors. $define reverses it once so components are
   * handled in the order they were added.
   */
  public LList componentsToCreate;
  
  /**
   * Newest-first list of (var thunk) pairs, reversed in $define before evaluation.
   */
  public LList globalVarsToCreate;
  
  /**
   * Newest-first list of thunks or promises. $define reverses it and forces each one after the
   * globals are set and before any component is created.
   */
  public LList formDoAfterCreation;
  
  /**
   * Scheme-callable wrappers around the methods of the same name. Each carries a selector that
   * channel4Frame switches on to reach this form.
   */
  public final ModuleMethod androidLogFormMethod;
  
  public final ModuleMethod addToFormEnvironmentMethod;
  
  public final ModuleMethod lookupInFormEnvironmentMethod;
  
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  
  public final ModuleMethod addToEventsMethod;
  
  public final ModuleMethod addToComponentsMethod;
  
  public final ModuleMethod addToGlobalVarsMethod;
  
  public final ModuleMethod addToFormDoAfterCreationMethod;
  
  public final ModuleMethod sendErrorMethod;
  
  public final ModuleMethod processExceptionMethod;
  
  public final ModuleMethod dispatchEventMethod;
  
  public final ModuleMethod lookupHandlerMethod;
  
  public final ModuleMethod defineMethod;
  
  /**
   * Discards the message, but callers still build their formatted strings before calling it.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Binds name in the form environment, replacing any earlier binding. run(CallContext) must
   * already have created formEnvironment.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.formEnvironment, object }));
    this.formEnvironment.put(name, object);
  }
  
  /**
   * An unbound name yields Boolean.FALSE, the Scheme false value, so callers compare against FALSE
   * rather than null.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Returns defaultValue both before the environment exists and when the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    boolean hasEnvironment = this.formEnvironment != null;
    return (hasEnvironment && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
  }
  
  /**
   * Unlike the lookups, this does not check for a missing environment, so it relies on
   * run(CallContext) having run.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.formEnvironment.isBound(name);
  }
  
  /**
   * Counterpart of addToFormEnvironment for the global-variable environment, with the same
   * replace-on-rebind behaviour.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(name, object);
  }
  
  /**
   * Prepends a dotted (component . event) pair. Duplicates are kept, so adding the same pair twice
   * queues two registrations.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * Prepends the list (container type name init-thunk). Passing FALSE as the thunk makes $define
   * skip the property step for that component.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * Prepends (var thunk). The thunk runs in $define and its result becomes the variable's value.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }
  
  /**
   * Prepends the thunk. $define later forces it, which is how the Promise queued in
   * run(CallContext) gets evaluated.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Converts the error to text, keeping null as null, and hands it to RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError(((error == null) ? null : error.toString()));
  }
  
  /**
   * Gets the message by applying the exception's getMessage member as a Scheme procedure. It then
   * shows a runtime error alert with an End Application button, titled with the YailRuntimeError
   * error type or "Runtime Error". Any failure while doing this is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object object = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, ((object == null) ? null : object.toString()), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison: another object bound under the same name is ignored and false is
      // returned.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The Java argument array becomes a Scheme list starting at index 0, and the handler is
          // applied to it.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (Throwable throwable) {
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          // The error is logged, printed and shown as an alert, and then execution falls through
          // to return false.
          processException(throwable);
        } 
      } 
      return false;
    } 
    // The name is not bound in this form, so the delegation for this component/event pair is
    // dropped and later events are no longer routed here.
    EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return false;
  }
  
  /**
   * Turns both names into strings, builds the full event name from them and looks up the binding.
   * An unbound name yields FALSE rather than null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String componentString = (componentName == null) ? null : componentName.toString();
    String eventString = (eventName == null) ? null : eventName.toString();
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentString, eventString)));
  }
  
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from the module body is shown to the user, but the rest of $define still
        // runs on whatever was queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      // The static instance and the channel4 binding are set only here, after run() has reset the
      // static field to null.
      channel4 = this;
      addToFormEnvironment(channel4Symbol, this);
      Object events = this.eventsToRegister;
      // Registration goes newest first, because this list is not reversed.
      while (events != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)events;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, events);
        } 
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentString, (eventName == null) ? null : eventName.toString());
        events = pair.getCdr();
      } 
      try {
        // Consed last, so after the reverse below the null-value global is the final one
        // evaluated.
        addToGlobalVars(nullValueSymbol, nullThunk);
        LList varValPairs = lists.reverse(this.globalVarsToCreate);
        Object rest = varValPairs;
        while (rest != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try {
            symbol = (Symbol)var;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, var);
          } 
          // The thunk is called with no arguments and its result is stored. A var that is not a
          // Symbol raises WrongType before anything is stored.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
          rest = pair.getCdr();
        } 
        rest = lists.reverse(this.formDoAfterCreation);
        while (rest != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          // Forcing evaluates the queued form-setup Promise. This runs before any component
          // exists, but after the form is bound as channel4.
          misc.force(pair.getCar());
          rest = pair.getCdr();
        } 
        // Each descriptor is (container type name init-thunk): create all, then run thunks, then initialize.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        rest = componentDescriptors;
        while (rest != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          } 
          // The container must already be bound. That holds for the form and for containers
          // created earlier in this same loop.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Instantiates componentType with the container as the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the object in the form field with the component's name, for example
          // Web_Viewer1. The binding on the next lines lets dispatchEvent's identity check find
          // this same object.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          } 
          addToFormEnvironment(componentSymbol, componentObject);
          rest = pair.getCdr();
        } 
        rest = componentDescriptors;
        while (rest != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = pair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks a descriptor that has no property thunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          rest = pair.getCdr();
        } 
        rest = componentDescriptors;
        while (rest != LList.Empty) {
          Pair pair;
          try {
            pair = (Pair)rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and initializes it only after every
          // component's properties have been set.
          callInitialize(SlotGet.field.apply2(this, componentName));
          rest = pair.getCdr();
        } 
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  /**
   * Joins the names of the symbols in argument order and interns the result. Example: symbols a
   * and b give the symbol ab. Strings are collected newest first and reversed in place before
   * appending, and any argument that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList symbolStrings = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)rest;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, rest);
      } 
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, car);
      } 
      symbolStrings = Pair.make(misc.symbol$To$String(symbol), symbolStrings);
    } 
    Object object = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(symbolStrings));
    CharSequence sequence;
    try {
      sequence = (CharSequence)object;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, object);
    } 
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Body of nullThunk, which gives the null-value global a null value.
   */
  static Object returnNull() {
    return null;
  }
  
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable throwable = null;
    try {
      run(callContext);
    } catch (Throwable throwable1) {
      throwable = throwable1;
    } 
    ModuleBody.runCleanup(callContext, throwable, consumer);
  }
  
  /**
   * Throws any Throwable without declaring it, by casting through the type parameter. The
   * RuntimeException return type lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Registers the module and creates one channel4Frame that points back at this form. Each
   * ModuleMethod gets a distinct selector matched by the frame's switch statements. The static
   * thunk fields are reassigned on every construction, so they refer to the frame of the most
   * recent form.
   */
  public channel4() {
    ModuleInfo.register(this);
    channel4Frame frame = new channel4Frame();
    frame.form = this;
    this.androidLogFormMethod = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.addToFormEnvironmentMethod = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEventsMethod = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.addToComponentsMethod = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.addToGlobalVarsMethod = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.sendErrorMethod = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEventMethod = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookupHandlerMethod = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    nullThunk = new ModuleMethod(frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime5346983859179935936.scm:552");
    this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
    formSetupThunk = new ModuleMethod(frame, 17, null, 0);
    this.backPressedMethod = new ModuleMethod(frame, 18, backPressedNameSymbol, 0);
    webViewerPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    webViewerPropertiesQueuedThunk = new ModuleMethod(frame, 20, null, 0);
  }
  
  static {
    // Creates the symbols and constants once per class load, and rethrows any failure unchecked.
    try {
      lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      // Type name used in the queued component descriptor; webViewerTypeName holds the same text
      // for the REPL path.
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      useExternalBrowserSymbol = (SimpleSymbol)(new SimpleSymbol("UseExternalBrowser")).readResolve();
      promptForPermissionSymbol = (SimpleSymbol)(new SimpleSymbol("PromptforPermission")).readResolve();
      ignoreSslErrorsSymbol = (SimpleSymbol)(new SimpleSymbol("IgnoreSslErrors")).readResolve();
      homeUrlSymbol = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      widthSymbol = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      // Used as both the Height and the Width of Web_Viewer1.
      fillParentValue = IntNum.make(-2);
      heightSymbol = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      webViewerSymbol = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
      webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      backPressedEventSymbol = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
      backPressedNameSymbol = (SimpleSymbol)(new SimpleSymbol("channel4$BackPressed")).readResolve();
      booleanTypeSymbol = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      titleVisibleSymbol = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      sizingSymbol = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
      numberTypeSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      // Two-word bignum so that 0xFF000000 (opaque black) stays a positive value
      backgroundColorValue = IntNum.make(new int[] { -16777216, 0 });
      backgroundColorSymbol = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
      textSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      channel4Symbol = (SimpleSymbol)(new SimpleSymbol("channel4")).readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  static final FString webViewerClassName;
  
  static final SimpleSymbol useExternalBrowserSymbol;
  
  static final SimpleSymbol promptForPermissionSymbol;
  
  static final SimpleSymbol ignoreSslErrorsSymbol;
  
  static final SimpleSymbol homeUrlSymbol;
  
  static final SimpleSymbol widthSymbol;
  
  static final IntNum fillParentValue;
  
  static final SimpleSymbol heightSymbol;
  
  static final SimpleSymbol webViewerSymbol;
  
  static final FString webViewerTypeName;
  
  static final SimpleSymbol backPressedEventSymbol;
  
  static final SimpleSymbol backPressedNameSymbol;
  
  static final SimpleSymbol booleanTypeSymbol;
  
  static final SimpleSymbol titleVisibleSymbol;
  
  static final SimpleSymbol titleSymbol;
  
  static final SimpleSymbol sizingSymbol;
  
  static final SimpleSymbol numberTypeSymbol;
  
  static ModuleMethod formSetupThunk;
  
  static final IntNum backgroundColorValue;
  
  static final SimpleSymbol backgroundColorSymbol;
  
  static final SimpleSymbol textSymbol;
  
  static final SimpleSymbol appNameSymbol;
  
  static ModuleMethod webViewerPropertiesThunk;
  
  static ModuleMethod webViewerPropertiesQueuedThunk;
  
  static final SimpleSymbol nullValueSymbol;
  
  static final SimpleSymbol getMessageSymbol;
  
  public final ModuleMethod backPressedMethod;
  
  public static channel4 channel4;
  
  static final SimpleSymbol channel4Symbol;
  
  /**
   * Handler bound as channel4$BackPressed. It makes this the runtime's current form, then closes
   * the screen through the runtime primitive with no arguments.
   */
  public Object backPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }
  
  /**
   * Property thunk used on the REPL path. It sets size, home page and three boolean options on
   * Web_Viewer1 by name, coercing each value to the given type symbol, and returns the result of
   * the last setter.
   */
  static Object setWebViewerProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, heightSymbol, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, widthSymbol, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, homeUrlSymbol, "http://sports.ptv.com.pk/public/sportslive", textSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, promptForPermissionSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewerSymbol, useExternalBrowserSymbol, Boolean.TRUE, booleanTypeSymbol);
  }
  
  /**
   * Same settings as setWebViewerProperties. It serves as the init thunk in the queued descriptor,
   * so $define runs it only after all components exist.
   */
  static Object setWebViewerPropertiesQueued() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, heightSymbol, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, widthSymbol, fillParentValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, homeUrlSymbol, "http://sports.ptv.com.pk/public/sportslive", textSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, ignoreSslErrorsSymbol, Boolean.FALSE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewerSymbol, promptForPermissionSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewerSymbol, useExternalBrowserSymbol, Boolean.TRUE, booleanTypeSymbol);
  }
  
  /**
   * Set to null in run(CallContext) and filled in by $define through the field slot named
   * Web_Viewer1.
   */
  public WebViewer Web_Viewer1;
  
  /**
   * Body of formSetupThunk. It applies app name, background colour, sizing, title and a hidden
   * title bar to the form by its symbol, and outside the REPL it runs when $define forces the
   * queued promise.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(channel4Symbol, appNameSymbol, "Live_PSL_Cricket", textSymbol);
    runtime.setAndCoerceProperty$Ex(channel4Symbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(channel4Symbol, sizingSymbol, "Responsive", textSymbol);
    runtime.setAndCoerceProperty$Ex(channel4Symbol, titleSymbol, "channel4", textSymbol);
    return runtime.setAndCoerceProperty$Ex(channel4Symbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }
  
  /**
   * Module body. Because it recreates the environments and empties every queue, a second call
   * discards whatever was queued before.
   */
  public final void run(CallContext callContext) throws Throwable {
    Consumer consumer = callContext.consumer;
    // The runtime module must be a Runnable. It is found and run here, and again after the fields
    // are reset.
    Object object = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable)object;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, object);
    } 
    runnable.run();
    this.debugForm = Boolean.FALSE;
    this.formEnvironment = Environment.make(misc.symbol$To$String(channel4Symbol));
    // The global environment is named after the form with -global-vars appended, giving
    // channel4-global-vars.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(channel4Symbol), "-global-vars");
    this.globalVarEnvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    channel4 = null;
    this.formNameSymbol = channel4Symbol;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    object = require.find("com.google.youngandroid.runtime");
    Runnable runtimeModule;
    try {
      runtimeModule = (Runnable)object;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, object);
    } 
    runtimeModule.run();
    // In REPL mode the properties are set immediately and the last result is written to the
    // consumer. Otherwise the same settings are wrapped in a Promise and queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(channel4Symbol, appNameSymbol, "Live_PSL_Cricket", textSymbol);
      runtime.setAndCoerceProperty$Ex(channel4Symbol, backgroundColorSymbol, backgroundColorValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(channel4Symbol, sizingSymbol, "Responsive", textSymbol);
      runtime.setAndCoerceProperty$Ex(channel4Symbol, titleSymbol, "channel4", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(channel4Symbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(formSetupThunk));
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the handler is bound in the runtime's current form environment rather than in
      // this form's own environment.
      runtime.addToCurrentFormEnvironment(backPressedNameSymbol, backPressedMethod);
    } else {
      addToFormEnvironment(backPressedNameSymbol, backPressedMethod);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "channel4", "BackPressed");
    } else {
      addToEvents(channel4Symbol, backPressedEventSymbol);
    } 
    // Cleared here; it is filled only when $define creates the component.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL adds the component at once with the non-queued property thunk. Otherwise a
      // descriptor carrying the queued thunk is added to componentsToCreate.
      Values.writeValues(runtime.addComponentWithinRepl(channel4Symbol, webViewerTypeName, webViewerSymbol, webViewerPropertiesThunk), consumer);
    } else {
      addToComponents(channel4Symbol, webViewerClassName, webViewerSymbol, webViewerPropertiesQueuedThunk);
    } 
    // Called at the end of the body in both modes.
    runtime.initRuntime();
  }
}
