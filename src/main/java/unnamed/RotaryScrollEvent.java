/*
 * Immutable rotary scroll event holding vertical and horizontal scroll amounts, a device id and an
 * uptime timestamp, with value equality over all four fields.
 */
package unnamed;

public final class RotaryScrollEvent {
   public final float verticalScrollPixels;
   public final float horizontalScrollPixels;
   public final long uptimeMillis;
   public final int deviceId;

   /**
    * The constructor takes deviceId before uptimeMillis, the reverse of the field order, so call
    * sites must pass them in this order.
    */
   public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
      super();
      this.verticalScrollPixels = verticalScrollPixels;
      this.horizontalScrollPixels = horizontalScrollPixels;
      this.uptimeMillis = uptimeMillis;
      this.deviceId = deviceId;
   }

   public final boolean equals(Object other) {
      boolean isEvent = other instanceof RotaryScrollEvent;
      boolean result = false;
      if (!isEvent) {
         return false;
      } else {
         RotaryScrollEvent event = (RotaryScrollEvent)other;
         isEvent = result;
         // Each nested check reassigns false, so the result turns true only after the last field,
         // deviceId, also matches.
         if (event.verticalScrollPixels == this.verticalScrollPixels) {
            isEvent = result;
            if (event.horizontalScrollPixels == this.horizontalScrollPixels) {
               isEvent = result;
               if (event.uptimeMillis == this.uptimeMillis) {
                  isEvent = result;
                  if (event.deviceId == this.deviceId) {
                     isEvent = true;
                  }
               }
            }
         }

         return isEvent;
      }
   }

   public final int hashCode() {
      // Fields are folded in order with multiplier 31: vertical, then horizontal, then uptime;
      // deviceId is added last as its plain value, since Integer.hashCode returns the int
      // unchanged.
      int hash = HashCodes.hashLong(CommonHelpers.hashCombine(Float.hashCode(this.verticalScrollPixels) * 31, this.horizontalScrollPixels, 31), 31, this.uptimeMillis);
      return Integer.hashCode(this.deviceId) + hash;
   }

   public final String toString() {
      return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ",deviceId=" + this.deviceId + ')';
   }
}
