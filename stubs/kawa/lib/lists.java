// Stand-in for Kawa's kawa.lib.lists: cons, reverse and the car/cdr family as procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.WrongType;

public class lists extends ModuleBody {
  private static final lists $instance = new lists();
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList result = LList.Empty;
    for (Object o = list; o instanceof Pair p; o = p.cdr) {
      result = new Pair(p.car, result);
    }
    return result;
  }

  // Every method here is named c[ad]+r: walk its letters right to left.
  @Override
  public Object apply1(ModuleMethod m, Object a) throws Throwable {
    String n = m.getName();
    Object o = a;
    for (int i = n.length() - 2; i > 0; i--) {
      if (!(o instanceof Pair p)) {
        throw new WrongType(new ClassCastException(o + " is not a pair"), n, 1, a);
      }
      o = n.charAt(i) == 'a' ? p.car : p.cdr;
    }
    return o;
  }
}
