package unnamed;

/**
 * Decides where a smoothed chart line stays straight: a segment that runs flat along the lowest or
 * the highest value of the line. Curving it would overshoot past that value.
 */
public final class CurveSegmentCheck {

    private CurveSegmentCheck() {
    }

    /**
     * True when both ends exist and both lie on maxY, or both on minY. A missing end (before the
     * first or after the last point) is never a straight segment.
     */
    public static boolean isStraightSegment(ChartPathBuilder.Point2 start, ChartPathBuilder.Point2 end, float maxY, float minY) {
        if (start == null || end == null) {
            return false;
        }
        return (start.posY == maxY && end.posY == maxY) || (start.posY == minY && end.posY == minY);
    }
}
