// Stand-in for Kawa's gnu.mapping.Values: a multiple-values result, written out value by value.
package gnu.mapping;

import gnu.lists.Consumer;
import java.util.Arrays;
import java.util.stream.Collectors;

public class Values {
  public static final Values empty = new Values();
  private final Object[] values;

  public Values(Object... values) {
    this.values = values.clone();
  }

  public static void writeValues(Object value, Consumer out) {
    if (value instanceof Values v) {
      for (Object o : v.values) {
        out.writeObject(o);
      }
    } else {
      out.writeObject(value);
    }
  }

  @Override
  public String toString() {
    return Arrays.stream(values).map(String::valueOf).collect(Collectors.joining(" "));
  }
}
