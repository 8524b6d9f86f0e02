/*
 * Dagger factory that builds a new SplashPresenter on each get call. The view and view state come
 * from the stored instance of two instance factories. The other twelve dependencies are fetched by
 * calling get on their providers at that moment, and each one is cast to the type the presenter's
 * constructor expects.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.splash.SplashPresenter;
import com.zenbetor.vicare.screen.splash.SplashScreen;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class SplashPresenterProvider implements Factory {
    /**
     * Read through its instance field rather than get, so the same stored view is passed to every
     * presenter built.
     */
    public final InstanceFactory viewFactory;
    public final InstanceFactory viewStateFactory;
    public final ConsentManagerProvider consentManagerProvider;
    public final IndexedProvider2 installationRepositoryProvider;
    public final ServiceProvider14 lifecycleProvider;
    public final ValueSupplier2 authManagerProvider;
    public final ViewModelProvider viewModelProvider;
    public final ProviderFactory24 activityProvider;
    /**
     * Shares its provider type with resourceCheckerProvider. Swapping the two still compiles but
     * fails with ClassCastException in get.
     */
    public final ServiceFactory16 remoteConfigProvider;
    public final NewsfeedProvider newsfeedProvider;
    public final ModuleFactory resourcesProvider;
    public final IndexedProvider buildConfigProvider;
    public final ProviderFactory19 schedulerProvider;
    public final ServiceFactory16 resourceCheckerProvider;

    /**
     * Stores each provider unchanged; nothing is resolved until get is called.
     */
    public SplashPresenterProvider(InstanceFactory viewFactory, InstanceFactory viewStateFactory, ConsentManagerProvider consentManagerProvider, IndexedProvider2 installationRepositoryProvider, ServiceProvider14 lifecycleProvider, ValueSupplier2 authManagerProvider, ViewModelProvider viewModelProvider, ProviderFactory24 activityProvider, ServiceFactory16 remoteConfigProvider, NewsfeedProvider newsfeedProvider, ModuleFactory resourcesProvider, IndexedProvider buildConfigProvider, ProviderFactory19 schedulerProvider, ServiceFactory16 resourceCheckerProvider) {
        this.viewFactory = viewFactory;
        this.viewStateFactory = viewStateFactory;
        this.consentManagerProvider = consentManagerProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.authManagerProvider = authManagerProvider;
        this.viewModelProvider = viewModelProvider;
        this.activityProvider = activityProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.newsfeedProvider = newsfeedProvider;
        this.resourcesProvider = resourcesProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.schedulerProvider = schedulerProvider;
        this.resourceCheckerProvider = resourceCheckerProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional and follow the SplashPresenter constructor order. A provider
        // returning the wrong type fails at its cast here, not at construction of this factory.
        return new SplashPresenter((EnergyScreenView) this.viewFactory.instance, (SplashScreen.ViewState) this.viewStateFactory.instance, (ConsentManager2) this.consentManagerProvider.get(), (InstallationRepository) this.installationRepositoryProvider.get(), (SessionGatewayLifecycle) this.lifecycleProvider.get(), (AuthManager) this.authManagerProvider.get(), (ScreenViewModel) this.viewModelProvider.get(), (CurrentActivityProxy) this.activityProvider.get(), (ZenbetorRemoteConfigProvider) this.remoteConfigProvider.get(), (NewsfeedItem) this.newsfeedProvider.get(), (Resources) this.resourcesProvider.get(), (AppBuildConfiguration) this.buildConfigProvider.get(), (Scheduler) this.schedulerProvider.get(), (ResourceChecker) this.resourceCheckerProvider.get());
    }
}
