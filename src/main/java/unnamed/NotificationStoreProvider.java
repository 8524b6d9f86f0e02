package unnamed;

import javax.inject.Provider;

public final class NotificationStoreProvider implements Provider {
   @Override
   public final Object get() {
      // Builds a new NotificationStore on each call. Only the provider itself is shared, through
      // InstanceHolder.
      return new NotificationStore();
   }

   public static final class InstanceHolder {
      public static final NotificationStoreProvider instance = new NotificationStoreProvider();
   }
}
