/*
 * Stores only the changed flags, since this HelpSection takes no other argument; invoke casts its
 * first argument to Composer, ignores the second, and passes the flags with bit 0 set through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ThemeSelectionComposablesKt.HelpSection.
 */
public final class HelpSectionUpdate implements Function2 {
    public final int changed;

    public HelpSectionUpdate(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeSelectionComposablesKt.HelpSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj);
        return Unit.INSTANCE;
    }
}
