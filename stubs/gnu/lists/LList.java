// Stand-in for Kawa 1.x's gnu.lists.LList: a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

public class LList {
  /** The empty list. */
  public static final LList Empty = new LList();

  LList() {}

  /** A list of args[start..]. */
  public static LList makeList(Object[] args, int start) {
    LList list = Empty;
    for (int i = args.length; --i >= start; ) {
      list = new Pair(args[i], list);
    }
    return list;
  }

  public static Pair list2(Object first, Object second) {
    return new Pair(first, new Pair(second, Empty));
  }

  public static Pair list4(Object first, Object second, Object third, Object fourth) {
    return new Pair(first, new Pair(second, new Pair(third, new Pair(fourth, Empty))));
  }

  /** Reverses the list by relinking its pairs, and returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public int size() {
    int size = 0;
    for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
      size++;
    }
    return size;
  }

  public Object[] toArray() {
    Object[] array = new Object[size()];
    Object rest = this;
    for (int i = 0; i < array.length; i++) {
      array[i] = ((Pair) rest).car;
      rest = ((Pair) rest).cdr;
    }
    return array;
  }
}
