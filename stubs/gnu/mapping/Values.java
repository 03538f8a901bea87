// Stand-in for Kawa 1.x's gnu.mapping.Values: the empty result and writing a result to a consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public final class Values {
  /** No values at all: what a procedure returns when it has nothing to give. */
  public static final Values empty = new Values();

  private Values() {}

  /** Hands a result to the consumer; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
