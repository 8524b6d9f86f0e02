/*
 * Shared single instance whose addListener never registers anything, always throwing
 * NullPointerException.
 */
package unnamed;

public final class ThrowingListener implements Subscribable {

   public static final ThrowingListener INSTANCE = new ThrowingListener();

   @Override
   public void addListener(SubscriptionListener listener) {
      throw null;
   }
}
