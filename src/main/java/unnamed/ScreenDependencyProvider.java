/*
 * A Dagger Factory that builds one of three objects, chosen by kind, from seven provider
 * factories. Kind 0 builds a MonetizationSmartNoteItem, kind 1 a DhwSavingsTimeProgramPresenter,
 * and every other kind a SoftwareUpdateNoticePresenter. Each get call asks the providers afresh
 * and returns a new object. Which provider slot feeds which argument depends on kind, so the
 * factories passed in must match the kind's types in order.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.info.softwareupdate.model.RolloutData;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import dagger.internal.Factory;

public final class ScreenDependencyProvider implements Factory {
    public final int kind;
    public final Factory provider1;
    public final Factory provider2;
    public final Factory provider3;
    public final Factory provider4;
    public final Factory provider5;
    public final Factory provider6;
    public final Factory provider7;

    /**
     * kind comes last, after the seven providers. Providers that kind 1 or the default branch read
     * as fixed instances must be InstanceFactory objects.
     */
    public ScreenDependencyProvider(Factory provider1, Factory provider2, Factory provider3, Factory provider4, Factory provider5, Factory provider6, Factory provider7, int kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
         // Only 0 and 1 have their own cases; 2, any larger value and any negative value all go to
         // the default branch.
         switch (this.kind) {
             case 0:
                 // For kind 0 every argument comes from a get() call, so all seven providers are
                 // asked for a value each time.
                 SmartNoteStore smartNoteStore = (SmartNoteStore) this.provider1.get();
                 NavigationManager navigationManager = (NavigationManager) this.provider2.get();
                 Resources resources = (Resources) this.provider3.get();
                 DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.provider4.get();
                 InstallationModelManager installationModelManager = (InstallationModelManager) this.provider5.get();
                 ActionHandler2 actionHandler = (ActionHandler2) this.provider6.get();
                 MonetizationLocator monetizationLocator = (MonetizationLocator) this.provider7.get();
                 return new MonetizationSmartNoteItem(smartNoteStore, navigationManager, resources, deviceLabelProvider, installationModelManager, actionHandler, monetizationLocator);
             case 1:
                 // For kind 1, provider1 must be an InstanceFactory; its stored instance field is
                 // read directly rather than through get(). Any other factory type throws
                 // ClassCastException.
                 ItemSelectionListener itemSelectionListener =
                         (ItemSelectionListener) ((InstanceFactory) this.provider1).instance;
                 InstallationModelManager installationModelManager2 = (InstallationModelManager) this.provider2.get();
                 ConnectionManager connectionManager = (ConnectionManager) this.provider3.get();
                 NavigationManager navigationManager2 = (NavigationManager) this.provider4.get();
                 DhwTimeProgramNotifier dhwTimeProgramNotifier = (DhwTimeProgramNotifier) this.provider5.get();
                 CalculatorState calculatorState = (CalculatorState) this.provider6.get();
                 FeatureFlagManager featureFlagManager = (FeatureFlagManager) this.provider7.get();
                 return new DhwSavingsTimeProgramPresenter(itemSelectionListener, installationModelManager2, connectionManager, navigationManager2, dhwTimeProgramNotifier, calculatorState, featureFlagManager);
             default:
                 // The first three arguments are read from InstanceFactory instance fields, and
                 // only providers 4 to 7 are asked through get().
                 DetailActions detailActions = (DetailActions) ((InstanceFactory) this.provider1).instance;
                 RolloutData rolloutData = (RolloutData) ((InstanceFactory) this.provider2).instance;
                 BackendSmartNote backendSmartNote = (BackendSmartNote) ((InstanceFactory) this.provider3).instance;
                 RolloutLoader rolloutLoader = (RolloutLoader) this.provider4.get();
                 SmartNoteStore smartNoteStore2 = (SmartNoteStore) this.provider5.get();
                 ActionHandler2 actionHandler2 = (ActionHandler2) this.provider6.get();
                 NavigationManager navigationManager3 = (NavigationManager) this.provider7.get();
                 return new SoftwareUpdateNoticePresenter(detailActions, rolloutData, backendSmartNote, rolloutLoader, smartNoteStore2, actionHandler2, navigationManager3);
         }
    }
}
