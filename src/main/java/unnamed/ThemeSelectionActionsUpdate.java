/*
 * Keeps the column count, screen state and modifier of one
 * ThemeSelectionComposablesKt.ThemeSelectionActions call so that Compose can run it again on
 * recomposition. invoke passes them back with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelection;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ThemeSelectionComposablesKt.ThemeSelectionActions: re-runs it with the values it was composed with.
 */
public final class ThemeSelectionActionsUpdate implements Function2 {
    public final int columns;
    public final ThemeSelection.ScreenState state;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * These are the changed-flag bits of the first call. They are reused, with bit 0 added, on
     * every restart.
     */
    public final int changed;

    public ThemeSelectionActionsUpdate(int columns, ThemeSelection.ScreenState state, androidx.compose.ui.Modifier modifier, int changed) {
        this.columns = columns;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer, so invoke must be called with one. "| 1" forces
        // the body to run, and updateChangedFlags adjusts the other bits for a restart.
        ThemeSelectionComposablesKt.ThemeSelectionActions(this.columns, this.state, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
