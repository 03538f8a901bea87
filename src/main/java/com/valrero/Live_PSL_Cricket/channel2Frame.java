/*
 * Dispatches Kawa procedure calls for the channel2 screen by the selector number each ModuleMethod
 * received in channel2's constructor. For a call with N arguments, matchN checks the argument
 * types and loads them into the CallContext, and applyN then runs the matching screen method. A
 * selector appears only in the pair for its argument count, except selector 3, which has both one-
 * and two-argument forms. Thunk cases call static methods on channel2 and work without form, while
 * all others need form set first; unknown selectors fall through to ModuleBody.
 */
package com.valrero.Live_PSL_Cricket;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes Kawa module method calls, by selector, to the channel2 screen.
 */
public class channel2Frame extends ModuleBody {
    /**
     * Screen instance that every selector except the static thunk ones delegates to. It must be
     * assigned before any such selector is applied, or those cases throw NullPointerException.
     */
    channel2 form;

    /**
     * Runs the one-argument procedure chosen by selector, after match1 has accepted the argument.
     * Void screen methods return Values.empty so the Kawa caller still gets an Object result.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        // Selectors here follow channel2's constructor: 1 logs, 3 looks up a symbol, 5 tests a
        // binding, 10 queues a deferred step, 11 sends an error and 12 shows an exception.
        switch (moduleMethod.selector) {
            case 1:
                this.form.androidLogForm(arg);
                return Values.empty;
            // Selector 3 also has a two-argument form in apply2. Both call lookupInFormEnvironment
            // with the first argument cast to Symbol.
            case 3: {
                // A failed cast becomes WrongType naming the Scheme procedure and 1-based argument
                // position, so the error points at the caller's argument rather than at this
                // frame.
                try {
                    // The one-argument form yields Boolean.FALSE for an unbound symbol.
                    return this.form.lookupInFormEnvironment((Symbol) arg);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
            }
            case 5: {
                try {
                    Symbol symbol = (Symbol) arg;
                    // The canonical Boolean instances are returned so the primitive boolean
                    // reaches Kawa as an Object.
                    return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
            }
            case 10:
                // The argument stays uncast here; $define later forces it as a promise.
                this.form.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 11:
                // A null argument becomes a null message inside sendError.
                this.form.sendError(arg);
                return Values.empty;
            case 12:
                this.form.processException(arg);
                return Values.empty;
            // Selectors not listed here go to ModuleBody unchanged. A new one-argument selector
            // needs a case both here and in match1.
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * Checks whether the argument fits the selector before apply1 runs. On success it stores the
     * argument, the procedure and the argument count (pc = 1) in the CallContext and returns 0. On
     * failure it returns a negative code and leaves value1 unset.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        // Returning 0 lets the caller go on to apply1 with the stored values; every rejected
        // one-argument case here returns the same negative constant.
        switch (moduleMethod.selector) {
            // Selectors 1, 10 and 11 accept any value, so their apply1 cases pass the argument
            // through without a cast.
            case 1:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                // Rejecting a non-Symbol here keeps apply1's cast for this selector from failing
                // on calls routed through match1.
                if (!(value instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(value instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // Only a channel2 instance is accepted for this selector.
                if (!(value instanceof channel2)) {
                    return -786431;
                }
                callContext.value1 = value;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value, callContext);
        }
    }

    /**
     * Two-argument dispatch. Only the first argument is cast, and only for selectors 2, 3 and 6.
     * The second argument always goes through as a plain Object.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        // Selector 2 binds in the form environment, 3 looks up with an explicit default, 6 binds a
        // global, 7 queues an event pair, 9 queues a global and 14 returns a handler.
        switch (moduleMethod.selector) {
            case 2: {
                try {
                    this.form.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
            }
            case 3: {
                try {
                    // arg2 comes back unchanged when the symbol is unbound or the form environment
                    // is not yet made.
                    return this.form.lookupInFormEnvironment((Symbol) arg1, arg2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            }
            case 6: {
                try {
                    this.form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
            }
            case 7:
                this.form.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                // The result is either the bound handler procedure or Boolean.FALSE.
                return this.form.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Same contract as match1 with two stored values and pc = 2. Only selectors 2, 3 and 6 test
     * the first argument's type.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        // Selectors 7, 9 and 14 accept any pair of values, matching the uncast cases in apply2.
        switch (moduleMethod.selector) {
            case 2:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Four-argument dispatch. Selector 8 passes all four arguments through uncast.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                // The four values become one (container type name thunk) entry, queued for the
                // creation passes in $define.
                this.form.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // Each cast has its own try so that WrongType reports the exact failing position, from
            // 1 to 4, in argument order.
            case 13: {
                try {
                    Component component = (Component) arg1;
                    try {
                        String componentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                Object[] eventArgs = (Object[]) arg4;
                                return this.form.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, arg4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, arg3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Each rejected argument position returns its own code, one higher per later position.
     * Checking stops at the first mismatch, so only earlier values are already stored in the
     * CallContext.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = value1;
                // Example: a Component followed by an Integer stores value1 and then returns the
                // second-position code, leaving value2 to value4 and proc unset.
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    /**
     * Zero-argument dispatch. The thunk cases are static on channel2 and do not touch form.
     * Selectors 16, 18, 19, 24 and 29 call instance methods and need form set.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // The REPL and queued property thunks for one component sit on adjacent selectors, REPL
        // first; for example, 22 and 23 belong to AdMob_Banner1.
        switch (moduleMethod.selector) {
            case 15:
                // Supplies null as the value bound to *the-null-value*.
                return channel2.nullValue();
            case 16:
                // $define returns nothing, so Values.empty is returned in its place.
                this.form.$define();
                return Values.empty;
            case 17:
                // Reached when $define forces the form-settings Promise.
                return channel2.formSettings();
            case 18:
                // Event handlers return whatever their last runtime call returned.
                return this.form.channel2$Initialize();
            case 19:
                return this.form.channel2$BackPressed();
            case 20:
                return channel2.verticalSizeRepl();
            case 21:
                return channel2.verticalSize();
            case 22:
                return channel2.banner1Repl();
            case 23:
                return channel2.banner1();
            case 24:
                return this.form.AdMob_Banner1$AdLoaded();
            case 25:
                return channel2.webViewerRepl();
            case 26:
                return channel2.webViewer();
            case 27:
                return channel2.banner2Repl();
            case 28:
                return channel2.banner2();
            case 29:
                return this.form.AdMob_Banner2$AdLoaded();
            case 30:
                return channel2.interstitialRepl();
            case 31:
                return channel2.interstitial();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * No arguments to check, so every listed selector matches. Each one records only the procedure
     * and pc = 0. This list must stay in step with the cases in apply0.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Returning 0 hands control to apply0 with only proc and pc set, since there are no values
        // to store.
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
