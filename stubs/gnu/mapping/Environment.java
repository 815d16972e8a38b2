// Stand-in for Kawa's gnu.mapping.Environment: a named symbol-to-value table.
package gnu.mapping;

import java.util.HashMap;

public class Environment {
  private final String name;
  private final HashMap<Symbol, Object> table = new HashMap<>();

  private Environment(String name) {
    this.name = name;
  }

  public static Environment make(String name) {
    return new Environment(name);
  }

  public void put(Symbol sym, Object value) {
    table.put(sym, value);
  }

  public boolean isBound(Symbol sym) {
    return table.containsKey(sym);
  }

  public Object get(Symbol sym) {
    // Unbound symbols throw a plain RuntimeException here, where Kawa throws
    // UnboundLocationException.
    if (!table.containsKey(sym)) {
      throw new RuntimeException("unbound variable " + sym);
    }
    return table.get(sym);
  }

  @Override
  public String toString() {
    return name;
  }
}
