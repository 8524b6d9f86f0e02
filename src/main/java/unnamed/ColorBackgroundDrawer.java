/*
 * Builds a cached background drawing from the scope: a path from half the packed width and a
 * blend-mode color filter from the stored color go into a draw action, which is passed to the
 * scope's d method, whose result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorBackgroundDrawer implements Function1 {
   public final long color;

   public ColorBackgroundDrawer(long color) {
      this.color = color;
   }

   @Override
   public final Object invoke(Object first) {
      androidx.compose.ui.draw.CacheDrawScope scope = (androidx.compose.ui.draw.CacheDrawScope) first;
      // Half of the width, read from the upper 32 bits of the packed size
      float radius = Float.intBitsToFloat((int) (scope.c.b() >> 32)) / 2.0F;
      DrawPath path = PopupComposables2.createPath(scope, radius);
      BlendModeColorFilter2 filter = new BlendModeColorFilter2(5, this.color);
      return scope.d(new ColorBackgroundDrawAction(radius, path, filter));
   }
}
