/*
 * Extends a MutableValue with a getter for an Equivalence of the same type.
 */
package unnamed;

public interface ProviderSource<T> extends MutableValue<T> {


    Equivalence<T> getProvider();
}
