package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ScheduleHourComposables.renderHourColumn: re-runs it with the values it was composed with and the caller's original flags;
 * the constant its caller passes as kind is kept as given.
 */
public final class IndexedComposableRestarter implements Function2 {
    public final ScheduleHourFormat hourFormat;
    public final int changed;
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public IndexedComposableRestarter(ScheduleHourFormat hourFormat, int changed, int kind, androidx.compose.ui.Modifier modifier) {
        this.hourFormat = hourFormat;
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ScheduleHourComposables.renderHourColumn(this.hourFormat, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
