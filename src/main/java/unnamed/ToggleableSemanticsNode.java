/*
 * Semantics node for a toggleable element. On top of the clickable semantics it inherits, it
 * publishes the current toggle state, marks the content type as a toggle, and exposes autofill
 * data and a fill handler.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ToggleableSemanticsNode extends ClickableSemanticsNode {
    /**
     * Mutable and never assigned by the constructors, so it stays null until set from outside.
     * applySemantics reads it on each call.
     */
    public ToggleableState toggleState;

    // Always throws.
    public ToggleableSemanticsNode() {
        super();
        throw null;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsReceiver) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setToggleableState(semanticsReceiver, this.toggleState);
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDataType(semanticsReceiver, androidx.compose.ui.autofill.ContentDataType.Companion.getToggle());
        boolean z = this.toggleState != ToggleableState.Indeterminate;
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setFillableData(semanticsReceiver, new AutofillValueWrapper(AutofillValue.forToggle(z)));
        // Registers the fill-data handler with no label. SemanticsReceiverLambda receives the same
        // semantics receiver and the variant 21.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onFillData(semanticsReceiver, null, new SemanticsReceiverLambda(semanticsReceiver, 21));
    }

    /**
     * Forwards every argument to ClickableSemanticsNode and leaves toggleState unset.
     */
    public ToggleableSemanticsNode(InteractionSourceRef interactionSource, IndicationProvider indication, boolean firstFlag, boolean secondFlag, String label, RoleValue role, Function0 onClick) {
        super(interactionSource, indication, firstFlag, secondFlag, label, role, onClick);
    }
}
