/*
 * Returns the angle of a long-held x/y value as atan2(y, x), in radians.
 */
package unnamed;

public final class AngleUtils {
   public static final float phaseOf(long $this$phase) {
      float x = PixelVelocity.getX($this$phase);
      return (float)Math.atan2((double)PixelVelocity.getY($this$phase), (double)x);
   }
}
