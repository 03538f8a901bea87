// Stand-in for the App Inventor runtime's Kawa module com.google.youngandroid.runtime: the
// procedures the screens' compiled blocks call to reach the current screen and its components.
package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  /** True while the live-testing companion (REPL) runs the blocks; FALSE in a built app. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The screen the blocks act on. */
  public static Object $Stthis$Mnform$St;

  private static final runtime MODULE = new runtime();
  /** (close-screen): ends the current screen. */
  public static final ModuleMethod close$Mnscreen = new ModuleMethod(MODULE, 1, "close-screen", 0);

  static {
    ModuleInfo.register(MODULE);
  }

  /** The module's top level is its static fields, set when the class loaded; nothing is left to run. */
  @Override
  public void run() {}

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    if (method.selector == 1) {
      ((Activity) $Stthis$Mnform$St).finish();
      return Values.empty;
    }
    return super.apply0(method);
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets the named component's property to the value, coerced to the type (text, number or boolean). */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object target = lookupComponent(component);
    Method setter = findMethod(target, property, 1);
    if (setter == null) {
      throw new YailRuntimeError("Component " + component + " has no property " + property + ".", "Set Property Error");
    }
    invoke(setter, target, new Object[] {coerce(value, type)});
    return Values.empty;
  }

  /** Calls the named component's method with the arguments, each coerced to its type. */
  public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
    Object target = lookupComponent(component);
    Object[] values = ((LList) args).toArray();
    Method method = findMethod(target, methodName, values.length);
    if (method == null) {
      throw new YailRuntimeError("Component " + component + " has no method " + methodName + ".", "Method Call Error");
    }
    Object rest = types;
    for (int i = 0; i < values.length; i++, rest = ((Pair) rest).getCdr()) {
      values[i] = coerce(values[i], ((Pair) rest).getCar());
    }
    Object result = invoke(method, target, values);
    // The result is returned as the method gave it, without App Inventor's sanitize-component-data
    // conversion into YAIL values; only null becomes the empty Values.
    return result == null ? Values.empty : result;
  }

  /** Applies a built-in procedure to the arguments. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object description) throws Throwable {
    // Types and description are ignored, so the arguments reach the procedure uncoerced; App
    // Inventor's call-yail-primitive coerces each to its type first and raises a type error when
    // one cannot be.
    return Scheme.apply.apply2(procedure, args);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  /**
   * Companion path: creates the component inside its container on the current screen at once,
   * puts it in the screen's field and environment of that name, then sets its properties.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object propertiesThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St;
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol) componentName, component);
    if (propertiesThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(propertiesThunk);
    }
    return component;
  }

  /** A component itself, or the one bound to that name on the current screen. */
  private static Object lookupComponent(Object component) {
    if (component instanceof Component) {
      return component;
    }
    Form form = (Form) $Stthis$Mnform$St;
    Object found = form == null ? null : form.lookupInFormEnvironment((Symbol) component);
    if (!(found instanceof Component)) {
      throw new YailRuntimeError("There is no component named " + component + " on this screen.", "Component Not Found");
    }
    return found;
  }

  private static Method findMethod(Object target, Object name, int argCount) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == argCount) {
        return method;
      }
    }
    return null;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value.toString();
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return Double.valueOf(value.toString());
        } catch (NumberFormatException e) {
          throw new YailRuntimeError("The value " + value + " is not a number.", "Bad Value");
        }
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        throw new YailRuntimeError("The value " + value + " is not true or false.", "Bad Value");
      default:
        // Any other type, such as component or list, passes through unchanged here, while App
        // Inventor's coercion converts those too.
        return value;
    }
  }

  /** Calls the method, turning each number into the width of its parameter. */
  private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
    Class<?>[] parameters = method.getParameterTypes();
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Number) {
        Number number = (Number) args[i];
        if (parameters[i] == int.class) {
          args[i] = number.intValue();
        } else if (parameters[i] == long.class) {
          args[i] = number.longValue();
        } else if (parameters[i] == double.class) {
          args[i] = number.doubleValue();
        } else if (parameters[i] == float.class) {
          args[i] = number.floatValue();
        }
      }
    }
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
