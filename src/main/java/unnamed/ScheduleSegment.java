package unnamed;

/**
 * One segment of a schedule timeline bar: the minutes of the day it covers (start to end), its
 * key in the bar, its fill colour (a packed Compose colour), its icon (a drawable id, may be null)
 * and its border (null when the segment has none). ScheduleTimelineBarsContent sizes a segment by
 * end - start and keys it by id; TimelineBarKt.TimelineSegment draws it.
 */
public final class ScheduleSegment {
    public final Object id;
    public final int start;
    public final int end;
    public final long color;
    public final Integer icon;
    public final SegmentBorder border;

    public ScheduleSegment(Object id, int start, int end, long color, Integer icon, SegmentBorder border) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.color = color;
        this.icon = icon;
        this.border = border;
    }
}
