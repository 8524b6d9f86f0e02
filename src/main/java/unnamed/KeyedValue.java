/*
 * Modifier element exposing a typed key and its value.
 */
package unnamed;

public interface KeyedValue<T> extends androidx.compose.ui.Modifier.Element {
    DeferredSupplierSingle<T> getKey();

    T getValue();
}
