/*
 * Supplies a UserRepository bound to the given environment. It keeps one environment scope in a
 * shared cache and rebuilds that scope through the cache's factory whenever the environment
 * changes. The repository is then taken from the scope's repository provider.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import dagger.internal.Factory;

public final class CachedEnvironmentProvider implements PresenterFactory8 {
   public final EnvironmentCache cache;

   public CachedEnvironmentProvider(EnvironmentCache cache) {
      this.cache = cache;
   }

   @Override
   public final UserRepository create(Environment environment) {
      EnvironmentCache cache = this.cache;
      EnvironmentScope current = cache.current;
      // the scope is rebuilt when none exists yet or the environment has changed
      if (current == null || environment != (Environment)((EnvironmentScopeImpl)current).environment) {
         cache.current = cache.factory.create(environment);
      }

      EnvironmentScope scope = cache.current;
      if (scope != null) {
         return (UserRepository)((Factory)((EnvironmentScopeImpl)scope).repositoryProvider).get();
      }

      // Reached only if the factory produced null; a failure is reported and null is returned.
      ErrorReporter.fail("Required value was null.");
      return null;
   }
}
