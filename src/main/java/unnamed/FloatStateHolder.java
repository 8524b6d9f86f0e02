/*
 * Pairs a float kept in Compose snapshot state, whose changes are observable, with a second float
 * fixed at construction.
 */
package unnamed;

public final class FloatStateHolder {
    public final androidx.compose.runtime.MutableFloatState valueState;
    public final float value;

    public FloatStateHolder(float f, float f2) {
        this.value = f2;
        androidx.compose.runtime.MutableFloatState holder = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.valueState = holder;
    }
}
