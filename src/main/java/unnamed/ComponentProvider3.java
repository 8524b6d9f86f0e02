/*
 * A Dagger Factory that serves one dependency, chosen by the kind fixed at construction. Each get
 * call reads that dependency fresh from the LegacyScreenContract component and caches nothing.
 * Every branch asks the component for one object, passes it through Preconditions5.requireNonNull
 * and returns it. Several kinds map to the same getter, and any kind not listed falls through to
 * the app config.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ComponentProvider3 implements Factory {
  /**
   * Selects the branch in get, e.g. kinds 1, 3, 8, 11, 12, 22 and 26 all return the navigation
   * manager, so different kinds may hand out the same object.
   */
  public final int kind;
  /**
   * The only source of the returned objects; because nothing is stored here, each get reflects
   * whatever the component currently returns.
   */
  public final LegacyScreenContract component;

  public ComponentProvider3(LegacyScreenContract component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override
  public Object get() {

    switch (this.kind) {
      // Kinds 0, 10, 13 and 16 all yield the context.
      case 0: { Context context = component.getContext(); Preconditions5.requireNonNull(context); return context; }
      case 1: { NavigationManager navigationManager = component.getNavigationManager(); Preconditions5.requireNonNull(navigationManager); return navigationManager; }
      case 2: { AppService appService = component.getAppService(); Preconditions5.requireNonNull(appService); return appService; }
      case 3: { NavigationManager navigationManager = component.getNavigationManager(); Preconditions5.requireNonNull(navigationManager); return navigationManager; }
      // Kinds 4, 6, 15, 25 and 27 all yield the connection manager.
      case 4: { ConnectionManager manager = component.getConnectionManager(); Preconditions5.requireNonNull(manager); return manager; }
      case 5: { StateStore stateStore = component.getStateStore(); Preconditions5.requireNonNull(stateStore); return stateStore; }
      case 6: { ConnectionManager manager = component.getConnectionManager(); Preconditions5.requireNonNull(manager); return manager; }
      // Kinds 7 and 14 yield resources.
      case 7: { Resources resources = component.getResources(); Preconditions5.requireNonNull(resources); return resources; }
      case 8: { NavigationManager navigationManager = component.getNavigationManager(); Preconditions5.requireNonNull(navigationManager); return navigationManager; }

      case 9: { PreferenceStore preferenceStore = component.getPreferenceStore(); Preconditions5.requireNonNull(preferenceStore); return preferenceStore; }
      case 10: { Context context = component.getContext(); Preconditions5.requireNonNull(context); return context; }

      case 11: { NavigationManager navigationManager = component.getNavigationManager(); Preconditions5.requireNonNull(navigationManager); return navigationManager; }

      case 12: { NavigationManager navigationManager = component.getNavigationManager(); Preconditions5.requireNonNull(navigationManager); return navigationManager; }
      case 13: { Context context = component.getContext(); Preconditions5.requireNonNull(context); return context; }

      case 14: { Resources resources = component.getResources(); Preconditions5.requireNonNull(resources); return resources; }
      case 15: { ConnectionManager manager = component.getConnectionManager(); Preconditions5.requireNonNull(manager); return manager; }
      case 16: { Context context = component.getContext(); Preconditions5.requireNonNull(context); return context; }
      // Kinds 17, 20 and 21 yield the installation model manager.
      case 17: { InstallationModelManager manager = component.getInstallationModelManager(); Preconditions5.requireNonNull(manager); return manager; }

      // Kind 18 is the only branch that returns the analysis tile provider.
      case 18: {
        com.zenbetor.viconnect.logic.analysis.tile.AnalysisTileProvider tileProvider = component.getAnalysisTileProvider();
        Preconditions5.requireNonNull(tileProvider);
        return tileProvider;
      }

      case 19: { SessionStore sessionStore = component.getSessionStore(); Preconditions5.requireNonNull(sessionStore); return sessionStore; }
      case 20: { InstallationModelManager manager = component.getInstallationModelManager(); Preconditions5.requireNonNull(manager); return manager; }

      case 21: { InstallationModelManager manager = component.getInstallationModelManager(); Preconditions5.requireNonNull(manager); return manager; }

      case 22: { NavigationManager navigationManager = component.getNavigationManager(); Preconditions5.requireNonNull(navigationManager); return navigationManager; }
      // Kinds 23 and 24 yield the installation repository.
      case 23: { InstallationRepository repository = component.getInstallationRepository(); Preconditions5.requireNonNull(repository); return repository; }

      case 24: { InstallationRepository repository = component.getInstallationRepository(); Preconditions5.requireNonNull(repository); return repository; }
      case 25: { ConnectionManager manager = component.getConnectionManager(); Preconditions5.requireNonNull(manager); return manager; }

      case 26: { NavigationManager navigationManager = component.getNavigationManager(); Preconditions5.requireNonNull(navigationManager); return navigationManager; }

      case 27: { ConnectionManager manager = component.getConnectionManager(); Preconditions5.requireNonNull(manager); return manager; }

      // Every kind outside the listed values, including negative numbers and anything above 27,
      // returns the app config.
      default: { AppConfig appConfig = component.getAppConfig(); Preconditions5.requireNonNull(appConfig); return appConfig; }
    }
  }
}
