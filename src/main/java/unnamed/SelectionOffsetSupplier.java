/*
 * A Function0 that, on each call, reads through the stored selection registrar's nested fields and
 * returns the result of d for the offset fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetSupplier implements Function0 {
    public final androidx.compose.foundation.text.selection.b selectionRegistrar;
    public final int offset;

    public SelectionOffsetSupplier(androidx.compose.foundation.text.selection.b registrar, int offset) {
        this.selectionRegistrar = registrar;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        return this.selectionRegistrar.d.b_3.d(this.offset);
    }
}
