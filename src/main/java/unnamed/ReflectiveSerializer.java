/*
 * BaseEntry subtype that adds mutable creation, expiry and last-seen timestamps and a retry
 * counter, all starting at zero.
 */
package unnamed;

public final class ReflectiveSerializer extends BaseEntry {
   public long creationTime;
   public long expiryTime;
   public long lastSeenTime;
   public int retryCount;

   public ReflectiveSerializer(int value, boolean flag) {
      super(value, flag);
   }
}
