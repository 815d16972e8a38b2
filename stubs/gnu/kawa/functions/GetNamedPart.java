// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name as a procedure calling obj's public method.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    {
      name = "get-named-part";
    }

    @Override
    public Object applyN(Object[] args) {
      if (args.length != 2) {
        throw new IllegalArgumentException("get-named-part takes 2 arguments, got " + args.length);
      }
      Object obj = args[0];
      String method = args[1].toString();
      return new Procedure() {
        {
          name = method;
        }

        @Override
        public Object applyN(Object[] margs) throws Throwable {
          // Only public methods of obj's class match here, by name and arity; Kawa's
          // get-named-part also resolves fields and other parts.
          for (Method m : obj.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == margs.length) {
              m.trySetAccessible();
              try {
                return m.invoke(obj, margs);
              } catch (IllegalArgumentException e) {
                // argument types do not fit this overload; try the next one
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new IllegalArgumentException(
            "no public method " + method + " with " + margs.length + " arguments in " + obj.getClass().getName());
        }
      };
    }
  };
}
