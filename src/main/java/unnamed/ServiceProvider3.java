/*
 * Dagger factory that returns one dependency from `AppComponent`, chosen by the `id` fixed at
 * construction. Every branch fetches a fresh value from the component and passes it to
 * `Preconditions5.checkNotNull` before returning it. The factory caches nothing itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class ServiceProvider3 implements Factory {

  /**
   * Selects the branch in `get`. Several ids share a getter: 0, 3, 6, 7, 13 and 14 return the
   * navigation manager; 1, 4 and 12 return the `Context`; 5 and 11 the `ConnectionManager`; 8 to
   * 10 the installation repository; 15 and 16 the `Resources`.
   */
  public final int id;
  public final AppComponent appComponent;

  public ServiceProvider3(AppComponent appComponent, int id) {
    this.id = id;
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    // The id is only read here, once per `get` call.
    switch (id) {
      case 0: {
        Navigator navigator = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigator);
        return navigator;
      }
      case 1: {
        Context context = appComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
      }
      case 2: {
        SingleSourceProvider provider = appComponent.getSingleSourceProvider();
        Preconditions5.checkNotNull(provider);
        return provider;
      }
      case 3: {
        Navigator navigator = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigator);
        return navigator;
      }
      case 4: {
        Context context = appComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
      }
      case 5: {
        ConnectionManager manager = appComponent.getConnectionManager();
        Preconditions5.checkNotNull(manager);
        return manager;
      }
      case 6: {
        Navigator navigator = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigator);
        return navigator;
      }
      case 7: {
        Navigator navigator = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigator);
        return navigator;
      }
      case 8: {
        InstallationRepository repository = appComponent.getInstallationRepository();
        Preconditions5.checkNotNull(repository);
        return repository;
      }
      case 9: {
        InstallationRepository repository = appComponent.getInstallationRepository();
        Preconditions5.checkNotNull(repository);
        return repository;
      }
      case 10: {
        InstallationRepository repository = appComponent.getInstallationRepository();
        Preconditions5.checkNotNull(repository);
        return repository;
      }
      case 11: {
        ConnectionManager manager = appComponent.getConnectionManager();
        Preconditions5.checkNotNull(manager);
        return manager;
      }
      case 12: {
        Context context = appComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
      }
      case 13: {
        Navigator navigator = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigator);
        return navigator;
      }
      case 14: {
        Navigator navigator = appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigator);
        return navigator;
      }
      case 15: {
        Resources resources = appComponent.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
      }
      case 16: {
        Resources resources = appComponent.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
      }
      // Any id outside 0 to 16, such as 17 or -1, falls through to the `Context` rather than
      // failing.
      default: {
        Context context = appComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
      }
    }
  }
}
