// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Common Lisp style format strings, the ~A
// (show the next argument) and ~~ directives.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        if (directive == 'A' || directive == 'a') {
          out.append(args[next++]);
          continue;
        }
        if (directive != '~') {
          throw new IllegalArgumentException("unsupported format directive ~" + directive);
        }
      }
      out.append(c);
    }
    return out.toString();
  }
}
