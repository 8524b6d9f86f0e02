/*
 * Composable lambda that draws a toolbar with a fixed title around the given content, with kind
 * choosing the variant. Kind 0 uses the filter change procedure title and kind 1 the filter change
 * confirmation title, both on the theme's primary background. Any other kind uses the locked smart
 * comfort subscribe title on the secondary background. Compose invokes it with the Composer and
 * the changed-flags integer, and it always returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final int kind;
    public final Function0 content;

    public ComposableContentWrapper(int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) obj2;
                // This is Compose's skip check. Low two flag bits equal to 2 mean the inputs are
                // known unchanged, so with flags 2 the body may be skipped if the composer allows
                // it, while flags 0 or 1 force it to run.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    long color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).primaryBackground();
                    // The stored content lambda fills the toolbar's body, and the title string is
                    // resolved from resources within this composition.
                    ToolbarComposables.ToolbarWithTitleAndContent(null, ResourceStrings.stringResource(R.string.filter_change_procedure_title, composer), 0L, color, null, this.content, null, composer, 0, 85);
                } else {
                    // Skipping keeps the slot table in step with the previous composition without
                    // drawing anything.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    long color2 = ((ThemeColors3) composer2.consume(AppThemeKt.colorSchemeLocal)).primaryBackground();
                    ToolbarComposables.ToolbarWithTitleAndContent(null, ResourceStrings.stringResource(R.string.confirm_filter_change_title, composer2), 0L, color2, null, this.content, null, composer2, 0, 85);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int flags3 = (Integer) obj2;
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    ToolbarComposables.ToolbarWithTitleAndContent(null, ResourceStrings.stringResource(R.string.screen_smartcomfort_locked_subscribe, composer3), 0L, ((ThemeColors3) composer3.consume(AppThemeKt.colorSchemeLocal)).secondaryBackground(), null, this.content, null, composer3, 0, 85);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
