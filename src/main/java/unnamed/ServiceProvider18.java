/*
 * Dagger factory that serves many bindings from one class. The index fixed at construction picks a
 * branch in get(), which asks the LegacyScreenContract component for one dependency, passes it
 * through Preconditions5.checkNotNull and returns it. No instance is cached here, so every get()
 * call goes back to the component, and whether callers share one object depends on that component.
 * Several indices map to the same getter, so an index names a binding slot rather than a distinct
 * type.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceProvider18 implements Factory {
   /**
    * Source of every returned object; the factory only forwards its getters.
    */
   public final LegacyScreenContract component;
   /**
    * Chooses the dependency. Indices 0 to 23 have explicit cases, and any other value, negatives
    * included, takes the default branch.
    */
   public final int index;

   public ServiceProvider18(LegacyScreenContract component, int index) {
      this.index = index;
      this.component = component;
   }

   /**
    * Returns Object, so each caller must already know which type its index produces; a wrong
    * assumption fails only at the caller's cast.
    */
   @Override
   public final Object get() {
      int index = this.index;
      LegacyScreenContract component = this.component;
      switch(index) {
         // Indices 0, 6, 18, 19 and 23 all return the component's ConnectionManager through
         // identical branches.
         case 0: {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
         }
         // Indices 1, 2, 3, 9, 13, 14 and 21 are the only ones for their types: invitation
         // repository, build configuration, resources, heating curve manager, legal documents,
         // session and installation repository.
         case 1: {
            InvitationRepository invitationRepository = component.getInvitationRepository();
            Preconditions5.checkNotNull(invitationRepository);
            return invitationRepository;
         }
         case 2: {
            AppBuildConfiguration appBuildConfiguration = component.getAppBuildConfiguration();
            Preconditions5.checkNotNull(appBuildConfiguration);
            return appBuildConfiguration;
         }
         case 3: {
            Resources resources = component.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
         }
         // Indices 4 and 7 both yield ResourceStrings2.
         case 4: {
            ResourceStrings2 resourceStrings = component.getResourceStrings();
            Preconditions5.checkNotNull(resourceStrings);
            return resourceStrings;
         }
         // InstallationModelManager comes from indices 5, 10 and 17 and from every index without a
         // case.
         case 5: {
            InstallationModelManager installationModelManager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
         }
         case 6: {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
         }
         case 7: {
            ResourceStrings2 resourceStrings = component.getResourceStrings();
            Preconditions5.checkNotNull(resourceStrings);
            return resourceStrings;
         }
         // NavigationManager is served for indices 8, 12 and 16.
         case 8: {
            NavigationManager navigationManager = component.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;
         }
         case 9: {
            HeatingCurveDiyManager heatingCurveManager = component.getHeatingCurveManager();
            Preconditions5.checkNotNull(heatingCurveManager);
            return heatingCurveManager;
         }
         case 10: {
            InstallationModelManager installationModelManager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
         }
         // UserRepository2 is served for indices 11 and 22.
         case 11: {
            UserRepository2 userRepository = component.getUserRepository();
            Preconditions5.checkNotNull(userRepository);
            return userRepository;
         }
         case 12: {
            NavigationManager navigationManager = component.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;
         }
         case 13: {
            LegalDocumentRepository legalDocumentRepository = component.getLegalDocumentRepository();
            Preconditions5.checkNotNull(legalDocumentRepository);
            return legalDocumentRepository;
         }
         case 14: {
            Session session = component.getSession();
            Preconditions5.checkNotNull(session);
            return session;
         }
         // Context is served for indices 15 and 20.
         case 15: {
            Context context = component.getContext();
            Preconditions5.checkNotNull(context);
            return context;
         }
         case 16: {
            NavigationManager navigationManager = component.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;
         }
         case 17: {
            InstallationModelManager installationModelManager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
         }
         case 18: {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
         }
         case 19: {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
         }
         case 20: {
            Context context = component.getContext();
            Preconditions5.checkNotNull(context);
            return context;
         }
         case 21: {
            InstallationRepository installationRepository = component.getInstallationRepository();
            Preconditions5.checkNotNull(installationRepository);
            return installationRepository;
         }
         case 22: {
            UserRepository2 userRepository = component.getUserRepository();
            Preconditions5.checkNotNull(userRepository);
            return userRepository;
         }
         case 23: {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
         }
         // Catch-all for every index outside 0 to 23, so an unexpected index yields an
         // InstallationModelManager instead of an error.
         default: {
            InstallationModelManager installationModelManager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
         }
      }
   }
}
