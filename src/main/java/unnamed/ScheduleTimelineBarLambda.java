/*
 * Stores every argument of one ScheduleTimelineBar call, including its changed and defaults flags,
 * so that invoke can repeat the call with whatever composer it is handed; no value is recomputed
 * between runs.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat;
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ScheduleTimelineBarKt.ScheduleTimelineBar: re-runs it with the values it was composed with.
 */
public final class ScheduleTimelineBarLambda implements Function2 {
    public final ArrayList entries;
    public final String description;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final boolean isToday;
    public final ScheduleTimelineBarVariant variant;
    public final ScheduleHourFormat hourFormat;
    public final PaddingValues contentPadding;
    public final String onClickLabel;
    public final Function0 onClick;
    /**
     * The changed flags of the original call; invoke never reads the flags it is passed and
     * derives the new flags from this field instead.
     */
    public final int changed;
    /**
     * Passed back unchanged, so parameters that were left to their defaults in the first call stay
     * defaulted on every replay.
     */
    public final int defaults;

    public ScheduleTimelineBarLambda(ArrayList entries, String description, androidx.compose.ui.Modifier modifier, String title, boolean isToday, ScheduleTimelineBarVariant variant, ScheduleHourFormat hourFormat, PaddingValues contentPadding, String onClickLabel, Function0 onClick, int changed, int defaults) {
        this.entries = entries;
        this.description = description;
        this.modifier = modifier;
        this.title = title;
        this.isToday = isToday;
        this.variant = variant;
        this.hourFormat = hourFormat;
        this.contentPadding = contentPadding;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 sets bit 0 before updateChangedFlags adjusts the value; for example a stored
        // 4 goes in as 5. The second invoke argument is ignored, so its value has no effect.
        ScheduleTimelineBarKt.ScheduleTimelineBar(this.entries, this.description, this.modifier, this.title, this.isToday, this.variant, this.hourFormat, this.contentPadding, this.onClickLabel, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
