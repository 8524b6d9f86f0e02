/*
 * Semantics block that marks its receiver as toggleable, reporting On when checked is true and Off
 * otherwise. invoke casts its argument to SemanticsPropertyReceiver and returns Unit.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ToggleStateSemantics implements Function1 {
    public final boolean checked;

    public ToggleStateSemantics(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setToggleableState((SemanticsPropertyReceiver) obj, this.checked ? ToggleableState.On : ToggleableState.Off);
        return Unit.INSTANCE;
    }
}
