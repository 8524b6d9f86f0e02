/*
 * Presents the power-limitation control unit list. After an installation is attached, it observes
 * the installation's eebus feature, when there is one, and keeps that subscription in
 * attachedInstallation. navigateUp and onBack both go back through the router. Choosing a control
 * unit opens the pairing screen in MainActivity with the eebus service type and the unit's ski as
 * fragment arguments. ControlUnitItemPairingAction and ControlUnitPairingAction start this path.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits;

import android.app.Activity;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingFragment;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;

import unnamed.AttachedInstallationViewModel;
import unnamed.BaseViewModelFragment;
import unnamed.CurrentActivityProvider;
import unnamed.EebusChargingBridge;
import unnamed.ObservableNode;
import unnamed.NavigationManager;
import unnamed.PowerLimitationStrings;
import unnamed.ViewStateConsumer2;
import unnamed.WeakDisposable;

public final class PowerLimitationControlUnitsPresenter extends AttachedInstallationViewModel<PowerLimitationControlUnits.ViewState> implements PowerLimitationControlUnits.Listener {
    public final NavigationManager router;
    public final EebusChargingBridge dataSource;
    /**
     * Forwarded to the pairing screen under the key "eebusService".
     */
    public final EebusServiceType serviceType;
    public final PowerLimitationStrings navigation;

    public PowerLimitationControlUnitsPresenter(PowerLimitationControlUnits.ViewState initialState, InstallationModelManager modelManager, NavigationManager router, EebusChargingBridge dataSource, EebusServiceType type, PowerLimitationStrings navigation, ConnectionManager connectionManager) {
        super(initialState, ViewIntent.NoopIntent.INSTANCE, modelManager, connectionManager);
        this.router = router;
        this.dataSource = dataSource;
        this.serviceType = type;
        this.navigation = navigation;
    }

    @Override
    public final void onInstallationAttached(GatewayModel installationModel) {
        // Base attach handling runs first; only then is this screen's own subscription added.
        super.onInstallationAttached(installationModel);
        ObservableNode eebusService = installationModel.eebusFeature();
        if (eebusService != null) {
            // The feature is observed with observe, which returns a WeakDisposable, where the
            // connection presenter uses createNode; either way the handle goes into
            // attachedInstallation.
            WeakDisposable disposable = eebusService.observe(new ViewStateConsumer2(this, 3));
            this.attachedInstallation.add(disposable);
        }
    }

    @Override
    public final void navigateUp() {
        this.router.navigateBack();
    }

    /**
     * The back arrow of the screen's top bar; it leaves the control unit list like the details
     * screen's back does.
     */
    @Override
    public final void onBack() {
        this.router.navigateBack();
    }

    @Override
    public final void onControlUnitSelected(String ski) {
        NavigationManager router = this.router;
        EebusServiceType type = this.serviceType;
        CurrentActivityProvider activityProvider = router.activityProvider;
        // A current activity that is not a MainActivity, or no activity at all, leads only to the
        // failure log and no screen change.
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            AppActivity appActivity = (MainActivity) activity;
            BaseViewModelFragment<PowerLimitationPairingPresenter, PowerLimitationPairing.ViewState, PowerLimitationPairing.Listener> fragment = new PowerLimitationPairingFragment();
            fragment.getArgumentsBundle().putSerializable("eebusService", type);
            // The pairing fragment gets both the presenter's service type and the ski chosen in
            // the list, passed as given, under the keys "eebusService" and "controlUnitSki".
            fragment.getArgumentsBundle().putSerializable("controlUnitSki", ski);
            appActivity.showFragment(fragment, "PowerLimitationPairingFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }
}
