/*
 * Raises spanned text by a fraction of the paint's ascent, applying the same shift when measuring
 * and when drawing so that layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float scaleFactor;

    public BaselineShiftSpan(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Ascent is negative, so ascent -20 with scale 0.5 gives -10 and moves text up 10 px; ceil
        // rounds a value like -10.4 toward zero.
        int ascent = (int) Math.ceil(paint.ascent() * scaleFactor);
        paint.baselineShift += ascent;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        int ascent = (int) Math.ceil(paint.ascent() * scaleFactor);
        paint.baselineShift += ascent;
    }
}
