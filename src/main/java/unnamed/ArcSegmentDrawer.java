/*
 * Draws an animated bar as up to five segments in two alternating colors, using four animated
 * fractions that are read afresh on each invocation. The draw area's height is passed as the
 * segment thickness. A gap, computed as a fraction of the width, keeps segments of the first color
 * apart from the moving ones.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ArcSegmentDrawer implements Function1 {

    /**
     * A non-zero value adds the height in dp to the gap, and the value is also forwarded to every
     * drawBarSegment call.
     */
    public final int paddingFixedStart;

    public final float paddingFixedEnd;

    public final ValueState startFraction;

    public final long startFractionColor;

    public final ValueState endFraction;

    public final long endFractionColor;

    public final ValueState countFraction;

    public final ValueState middleFraction;

    public ArcSegmentDrawer(
            int paddingFixedStart,
            float paddingFixedEnd,
            InfiniteTransition.TransitionAnimationState startFraction,
            long startFractionColor,
            InfiniteTransition.TransitionAnimationState endFraction,
            long endFractionColor,
            InfiniteTransition.TransitionAnimationState countFraction,
            InfiniteTransition.TransitionAnimationState middleFraction) {
        this.paddingFixedStart = paddingFixedStart;
        this.paddingFixedEnd = paddingFixedEnd;
        this.startFraction = startFraction;
        this.startFractionColor = startFractionColor;
        this.endFraction = endFraction;
        this.endFractionColor = endFractionColor;
        this.countFraction = countFraction;
        this.middleFraction = middleFraction;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope $this$drawWithContent = (DrawScope) o;
        // Compose packs height into the low 32 bits of the size and width into the high 32, so
        // arcWidth holds the height in pixels.
        float arcWidth = Float.intBitsToFloat ((int) ($this$drawWithContent.getSize() & 4294967295L));
        boolean applyPadding = paddingFixedStart != 0;
        boolean hasHeightGreaterWidth;
        if ( (Float.intBitsToFloat ((int) ($this$drawWithContent.getSize() & 4294967295L))) > (Float.intBitsToFloat ((int) ($this$drawWithContent.getSize() >> 32))) )
            hasHeightGreaterWidth = true;
        else hasHeightGreaterWidth = false;
        // Example: paddingFixedEnd 4, a height of 8 px at density 2 and a width at least as large
        // give a gap of 4 + 4 = 8 dp.
        float paddingPercentage =
                (applyPadding && !hasHeightGreaterWidth) ?
                        paddingFixedEnd + $this$drawWithContent.toDp(arcWidth)  :
                        paddingFixedEnd;
        // Converts the gap to a fraction of the width: 8 dp over a 200 dp width gives padding
        // 0.04.
        float padding = paddingPercentage / $this$drawWithContent.toDp((float) Float.intBitsToFloat ((int) ($this$drawWithContent.getSize() >> 32)));
        // The first color runs from just past startFraction to the end, or from 0 when
        // startFraction is 0; start 0.5 with padding 0.04 draws 0.54 to 1.
        if (((Number) startFraction.getValue()).floatValue() < 1.0F - padding) {
            IndicatorHelper.drawBarSegment($this$drawWithContent, ((Number) startFraction.getValue()).floatValue() > 0.0F ? ((Number) startFraction.getValue()).floatValue() + padding : 0.0F, 1.0F, startFractionColor, arcWidth, paddingFixedStart);
        }
        // The second color spans endFraction to startFraction, and only while start is ahead of
        // end; countFraction and middleFraction follow the same rule below.
        if (((Number) startFraction.getValue()).floatValue() - ((Number) endFraction.getValue()).floatValue() > 0.0F) {
            IndicatorHelper.drawBarSegment($this$drawWithContent, ((Number) startFraction.getValue()).floatValue(), ((Number) endFraction.getValue()).floatValue(), endFractionColor, arcWidth, paddingFixedStart);
        }
        // The first color runs from just past countFraction to just short of endFraction, and uses
        // 1 as the far end once endFraction reaches 1.
        if (((Number) endFraction.getValue()).floatValue() > padding) {
            IndicatorHelper.drawBarSegment($this$drawWithContent, ((Number) countFraction.getValue()).floatValue() > 0.0F ? ((Number) countFraction.getValue()).floatValue() + padding : 0.0F, ((Number) endFraction.getValue()).floatValue() < 1.0F ? ((Number) endFraction.getValue()).floatValue() - padding : 1.0F, startFractionColor, arcWidth, paddingFixedStart);
        }
        if (((Number) countFraction.getValue()).floatValue() - ((Number) middleFraction.getValue()).floatValue() > 0.0F) {
            IndicatorHelper.drawBarSegment($this$drawWithContent, ((Number) countFraction.getValue()).floatValue(), ((Number) middleFraction.getValue()).floatValue(), endFractionColor, arcWidth, paddingFixedStart);
        }
        if (((Number) middleFraction.getValue()).floatValue() > padding) {
            IndicatorHelper.drawBarSegment($this$drawWithContent, 0.0F, ((Number) middleFraction.getValue()).floatValue() < 1.0F ? ((Number) middleFraction.getValue()).floatValue() - padding : 1.0F, startFractionColor, arcWidth, paddingFixedStart);
        }
        return Unit.INSTANCE;
    }
}
