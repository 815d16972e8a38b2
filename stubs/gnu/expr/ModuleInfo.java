// Stand-in for Kawa's gnu.expr.ModuleInfo: remembers module instances by class name.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> MODULES = new ConcurrentHashMap<>();

  public static void register(Object moduleInstance) {
    MODULES.put(moduleInstance.getClass().getName(), moduleInstance);
  }
}
