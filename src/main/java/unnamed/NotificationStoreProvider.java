/*
 * Dagger factory that returns a new NotificationStore on each get; InstanceHolder keeps one shared
 * factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class NotificationStoreProvider implements Factory {
   @Override
   public final Object get() {
      return new NotificationStore();
   }

   public static final class InstanceHolder {
      public static final NotificationStoreProvider instance = new NotificationStoreProvider();
   }
}
