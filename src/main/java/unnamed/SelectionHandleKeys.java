/*
 * Holds the semantics key for selection-handle info, whose merge keeps the parent value, and a
 * helper that shifts a packed offset.
 */
package unnamed;

public final class SelectionHandleKeys {
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.foundation.text.selection.SelectionHandleInfo> selectionHandleInfoKey = new androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.foundation.text.selection.SelectionHandleInfo>("SelectionHandleInfo", (parentValue, childValue) -> parentValue);

    /**
     * The long packs two floats, x in the high 32 bits and y in the low 32 bits. Only y is lowered
     * by 1, so (10.0, 5.0) becomes (10.0, 4.0).
     */
    public static final long offsetHandle(long j) {
        return Float.floatToRawIntBits(Float.intBitsToFloat((int) (4294967295L & j)) - 1.0f) & 4294967295L | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)))) << 32);
    }
}
