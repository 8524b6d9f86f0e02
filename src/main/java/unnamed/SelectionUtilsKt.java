/*
 * Text selection helpers over a multi-paragraph layout. They map rectangles to packed offset
 * ranges, pack points into longs, hit-test a position against the content bounds and classify code
 * points for word boundaries. Packed values keep the first component in the high 32 bits and the
 * second in the low 32 bits. PackedRange.zeroRange stands for "nothing found".
 */
package unnamed;

import android.graphics.PointF;
import androidx.compose.ui.text.TextRangeKt;

public final class SelectionUtilsKt {

    /**
     * Resolves both rectangles; if either result is collapsed, the whole selection is zeroRange.
     * Otherwise the start is the high half of the first range and the end is the low half of the
     * second. For example, ranges (3,7) and (10,15) give TextRange(3,15).
     */
    public static final long getSelectedRange(ContractDataViewModel selectionRegistrar, Rect2 startRect, Rect2 endRect, int i) {
        long offsetOfPoint = getOffsetOfPoint(selectionRegistrar, startRect, i);
        if (PackedRange.isCollapsed(offsetOfPoint)) {
            return PackedRange.zeroRange;
        }
        long offsetOfPoint2 = getOffsetOfPoint(selectionRegistrar, endRect, i);
        if (PackedRange.isCollapsed(offsetOfPoint2)) {
            return PackedRange.zeroRange;
        }
        int i2 = (int) (offsetOfPoint >> 32);
        int min = Math.min(i2, i2);
        int i3 = (int) (offsetOfPoint2 & 4294967295L);
        int max = Math.max(i3, i3);
        return TextRangeKt.TextRange(min, max);
    }

    public static final boolean getByIndex(ModifierState selectionRegistrar, int i) {
        androidx.compose.ui.text.MultiParagraph layoutResult = selectionRegistrar.layout;
        int lineIndex = layoutResult.d(i);
        // At a line start, or at the position the layout reports for that line, the result
        // compares the line-boundary type with the character type. Elsewhere it reports whether
        // the character type changes between i - 1 and i.
        return (i == selectionRegistrar.getLineStart(lineIndex) || i == layoutResult.c(lineIndex, false)) ? selectionRegistrar.getLineBoundaryType(i) != selectionRegistrar.getCharType(i) : selectionRegistrar.getCharType(i) != selectionRegistrar.getCharType(i - 1);
    }

    public static final long packPoint(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        // Raw float bits are stored with x in the high half and y in the low half. y is masked so
        // that sign extension from a negative y cannot overwrite x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Returns the line found for the packed position, or -1 when the position lies outside the
     * content. y is read from the low half and x from the high half, matching packPoint.
     */
    public static final int getContentBoundsError(androidx.compose.ui.text.MultiParagraph layoutResult, long position, SizeSpec sizeSpec) {
        float spacing2;
        // With no sizeSpec the spacing is 0, so the bounds below are not widened.
        if (sizeSpec != null) {
            spacing2 = sizeSpec.getSpacing();
        } else {
            spacing2 = 0.0f;
        }
        int line = layoutResult.e(Float.intBitsToFloat((int) (4294967295L & position)));
        boolean equals = Float.intBitsToFloat((int) (position & 4294967295L)) < layoutResult.f(line) - spacing2;
        boolean greaterThan = Float.intBitsToFloat((int) (position & 4294967295L)) > layoutResult.b(line) + spacing2;
        boolean lessThan = Float.intBitsToFloat((int) (position >> 32)) < -spacing2;
        boolean greaterThan2 = Float.intBitsToFloat((int) (position >> 32)) > layoutResult.d + spacing2;
        // Any single out-of-bounds test yields -1: y against the line's bounds, or x left of
        // -spacing or right of the layout's d plus spacing.
        if (equals || greaterThan || lessThan || greaterThan2) {
            return -1;
        }
        return line;
    }

    public static final long getOffsetOfPoint(ContractDataViewModel selectionRegistrar, Rect2 rect2, int i) {
        ZoomMapper selectableInfo = selectionRegistrar.getZoomMapper();
        ModifierState selectionLayout;
        androidx.compose.ui.text.MultiParagraph layoutResult;
        // A result needs both the layout, reached through the zoom mapper's range, and layout
        // coordinates; without either the result is zeroRange.
        if (selectableInfo != null && (selectionLayout = selectableInfo.range) != null) {
            layoutResult = selectionLayout.layout;
        } else {
            layoutResult = null;
        }
        LayoutNode2 layoutCoordinates = selectionRegistrar.getLayoutNode();
        if (layoutResult != null && layoutCoordinates != null) {
            // Before the layout is queried, the rectangle is shifted by the node's position in the
            // root.
            return layoutResult.h(rect2.translateByOffset(layoutCoordinates.getPositionInRoot(0L)), i, InclusionStrategy.Companion.DEFAULT);
        }
        return PackedRange.zeroRange;
    }

    public static final boolean isPunctuationChar(int i) {
        int type = Character.getType(i);
        // The seven codes are Java's punctuation categories: connector, dash, start, end, initial
        // quote, final quote and other punctuation.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    // Treats the no-break space (160) as whitespace too
    public static final boolean isWhitespace(int i) {
        return Character.isWhitespace(i) || i == 160;
    }

    public static final boolean isWhitespaceExceptNewline(int i) {
        if (isWhitespace(i)) {
            int type = Character.getType(i);
            // Drops line separators, paragraph separators and the line feed code point. A tab or
            // carriage return still counts, because only its category is tested and that category
            // is control.
            if (type != 14 && type != 13 && i != 10) {
                return true;
            }
        }
        return false;
    }
}
