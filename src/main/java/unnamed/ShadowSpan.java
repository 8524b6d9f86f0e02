/*
 * Character style that gives text a shadow by setting the shadow layer on the paint whenever the
 * draw state is updated.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.shadowColor = color;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // setShadowLayer takes radius first, then dx, dy and color. For example, ShadowSpan(2f,
        // 3f, 4f, color) sets radius 4 and offset (2, 3).
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, this.shadowColor);
    }
}
