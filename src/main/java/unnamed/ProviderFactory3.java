/*
 * Dagger factory serving one of two bindings from AppServices. Flag 0 yields the build
 * configuration and any other flag the auth manager, each passed through
 * Preconditions5.checkNotNull before it is returned.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderFactory3 implements Factory {
  public final int $flag;
  public final AppServices provider;

  public ProviderFactory3(AppServices provider, int flag) {
    this.$flag = flag;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    int flag = this.$flag;
    ServiceLocator services = this.provider;
    switch (flag) {
      case 0:
        AppBuildConfiguration configuration = services.buildConfiguration();
        Preconditions5.checkNotNull(configuration);
        return configuration;
      default:
        AuthManager authManager = services.authManager();
        Preconditions5.checkNotNull(authManager);
        return authManager;
    }
  }
}
