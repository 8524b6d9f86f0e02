/*
 * Builds a new AccountDetailPresenter each time get() is called, from providers it holds without
 * resolving them. get() calls each provider in constructor order, casts the value to the presenter
 * parameter's type and passes all eight to the constructor. The kind field chooses the branch, and
 * only kind 0 builds anything.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import javax.inject.Provider;

/**
 * Builds the AccountDetailPresenter from the providers AccountDetailFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class AccountDetailPresenterFactory implements Provider<AccountDetailPresenter> {
    public final Provider sessionProvider;
    public final Provider navigationManagerProvider;
    public final Provider userRepositoryProvider;
    public final Provider installationRepositoryProvider;
    public final Provider connectivityControllerProvider;
    public final Provider appBuildConfigurationProvider;
    public final Provider popupNotificationRepositoryProvider;
    public final Provider composedContractProvider;
    /**
     * Chooses what get() builds. Kind 0 is the presenter; any other value makes every get() throw.
     */
    public final int kind;

    public AccountDetailPresenterFactory(Provider sessionProvider, Provider navigationManagerProvider, Provider userRepositoryProvider, Provider installationRepositoryProvider, Provider connectivityControllerProvider, Provider appBuildConfigurationProvider, Provider popupNotificationRepositoryProvider, Provider composedContractProvider, int kind) {
        this.sessionProvider = sessionProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.connectivityControllerProvider = connectivityControllerProvider;
        this.appBuildConfigurationProvider = appBuildConfigurationProvider;
        this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
        this.composedContractProvider = composedContractProvider;
        this.kind = kind;
    }

    @Override
    public AccountDetailPresenter get() {
        // Every call to get() calls get() on all eight providers. If a provider yields a value of
        // the wrong type, the call fails with ClassCastException at that argument's cast.
        switch (kind) {
            case 0:
                // AccountDetailFragment.kt
                return new AccountDetailPresenter(
                    (Session) sessionProvider.get(),
                    (NavigationManager) navigationManagerProvider.get(),
                    (UserRepository) userRepositoryProvider.get(),
                    (InstallationRepository) installationRepositoryProvider.get(),
                    (ConnectivityController) connectivityControllerProvider.get(),
                    (AppBuildConfiguration) appBuildConfigurationProvider.get(),
                    (PopupNotificationRepository) popupNotificationRepositoryProvider.get(),
                    (ComposedContract) composedContractProvider.get());
            // An unknown kind is reported as an AssertionError carrying that kind. For example, a
            // factory made with kind 1 throws AssertionError(1) on its first get().
            default:
                throw new AssertionError(kind);
        }
    }
}
