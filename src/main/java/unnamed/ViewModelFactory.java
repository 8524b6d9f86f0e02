/*
 * One Dagger factory class serving three constructions chosen by variant. Variant 0 builds an
 * OperatingModeChooserViewModel, 1 builds a SmartNoteItem3, and any other value builds a
 * RoomControlStepFragment. The seven Factory slots hold different dependency types in each
 * variant, so a mismatched wiring fails with ClassCastException on get(). Each get() asks the
 * providers again and constructs a new object.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    /**
     * Fixed at construction; get() switches on it each call.
     */
    public final int variant;
    public final Factory contractProvider;
    public final Factory resourcesProvider;
    public final Factory shareProvider;
    public final Factory stateProvider;
    public final Factory viewProvider;
    public final Factory connectionProvider;
    public final Factory navigationProvider;

    /**
     * Parameter order differs from field order: shareProvider comes first and variant last. Call
     * sites must follow this parameter order.
     */
    public ViewModelFactory(Factory shareProvider, Factory contractProvider, Factory viewProvider, Factory connectionProvider, Factory navigationProvider, Factory stateProvider, Factory resourcesProvider, int variant) {
        this.variant = variant;
        this.shareProvider = shareProvider;
        this.contractProvider = contractProvider;
        this.viewProvider = viewProvider;
        this.connectionProvider = connectionProvider;
        this.navigationProvider = navigationProvider;
        this.stateProvider = stateProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        Factory resourcesProvider = this.resourcesProvider;
        Factory stateProvider = this.stateProvider;
        Factory navigationProvider = this.navigationProvider;
        Factory connectionProvider = this.connectionProvider;
        Factory viewProvider = this.viewProvider;
        Factory contractProvider = this.contractProvider;
        Factory shareProvider = this.shareProvider;
        // The same slot means different things per variant. For example, shareProvider is cast to
        // ComposedContract in variant 0, SmartNoteStore in 1, and NavigationManager otherwise.
        switch (variant) {
            case 0: {
                ComposedContract contract = (ComposedContract) shareProvider.get();
                OperatingModeChooserScreen.ViewState state = (OperatingModeChooserScreen.ViewState) contractProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) viewProvider.get();
                ConnectionManager connectionManager = (ConnectionManager) connectionProvider.get();
                NavigationManager navigationManager = (NavigationManager) navigationProvider.get();
                GatewayDeviceQuery deviceQuery = (GatewayDeviceQuery) stateProvider.get();
                Resources resources = (Resources) resourcesProvider.get();
                // Argument order differs from fetch order: deviceQuery from stateProvider goes
                // first, and the contract from shareProvider goes third.
                return new OperatingModeChooserViewModel(deviceQuery, navigationManager, contract, resources, state, connectionManager, installationModelManager);
            }
            case 1:
                return new SmartNoteItem3((SmartNoteStore) shareProvider.get(), (NavigationManager) contractProvider.get(), (Resources) viewProvider.get(), (ShortcutManager) connectionProvider.get(), (ActionHandler2) navigationProvider.get(), (DeviceLabelProvider) stateProvider.get(), (InstallationModelManager) resourcesProvider.get());
            default: {
                // This branch needs specific provider classes. shareProvider, contractProvider,
                // viewProvider and resourcesProvider must be the named Source types. The other
                // three must be instance providers, read through get().
                // Any other class throws ClassCastException.
                NavigationManager navigationManager = (NavigationManager) shareProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) contractProvider.get();
                ConnectionManager connectionManager = (ConnectionManager) viewProvider.get();
                FeatureSource featureSource = (FeatureSource) ((Provider) connectionProvider).get();
                RoomType roomType = (RoomType) ((Provider) navigationProvider).get();
                EditNameScreen.ViewState viewState = (EditNameScreen.ViewState) ((Provider) stateProvider).get();
                RoomTypeLabels roomTypeLabels = (RoomTypeLabels) resourcesProvider.get();
                // Created fresh on each get() rather than taken from a provider.
                HeatingCircuitNameValidator nameValidator = new HeatingCircuitNameValidator();
                // viewState is passed before roomType, although it was fetched after it.
                return new RoomControlStepFragment(navigationManager, installationModelManager, connectionManager, featureSource, viewState, roomType, roomTypeLabels, nameValidator);
            }
        }
    }
}
