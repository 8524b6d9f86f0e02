/*
 * Computes a scale factor from a source size and a destination size, each packed as two floats in
 * one long (high 32 bits and low 32 bits). Each preset returns its scale packed the same way. The
 * divisions use float arithmetic, so a zero source side gives Infinity, or NaN when the matching
 * destination side is zero too.
 */
package unnamed;

public interface LongPairCombiner {
   long combine(long source, long destination);

   final class Presets {
      public static final LongPairCombiner Crop = new LongPairCombiner() {
         @Override
         public final long combine(long source, long destination) {
            // Takes the larger of the two side ratios so the source covers the destination. For
            // example, source 200x100 into 100x100 gives ratios 0.5 and 1.0, so the result is 1.0.
            float max = Math.max(Float.intBitsToFloat((int) (destination >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
                  Float.intBitsToFloat((int) (destination & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
            // The same float bits fill both halves, so both axes get one uniform scale.
            long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
            androidx.compose.ui.layout.ScaleFactor.Companion marker = androidx.compose.ui.layout.ScaleFactor.Companion;
            return packed;
         }
      };
      public static final LongPairCombiner Fit = new LongPairCombiner() {
         @Override
         public final long combine(long source, long destination) {
            // The smaller ratio is taken so the source fits inside the destination; both axes use it.
            float scale = Math.min(Float.intBitsToFloat((int) (destination >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
                  Float.intBitsToFloat((int) (destination & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
            // In the 200x100 into 100x100 example, this packs 0.5 into both halves.
            long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
            androidx.compose.ui.layout.ScaleFactor.Companion marker = androidx.compose.ui.layout.ScaleFactor.Companion;
            return packed;
         }
      };
      public static final LongPairCombiner ScaleY = new LongPairCombiner() {
         @Override
         public final long combine(long source, long destination) {
            // Uses only the low-half ratio and applies it to both axes. For 200x100 into 100x100,
            // the result is 1.0.
            float scale = Float.intBitsToFloat((int) (destination & 0xffffffffL))
                  / Float.intBitsToFloat((int) (source & 0xffffffffL));
            long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
            androidx.compose.ui.layout.ScaleFactor.Companion marker = androidx.compose.ui.layout.ScaleFactor.Companion;
            return packed;
         }
      };
      public static final LongPairCombiner ScaleX = new LongPairCombiner() {
         @Override
         public final long combine(long source, long destination) {
            // Uses only the high-half ratio for both axes. The same example gives 0.5.
            float scale = Float.intBitsToFloat((int) (destination >> 32)) / Float.intBitsToFloat((int) (source >> 32));
            long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
            androidx.compose.ui.layout.ScaleFactor.Companion marker = androidx.compose.ui.layout.ScaleFactor.Companion;
            return packed;
         }
      };
      public static final LongPairCombiner ScaleDown = new LongPairCombiner() {
         @Override
         public final long combine(long source, long destination) {
            // Already fits: keep the original size.
            if (Float.intBitsToFloat((int) (source >> 32)) <= Float.intBitsToFloat((int) (destination >> 32))
                  && Float.intBitsToFloat((int) (source & 0xffffffffL))
                  <= Float.intBitsToFloat((int) (destination & 0xffffffffL))) {
               // For example, source 50x50 in 100x100 returns 1.0 here, where Fit would return
               // 2.0.
               long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
               androidx.compose.ui.layout.ScaleFactor.Companion marker = androidx.compose.ui.layout.ScaleFactor.Companion;
               return packed;
            }
            // Otherwise this matches Fit. For positive sizes, at least one source side exceeds its
            // destination here, so the scale is below 1.0.
            float scale = Math.min(Float.intBitsToFloat((int) (destination >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
                  Float.intBitsToFloat((int) (destination & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
            long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
            androidx.compose.ui.layout.ScaleFactor.Companion marker = androidx.compose.ui.layout.ScaleFactor.Companion;
            return packed;
         }
      };
      public static final FixedScale None = new FixedScale();
      public static final LongPairCombiner FillBounds = new LongPairCombiner() {
         @Override
         public final long combine(long source, long destination) {
            // The ratios stay separate per axis, so the aspect ratio can change. For example,
            // 200x100 into 100x100 packs 0.5 high and 1.0 low.
            float scaleX = Float.intBitsToFloat((int) (destination >> 32)) / Float.intBitsToFloat((int) (source >> 32));
            float scaleY = Float.intBitsToFloat((int) (destination & 0xffffffffL))
                  / Float.intBitsToFloat((int) (source & 0xffffffffL));
            long packed = (long) Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 0xffffffffL;
            androidx.compose.ui.layout.ScaleFactor.Companion marker = androidx.compose.ui.layout.ScaleFactor.Companion;
            return packed;
         }
      };
   }
}
