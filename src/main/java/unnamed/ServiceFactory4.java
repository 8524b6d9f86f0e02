/*
 * Dagger factory with three constructors. Each fixes id and fills five provider slots in its own
 * argument order. get copies the slots to locals, reads them in a fixed order for its id, and
 * builds a new object on every call. InstanceFactory slots are read through their instance field.
 * Any other slot is read through get.
 */
package unnamed;

import javax.inject.Provider;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.vicare.service.cta.CtaManager;
import com.zenbetor.vicare.service.cta.CtaManagerImpl;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import dagger.internal.Factory;

/**
 * Provider that builds one of three objects chosen by the id fixed in each constructor: CtaManagerImpl
 * for 0, NoiseReductionOptionsPresenter for 1 and a tariff price controller for 2.
 */
public final class ServiceFactory4 implements Factory {
    public final int id;
    public final Factory provider1;
    public final Factory provider4;
    public final Factory provider2;
    public final Factory provider5;
    public final Factory provider3;

    /**
     * For id 1, provider2 must be an InstanceFactory holding the selection listener.
     */
    public ServiceFactory4(Factory provider1, InstanceFactory provider2, Factory provider3, Factory provider4, Factory provider5) {
        id = 1;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    /**
     * The module argument is not stored. For id 2, provider3 and provider4 must be InstanceFactory
     * values holding the screen and the edit mode.
     */
    public ServiceFactory4(TariffWorkingPriceModule module, InstanceFactory provider3, Factory provider1, InstanceFactory provider4, Factory provider2, Factory provider5) {
        id = 2;
        this.provider3 = provider3;
        this.provider1 = provider1;
        this.provider4 = provider4;
        this.provider2 = provider2;
        this.provider5 = provider5;
    }

    /**
     * The parameter order here (1, 4, 2, 5, 3) matches the order in which case 0 passes the slots
     * to the CtaManagerImpl constructor.
     */
    public ServiceFactory4(Factory provider1, Factory provider4, Factory provider2, Factory provider5, Factory provider3) {
        id = 0;
        this.provider1 = provider1;
        this.provider4 = provider4;
        this.provider2 = provider2;
        this.provider5 = provider5;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Factory provider5 = this.provider5;
        Factory provider2 = this.provider2;
        Factory provider4 = this.provider4;
        Factory provider1 = this.provider1;
        Factory provider3 = this.provider3;
        switch (id) {
            case 0:
                {
                    AuthManager authManager = (AuthManager) provider1.get();
                    CtaDismissalStore dismissalStore = (CtaDismissalStore) provider4.get();
                    FeatureFlagManager featureFlagManager = (FeatureFlagManager) provider2.get();
                    AppContextHolder3 contextHolder = (AppContextHolder3) provider5.get();
                    InstallationRepository installationRepository = (InstallationRepository) provider3.get();
                    return new CtaManagerImpl(authManager, dismissalStore, featureFlagManager, contextHolder, installationRepository);
                }
            case 1:
                {
                    // Providers are read in slot order, but navigationManager goes first in the
                    // NoiseReductionOptionsPresenter constructor.
                    ResourceStrings2 resourceStrings = (ResourceStrings2) provider1.get();
                    SelectionListener3 selectionListener = (SelectionListener3) ((InstanceFactory) provider2).instance;
                    ConnectionManager manager = (ConnectionManager) provider3.get();
                    InstallationModelManager manager1 = (InstallationModelManager) provider4.get();
                    NavigationManager navigationManager = (NavigationManager) provider5.get();
                    return new NoiseReductionOptionsPresenter(navigationManager, resourceStrings, selectionListener, manager, manager1);
                }
            default:
                {
                    TariffEditScreen screen = (TariffEditScreen) ((InstanceFactory) provider3).instance;
                    TariffPriceData tariffPriceData = (TariffPriceData) provider1.get();
                    TariffWorkingPriceEditScreen.Mode mode = (TariffWorkingPriceEditScreen.Mode) ((InstanceFactory) provider4).instance;
                    TariffEditor tariffEditor = (TariffEditor) provider2.get();
                    FeatureFlagManager featureFlagManager = (FeatureFlagManager) provider5.get();
                    // Screen, price data, mode and editor are null-checked before dispatch;
                    // featureFlagManager is passed on unchecked.
                    screen.getClass();
                    tariffPriceData.getClass();
                    mode.getClass();
                    tariffEditor.getClass();
                    Object controller;
                    // Each mode gets its own controller. Add also receives the editor's tariff
                    // type and the feature flags, AddFromTariffSummary receives only the screen
                    // and price data, and Edit wraps the screen in a MultiAdapter2.
                    switch (mode) {
                        case Add:
                            controller = new TariffWorkingPriceNextAction(screen, tariffPriceData, tariffEditor.getTariffType(), featureFlagManager);
                            break;
                        case AddFromTariffSummary:
                            controller = new TariffWorkingPriceNextAction2(screen, tariffPriceData);
                            break;
                        case Edit:
                            controller = new TariffStaticPriceEditController(screen, tariffPriceData, new MultiAdapter2(screen));
                            break;
                        default:
                            // An unmatched mode is reported through
                            // ErrorReporter.noWhenBranchMatched. If that call returns, null is
                            // returned.
                            ErrorReporter.noWhenBranchMatched();
                            controller = null;
                            break;
                    }
                    return controller;
                }
        }
    }
}
