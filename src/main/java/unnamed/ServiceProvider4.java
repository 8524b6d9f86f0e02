/*
 * Dagger factory that returns one of two dependencies from the injected app dependencies, chosen
 * by index: 0 gives the installation repository, and any other index gives the app build
 * configuration.
 */
package unnamed;

import dagger.internal.Factory;

public final class ServiceProvider4 implements Factory {
    public final ScreenViewModel2 factory;
    public final int index;

    public ServiceProvider4(ScreenViewModel2 screenViewModel2, int i) {
        this.index = i;
        this.factory = screenViewModel2;
    }

    @Override
    public final Object get() {
        int i = this.index;
        // The ScreenViewModel2 field is used as AppDependencies; nothing is cached, so each get()
        // asks it again.
        AppDependencies dependencies = this.factory;
        switch (i) {
            case 0:
                InstallationRepository installationRepository = dependencies.getInstallationRepository();
                // Each value is checked for null before it is returned.
                Preconditions5.checkNotNull(installationRepository);
                return installationRepository;
            default:
                AppBuildConfiguration appBuildConfiguration = dependencies.getAppBuildConfiguration();
                Preconditions5.checkNotNull(appBuildConfiguration);
                return appBuildConfiguration;
        }
    }
}
