/*
 * Keeps the seven arguments of a TimelineBarKt.TimelineSegment call and replays them through
 * invoke. The call uses the Composer that invoke receives as its first argument, and the second
 * argument is not read.
 */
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
    public final int width;
    /**
     * The four flags go back in the same order as the constructor takes them, so swapping two
     * parameters here would silently swap edges, border or icon on a restart.
     */
    public final boolean hasStartEdge;
    public final boolean hasEndEdge;
    public final boolean showBorder;
    public final boolean showIcon;
    public final TimelineBarStyle timelineBarStyle;
    public final int changed;

    public TimelineSegmentRestart(ScheduleSegment scheduleSegment, int width, boolean hasStartEdge, boolean hasEndEdge, boolean showBorder, boolean showIcon, TimelineBarStyle timelineBarStyle, int changed) {
        this.scheduleSegment = scheduleSegment;
        this.width = width;
        this.hasStartEdge = hasStartEdge;
        this.hasEndEdge = hasEndEdge;
        this.showBorder = showBorder;
        this.showIcon = showIcon;
        this.timelineBarStyle = timelineBarStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed mask is handed on as is, with no flag update and no extra bit set.
        TimelineBarKt.TimelineSegment(this.scheduleSegment, this.width, this.hasStartEdge, this.hasEndEdge, this.showBorder, this.showIcon, this.timelineBarStyle, composer, this.changed);
        return Unit.INSTANCE;
    }
}
