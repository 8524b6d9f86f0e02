/*
 * A value holder that joins ValueProvider10 and SelectableSource reads with a setter for the same
 * typed value.
 */
package unnamed;

public interface MutableValueHolder<T> extends ValueProvider10<T>, SelectableSource<T> {
    void setValue(T value);

    @Override
    T getValue();
}
