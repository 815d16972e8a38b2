// Stand-in for Kawa's gnu.math.IntNum: an exact integer, limited here to 64 bits.
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(value);
  }

  public static IntNum make(int[] words) {
    // More than two words throws here, while Kawa's IntNum holds exact integers of any size.
    if (words.length > 2) {
      throw new ArithmeticException("IntNum stand-in supports at most 64 bits");
    }
    return new IntNum(words.length == 0 ? 0
      : words.length == 1 ? words[0]
      : (long) words[1] << 32 | (words[0] & 0xFFFFFFFFL));
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof IntNum n && value == n.value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }
}
