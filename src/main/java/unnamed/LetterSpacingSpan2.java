/*
 * Applies a fixed letter spacing to text, given in the same units as the text size, by converting
 * it to the relative units TextPaint.setLetterSpacing expects.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan2(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateDrawState(TextPaint textPaint) {
      this.updateMeasureState(textPaint);
   }

   @Override
   public final void updateMeasureState(TextPaint tp) {
      // The effective glyph width scale is size times horizontal scale. For example, spacing 2 at
      // size 20 and scale 1 gives 0.1. A zero divisor leaves the paint unchanged.
      float f = tp.getTextSize() * tp.getTextScaleX();
      if (f != 0.0) {
         tp.setLetterSpacing(letterSpacing / f);
      }
   }
}
