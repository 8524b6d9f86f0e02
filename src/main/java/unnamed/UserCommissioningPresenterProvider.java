/*
 * Dagger factory that creates a new UserCommissioningPresenter on each get call, taking eight
 * dependencies from their providers and the saved state from an instance holder. Provider calls
 * happen in field order, and the results are passed to the presenter in the same order.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen;
import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningPresenter;
import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class UserCommissioningPresenterProvider implements Factory {
    /**
     * The view and navigator providers share the CommissioningNavigator type, so the two are told
     * apart only by position.
     */
    public final Factory<UserCommissioningScreen.CommissioningNavigator> viewProvider;
    public final Factory<UserCommissioningScreen.CommissioningNavigator> navigatorProvider;
    public final Factory<AssistantSource> profileServiceProvider;
    public final Factory<UserRepository2> userRepositoryProvider;
    public final Factory<ConnectionManager> connectionManagerProvider;
    public final Factory<LegalDocumentRepository> legalDocumentRepositoryProvider;
    public final Factory<Resources> resourcesProvider;
    public final Factory<EnvironmentHolder> environmentHolderProvider;
    /**
     * Holds a fixed instance read on each get, not a provider that creates one.
     */
    public final InstanceFactory savedStateInstance;

    /**
     * Each dependency comes from a plain provider; the saved state is the component's instance holder.
     */
    public UserCommissioningPresenterProvider(Factory viewProvider, Factory navigatorProvider, Factory profileServiceProvider, Factory userRepositoryProvider, Factory connectionManagerProvider, Factory legalDocumentRepositoryProvider, Factory resourcesProvider, Factory environmentHolderProvider, InstanceFactory savedStateInstance) {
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
        // Each provider is asked again on every get, so whether calls share objects depends on the
        // providers' own scoping.
        UserCommissioningScreen.CommissioningNavigator view = this.viewProvider.get();
        UserCommissioningScreen.CommissioningNavigator navigator = this.navigatorProvider.get();
        AssistantSource profileService = this.profileServiceProvider.get();
        UserRepository2 userRepository = this.userRepositoryProvider.get();
        ConnectionManager connectionManager = this.connectionManagerProvider.get();
        LegalDocumentRepository legalDocumentRepository = this.legalDocumentRepositoryProvider.get();
        Resources resources = this.resourcesProvider.get();
        EnvironmentHolder environmentHolder = this.environmentHolderProvider.get();
        // The stored instance is cast to CombinedSavedState; another type throws
        // ClassCastException, and a null is passed on as is.
        CombinedSavedState savedState = (CombinedSavedState) this.savedStateInstance.instance;
        // The argument order must match the presenter constructor, since view and navigator have
        // the same type and a swap would still compile.
        return new UserCommissioningPresenter(view, navigator, profileService, userRepository, connectionManager, legalDocumentRepository, resources, environmentHolder, savedState);
    }
}
