/*
 * Wraps another interpolator and rescales its Float result. Example: 40 becomes 40 × 2.55 = 102,
 * and a null result stays null.
 */
package unnamed;

// Scales a 0..100 opacity value to the 0..255 range.
public final class OpacityCallback extends TextValueInterpolator {
   public final TextValueInterpolator delegate;

   public OpacityCallback(TextValueInterpolator delegate) {
      this.delegate = delegate;
      super();
   }

   @Override
   public final Object getValue(TextKeyframeValues frameInfo) {
      Float original = (Float)this.delegate.getValue(frameInfo);
      return original == null ? null : original * 2.55F;
   }
}
