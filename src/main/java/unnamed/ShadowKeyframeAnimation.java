/*
 * Computes a Lottie drop shadow for a layer from five animated values: colour, opacity, direction,
 * distance and blur. The constructor takes each animation from ShadowProperties, keeps it and
 * passes it to the layer through g. getShadow reads the animations, turns direction and distance
 * into an x/y offset, combines opacity with the caller's alpha, and maps the result through the
 * parent matrix and then the inverted layer matrix.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowKeyframeAnimation implements ov0.a {
   public final com.airbnb.lottie.model.layer.a parentLayer;
   public final com.airbnb.lottie.model.layer.a layer;
   public final jt5 shadowBlurAnimation;
   public final jt5 shadowDirectionAnimation;
   public final jt5 shadowDistanceAnimation;
   public final jt5 shadowOpacityAnimation;
   public final ov1 colorAnimation;
   public Matrix cachedMatrix;

   public ShadowKeyframeAnimation(com.airbnb.lottie.model.layer.a parentLayer, com.airbnb.lottie.model.layer.a layer, ShadowProperties properties) {
      this.parentLayer = parentLayer;
      this.layer = layer;
      ov0<Integer, Integer> colorKeyframes = properties.a.t(); // shadow color
      this.colorAnimation = (ov1) colorKeyframes;
      colorKeyframes.a(this);
      layer.g(colorKeyframes);
      this.shadowOpacityAnimation = properties.b.t(); // opacity
      this.shadowOpacityAnimation.a(this);
      layer.g(this.shadowOpacityAnimation);
      this.shadowDirectionAnimation = properties.c.t(); // light angle
      this.shadowDirectionAnimation.a(this);
      layer.g(this.shadowDirectionAnimation);
      this.shadowDistanceAnimation = properties.d.t(); // distance
      this.shadowDistanceAnimation.a(this);
      layer.g(this.shadowDistanceAnimation);
      this.shadowBlurAnimation = properties.e.t(); // shadow blur
      this.shadowBlurAnimation.a(this);
      layer.g(this.shadowBlurAnimation);
   }

   @Override
   public final void a() {
      this.parentLayer.a();
   }

   public final com.airbnb.lottie.utils.a getShadow(Matrix parentMatrix, int alpha) {
      // The direction is in degrees; 0.017453292 is π/180, which converts it to radians.
      float angle = this.shadowDirectionAnimation.m() * 0.017453292F;
      float distance = (Float)this.shadowDistanceAnimation.f();
      float dx = (float)Math.sin((double)angle) * distance;
      // cos(a + π) equals −cos a, so dy = −distance·cos(angle). Example: 90° and distance 10 give
      // dx 10 and dy ≈ 0, while 0° gives dx 0 and dy −10.
      float dy = distance * (float)Math.cos((double)angle + Math.PI);
      float radius = (Float)this.shadowBlurAnimation.f();
      int baseColor = (Integer)this.colorAnimation.f();
      float opacityFloat = (Float)this.shadowOpacityAnimation.f();
      // The shadow alpha is the opacity scaled by the caller's alpha. Example: opacity 255 with
      // alpha 128 gives round(255 × 128 / 255) = 128, while the RGB channels come from the colour
      // animation.
      int shadowColor = Color.argb(
            Math.round(opacityFloat * alpha / 255.0F),
            Color.red(baseColor),
            Color.green(baseColor),
            Color.blue(baseColor)
      );

      com.airbnb.lottie.utils.a shadow = new com.airbnb.lottie.utils.a();
      // The blur value is multiplied by 0.33 before it is stored; for example, 30 becomes 9.9.
      shadow.a = radius * 0.33F;
      shadow.b = dx;
      shadow.c = dy;
      shadow.d = shadowColor;
      shadow.e = null;


      // transform the shadow by parent matrix
      shadow.c(parentMatrix);

      // inverse of layer's own matrix
      if (this.cachedMatrix == null) {
         this.cachedMatrix = new Matrix();
      }

      // The matrix is allocated once and reused, and invert overwrites its contents on every call.
      this.layer.w.e().invert(this.cachedMatrix);
      shadow.c(this.cachedMatrix);

      return shadow;
   }

   /**
    * The caller's interpolator is wrapped in OpacityCallback, so any value it supplies is
    * multiplied by 2.55.
    */
   public final void setOpacityCallback(TextValueInterpolator callback) {
      OpacityCallback multiplier = new OpacityCallback(callback);
      this.shadowOpacityAnimation.k(multiplier);
   }
}
