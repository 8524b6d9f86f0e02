/*
 * Callback that accepts one value of type T.
 */
package unnamed;

public interface ValueConsumer2<T> {

  void accept(T value);

}
