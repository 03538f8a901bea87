// Stand-in for Kawa 1.x's kawa.lib.lists: the list primitives the screens use.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = cxr(0, false);
  public static final Procedure cdr = cxr(0, true);
  public static final Procedure cadr = cxr(1, false);
  public static final Procedure caddr = cxr(2, false);
  public static final Procedure cadddr = cxr(3, false);

  /** A one-argument procedure that takes `skip` cdrs, then the car (or the cdr when `tail`). */
  private static Procedure cxr(int skip, boolean tail) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // A non-pair argument throws ClassCastException here, where Kawa reports WrongType.
        Pair pair = (Pair) args[0];
        for (int i = 0; i < skip; i++) {
          pair = (Pair) pair.getCdr();
        }
        return tail ? pair.getCdr() : pair.getCar();
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list with the elements in the opposite order; the argument is left as it is. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
