/*
 * A draw-cache callback that derives a radius from the cached area's size and builds a cached
 * shadow of that radius. It returns a draw result that combines block, the clip flag, the shadow
 * and a color filter made from color.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShadowedDrawModifier implements Function1 {
   public final long color;
   public final Function0 block;
   public final boolean clip;

   public ShadowedDrawModifier(long color, Function0 block, boolean clip) {
      this.color = color;
      this.block = block;
      this.clip = clip;
   }

   @Override
   public final Object invoke(Object o) {
      androidx.compose.ui.draw.CacheDrawScope scope = (androidx.compose.ui.draw.CacheDrawScope)o;
      // half of the width stored in the upper 32 bits of the packed size
      float radius = Float.intBitsToFloat((int)(scope.c.b() >> 32)) / 2.0F;
      // A 200-pixel-wide area gives a radius of 100.
      CachedShadow shadow = PopupComposables2.drawCachedShadow(scope, radius);
      BlendModeColorFilter2 filter = new BlendModeColorFilter2(5, this.color);
      return scope.d(new ShadowDrawLambda(this.block, this.clip, shadow, filter));
   }
}
