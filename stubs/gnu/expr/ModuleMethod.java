// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that calls its module's matchK/applyK by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  public ModuleBody module;
  public int selector;
  public int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public int numArgs() {
    return numArgs;
  }

  @Override
  public Object apply0() throws Throwable {
    int c = module.match0(this, CallContext.getInstance());
    if (c < 0) {
      throw fail(c);
    }
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object a) throws Throwable {
    int c = module.match1(this, a, CallContext.getInstance());
    if (c < 0) {
      throw fail(c, a);
    }
    return module.apply1(this, a);
  }

  @Override
  public Object apply2(Object a, Object b) throws Throwable {
    int c = module.match2(this, a, b, CallContext.getInstance());
    if (c < 0) {
      throw fail(c, a, b);
    }
    return module.apply2(this, a, b);
  }

  @Override
  public Object apply3(Object a, Object b, Object c) throws Throwable {
    int r = module.match3(this, a, b, c, CallContext.getInstance());
    if (r < 0) {
      throw fail(r, a, b, c);
    }
    return module.apply3(this, a, b, c);
  }

  @Override
  public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
    int r = module.match4(this, a, b, c, d, CallContext.getInstance());
    if (r < 0) {
      throw fail(r, a, b, c, d);
    }
    return module.apply4(this, a, b, c, d);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 3: return apply3(args[0], args[1], args[2]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      default:
        int c = module.matchN(this, args, CallContext.getInstance());
        if (c < 0) {
          throw fail(c, args);
        }
        return module.applyN(this, args);
    }
  }

  private RuntimeException fail(int code, Object... args) {
    int n = code + 786432;
    if (n > 0 && n < 4096) {
      return new WrongType(null, getName(), n, n <= args.length ? args[n - 1] : null);
    }
    // Kawa throws WrongArguments here; this stub throws a plain IllegalArgumentException.
    return new IllegalArgumentException(
      "call to '" + getName() + "' has the wrong number of arguments (" + args.length + ")");
  }
}
