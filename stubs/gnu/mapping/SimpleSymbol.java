// Stand-in for Kawa's gnu.mapping.SimpleSymbol: a symbol interned by name so symbols compare by ==.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();
  private final String name;

  public SimpleSymbol(String name) {
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

  public Object readResolve() {
    return TABLE.computeIfAbsent(name, k -> this);
  }
}
