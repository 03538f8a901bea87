// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: (make class arg ...) builds an instance
// through the public constructor that takes the arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // The type is read only as a class name string; Kawa's make also accepts the class or type
      // object itself.
      Class<?> type = Class.forName(args[0].toString());
      Object[] constructorArgs = new Object[args.length - 1];
      System.arraycopy(args, 1, constructorArgs, 0, constructorArgs.length);
      for (Constructor<?> constructor : type.getConstructors()) {
        if (accepts(constructor.getParameterTypes(), constructorArgs)) {
          try {
            return constructor.newInstance(constructorArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + java.util.Arrays.toString(constructorArgs));
    }
  };

  private static boolean accepts(Class<?>[] parameters, Object[] args) {
    if (parameters.length != args.length) {
      return false;
    }
    for (int i = 0; i < args.length; i++) {
      if (parameters[i].isPrimitive() ? args[i] == null : args[i] != null && !parameters[i].isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }
}
