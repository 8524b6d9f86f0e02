/*
 * Holds the two colours of the timeline style, border colour and icon tint. Fixed dimensions
 * (corner radius 4, border width 1, dash length 2, icon size 24, minimum segment width 4) appear
 * only as literals in equals, hashCode and toString. ScheduleTimelineBar remembers one instance
 * and passes it to the bar content, and TimelineSegment compares it among its change keys. For
 * that reason equals decides whether a rebuilt style counts as changed.
 */
package unnamed;

import kotlin.ULong;

/**
 * Style values for the schedule timeline bars and its segments.
 */
public final class TimelineBarStyle {
    public final long borderColor;
    public final long iconTint;

    public TimelineBarStyle(long j, long j2) {
        this.borderColor = j;
        this.iconTint = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimelineBarStyle) {
                TimelineBarStyle timelineBarStyle = (TimelineBarStyle) obj;
                // Each dp comparison is of a constant with itself, so equality rests on the two
                // colours alone.
                if (ComposeJavaInterop.dpEquals(4.0f, 4.0f) &&
                        ComposeJavaInterop.dpEquals(1.0f, 1.0f) && ComposeJavaInterop.dpEquals(2.0f, 2.0f) &&
                        ComposeJavaInterop.dpEquals(24.0f, 24.0f) && ComposeJavaInterop.dpEquals(4.0f, 4.0f) &&
                        ColorValue.valueEquals(this.borderColor, timelineBarStyle.borderColor) &&
                        ColorValue.valueEquals(iconTint, timelineBarStyle.iconTint)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant dimensions are folded in first and give the same base every time, so only
        // the border colour and icon tint make hashes differ.
        int base = CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(4.0f) * 31, 1.0f, 31), 2.0f, 31), 24.0f, 31), 4.0f, 31);
        int i = ColorValue.stable;
        ULong.Companion companion = ULong.Companion;
        int o2 = HashCodes.combine(base, 31, this.borderColor);
        return Long.hashCode(this.iconTint) + o2;
    }

    @Override
    public final String toString() {
        String c = ComposeJavaInterop.dpToString(4.0f);

        String c2 = ComposeJavaInterop.dpToString(1.0f);
        String c3 = ComposeJavaInterop.dpToString(2.0f);
        String c4 = ComposeJavaInterop.dpToString(24.0f);
        String c5 = ComposeJavaInterop.dpToString(4.0f);

        String i = ColorValue.describe(this.borderColor);

        String i2 = ColorValue.describe(iconTint);

        StringBuilder t = StringBuilders.builderOf("TimelineBarStyle(cornerRadius=", c, ", borderWidth=", c2, ", dashLength=");
        CommonHelpers.appendFour(t, c3, ", iconSize=", c4, ", minSegmentWidth=");
        CommonHelpers.appendFour(t, c5, ", defaultBorderColor=", i, ", defaultIconTint=");
        return StringBuilders.append(t, i2, ")");
    }
}
