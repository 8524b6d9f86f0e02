/*
 * Supplies one of several objects chosen by an integer id, each built from what the wrapped
 * provider returns. Ids 0 and 3 to 6 pass that object straight through. The rest wrap it in a new
 * FeatureFlagStore, DataSourceFlow, DependencyHolder or DeviceLabels, built again on each get()
 * call.
 */
package unnamed;

import android.content.res.Resources;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SwitchingProvider3 implements Factory {
    /**
     * Picks the case in get(); fixed at construction.
     */
    public final int id;
    /**
     * Single source for every case; its result must be of the class that id casts to, otherwise
     * get() throws ClassCastException.
     */
    public final Factory provider;

    /**
     * The MultiAdapter argument is not stored; only provider and id are kept, as in the
     * two-argument constructor.
     */
    public SwitchingProvider3(MultiAdapter multiAdapter, Factory provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.id;
        Provider dependencyResolver = this.provider;
        switch (i) {
            case 0:
                ErrorReporter errorReporter = (ErrorReporter) dependencyResolver.get();
                // For pass-through ids the getClass() call turns a null from the provider into a
                // NullPointerException instead of returning null.
                errorReporter.getClass();
                return errorReporter;
            case 1:
                return new FeatureFlagStore((FeatureFlagRepository) dependencyResolver.get());
            case 2:
                return new DataSourceFlow((NavigationManager) dependencyResolver.get());
            case 3:
                MobileDeviceSelectionController mobileDeviceSelectionController = (MobileDeviceSelectionController) dependencyResolver.get();
                mobileDeviceSelectionController.getClass();
                return mobileDeviceSelectionController;
            case 4:
                ContractorRepository userService = (ContractorRepository) dependencyResolver.get();
                userService.getClass();
                return userService;
            case 5:
                InstallationRepository installationRepository = (InstallationRepository) dependencyResolver.get();
                installationRepository.getClass();
                return installationRepository;
            case 6:
                TimeProvider timeProvider = (TimeProvider) dependencyResolver.get();
                timeProvider.getClass();
                return timeProvider;
            case 7:
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) dependencyResolver.get();
                featureFlagRepository.getClass();
                // The holder gets the repository as its callback before it is returned.
                DependencyHolder dependencyHolder = new DependencyHolder();
                dependencyHolder.callback = featureFlagRepository;
                return dependencyHolder;
            // Any id outside 0 to 7, negatives included, builds the device labels (ServiceFactory18 kind 2).
            default:
                return new DeviceLabels((Resources) dependencyResolver.get());
        }
    }

    public SwitchingProvider3(Factory provider, int id) {
        this.id = id;
        this.provider = provider;
    }
}
