/*
 * Adds a horizontal skew to the paint's current skew when measuring and drawing, so stacked spans
 * add up and measured widths match.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewTextSpan extends MetricAffectingSpan {
    public final float skewX;

    public SkewTextSpan(float skewX) {
        this.skewX = skewX;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setTextSkewX(paint.getTextSkewX() + this.skewX);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        paint.setTextSkewX(paint.getTextSkewX() + this.skewX);
    }
}
