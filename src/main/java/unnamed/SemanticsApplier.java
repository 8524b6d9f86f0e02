/*
 * Compose semantics lambda that marks the node disabled when lowerBound does not exceed upperBound
 * and otherwise leaves it untouched; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsApplier implements Function1 {
    public final int lowerBound;
    public final int upperBound;

    public SemanticsApplier(int i, int i2) {
        this.lowerBound = i;
        this.upperBound = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException for a non-SemanticsPropertyReceiver argument and NullPointerException
        // for null.
        SemanticsPropertyReceiver semanticsNode = (SemanticsPropertyReceiver) obj;
        semanticsNode.getClass();
        int i = this.upperBound;
        // For example, bounds 2 and 5 disable the node, equal bounds disable it, and 5 and 2 leave
        // it enabled.
        if (this.lowerBound <= i) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(semanticsNode);
        }
        return Unit.INSTANCE;
    }
}
