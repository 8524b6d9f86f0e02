/*
 * Keeps the arguments DurationBottomSheet was called with, so that when Compose restarts that
 * scope, invoke calls it again with the same title, options, callback and modifier and with
 * updated change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DurationBottomSheet.DurationBottomSheet: re-runs it with the values it was composed with.
 */
public final class DurationBottomSheetRestart implements Function2 {
    public final String title;
    public final List<DurationOption> options;
    public final Function1<? super DurationOption, Unit> onSelect;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The caller's change-flags bitmask. invoke adds the force bit (| 1) before passing it through
     * updateChangedFlags.
     */
    public final int changed;

    public DurationBottomSheetRestart(String title, List<DurationOption> options, Function1<? super DurationOption, Unit> onSelect, androidx.compose.ui.Modifier modifier, int changed) {
        this.title = title;
        this.options = options;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Composer goes after the four saved arguments and before the flags, matching
        // DurationBottomSheet's parameter order.
        DurationBottomSheet.DurationBottomSheet(this.title, this.options, this.onSelect, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
