/*
 * Placement block that puts one placeable at the centre of a parent of fixed size, rounding each
 * half-difference to whole pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CenteringPlacementBlock implements Function1 {
   public final int parentWidth;
   public final androidx.compose.ui.layout.Placeable placeable;
   public final int parentHeight;

   /**
    * The arguments come in the order width, height, then the placeable, which differs from the
    * field order.
    */
   public CenteringPlacementBlock(int parentWidth, int parentHeight, androidx.compose.ui.layout.Placeable placeable) {
      this.parentWidth = parentWidth;
      this.placeable = placeable;
      this.parentHeight = parentHeight;
   }

   @Override
   public final Object invoke(Object scope) {
      androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) scope;
      androidx.compose.ui.layout.Placeable placeable = this.placeable;
      int width = placeable.getWidth();
      // Example: a parent of 100 and a child of 41 give 59 / 2 = 29.5, which rounds to 30; a child
      // wider than the parent gets a negative offset.
      int x = MathKt.roundToInt((this.parentWidth - width) / 2.0F);
      int height = placeable.getHeight();
      placementScope.place(placeable, x, MathKt.roundToInt((this.parentHeight - height) / 2.0F), 0.0F);
      return Unit.INSTANCE;
   }
}
