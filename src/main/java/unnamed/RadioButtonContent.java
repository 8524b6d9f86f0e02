/*
 * Compose slot lambda that renders ButtonWithColors with the captured checked state and handler.
 * The button carries the test tag menu_item_radio_button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class RadioButtonContent implements Function3 {
    public final boolean checked;
    public final SuspendingEventHandler label;

    public RadioButtonContent(boolean z, SuspendingEventHandler suspendingEventHandler) {
        this.checked = z;
        this.label = suspendingEventHandler;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope2 scope = (ComposerScope2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // Throws NullPointerException when the scope argument is null.
        scope.getClass();
        // The body runs unless the flags masked with 17 equal exactly 16, as with a value of 16;
        // values like 0 or 17 make it run. Otherwise the group is skipped.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            ButtonWithColorsKt.ButtonWithColors(24624, 44, this.label, null, composer, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_radio_button"), null, this.checked, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
