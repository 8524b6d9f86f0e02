/*
 * Dagger factory that serves one dependency out of a LegacyScreenContract component, chosen by an
 * index fixed at construction. Each get call asks the component afresh, passes the result through
 * Preconditions5.checkNotNull and returns that same reference, so nothing is cached here. Several
 * indices map to the same getter, which means different factories can hand out the same kind of
 * object.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager;
import dagger.internal.Factory;

public final class IndexedProvider3 implements Factory {
    /**
     * Fixed at construction and used only to select the branch in get; any value outside 0 to 21
     * falls through to the default branch.
     */
    public final int index;
    /**
     * Source of every object this factory returns.
     */
    public final LegacyScreenContract component;

    public IndexedProvider3(LegacyScreenContract component, int index) {
        this.index = index;
        this.component = component;
    }

    /**
     * Returns Object, so the caller's expected type has to match what its index serves; a mismatch
     * only shows up as a cast failure at the caller.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        // Mapping by getter: 1 and 7 give the context; 5, 8, 13 and 20 give the connection
        // manager; 6, 9, 12, 15 and 18 give the installation model manager; 3, 14 and every
        // unlisted index give the resource strings; 16 and 21 give the contractor repository.
        switch (this.index) {
            // Index 0 is the only source of the connectivity controller. Likewise, 2 alone gives
            // the user repository, 4 the installation repository and 17 the news feed manager.
            case 0:
                ConnectivityController connectivityController = this.component.getConnectivityController();
                // Every branch follows the same steps: fetch from the component, check against
                // null, then return the reference unchanged.
                Preconditions5.checkNotNull(connectivityController);
                return connectivityController;
            case 1:
                Context context = this.component.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            case 2:
                UserRepository2 userRepository = this.component.getUserRepository();
                Preconditions5.checkNotNull(userRepository);
                return userRepository;
            case 3:
                ResourceStrings2 resourceStrings = this.component.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings);
                return resourceStrings;
            case 4:
                InstallationRepository installationRepository = this.component.getInstallationRepository();
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            case 5:
                ConnectionManager connectionManager = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager);
                return connectionManager;
            case 6:
                InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager);
                return installationModelManager;
            case 7:
                Context context2 = this.component.getContext();
                Preconditions5.checkNotNull(context2);
                return context2;
            case 8:
                ConnectionManager connectionManager2 = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager2);
                return connectionManager2;
            case 9:
                InstallationModelManager installationModelManager2 = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager2);
                return installationModelManager2;
            // Index 10 alone reaches the heating curve manager, and index 11 alone the brand
            // provider.
            case 10:
                HeatingCurveDiyManager heatingCurveDiyManager = this.component.getHeatingCurveManager();
                Preconditions5.checkNotNull(heatingCurveDiyManager);
                return heatingCurveDiyManager;
            case 11:
                BrandProvider brandProvider = this.component.getBrandProvider();
                Preconditions5.checkNotNull(brandProvider);
                return brandProvider;
            case 12:
                InstallationModelManager installationModelManager3 = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager3);
                return installationModelManager3;
            case 13:
                ConnectionManager connectionManager3 = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager3);
                return connectionManager3;
            case 14:
                ResourceStrings2 resourceStrings2 = this.component.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings2);
                return resourceStrings2;
            case 15:
                InstallationModelManager installationModelManager4 = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager4);
                return installationModelManager4;
            case 16:
                ContractorRepository contractorRepository = this.component.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository);
                return contractorRepository;
            case 17:
                NewsFeedManager newsFeedManager = this.component.getNewsFeedManager();
                Preconditions5.checkNotNull(newsFeedManager);
                return newsFeedManager;
            case 18:
                InstallationModelManager installationModelManager5 = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(installationModelManager5);
                return installationModelManager5;
            // Index 19 returns Android Resources, a different object from the ResourceStrings2
            // returned by 3, 14 and the default.
            case 19:
                Resources resources = this.component.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            case 20:
                ConnectionManager connectionManager4 = this.component.getConnectionManager();
                Preconditions5.checkNotNull(connectionManager4);
                return connectionManager4;
            case 21:
                ContractorRepository contractorRepository2 = this.component.getContractorRepository();
                Preconditions5.checkNotNull(contractorRepository2);
                return contractorRepository2;
            // An index such as 22 or -1 lands here and yields the resource strings, so an
            // out-of-range index does not throw in this method.
            default:
                ResourceStrings2 resourceStrings3 = this.component.getResourceStrings();
                Preconditions5.checkNotNull(resourceStrings3);
                return resourceStrings3;
        }
    }
}
