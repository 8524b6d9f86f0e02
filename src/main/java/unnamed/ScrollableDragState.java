/*
 * Tracks a drag offset packed into a long as two floats, with the horizontal component in the high
 * 32 bits and the vertical one in the low 32 bits. An optional Orientation limits the threshold
 * test to one axis. consumeDelta adds a delta and tests the sum against a threshold. Once the
 * threshold is crossed, it returns the offset reduced by the threshold along the drag direction;
 * below the threshold it returns a sentinel.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollableDragState {
   public Orientation orientation;
   public long offset;

   public ScrollableDragState(long offset, Orientation orientation) {
      this.orientation = orientation;
      this.offset = offset;
   }

   /**
    * Setting bit 1 of mask drops the orientation to null, so later tests use the full 2D distance;
    * the offset starts at 0.
    */
   public ScrollableDragState(Orientation orientation, int mask) {
      this(0L, (mask & 1) != 0 ? null : orientation);
   }

   public final long consumeDelta(float threshold, long delta, boolean accumulate) {
      long current = this.offset;
      long updated;
      // Without accumulate, the sum is only tested: this.offset keeps its old value, and the
      // returned result is built from that unchanged offset.
      if (accumulate) {
         updated = NumberFormatter.add(current, delta);
         this.offset = updated;
      } else {
         updated = NumberFormatter.add(current, delta);
      }

      if ((this.orientation == null ? NumberFormatter.distance(updated) : Math.abs(this.toMainAxisValue(updated))) >= threshold) {
         Orientation orientation = this.orientation;
         long stored = this.offset;
         if (orientation == null) {
            long scaled = NumberFormatter.scale(threshold, NumberFormatter.divide(NumberFormatter.distance(stored), stored));
            return NumberFormatter.subtract(this.offset, scaled);
         }

         // The main axis moves toward zero by the threshold: a main value of -7 with threshold 5
         // gives -7 - (-1 × 5) = -2, while the cross axis is kept as it is.
         float mainAxis = this.toMainAxisValue(stored) - Math.signum(this.toMainAxisValue(this.offset)) * threshold;
         long latest = this.offset;
         Orientation horizontal = Orientation.Horizontal;
         float crossAxis = Float.intBitsToFloat((int)(this.orientation == horizontal ? latest & 4294967295L : latest >> 32));
         if (this.orientation == horizontal) {
            long mainBits = Float.floatToRawIntBits(mainAxis);
            return Float.floatToRawIntBits(crossAxis) & 4294967295L | mainBits << 32;
         }

         return (long)Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxis) & 4294967295L;
      }

      // both components NaN: no offset
      return 9205357640488583168L;
   }

   public final float toMainAxisValue(long packed) {
      return Float.intBitsToFloat((int)(this.orientation == Orientation.Horizontal ? packed >> 32 : packed & 4294967295L));
   }
}
