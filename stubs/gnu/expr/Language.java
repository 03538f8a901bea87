// Stand-in for Kawa 1.x's gnu.expr.Language: the language whose rules apply on this thread.
package gnu.expr;

public abstract class Language {
  private static final ThreadLocal<Language> CURRENT = new ThreadLocal<>();

  public static void setDefaults(Language language) {
    CURRENT.set(language);
  }
}
