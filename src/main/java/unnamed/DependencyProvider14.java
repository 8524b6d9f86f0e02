/*
 * Dagger factory that hands out one dependency from a LegacyScreenContract, chosen by the index
 * fixed at construction. Each get call asks the contract again, so nothing is cached here. Every
 * result is passed to Preconditions5.checkNotNull before it is returned. Several indices reach the
 * same getter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import dagger.internal.Factory;

public final class DependencyProvider14 implements Factory {
   /**
    * Selects the case in get: values 0 to 19 have their own case, and anything else, including
    * negatives, falls to the default.
    */
   public final int index;
   /**
    * Source of every returned object; this factory only forwards its getters.
    */
   public final LegacyScreenContract contract;

   public DependencyProvider14(LegacyScreenContract contract, int index) {
      this.index = index;
      this.contract = contract;
   }

   /**
    * Example: a factory built with index 16 returns getInstallationRepository's result on every
    * get, after passing it to Preconditions5.
    */
   @Override
   public final Object get() {
      // Indices 0, 1, 8 and 19 all return the navigation manager. Indices 6, 10 and 16 return the
      // installation repository, 3 and 17 the resources, 7 and 14 the connection manager, and 11
      // and 15 the context. Index 4 and the default both return the listener store.
      switch (this.index) {
         case 0: {
            NavigationManager navigationManager = this.contract.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;
         }
         case 1: {
            NavigationManager navigationManager = this.contract.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;
         }
         case 2: {
            // Index 2 is the only case that returns the smart-note provider, which is typed here
            // as FileLogUtils.
            FileLogUtils smartNoteProvider = this.contract.getSmartNoteProvider();
            Preconditions5.checkNotNull(smartNoteProvider);
            return smartNoteProvider;
         }
         case 3: {
            Resources resources = this.contract.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
         }
         case 4: {
            ListenerStore listenerStore = this.contract.getListenerStore();
            Preconditions5.checkNotNull(listenerStore);
            return listenerStore;
         }
         case 5: {
            InstallationModelManager installationModelManager = this.contract.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
         }
         case 6: {
            InstallationRepository installationRepository = this.contract.getInstallationRepository();
            Preconditions5.checkNotNull(installationRepository);
            return installationRepository;
         }
         case 7: {
            ConnectionManager connectionManager = this.contract.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
         }
         case 8: {
            NavigationManager navigationManager = this.contract.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;
         }
         case 9: {
            // Index 9 is the only one backed by getHeatingCurveManager, whose result is typed as
            // HeatingCurveDiyManager.
            HeatingCurveDiyManager heatingCurveDiyManager = this.contract.getHeatingCurveManager();
            Preconditions5.checkNotNull(heatingCurveDiyManager);
            return heatingCurveDiyManager;
         }
         case 10: {
            InstallationRepository installationRepository = this.contract.getInstallationRepository();
            Preconditions5.checkNotNull(installationRepository);
            return installationRepository;
         }
         case 11: {
            Context context = this.contract.getContext();
            Preconditions5.checkNotNull(context);
            return context;
         }
         case 12: {
            // Index 12 is the only route to the backend status manager, and index 13 likewise for
            // the onboarding manager.
            BackendStatusManager backendStatusManager = this.contract.getBackendStatusManager();
            Preconditions5.checkNotNull(backendStatusManager);
            return backendStatusManager;
         }
         case 13: {
            OnboardingManager onboardingManager = this.contract.getOnboardingManager();
            Preconditions5.checkNotNull(onboardingManager);
            return onboardingManager;
         }
         case 14: {
            ConnectionManager connectionManager = this.contract.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
         }
         case 15: {
            Context context = this.contract.getContext();
            Preconditions5.checkNotNull(context);
            return context;
         }
         case 16: {
            InstallationRepository installationRepository = this.contract.getInstallationRepository();
            Preconditions5.checkNotNull(installationRepository);
            return installationRepository;
         }
         case 17: {
            Resources resources = this.contract.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
         }
         case 18: {
            // Only index 18 yields the main screen.
            MainScreen mainScreen = this.contract.getMainScreen();
            Preconditions5.checkNotNull(mainScreen);
            return mainScreen;
         }
         case 19: {
            NavigationManager navigationManager = this.contract.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;
         }
         default: {
            // Any index outside 0 to 19 lands here, so an unexpected index returns the listener
            // store instead of failing.
            ListenerStore listenerStore = this.contract.getListenerStore();
            Preconditions5.checkNotNull(listenerStore);
            return listenerStore;
         }
      }
   }
}
