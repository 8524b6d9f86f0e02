/*
 * A listener source that also exposes its current value.
 */
package unnamed;

public interface ListenableValue<T> extends ListenerSource {
    T getValue();
}
