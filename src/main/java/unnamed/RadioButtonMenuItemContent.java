/*
 * Composable content for a menu item's radio button. When the composer has to run, it draws a
 * radio button tagged for tests, using the stored selected, enabled and click values; otherwise it
 * skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RadioButtonMenuItemContent implements Function3 {
    public final boolean selected;
    public final boolean enabled;
    public final SuspendingEventHandler onClick;

    public RadioButtonMenuItemContent(boolean selected, boolean enabled, SuspendingEventHandler onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int intValue = (Integer) o2;
        // The run is requested unless the masked change bits equal exactly 16. A value of 16 lets
        // the composer skip, while 17 or 0 asks it to run.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier modifier = ModifierExtensions.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_radio_button");
            RadioButtons.radioButton(24624, 36, onClick, null, composer, modifier, null, this.selected, enabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
