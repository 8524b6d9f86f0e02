/*
 * Final subclass of GenericBase that adds no members or overrides.
 */
package unnamed;

public final class GenericSerializer<T> extends GenericBase<T> {
}
