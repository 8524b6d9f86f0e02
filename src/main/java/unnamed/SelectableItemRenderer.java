/*
 * Renders one row of a lazy list of strings. Given a scope, an index, a Composer and a changed
 * mask, it looks up the string at that index and draws it as padded, full-width text in the
 * theme's text color. The row is clickable, and a click passes the string to onSelect. The click
 * action is remembered per row and rebuilt only when onSelect or the string changes.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * 'Render the list item' action.
 */
public final class SelectableItemRenderer implements Function4 {
    public final List items;
    public final Function1 onSelect;
    public SelectableItemRenderer(List items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ModifierProvider m = (ModifierProvider) scopeArg;
        int integer = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int i;

        // The scope slot (6) and the index slot (0x30) are filled from composer comparisons only
        // when the caller left them unknown.
        if ((changed & 6) == 0) {
            i = (composer.changed(m) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 0x30) == 0) {
            i |= composer.changed(integer) ? 32 : 16;
        }

        // Skips only when the force bit is clear and the checked slots report no change.
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            // The index must lie within items, or List.get throws.
            final String item = (String) items.get(integer);
            composer.startReplaceGroup(562164650);
            final long textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getTextColor();

            Function1 onSelect = this.onSelect;
            // The non-short-circuit | runs both changed calls on every pass, so each pass makes
            // the same number of slot-table reads.
            boolean z = composer.changed(onSelect) | composer.changed(item);
            Object remembered = composer.rememberedValue();

            if (z || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new SelectItemAction(item, onSelect);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;

            final androidx.compose.ui.Modifier modifier = SizeKt.fillMaxWidth(ClickableModifiersKt.clickable(15, androidx.compose.ui.Modifier.Companion, null, clickAction, false), 1F);

            composer.consume(AppThemeKt.windowSizeLocal);
            composer.consume(AppThemeKt.windowSizeLocal);

            // Item padding: 24 horizontal, 12 vertical.
            TextFunctionsKt.StyledStringText(
                    0, 0, 0, 120,
                    textColor,
                    null,
                    null,
                    composer,
                    Preconditions5.padding(modifier, 24.0F, 12.0F),
                    item);

            // Pairs with startReplaceGroup on this branch; the skip branch opens no replace group.
            composer.endReplaceGroup();

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
