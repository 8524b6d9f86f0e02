/*
 * Lets Compose draw the theme selection's mode label again: invoke calls
 * ThemeSelectionComposablesKt.SelectModeLabel once more with the stored modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ThemeSelectionComposablesKt.SelectModeLabel: re-runs it with the modifier it was composed with.
 */
public final class SelectModeLabelUpdate implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public SelectModeLabelUpdate(androidx.compose.ui.Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer and the second is ignored; the stored flags get
        // their lowest bit set before going through updateChangedFlags.
        ThemeSelectionComposablesKt.SelectModeLabel(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
