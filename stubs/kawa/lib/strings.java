// Stand-in for Kawa's kawa.lib.strings: string-append and string=? as procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.WrongType;

public class strings extends ModuleBody {
  private static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
  public static final ModuleMethod string$Eq$Qu = new ModuleMethod($instance, 2, "string=?", 8194);

  /**
   * Any argument is appended by its string form, with no type check, whereas Kawa's string-append
   * accepts only strings.
   */
  public static FString stringAppend(Object... parts) {
    StringBuilder sb = new StringBuilder();
    for (Object part : parts) {
      sb.append(part);
    }
    return new FString(sb);
  }

  @Override
  public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable {
    if (m.selector != 2) {
      return super.apply2(m, a, b);
    }
    return Boolean.valueOf(text(a, 1).equals(text(b, 2)));
  }

  @Override
  public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
    return m.selector == 1 ? stringAppend(args) : super.applyN(m, args);
  }

  private static String text(Object o, int argNo) {
    if (o instanceof CharSequence cs) {
      return cs.toString();
    }
    throw new WrongType(null, "string=?", argNo, o);
  }
}
