package unnamed;

import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;

/**
 * Builds a new LoginScreenPresenter2 on every get(); no presenter is cached here.
 */
public final class LoginPresenterProvider implements Provider2 {
    public final ScreenViewModelSource screenViewModelSource;
    public final ResourceProviderFactory resourceProviderFactory;
    public final ServiceProvider4 serviceProvider;
    public final ValueSupplier valueSupplier;
    public final ProviderFactory3 providerFactory;
    public final ServiceDependencyProvider serviceDependencyProvider;
    /**
     * Read from its instance field rather than through get(); settingsContractFactory is read the
     * same way.
     */
    public final InstanceFactory loginRouteFactory;
    /**
     * Passed to the presenter as the factory itself, not as a value obtained from it.
     */
    public final OnboardingProviderFactory onboardingProviderFactory;
    public final InstanceFactory settingsContractFactory;
    public final NavigatorSource navigatorSource;
    public final CurrentActivitySource currentActivitySource;

    public LoginPresenterProvider(
            ServiceDependencyProvider serviceDependencyProvider,
            ResourceProviderFactory resourceProviderFactory,
            ValueSupplier valueSupplier,
            ProviderFactory3 providerFactory,
            InstanceFactory loginRouteFactory,
            OnboardingProviderFactory onboardingProviderFactory,
            ServiceProvider4 serviceProvider,
            ScreenViewModelSource screenViewModelSource,
            NavigatorSource navigatorSource,
            CurrentActivitySource currentActivitySource,
            InstanceFactory settingsContractFactory) {
        this.serviceDependencyProvider = serviceDependencyProvider;
        this.resourceProviderFactory = resourceProviderFactory;
        this.valueSupplier = valueSupplier;
        this.providerFactory = providerFactory;
        this.loginRouteFactory = loginRouteFactory;
        this.onboardingProviderFactory = onboardingProviderFactory;
        this.serviceProvider = serviceProvider;
        this.screenViewModelSource = screenViewModelSource;
        this.navigatorSource = navigatorSource;
        this.currentActivitySource = currentActivitySource;
        this.settingsContractFactory = settingsContractFactory;
    }

    @Override
    public final Object get() {
        // The field names do not match what the fields yield; the cast on each line gives the
        // actual type. A provider that returns another type fails here with ClassCastException.
        NewsfeedItem newsfeedItem = (NewsfeedItem) this.serviceDependencyProvider.get();
        InvitationContractorManager invitationContractorManager = (InvitationContractorManager) this.resourceProviderFactory.get();
        InstallationRepository installationRepository = (InstallationRepository) this.valueSupplier.get();
        AuthManager authManager = (AuthManager) this.providerFactory.get();
        LoginRoute loginRoute = (LoginRoute) this.loginRouteFactory.instance;
        AppBuildConfiguration appBuildConfiguration = (AppBuildConfiguration) this.serviceProvider.get();
        ScreenViewModel screenViewModel = (ScreenViewModel) this.screenViewModelSource.get();
        Navigator navigator = (Navigator) this.navigatorSource.get();
        CurrentActivityProxy currentActivityProxy = (CurrentActivityProxy) this.currentActivitySource.get();
        SettingsContract settingsContract = (SettingsContract) this.settingsContractFactory.instance;

        // The argument order differs from this constructor's parameter order and must follow the
        // presenter's own signature.
        return new LoginScreenPresenter2(
                newsfeedItem,
                invitationContractorManager,
                installationRepository,
                authManager,
                loginRoute,
                this.onboardingProviderFactory,
                appBuildConfiguration,
                screenViewModel,
                navigator,
                currentActivityProxy,
                settingsContract
        );
    }
}
