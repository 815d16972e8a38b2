// Stand-in for Kawa's kawa.lib.misc: force and symbol/string conversions.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc extends ModuleBody {
  public static Object force(Object p) throws Throwable {
    return p instanceof Promise promise ? promise.force() : p;
  }

  public static SimpleSymbol string$To$Symbol(CharSequence s) {
    return (SimpleSymbol) new SimpleSymbol(s.toString()).readResolve();
  }

  public static String symbol$To$String(Symbol s) {
    return s.getName();
  }
}
