// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the registry of module instances by class.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

  /** Records the newest instance of the module's class. */
  public static void register(Object instance) {
    INSTANCES.put(instance.getClass(), instance);
  }

  /** The registered instance of the class, made through its no-argument constructor if there is none. */
  public static Object find(Class<?> moduleClass) throws ReflectiveOperationException {
    Object instance = INSTANCES.get(moduleClass);
    if (instance == null) {
      instance = moduleClass.getConstructor().newInstance();
      Object raced = INSTANCES.putIfAbsent(moduleClass, instance);
      instance = raced == null ? instance : raced;
    }
    return instance;
  }
}
