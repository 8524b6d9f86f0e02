/*
 * Turns a packed maximum velocity into a packed pair of limits computed by the tracker's per-axis
 * members.
 */
package unnamed;

public final class VelocityCalculator {
   public final androidx.compose.ui.input.pointer.util.a tracker = new androidx.compose.ui.input.pointer.util.a();

   public final long calculateMaxVelocity(long maximumVelocity) {
      androidx.compose.ui.input.pointer.util.a velocityTracker = this.tracker;
      velocityTracker.getClass();
      // Both components must be strictly positive. Zero, negative or NaN values reach
      // ErrorReporter.fail together with the formatted value.
      if (!(PixelVelocity.getX(maximumVelocity) > 0.0F) || !(PixelVelocity.getY(maximumVelocity) > 0.0F)) {
         ErrorReporter.fail("maximumVelocity should be a positive value. You specified=" + PixelVelocity.format(maximumVelocity));
      }

      // The first component goes through b on the tracker's a member and the second through b on
      // its b member; AppUtils.packFloats joins the two results.
      return AppUtils.packFloats(velocityTracker.a.b(PixelVelocity.getX(maximumVelocity)), velocityTracker.b.b(PixelVelocity.getY(maximumVelocity)));
   }
}
