/*
 * Empty generic class; its type parameter D carries no data.
 */
package unnamed;

public final class TypeKey2<D> {}
