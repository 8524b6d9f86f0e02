/*
 * Composable slot content for a menu item, with the body picked by `mode`. Mode 0 renders a
 * settings label for the icon. Any other mode renders the icon as a start image with end padding,
 * or renders nothing when the icon is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;

public final class MenuItemIconContent implements Function3 {
    public final int mode;
    public final Integer icon;

    public MenuItemIconContent(int i, Integer num) {
        this.mode = i;
        this.icon = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Integer num = this.icon;
        ComposerScope2 composerScope2 = (ComposerScope2) obj;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                composerScope2.getClass();
                // Skipping is allowed only when the flags, masked with 17, equal 16, meaning the
                // scope slot reports unchanged and bit 0 is clear.
                if (!aVar.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    aVar.skipToGroupEnd();
                } else {
                    SettingsComponents.showLabel(num, aVar, 0);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = (Integer) obj3;
                composerScope2.getClass();
                if (!aVar2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    aVar2.skipToGroupEnd();
                } else if (num == null) {
                    // The null branch and the icon branch use different replace-group keys.
                    // Switching between them therefore replaces the content instead of reusing the
                    // other branch's slots.
                    aVar2.startReplaceGroup(-902786984);
                    aVar2.endReplaceGroup();
                } else {
                    aVar2.startReplaceGroup(-902786983);
                    ((ViDimens) aVar2.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The modifier gets 8.0f as its only nonzero padding value and the test tag
                    // "menu_item_start_icon".
                    androidx.compose.ui.Modifier start = TagHelpers.withTag(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), "menu_item_start_icon");
                    // The icon is tinted with the theme's toggle-icon color. The remaining image
                    // options stay at their defaults.
                    ImageIconKt.ContentImage(num, start, null, ((ThemeColors3) aVar2.consume(AppThemeKt.colorSchemeLocal)).getToggleIconColor(), 0.0f, aVar2, 0, 20);
                    aVar2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
