/*
 * Draws the trailing icon of a menu item, tagged "menu_item_end_icon" for tests, with the given
 * tint and label. It becomes clickable only when a click handler is supplied.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuItemEndIconContent implements Function2 {

    public final Function0 onClick;

    public final String label;
    public final long tintColor;
    public final Integer iconRes;

    public MenuItemEndIconContent(Integer iconRes, String label, long tintColor, Function0 onClick) {
        this.iconRes = iconRes;
        this.label = label;
        this.tintColor = tintColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // The change mask arrives boxed. The low two bits decide whether this call can be skipped.
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unboxing iconRes throws NullPointerException if no icon resource was given.
            int iconResId = iconRes;
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_end_icon");
            Function0 onClick = this.onClick;
            androidx.compose.ui.Modifier iconModifier = modifier;
            // With no handler, the modifier carries only the test tag, so the icon does not react
            // to clicks.
            if (onClick != null) {
                iconModifier = ClickableModifiersKt.clickable(15, modifier, null, onClick, false);
            }
            ImageIconKt.ContentImage(iconResId, iconModifier, label, tintColor, 0.0f, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
