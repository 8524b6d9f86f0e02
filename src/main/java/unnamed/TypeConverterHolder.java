/*
 * Empty generic class whose second type parameter is bounded by VectorBase.
 */
package unnamed;

public final class TypeConverterHolder<T, V extends VectorBase> {}
