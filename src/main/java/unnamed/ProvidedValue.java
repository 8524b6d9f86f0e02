/*
 * Holds a value offered for a Compose CompositionLocal, together with flags for explicit null and
 * override permission and a pending flag that starts true.
 */
package unnamed;

public final class ProvidedValue<T> {
    public final androidx.compose.runtime.CompositionLocal compositionLocal;
    public final boolean explicitNull;
    public final Equivalence<T> holder;
    public final boolean canOverride;
    public boolean pending;
    public final T value;

    public ProvidedValue(androidx.compose.runtime.CompositionLocal compositionLocal, Object value, boolean explicitNull,
            Equivalence holder, boolean canOverride) {
        this.compositionLocal = compositionLocal;
        this.explicitNull = explicitNull;
        this.holder = holder;
        this.canOverride = canOverride;
        this.value = (T) value;
        this.pending = true;
    }

    /**
     * Returns null when explicitNull is set. Otherwise value must be non-null, and a null value
     * raises a compose runtime error.
     */
    public final T getValue() {
        if (this.explicitNull) {
            return null;
        }
        T t = this.value;
        if (t != null) {
            return t;
        }
        androidx.compose.runtime.ComposerKt.composeRuntimeError("Unexpected form of a provided value");
        throw new kotlin.KotlinNothingValueException();
    }
}
