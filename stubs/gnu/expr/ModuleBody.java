// Stand-in for Kawa's gnu.expr.ModuleBody: dispatches a module's ModuleMethods (argument-count checks, bodies by selector).
package gnu.expr;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import java.util.Arrays;

public class ModuleBody implements Runnable {
  public static final int MATCH_TOO_FEW_ARGS = -983040;
  public static final int MATCH_TOO_MANY_ARGS = -917504;

  public Object apply0(ModuleMethod m) throws Throwable {
    return applyN(m, new Object[0]);
  }

  public Object apply1(ModuleMethod m, Object a) throws Throwable {
    return applyN(m, new Object[] {a});
  }

  public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable {
    return applyN(m, new Object[] {a, b});
  }

  public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable {
    return applyN(m, new Object[] {a, b, c});
  }

  public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable {
    return applyN(m, new Object[] {a, b, c, d});
  }

  public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
    throw new RuntimeException("no body for procedure " + m.getName());
  }

  public int match0(ModuleMethod m, CallContext ctx) {
    return matchN(m, new Object[0], ctx);
  }

  public int match1(ModuleMethod m, Object a, CallContext ctx) {
    return matchN(m, new Object[] {a}, ctx);
  }

  public int match2(ModuleMethod m, Object a, Object b, CallContext ctx) {
    return matchN(m, new Object[] {a, b}, ctx);
  }

  public int match3(ModuleMethod m, Object a, Object b, Object c, CallContext ctx) {
    return matchN(m, new Object[] {a, b, c}, ctx);
  }

  public int match4(ModuleMethod m, Object a, Object b, Object c, Object d, CallContext ctx) {
    return matchN(m, new Object[] {a, b, c, d}, ctx);
  }

  public int matchN(ModuleMethod m, Object[] args, CallContext ctx) {
    int n = args.length, min = m.numArgs() & 0xFFF, max = m.numArgs() >> 12;
    if (n < min) {
      return MATCH_TOO_FEW_ARGS | min;
    }
    if (max >= 0 && n > max) {
      return MATCH_TOO_MANY_ARGS | max;
    }
    Object[] v = Arrays.copyOf(args, 4);
    ctx.value1 = v[0];
    ctx.value2 = v[1];
    ctx.value3 = v[2];
    ctx.value4 = v[3];
    ctx.proc = m;
    ctx.pc = n;
    return 0;
  }

  public void run(CallContext ctx) throws Throwable {
  }

  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer saved = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable th = null;
    try {
      run(ctx);
    } catch (Throwable t) {
      th = t;
    }
    runCleanup(ctx, th, saved);
  }

  public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
    // Checked throwables are rethrown unwrapped here; Kawa wraps them in WrappedException.
    ctx.consumer = saved;
    if (th != null) {
      ModuleBody.<RuntimeException>sneaky(th);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneaky(Throwable t) throws T {
    throw (T) t;
  }
}
