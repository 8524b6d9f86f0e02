package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningPresenter;
import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;

/**
 * Every get() builds a new presenter. Whether each dependency is fresh or shared depends on its
 * provider.
 */
public final class UserCommissioningPresenterProvider implements Provider2 {
    public final Provider2<UserCommissioningView> viewProvider;
    public final Provider2<UserCommissioningNavigator> navigatorProvider;
    public final Provider2<UserProfileService> profileServiceProvider;
    public final Provider2<UserRepository2> userRepositoryProvider;
    public final Provider2<ConnectionManager> connectionManagerProvider;
    public final Provider2<LegalDocumentRepository> legalDocumentRepositoryProvider;
    public final Provider2<Resources> resourcesProvider;
    public final Provider2<EnvironmentHolder> environmentHolderProvider;
    public final InstanceHolder savedStateInstance;

    /**
     * The constructor takes specific provider types but stores them as plain providers.
     */
    public UserCommissioningPresenterProvider(Provider2 viewProvider, Provider2 navigatorProvider, DelegateProvider profileServiceProvider, ComponentProviders.UserRepositoryProvider userRepositoryProvider, ComponentProviders.ConnectionManagerProvider connectionManagerProvider, ComponentProviders.LegalDocumentRepositoryProvider legalDocumentRepositoryProvider, ComponentProviders.ResourcesProvider resourcesProvider, ComponentProviders.EnvironmentHolderProvider environmentHolderProvider, InstanceHolder savedStateInstance) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.legalDocumentRepositoryProvider = legalDocumentRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.environmentHolderProvider = environmentHolderProvider;
        this.savedStateInstance = savedStateInstance;
    }

    @Override
    public final Object get() {
        UserCommissioningView view = this.viewProvider.get();
        UserCommissioningNavigator navigator = this.navigatorProvider.get();
        UserProfileService profileService = this.profileServiceProvider.get();
        UserRepository2 userRepository = this.userRepositoryProvider.get();
        ConnectionManager connectionManager = this.connectionManagerProvider.get();
        LegalDocumentRepository legalDocumentRepository = this.legalDocumentRepositoryProvider.get();
        Resources resources = this.resourcesProvider.get();
        EnvironmentHolder environmentHolder = this.environmentHolderProvider.get();
        // The saved state is read from the holder as stored and cast without a check.
        CombinedSavedState savedState = (CombinedSavedState) this.savedStateInstance.instance;
        // The arguments must stay in the order of the presenter constructor's parameters.
        return new UserCommissioningPresenter(view, navigator, profileService, userRepository, connectionManager, legalDocumentRepository, resources, environmentHolder, savedState);
    }
}
