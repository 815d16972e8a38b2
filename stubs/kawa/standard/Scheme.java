// Stand-in for Kawa's kawa.standard.Scheme: the Scheme language singleton plus apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  // (apply proc x ... list): proc gets the x's followed by the list's elements.
  public static final Procedure apply = new Procedure() {
    {
      name = "apply";
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
      int n = args.length;
      if (n < 2 || !(args[n - 1] instanceof LList)) {
        throw new WrongType(null, "apply", n, n == 0 ? null : args[n - 1]);
      }
      ArrayList<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, n - 1));
      for (Object o = args[n - 1]; o instanceof Pair p; o = p.cdr) {
        all.add(p.car);
      }
      return ((Procedure) args[0]).applyN(all.toArray());
    }
  };

  // (proc x ...): calls args[0] with the remaining arguments.
  public static final Procedure applyToArgs = new Procedure() {
    {
      name = "apply-to-args";
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  private Scheme() {
  }

  public static Scheme getInstance() {
    return INSTANCE;
  }
}
