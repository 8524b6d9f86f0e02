package unnamed;

/**
 * Exposes a key and a value whose types share the parameter T.
 */
public interface KeyedValue<T> extends androidx.compose.ui.d.b {
    DeferredSupplierSingle<T> getKey();

    T getValue();
}
