/*
 * Dagger factory whose get builds one of several objects from the single wrapped provider's
 * result, chosen by the integer value fixed at construction. Some cases wrap that result in a new
 * object, such as a navigation coordinator or an installation model repository. Others return the
 * result unchanged after a null check. Any value outside 0 to 9 builds a shared-preferences
 * configuration cache from a Context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;
import dagger.internal.Factory;

public final class ModuleProvider3
    implements Factory {

  public ModuleProvider3(Object owner, Factory provider, int value) {
    this.value = value;
    this.provider = provider;
  }

  public ModuleProvider3(Factory provider, int value) {
    this.value = value;
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object get() {
    Factory provider = this.provider;
    // Each case casts the provider's result to the type it expects, so pairing a value with a
    // provider of another type fails with ClassCastException when get is called.
    switch (value) {
      case 0: {
        NavigationManager navigator = (NavigationManager) provider.get();
        return new NavigationCoordinator(navigator);
      }
      case 1: {
        Context context = (Context) provider.get();
        return new ContextComponent(context);
      }
      case 2: {
        AppStore store = (AppStore) provider.get();
        // A null provider result fails here with NullPointerException instead of being passed on.
        Objects.requireNonNull(store);
        return store;
      }
      case 3: {
        InstallationModelManager manager = (InstallationModelManager) provider.get();
        return new InstallationModelRepository(manager);
      }
      case 4: {
        AssistantArgs client = (AssistantArgs) provider.get();
        // The null check runs before the wrapper is built, so a null client never reaches the
        // preference object.
        return new SeparateAddressPreference(Objects.requireNonNull(client));
      }
      case 5: {
        AppClient client = (AppClient) provider.get();
        Objects.requireNonNull(client);
        return client;
      }
      case 6: {
        AppRepository repository = (AppRepository) provider.get();
        Objects.requireNonNull(repository);
        return repository;
      }
      case 7: {
        AppService service = (AppService) provider.get();
        Objects.requireNonNull(service);
        return service;
      }
      case 8: {
        AppController controller = (AppController) provider.get();
        Objects.requireNonNull(controller);
        return controller;
      }
      case 9: {
        com.zenbetor.viconnect.logic.tariffs.data.TariffsDataSource dataSource =
            (com.zenbetor.viconnect.logic.tariffs.data.TariffsDataSource) provider.get();
        Objects.requireNonNull(dataSource);
        return dataSource;
      }
      // Any value outside 0 to 9 builds the shared-preferences configuration cache.
      default: {
        Context context = (Context) provider.get();
        Objects.requireNonNull(context);
        return new SharedPrefsConfigurationCache(context);
      }
    }
  }

  /**
   * Chooses the case in get and stays fixed for the instance.
   */
  public final int value;

  public final Factory provider;
}
