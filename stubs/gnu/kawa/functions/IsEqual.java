// Stand-in for Kawa's gnu.kawa.functions.IsEqual: a simple Scheme equal?.
package gnu.kawa.functions;

import gnu.lists.Pair;

public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a == b || a != null && a.equals(b)) {
      return true;
    }
    if (a instanceof CharSequence x && b instanceof CharSequence y) {
      return x.toString().equals(y.toString());
    }
    if (a instanceof Number x && b instanceof Number y) {
      // Here 1 equals 1.0; Scheme's equal? tells them apart.
      return x.longValue() == y.longValue() && x.doubleValue() == y.doubleValue();
    }
    return a instanceof Pair x && b instanceof Pair y && apply(x.car, y.car) && apply(x.cdr, y.cdr);
  }
}
