/*
 * Routes calls on the ModuleMethod objects that channel1's constructor creates back to channel1's
 * methods, choosing by the selector number each ModuleMethod carries. The matchN methods check
 * argument types and store the arguments in the CallContext; the applyN methods cast them and make
 * the call. The frame relies on channel1 setting form before any selector that reaches an instance
 * method. Selectors it does not know fall through to ModuleBody.
 */
package com.valrero.Live_PSL_Cricket;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class channel1Frame extends ModuleBody {
  /**
   * Set once by the channel1 constructor; the static thunk selectors never read it.
   */
  channel1 form;

  @Override // gnu.expr.ModuleBody
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    // Selectors 15 to 31 are the zero-argument thunks and handlers; 16 returns Values.empty
    // because $define yields nothing.
    switch (moduleMethod.selector) {
      case 15:
        return channel1.nullValue();
      case 16:
        this.form.$define();
        return Values.empty;
      case 17:
        return channel1.formSettings();
      case 18:
        return this.form.channel1$BackPressed();
      case 19:
        return this.form.channel1$Initialize();
      case 20:
        return channel1.verticalSizeRepl();
      case 21:
        return channel1.verticalSize();
      case 22:
        return channel1.banner1Repl();
      case 23:
        return channel1.banner1();
      case 24:
        return this.form.AdMob_Banner1$AdLoaded();
      case 25:
        return channel1.webViewerRepl();
      case 26:
        return channel1.webViewer();
      case 27:
        return channel1.banner2Repl();
      case 28:
        return channel1.banner2();
      case 29:
        return this.form.AdMob_Banner2$AdLoaded();
      case 30:
        return channel1.interstitialRepl();
      case 31:
        return channel1.interstitial();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override // gnu.expr.ModuleBody
  public int match0(ModuleMethod moduleMethod, CallContext context) {
    // Zero-argument selectors have nothing to check, so a match only records the procedure and
    // sets pc to 0 and returns 0.
    switch (moduleMethod.selector) {
      case 15:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 16:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 17:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 18:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = moduleMethod;
        context.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, context);
    }
  }

  @Override // gnu.expr.ModuleBody
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    // One-argument selectors: logging, lookup with the FALSE default, the bound test, queuing an
    // after-creation thunk, sending an error and showing an exception.
    switch (moduleMethod.selector) {
      case 1:
        this.form.androidLogForm(arg1);
        return Values.empty;
      case 3:
        return this.form.lookupInFormEnvironment((Symbol) arg1);
      case 5:
        // Converts the Java boolean into the Boolean objects that Scheme code compares against.
        return this.form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.form.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.form.sendError(arg1);
        return Values.empty;
      case 12:
        this.form.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override // gnu.expr.ModuleBody
  public int match1(ModuleMethod moduleMethod, Object value1, CallContext context) {
    switch (moduleMethod.selector) {
      case 1:
        context.value1 = value1;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 3:
        // Rejecting non-symbols here keeps the (Symbol) cast in apply1 from failing.
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 5:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 10:
        context.value1 = value1;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = value1;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      case 12:
        if (!(value1 instanceof channel1)) {
          return -786431;
        }
        context.value1 = value1;
        context.proc = moduleMethod;
        context.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, value1, context);
    }
  }

  @Override // gnu.expr.ModuleBody
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 2:
        this.form.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 3:
        return this.form.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        this.form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        this.form.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return this.form.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override // gnu.expr.ModuleBody
  public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext context) {
    // Selectors 2, 3 and 6 take a Symbol as first argument and are checked; the others accept any
    // values.
    switch (moduleMethod.selector) {
      case 2:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 3:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 6:
        if (!(value1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 7:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      case 14:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = moduleMethod;
        context.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, value1, value2, context);
    }
  }

  @Override // gnu.expr.ModuleBody
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13: {
        // These casts rely on match4 having checked all four types first.
        Component component = (Component) arg1;
        String componentName = (String) arg2;
        String eventName = (String) arg3;
        Object[] args = (Object[]) arg4;
        return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  @Override // gnu.expr.ModuleBody
  public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (moduleMethod.selector) {
      // The descriptor parts are stored as given, so no type check is made here; a bad descriptor
      // fails later in $define.
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = moduleMethod;
        context.pc = 4;
        return 0;
      // The failure code differs by argument position, from -786431 for the first argument to
      // -786428 for the fourth, and checking stops at the first mismatch.
      case 13:
        if (!(value1 instanceof Component)) {
          return -786431;
        }
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          return -786430;
        }
        context.value2 = value2;
        if (!(value3 instanceof String)) {
          return -786429;
        }
        context.value3 = value3;
        if (!(value4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = value4;
        context.proc = moduleMethod;
        context.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, value1, value2, value3, value4, context);
    }
  }
}
