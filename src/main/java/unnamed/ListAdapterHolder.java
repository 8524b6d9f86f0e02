/*
 * Holder whose start keyframe wraps the stored value, cast to List, in FloatKeyframes; only the
 * two-argument constructor completes.
 */
package unnamed;

import java.util.List;

public final class ListAdapterHolder extends KeyframeValueHolder {
   public ListAdapterHolder() {
      // always fails before the superclass is initialized
      super(unsupported());
   }

   private static int unsupported() {
      throw null;
   }

   @Override
   public final FloatKeyframes getStartKeyframe() {
      // storage must be a List at this point.
      return new FloatKeyframes((List) this.storage);
   }

   public ListAdapterHolder(Object value, int type) {
      super(value, type);
   }
}
