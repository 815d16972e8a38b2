// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class arg) via a public one-argument constructor.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  public static final Procedure make = new Procedure() {
    {
      name = "make";
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (args.length != 2) {
        throw new IllegalArgumentException("make takes 2 arguments here, got " + args.length);
      }
      Object arg = args[1];
      ClassLoader loader = arg == null ? null : arg.getClass().getClassLoader();
      if (loader == null) {
        loader = Thread.currentThread().getContextClassLoader();
      }
      Class<?> cls = Class.forName(args[0].toString(), true, loader);
      // Only public one-argument constructors are tried, and the first that accepts wins; Kawa's
      // make takes any number of arguments.
      for (Constructor<?> c : cls.getConstructors()) {
        if (c.getParameterCount() == 1) {
          try {
            return c.newInstance(arg);
          } catch (IllegalArgumentException e) {
            // argument type does not fit this constructor; try the next one
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no public constructor of " + cls.getName() + " accepts " + arg);
    }
  };
}
