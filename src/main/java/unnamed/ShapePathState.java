/*
 * Mutable holder of three reusable Path objects plus a shape delegate and appearance model for
 * drawing one shape.
 */
package unnamed;

import android.graphics.Path;

public final class ShapePathState {
   public final Path outlinePath = new Path();
   public final Path innerPath = new Path();
   public final Path clipPath = new Path();
   public final ShapeDelegate shapeDelegate = ((ShapeDelegate.Defaults)null).instance;
   public ShapeAppearanceModel shapeAppearance;
}
