package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Every getter reads through parent on each call, and checkNotNull turns a missing parent
 * dependency into a failure at that call.
 */
public final class DeviceCommissioningComponent implements DeviceCommissioningPresenter {

    public final LegacyScreenContract parent;
    public final Provider<DismissListener> stateProvider;
    public final Provider<CommissioningView2> viewModelProvider;
    public final InstallationModelManagerProvider installationModelManagerProvider;
    public final ConnectionManagerProvider connectionManagerProvider;
    public final Provider<String> titleProvider;

    public DeviceCommissioningComponent(final TaggedHolder taggedHolder,
                                        final CrossProcessLock lock,
                                        final LegacyScreenContract parent) {

        this.parent = parent;

        installationModelManagerProvider = new InstallationModelManagerProvider(parent);
        connectionManagerProvider = new ConnectionManagerProvider(parent);
        // This must be created before viewModelProvider, which receives it as an argument. A later
        // assignment would pass null.
        stateProvider = DoubleCheck.provider(new ServiceProvider19(lock, 4));

        // get() returns parent's installation repository.
        final TimeSourceProvider timeSourceProvider = new TimeSourceProvider(parent);
        final ResourcesProvider resourcesProvider = new ResourcesProvider(parent);

        viewModelProvider = DoubleCheck.provider(new ViewModelFactory(lock,
                installationModelManagerProvider,
                connectionManagerProvider,
                stateProvider,
                timeSourceProvider,
                resourcesProvider));

        final ContextProvider contextProvider = new ContextProvider(parent);

        // Built from taggedHolder, the context provider and case 4.
        titleProvider = DoubleCheck.provider(new MultiCaseProvider(taggedHolder, contextProvider, 4));

    }

    @Override
    public final InstallationRepository getScheduler() {
        // Same source as TimeSourceProvider.get().
        return Preconditions5.checkNotNull(parent.getInstallationRepository());
    }

    @Override
    public final CommissioningView2 getViewModel() {
        return viewModelProvider.get();
    }

    @Override
    public final Resources getResources() {
        return Preconditions5.checkNotNull(parent.getResources());
    }

    @Override
    public final NavigationManager getAppSettings() {
        return Preconditions5.checkNotNull(parent.getNavigationManager());
    }

    @Override
    public final String getDeviceName() {
        // The device name comes from titleProvider, not from parent.
        return titleProvider.get();
    }

    @Override
    public final BackCallback getNetworkState() {
        return Preconditions5.checkNotNull(parent.getBackCallback());
    }

    @Override
    public final FeatureFlagManager getAnalytics() {
        return Preconditions5.checkNotNull(parent.getFeatureFlags());
    }

    /**
     * Fields are set in order. A null dependency throws part way and leaves the earlier fields
     * assigned. Feature flags are only checked, never stored.
     */
    @Override
    public final void bindActivity(final DeviceCommissioningActivity instance) {
        final AppServices appServices = parent;
        instance.sessionLifecycle = Preconditions5.checkNotNull(appServices.getSessionLifecycle());
        instance.authManager = Preconditions5.checkNotNull(appServices.getAuthManager());
        instance.navigator = Preconditions5.checkNotNull(appServices.getNavigator());
        instance.navigationManager = Preconditions5.checkNotNull(appServices.getNavigationManager());
        Preconditions5.checkNotNull(appServices.getFeatureFlags());
        instance.screenViewModel = Preconditions5.checkNotNull(appServices.getScreenViewModel());
        instance.connectionManager = Preconditions5.checkNotNull(appServices.getConnectionManager());
        instance.buildConfiguration = Preconditions5.checkNotNull(appServices.getBuildConfiguration());
        instance.inputMethodManager = Preconditions5.checkNotNull(appServices.getInputMethodManager());
        instance.analytics = Preconditions5.checkNotNull(appServices.getAnalytics());
        // This is the same provider that getViewModel() uses.
        instance.commissioningView = viewModelProvider.get();
    }

    /**
     * These providers read parent when get() is called, not when they are built.
     */
    public static final class InstallationModelManagerProvider implements Provider {

        public final LegacyScreenContract parent;

        public InstallationModelManagerProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getInstallationModelManager());
        }

    }

    public static final class ConnectionManagerProvider implements Provider {

        public final LegacyScreenContract parent;

        public ConnectionManagerProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getConnectionManager());
        }

    }

    public static final class TimeSourceProvider implements Provider {

        public final LegacyScreenContract parent;

        public TimeSourceProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getInstallationRepository());
        }

    }

    public static final class ResourcesProvider implements Provider {

        public final LegacyScreenContract parent;

        public ResourcesProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getResources());
        }

    }

    public static final class ContextProvider implements Provider {

        public final LegacyScreenContract parent;

        public ContextProvider(final LegacyScreenContract parent) {

            this.parent = parent;

        }

        @Override
        public final Object get() {
            return Preconditions5.checkNotNull(parent.getContext());
        }

    }

}
