/*
 * Provides two ShapeBuilder strategies for shrinking an animated rectangle along one axis.
 * horizontalStrategy applies when the start width exceeds the end width and trims both sides.
 * bottomStrategy applies when the start height exceeds the end height and trims only the bottom
 * edge. accept reports whether a strategy applies, create derives ScaleBounds from an interpolated
 * size, and fill moves edges by the eased share of the size difference.
 */
package unnamed;

import android.graphics.RectF;

public final class ScaleStrategies {

    public static final ShapeBuilder horizontalStrategy = new ShapeBuilder() {
        @Override
        public final boolean accept(ScaleBounds modalSheetState) {
            return modalSheetState.startWidth > modalSheetState.endWidth;
        }


        @Override
        public final void fill(RectF bounds, float easeValue, ScaleBounds modalSheetState) {
            // Example: widths 200 to 120 give a delta of 80, so at easeValue 0.5 each side moves
            // in by 20 and the width shrinks by 40 in total.
            float deltaScaleX = Math.abs(modalSheetState.endWidth - modalSheetState.startWidth);
            // Trim half of the width difference from each side
            bounds.left = bounds.left + (deltaScaleX / 2.0f) * easeValue;
            bounds.right = bounds.right - (deltaScaleX / 2.0f) * easeValue;
        }

        @Override
        public final ScaleBounds create(float easeValue, float scale, float scale2, float fillBefore, float fillAfter, float x, float y) {
            // Both ratios divide the interpolated size by one of the two source sizes; a zero
            // source size gives an infinite or NaN scale.
            float animatedShapePathBoundsSize = ViewUtils.clampedLerp(fillAfter, y, scale, scale2, easeValue, true);
            float scale3 = animatedShapePathBoundsSize / (float) fillAfter;
            float scale4 = animatedShapePathBoundsSize / y;
            return new ScaleBounds(scale3, scale4, fillBefore * scale3, animatedShapePathBoundsSize, x * scale4, animatedShapePathBoundsSize);
        }
    };

    public static final ShapeBuilder bottomStrategy = new ShapeBuilder() {
        @Override
        public final boolean accept(ScaleBounds modalSheetState) {
            return modalSheetState.startHeight > modalSheetState.endHeight;
        }

        @Override
        public final void fill(RectF bounds, float easeValue, ScaleBounds modalSheetState) {
            // Only the bottom edge moves, by the full height difference times easeValue; heights
            // 300 to 200 at easeValue 0.25 raise it by 25.
            bounds.bottom = bounds.bottom - (Math.abs(modalSheetState.endHeight - modalSheetState.startHeight)) * easeValue;
        }

        @Override
        public final ScaleBounds create(float easeValue, float scale, float scale2, float x, float y, float endX, float endY) {
            float less = ViewUtils.clampedLerp(x, endX, scale, scale2, easeValue, true);
            float scale3 = less / x;
            float scale4 = less / endX;
            return new ScaleBounds(scale3, scale4, less, y * scale3, less, endY * scale4);
        }
    };
}
