/*
 * Writes one integer into a Compose semantics property on the receiver and picks the key by kind:
 * kind 0 sets the card drawable id key, and any other kind sets the slider power control selection
 * key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsSetter implements Function1 {
    public final int kind;
    public final int value;

    /**
     * Takes the value first and the kind second.
     */
    public SemanticsSetter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int value = this.value;
        SemanticsPropertyReceiver semanticsNode = (SemanticsPropertyReceiver) obj;
        switch (kind) {
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyKey key = CardSemanticsProperties.drawableIdKey;
                KProperty<Object> property = CardSemanticsProperties.$$delegatedProperties[1];
                Integer boxed = value;
                // Boxes the int because semantics keys hold objects.
                semanticsNode.set(key, boxed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.semantics.SemanticsPropertyKey key = SliderPowerControlKt.SliderPowerControlSelectionKey;
                KProperty<Object> property = SliderPowerControlKt.$$delegatedProperties[0];
                Integer boxed = value;
                semanticsNode.set(key, boxed);
                return Unit.INSTANCE;
            }
        }
    }
}
