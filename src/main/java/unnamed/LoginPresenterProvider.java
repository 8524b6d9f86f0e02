/*
 * Builds a new LoginScreenPresenter2 on every get() call from eleven injected sources: ten are
 * asked for a value each time, and the onboarding factory is passed in as an object. Eight of the
 * providers are loosely typed, so their values are cast to the presenter's parameter types at that
 * point.
 */
package unnamed;

import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger-style provider for LoginScreenPresenter2. The route and the view come from fixed
 * instances; every other dependency is read from its provider on each call, and the onboarding
 * provider itself is handed to the presenter, which reads it lazily.
 */
public final class LoginPresenterProvider implements Factory<LoginScreenPresenter2> {
    /**
     * Its value is cast to NewsfeedItem and becomes the presenter's first argument.
     */
    public final ServiceDependencyProvider newsfeedProvider;
    public final ResourceProviderFactory invitationManagerProvider;
    /**
     * Same declared type as activityProvider, so swapping those two constructor arguments still
     * compiles and only fails at the casts in get().
     */
    public final IndexedProvider2 installationRepositoryProvider;
    public final ProviderFactory8 authManagerProvider;
    /**
     * Typed, so its LoginRoute goes to the presenter without a cast.
     */
    public final Provider<LoginRoute> routeFactory;
    /**
     * Never called here; get() passes this factory object itself as the sixth argument.
     */
    public final OnboardingProviderFactory onboardingProvider;
    public final IndexedProvider buildConfigProvider;
    /**
     * Its value is cast to ScreenViewModel for the eighth argument.
     */
    public final TrackingDependencyProvider appUpdateProvider;
    public final ConnectivityDependencyProvider navigatorProvider;
    public final IndexedProvider2 activityProvider;
    /**
     * The wildcard accepts a provider of any SettingsContract subtype; its value is passed without
     * a cast as the last argument.
     */
    public final Provider<? extends SettingsContract> viewFactory;

    public LoginPresenterProvider(ServiceDependencyProvider newsfeedProvider, ResourceProviderFactory invitationManagerProvider, IndexedProvider2 installationRepositoryProvider, ProviderFactory8 authManagerProvider, Provider<LoginRoute> routeFactory, OnboardingProviderFactory onboardingProvider, IndexedProvider buildConfigProvider, TrackingDependencyProvider appUpdateProvider, ConnectivityDependencyProvider navigatorProvider, IndexedProvider2 activityProvider, Provider<? extends SettingsContract> viewFactory) {
        this.newsfeedProvider = newsfeedProvider;
        this.invitationManagerProvider = invitationManagerProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.authManagerProvider = authManagerProvider;
        this.routeFactory = routeFactory;
        this.onboardingProvider = onboardingProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.appUpdateProvider = appUpdateProvider;
        this.navigatorProvider = navigatorProvider;
        this.activityProvider = activityProvider;
        this.viewFactory = viewFactory;
    }

    @Override
    public final LoginScreenPresenter2 get() {
        // Arguments must stay in LoginScreenPresenter2's constructor order; a provider returning
        // another type fails here with ClassCastException.
        return new LoginScreenPresenter2((NewsfeedItem) this.newsfeedProvider.get(), (InvitationContractorManager) this.invitationManagerProvider.get(), (InstallationRepository) this.installationRepositoryProvider.get(), (AuthManager) this.authManagerProvider.get(), this.routeFactory.get(), this.onboardingProvider, (AppBuildConfiguration) this.buildConfigProvider.get(), (ScreenViewModel) this.appUpdateProvider.get(), (Navigator) this.navigatorProvider.get(), (CurrentActivityProxy) this.activityProvider.get(), this.viewFactory.get());
    }
}
