/*
 * Draws a radio button for a menu item, tagged "menu_item_radio_button". It passes the held
 * selected state and onClick handler to ButtonWithColors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class RadioButtonContent2 implements Function3 {
    public final boolean selected;
    public final SuspendingEventHandler onClick;

    public RadioButtonContent2(boolean selected, SuspendingEventHandler onClick) {
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope2 composerScope2 = (ComposerScope2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // Throws when the scope is null.
        composerScope2.getClass();
        // Draws the button only when this check on the changed flags passes; otherwise
        // composer.skipToGroupEnd() is called.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The fixed test tag lets UI tests find the button.
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_radio_button");
            // The selected flag goes in as the eighth argument; 24624 and 44 are passed through
            // unchanged.
            ButtonWithColorsKt.ButtonWithColors(24624, 44, this.onClick, null, composer, modifier, null, this.selected, false);
        } else {
            composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
