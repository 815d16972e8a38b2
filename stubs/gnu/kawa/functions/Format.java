// Stand-in for Kawa's gnu.kawa.functions.Format: a tiny ~A/~S/~%/~~ formatter.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int arity, Object fmt, Object... args) {
    String f = fmt.toString();
    StringBuilder sb = new StringBuilder();
    int next = 0;
    for (int i = 0; i < f.length(); i++) {
      char c = f.charAt(i);
      if (c != '~' || i + 1 == f.length()) {
        sb.append(c);
        continue;
      }
      char d = f.charAt(++i);
      switch (d) {
        // ~S prints like ~A here; Kawa's ~S writes strings in quotes.
        case 'A', 'a', 'S', 's' -> {
          if (next >= args.length) {
            throw new IllegalArgumentException("format: not enough arguments for " + f);
          }
          sb.append(args[next++]);
        }
        case '%' -> sb.append('\n');
        case '~' -> sb.append('~');
        default -> sb.append(c).append(d);
      }
    }
    return sb.toString();
  }
}
