package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TimelineBarKt.TimelineSegment: re-runs it with the values it was composed with.
 */
public final class TimelineSegmentRestart implements Function2 {
    public final ScheduleSegment scheduleSegment;
    public final int i;
    public final boolean z;
    public final boolean z2;
    public final boolean z3;
    public final boolean z4;
    public final TimelineBarStyle timelineBarStyle;
    public final int i2;

    public TimelineSegmentRestart(ScheduleSegment scheduleSegment, int i, boolean z, boolean z2, boolean z3, boolean z4, TimelineBarStyle timelineBarStyle, int i2) {
        this.scheduleSegment = scheduleSegment;
        this.i = i;
        this.z = z;
        this.z2 = z2;
        this.z3 = z3;
        this.z4 = z4;
        this.timelineBarStyle = timelineBarStyle;
        this.i2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        TimelineBarKt.TimelineSegment(this.scheduleSegment, this.i, this.z, this.z2, this.z3, this.z4, this.timelineBarStyle, composer, this.i2);
        return Unit.INSTANCE;
    }
}
