// Stand-in for Kawa 1.x's kawa.standard.require: finds a module's instance by class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The module's one instance, created the first time it is asked for. */
  public static Object find(String className) {
    try {
      return ModuleInfo.find(Class.forName(className));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot load module " + className, e);
    }
  }
}
