/*
 * One Dagger factory class serving four screens: each constructor fixes kind and fills the same
 * six provider fields, and get() switches on kind to cast their values and build the matching
 * presenter. Fields typed Factory are asked for a value through get() on every call, while
 * InstanceFactory fields hold a value supplied when the factory was made and are read through
 * instance. What each field supplies changes with kind, so the casts in get() only hold for values
 * given through the constructor that set that kind.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.BaseHistoryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScreenViewModelFactory implements Factory {
    /**
     * 0 history, 1 room name edit, 2 onboarding overview, 3 agreement web view; set only by the
     * constructor chosen, and get() sends every value other than 0, 1 and 2 to the agreement
     * branch.
     */
    public final int kind;
    public final InstanceFactory stateProvider;
    public final Factory managerProvider;
    public final Factory connectionProvider;
    public final Factory navigationProvider;
    public final InstanceFactory argsProvider;
    public final Factory extraProvider;

    /**
     * kind 2: managerProvider gives the WizardView, connectionProvider the NavigationManager,
     * navigationProvider the InstallationRepository and extraProvider the FeatureFlagManager. argsProvider
     * holds a Boolean.
     */
    public ScreenViewModelFactory(InstanceFactory stateProvider, ProgressWizardViewProvider managerProvider, InstanceFactory argsProvider,
            ProgressNavigationProvider connectionProvider, ProgressWizardManagerProvider navigationProvider, ProgressFeatureFlagProvider extraProvider) {
        this.kind = 2;
        this.stateProvider = stateProvider;
        this.managerProvider = managerProvider;
        this.argsProvider = argsProvider;
        this.connectionProvider = connectionProvider;
        this.navigationProvider = navigationProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * kind 0: managerProvider gives the InstallationModelManager, connectionProvider the
     * ConnectionManager, navigationProvider the NavigationManager and extraProvider the
     * LastReadFormatter; stateProvider holds the HistoryTimeFrameView and argsProvider the history
     * ViewState.
     */
    public ScreenViewModelFactory(HistoryInstallationProvider managerProvider, HistoryConnectionProvider connectionProvider,
            HistoryNavigationProvider navigationProvider, InstanceFactory stateProvider, Factory extraProvider, InstanceFactory argsProvider) {
        this.kind = 0;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.navigationProvider = navigationProvider;
        this.stateProvider = stateProvider;
        this.extraProvider = extraProvider;
        this.argsProvider = argsProvider;
    }

    /**
     * kind 1: extraProvider is an InstanceFactory whose instance is a RoomId.
     */
    public ScreenViewModelFactory(EditNameInstallationProvider managerProvider, EditNameConnectionProvider connectionProvider,
            InstanceFactory stateProvider, EditNameNavigationProvider navigationProvider, InstanceFactory argsProvider, InstanceFactory extraProvider) {
        this.kind = 1;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.stateProvider = stateProvider;
        this.navigationProvider = navigationProvider;
        this.argsProvider = argsProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * kind 3: stateProvider holds a BackCallback, managerProvider gives the EditVolumePriceView,
     * connectionProvider the AuthManager and navigationProvider the ReferencePair; argsProvider
     * and extraProvider each hold a String.
     */
    public ScreenViewModelFactory(InstanceFactory stateProvider, AgreementVolumePriceViewProvider managerProvider, AgreementAuthProvider connectionProvider,
            AgreementReferenceProvider navigationProvider, InstanceFactory argsProvider, InstanceFactory extraProvider) {
        this.kind = 3;
        this.stateProvider = stateProvider;
        this.managerProvider = managerProvider;
        this.connectionProvider = connectionProvider;
        this.navigationProvider = navigationProvider;
        this.argsProvider = argsProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        // Fields are copied into locals; extraProvider is widened to Provider, so each branch
        // either calls get() on it or casts it back to InstanceFactory.
        int kind = this.kind;
        Provider extraProvider = this.extraProvider;
        InstanceFactory argsProvider = this.argsProvider;
        Factory navigationProvider = this.navigationProvider;
        Factory connectionProvider = this.connectionProvider;
        Factory managerProvider = this.managerProvider;
        InstanceFactory stateProvider = this.stateProvider;
        // Each branch builds a new presenter per call; which fields are read with get() and which
        // through instance depends on the branch.
        switch (kind) {
            case 0:
                {
                    // Values are fetched in field order but passed to Co2SavingPresenter in its
                    // own parameter order; a provider of the wrong type fails here with
                    // ClassCastException.
                    InstallationModelManager installationModelManager = (InstallationModelManager) managerProvider.get();
                    ConnectionManager connectionManager = (ConnectionManager) connectionProvider.get();
                    NavigationManager navigationManager = (NavigationManager) navigationProvider.get();
                    HistoryTimeFrameView view = (HistoryTimeFrameView) stateProvider.instance;
                    LastReadFormatter lastReadFormatter = (LastReadFormatter) extraProvider.get();
                    BaseHistoryScreen.ViewState viewState = (BaseHistoryScreen.ViewState) argsProvider.instance;
                    return new Co2SavingPresenter(view, navigationManager, lastReadFormatter, viewState, connectionManager, installationModelManager);
                }
            case 1:
                {
                    InstallationModelManager installationModelManager = (InstallationModelManager) managerProvider.get();
                    ConnectionManager connectionManager = (ConnectionManager) connectionProvider.get();
                    AccountSettingsView view = (AccountSettingsView) stateProvider.instance;
                    NavigationManager navigationManager = (NavigationManager) navigationProvider.get();
                    EditNameScreen.ViewState viewState = (EditNameScreen.ViewState) argsProvider.instance;
                    // Here extraProvider is an InstanceFactory, so its instance is read instead of
                    // calling get().
                    RoomId roomId = (RoomId) ((InstanceFactory) extraProvider).instance;
                    // Created fresh on every call rather than taken from a provider.
                    NameEditHelper nameEditHelper = new NameEditHelper();
                    return new RoomNameEditPresenter(installationModelManager, connectionManager, view, navigationManager, viewState, roomId, nameEditHelper);
                }
            case 2:
                {
                    OnboardingOverviewView view = (OnboardingOverviewView) stateProvider.instance;
                    WizardView wizardView = (WizardView) managerProvider.get();
                    // Unboxing: a null Boolean in argsProvider throws NullPointerException.
                    boolean booleanValue = (Boolean) argsProvider.instance;
                    NavigationManager navigationManager = (NavigationManager) connectionProvider.get();
                    InstallationRepository wizardManager = (InstallationRepository) navigationProvider.get();
                    FeatureFlagManager featureFlagManager = (FeatureFlagManager) extraProvider.get();
                    return new OnboardingOverviewPresenter(view, wizardView, booleanValue, navigationManager, wizardManager, featureFlagManager);
                }
            default:
                {
                    // Reached for kind 3, the only other value any constructor sets.
                    BackCallback backCallback = (BackCallback) stateProvider.instance;
                    EditVolumePriceView volumePriceView = (EditVolumePriceView) managerProvider.get();
                    AuthManager authManager = (AuthManager) connectionProvider.get();
                    ReferencePair referencePair = (ReferencePair) navigationProvider.get();
                    String firstArgument = (String) argsProvider.instance;
                    // The cast holds because the kind 3 constructor takes extraProvider as an
                    // InstanceFactory; the two Strings reach the presenter in this order.
                    String secondArgument = (String) ((InstanceFactory) extraProvider).instance;
                    return new SetUpAgreementWebViewPresenter(backCallback, volumePriceView, authManager, referencePair, firstArgument, secondArgument);
                }
        }
    }
}
