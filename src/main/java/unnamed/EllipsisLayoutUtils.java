package unnamed;

import android.graphics.Paint;
import android.text.Layout;

/**
 * Contains utility functions for working with the spaces around ellipses
 */
public final class EllipsisLayoutUtils {

    /**
     * Returns the left offset of an ellipsized left-to-right line whose left edge lies before 0.
     *
     * @param layout which has multiple lines
     * @param startLine line number to get offset
     * @param paint {@link Paint} object to measure ellipsis string width to handle CENTER
     *     alignment case properly
     * @return offset, or 0 if the line does not need one
     */
    public static final float getEllipsisOffsetLeft(final Layout layout, final int startLine,
                                                    final Paint paint) {
        final float lineLeftAdjustmentPx = layout.getLineLeft(startLine);
        ThreadLocal<CachedTextPaint> paints = TextPaintCache.paints;
        // Applies only to ellipsized left-to-right lines that start left of 0.
        if (layout.getEllipsisCount(startLine) > 0
                && layout.getParagraphDirection(startLine) == Layout.DIR_LEFT_TO_RIGHT
                && lineLeftAdjustmentPx < 0.0f) {
            final int lineStartAbsoluteCharIndex = layout.getLineStart(startLine);
            // Measured from the line's left edge, so the overhang is not counted twice.
            final float ellipsisStartPx =
                    layout.getPrimaryHorizontal(layout.getEllipsisStart(startLine)
                            + lineStartAbsoluteCharIndex) - lineLeftAdjustmentPx;
            final float ellipsisEndPx = paint.measureText("\u2026") + ellipsisStartPx;

            if (layout.getParagraphAlignment(startLine) == Layout.Alignment.ALIGN_CENTER) {
                // Example: width 100, line left -10, ellipsis position 70 gives a start of 80.
                // With an ellipsis width of 8 the end is 88. Centered this gives 6 + 10 = 16;
                // otherwise 12 + 10 = 22.
                return (layout.getWidth() - ellipsisEndPx) / 2.0f + Math.abs(lineLeftAdjustmentPx);
            }
            return (layout.getWidth() - ellipsisEndPx) + Math.abs(lineLeftAdjustmentPx);
        }

        return 0.0f;
    }

    /**
     * Returns the right offset of an ellipsized right-to-left line whose right edge lies beyond
     * the layout width.
     *
     * @param layout which has multiple lines
     * @param startLine line number to get offset
     * @param paint {@link Paint} object to measure ellipsis string width to handle CENTER
     *     alignment case properly
     * @return offset, or 0 if the line does not need one
     */
    public static final float getEllipsisOffsetRight(final Layout layout, final int startLine,
                                                     final Paint paint) {
        ThreadLocal<CachedTextPaint> paints = TextPaintCache.paints;
        if (layout.getEllipsisCount(startLine) > 0) {
            // Applies only to ellipsized right-to-left lines whose right edge passes the layout
            // width.
            if (layout.getParagraphDirection(startLine) == Layout.DIR_RIGHT_TO_LEFT
                    && layout.getWidth() < layout.getLineRight(startLine)) {
                final int lineStartAbsoluteCharIndex = layout.getLineStart(startLine);
                final float ellipsisStartPx = layout.getPrimaryHorizontal(layout.getEllipsisStart(startLine)
                        + lineStartAbsoluteCharIndex);
                // The end is the ellipsis width plus the distance from its start to the line's
                // right edge.
                final float ellipsisEndPx = paint.measureText("\u2026")
                        + (layout.getLineRight(startLine) - ellipsisStartPx);

                if (layout.getParagraphAlignment(startLine) == Layout.Alignment.ALIGN_CENTER) {
                    // Example: width 100, line right 110, ellipsis position 30 and ellipsis width
                    // 8 give an end of 88. Centered this gives -10 - 6 = -16; otherwise -10 - 12 =
                    // -22.
                    return (layout.getWidth() - layout.getLineRight(startLine))
                            - (layout.getWidth() - ellipsisEndPx) / 2.0f;
                }
                return (layout.getWidth() - layout.getLineRight(startLine))
                        - (layout.getWidth() - ellipsisEndPx);
            }
        }
        return 0.0f;
    }
}
