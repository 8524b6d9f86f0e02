/*
 * Computes where a box of one size sits inside a larger space and returns both coordinates packed
 * into one long, with x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements AlignmentStrategy {
   public final float horizontalBias;
   public final float verticalBias;

   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   // Result packs x into the high 32 bits and y into the low 32 bits.
   @Override
   public final long align(long size, long space, LayoutDirection layoutDirection) {
      // Throws a NullPointerException when no layout direction is given; the direction is not read
      // otherwise.
      layoutDirection.getClass();
      int offset = (int)this.horizontalBias;
      // The y coordinate is half the leftover height with integer division, so a space height of
      // 10 and a size height of 3 give 3. Masking with 0xffffffffL keeps a negative y from
      // spilling into the x bits.
      return (long)(offset + (int)((((int)(space >> 32) - (int)(size >> 32)) / 2 - offset) * this.verticalBias)) << 32
            | ((int)(space & 0xffffffffL) - (int)(size & 0xffffffffL)) / 2 & 0xffffffffL;
   }
}
