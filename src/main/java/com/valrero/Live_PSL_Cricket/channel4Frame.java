/*
 * Routes calls on the form's ModuleMethods back to the channel4 instance held in form, choosing
 * the target by each method's selector. The matchN methods check argument types for their arity.
 * On success they store the arguments, the procedure and the count in the CallContext and return
 * 0; otherwise they return a nonzero code. The applyN methods cast the arguments and call the form
 * method, returning Values.empty for void methods and Boolean.TRUE or FALSE for boolean ones.
 * Selectors not handled at a given arity fall through to ModuleBody's defaults.
 */
package com.valrero.Live_PSL_Cricket;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class channel4Frame extends ModuleBody {
  /**
   * Target of every call. The channel4 constructor sets it right after creating the frame, before
   * any ModuleMethod can be invoked.
   */
  channel4 form;
  
  @Override
  public int match0(ModuleMethod method, CallContext context) {
    switch (method.selector) {
      case 15:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 16:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 17:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 18:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = method;
        context.pc = 0;
        return 0;
    } 
    return super.match0(method, context);
  }
  
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15:
        return channel4.returnNull();
      case 16:
        this.form.$define();
        return Values.empty;
      case 17:
        return channel4.setFormProperties();
      case 18:
        return this.form.backPressed();
      case 19:
        return channel4.setWebViewerProperties();
      case 20:
        return channel4.setWebViewerPropertiesQueued();
    } 
    return super.apply0(method);
  }
  
  @Override
  public int match1(ModuleMethod method, Object value, CallContext context) {
    switch (method.selector) {
      case 3:
        if (value instanceof Symbol) {
          context.value1 = value;
          context.proc = method;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 5:
        if (value instanceof Symbol) {
          context.value1 = value;
          context.proc = method;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 1:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 10:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 12:
        if (value instanceof channel4) {
          context.value1 = value;
          context.proc = method;
          context.pc = 1;
          return 0;
        } 
        return -786431;
    } 
    return super.match1(method, value, context);
  }
  
  @Override
  public Object apply1(ModuleMethod method, Object value) throws Throwable {
    Symbol symbol;
    switch (method.selector) {
      case 3:
        try {
          symbol = (Symbol)value;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, value);
        } 
        return this.form.lookupInFormEnvironment(symbol);
      case 5:
        try {
          symbol = (Symbol)value;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, value);
        } 
        // Boxes the Java boolean as the Scheme TRUE or FALSE object.
        return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 1:
        this.form.androidLogForm(value);
        return Values.empty;
      case 10:
        this.form.addToFormDoAfterCreation(value);
        return Values.empty;
      case 11:
        this.form.sendError(value);
        return Values.empty;
      case 12:
        this.form.processException(value);
        return Values.empty;
    } 
    return super.apply1(method, value);
  }
  
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    switch (method.selector) {
      case 2:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 3:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 6:
        if (value1 instanceof Symbol) {
          context.value1 = value1;
          context.value2 = value2;
          context.proc = method;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 7:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 14:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
    } 
    return super.match2(method, value1, value2, context);
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
    Symbol symbol;
    switch (method.selector) {
      case 2:
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, value1);
        } 
        this.form.addToFormEnvironment(symbol, value2);
        return Values.empty;
      case 3:
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, value1);
        } 
        // Two-argument lookup: value2 is returned when the name is unbound or the environment is
        // missing.
        return this.form.lookupInFormEnvironment(symbol, value2);
      case 6:
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, value1);
        } 
        this.form.addToGlobalVarEnvironment(symbol, value2);
        return Values.empty;
      case 7:
        this.form.addToEvents(value1, value2);
        return Values.empty;
      case 9:
        this.form.addToGlobalVars(value1, value2);
        return Values.empty;
      case 14:
        return this.form.lookupHandler(value1, value2);
    } 
    return super.apply2(method, value1, value2);
  }
  
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (method.selector) {
      case 8:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 13:
        if (value1 instanceof Component) {
          context.value1 = value1;
          if (value2 instanceof String) {
            context.value2 = value2;
            if (value3 instanceof String) {
              context.value3 = value3;
              if (value4 instanceof Object[]) {
                context.value4 = value4;
                context.proc = method;
                context.pc = 4;
                return 0;
              } 
              return -786428;
            } 
            return -786429;
          } 
          return -786430;
        } 
        return -786431;
    } 
    return super.match4(method, value1, value2, value3, value4, context);
  }
  
  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
    switch (method.selector) {
      case 13: {
        Component component;
        try {
          component = (Component)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, value1);
        } 
        String componentName;
        try {
          componentName = (String)value2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, value2);
        } 
        String eventName;
        try {
          eventName = (String)value3;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, value3);
        } 
        Object[] eventArgs;
        try {
          eventArgs = (Object[])value4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, value4);
        } 
        return this.form.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 8:
        this.form.addToComponents(value1, value2, value3, value4);
        return Values.empty;
    } 
    return super.apply4(method, value1, value2, value3, value4);
  }
}
