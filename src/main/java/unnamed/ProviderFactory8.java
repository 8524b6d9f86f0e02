/*
 * Dagger factory that returns one of two services from ScreenViewModel2, chosen by id. Id 0 gives
 * the auth manager and any other id gives the user repository; each is passed through
 * Preconditions5.checkNotNull before it is returned.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderFactory8 implements Factory {
   public final int id;
   public final ScreenViewModel2 component;

   public ProviderFactory8(ScreenViewModel2 component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final Object get() {
      int id = this.id;
      ScreenViewModel2 services = this.component;
      switch(id) {
      case 0: {
         AuthManager authManager = services.getAuthManager();
         Preconditions5.checkNotNull(authManager);
         return authManager;
      }
      default: {
         Object userRepository = services.getUserRepository();
         Preconditions5.checkNotNull(userRepository);
         return userRepository;
      }
      }
   }
}
