/*
 * Typed callback that can also build a converted value from a converter pair.
 */
package unnamed;

public interface ValueSource<T> extends TypedCallback<T> {
    <V extends ValueVector> ConvertedValue<V> createFlow(ConverterPair<T, V> converterPair);
}
