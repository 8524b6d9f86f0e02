/*
 * Hands out one dependency from a LegacyScreenContract, chosen by a selector fixed at
 * construction. Each get() call asks the component for that dependency again and passes it through
 * Preconditions5.checkNotNull before returning it. Several selectors read the same getter:
 * NavigationManager for 3, 5, 6, 14 and 20, Context for 4, 8, 9 and 19, InstallationModelManager
 * for 7, 11 and 16, Resources for 10 and 13, and InstallationRepository for 0, 12 and the default.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceFactory6 implements Factory {
 // Chooses which dependency of the component get() hands out.
 public final int selector;
 /**
  * The factory keeps no cached values, so what get() returns depends on what the component's
  * getters return at call time.
  */
 public final LegacyScreenContract component;

 public ServiceFactory6(LegacyScreenContract component, int selector) {
 this.selector = selector;this.component = component;}

 @Override
 public final Object get() { switch (selector) { case 0: { InstallationRepository installationRepository = component.getInstallationRepository();
 Preconditions5.checkNotNull(installationRepository);
          return installationRepository; } case 1: { AutopilotApi autopilotApi = component.getAutopilotApi();
 Preconditions5.checkNotNull(autopilotApi);
          return autopilotApi; } case 2: { ResourceStrings2 resourceStrings = component.getResourceStrings();
 Preconditions5.checkNotNull(resourceStrings);
          return resourceStrings; } case 3: { NavigationManager navigationManager = component.getNavigationManager();
 Preconditions5.checkNotNull(navigationManager);
          return navigationManager; } case 4: { Context context = component.getContext();
 Preconditions5.checkNotNull(context);
          return context; } case 5: { NavigationManager navigationManager = component.getNavigationManager();
 Preconditions5.checkNotNull(navigationManager);
          return navigationManager; } case 6: { NavigationManager navigationManager = component.getNavigationManager();
 Preconditions5.checkNotNull(navigationManager);
          return navigationManager; } case 7: { InstallationModelManager installationModelManager = component.getInstallationModelManager();
 Preconditions5.checkNotNull(installationModelManager);
          return installationModelManager; } case 8: { Context context = component.getContext();
 Preconditions5.checkNotNull(context);
          return context; } case 9: { Context context = component.getContext();
 Preconditions5.checkNotNull(context);
          return context; } case 10: { Resources resources = component.getResources();
 Preconditions5.checkNotNull(resources);
          return resources; } case 11: { InstallationModelManager installationModelManager = component.getInstallationModelManager();
 Preconditions5.checkNotNull(installationModelManager);
          return installationModelManager; } case 12: { InstallationRepository installationRepository = component.getInstallationRepository();
 Preconditions5.checkNotNull(installationRepository);
          return installationRepository; } case 13: { Resources resources = component.getResources();
 Preconditions5.checkNotNull(resources);
          return resources; } case 14: { NavigationManager navigationManager = component.getNavigationManager();
 Preconditions5.checkNotNull(navigationManager);
          // Selectors 15, 17 and 18 are the only ones that read getListener, getToggleController
          // and getConnectionManager, so changing which index maps to which getter must match the
          // selectors passed at construction.
          return navigationManager; } case 15: { Listener3 listener3 = component.getListener();
 Preconditions5.checkNotNull(listener3);
          return listener3; } case 16: { InstallationModelManager installationModelManager = component.getInstallationModelManager();
 Preconditions5.checkNotNull(installationModelManager);
          return installationModelManager; } case 17: { ToggleController controller = component.getToggleController();
 Preconditions5.checkNotNull(controller);
          return controller; } case 18: { ConnectionManager connectionManager = component.getConnectionManager();
 Preconditions5.checkNotNull(connectionManager);
          return connectionManager; } case 19: { Context context = component.getContext();
 Preconditions5.checkNotNull(context);
          return context; } case 20: { NavigationManager navigationManager = component.getNavigationManager();
 Preconditions5.checkNotNull(navigationManager);
          // The default repeats cases 0 and 12, so removing case 0 would leave selector 0 with the
          // same result.
          return navigationManager; } default: { InstallationRepository installationRepository = component.getInstallationRepository();
 Preconditions5.checkNotNull(installationRepository);
          return installationRepository; } } }
}
