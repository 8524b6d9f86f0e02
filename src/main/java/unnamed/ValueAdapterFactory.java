/*
 * Generic factory that turns a converter pair between T and a vector type into a vectorized spec
 * for that vector type.
 */
package unnamed;

public interface ValueAdapterFactory<T> {
    <V extends VectorBase> VectorizedSpec<V> createFlow(ConverterPair<T, V> legacyMessage);
}
