// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a compiled module whose procedures (ModuleMethods)
// are dispatched by selector to applyN/matchN, which the module's frame overrides.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Code a matchN returns when no case of the frame takes the selector. */
  public static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  /** Reached when no frame case takes this selector with this many arguments. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // Kawa instead sends a fitting argument count back to applyK and throws WrongArguments only
    // otherwise.
    throw new IllegalArgumentException("no procedure " + method + " with selector " + method.selector + " taking " + args.length + " arguments");
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object value1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    return NO_MATCH;
  }

  /** Ends a module body run: puts back the caller's consumer, then rethrows the body's error, if any. */
  public static void runCleanup(CallContext context, Throwable error, Consumer consumer) {
    // With no error, Kawa first runs the context until done and wraps checked errors; this stub
    // does neither.
    context.consumer = consumer;
    if (error != null) {
      throw ModuleBody.<RuntimeException>sneakyThrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
    throw (T) error;
  }
}
