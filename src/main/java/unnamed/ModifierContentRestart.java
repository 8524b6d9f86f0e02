/*
 * Stores the modifier, the composable content lambda and the two Compose masks of one
 * TariffsPaddedColumn call, and replays that call when the runtime invokes it with a composer. The
 * second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TariffsDialogsKt.TariffsPaddedColumn: re-runs it with the values it was composed with.
 */
public final class ModifierContentRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public ModifierContentRestart(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on in changed before updateChangedFlags, and defaults passes through
        // unchanged, so a modifier left at its default stays default on the re-run.
        com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt.TariffsPaddedColumn(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
