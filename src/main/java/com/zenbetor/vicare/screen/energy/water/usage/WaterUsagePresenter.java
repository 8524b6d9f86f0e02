/*
 * View model for the water usage screen that, once an installation is attached, subscribes to the
 * gateway's water softener model and passes its updates to an adapter bound to this instance.
 * Without a water softener model the screen has nothing to show, so the failure is reported and
 * the screen is closed.
 */
package com.zenbetor.vicare.screen.energy.water.usage;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ConsumerAdapter3;
import unnamed.NavigationManager;
import unnamed.ObservableNode;
import unnamed.CompatUtils2;
import unnamed.VolumeFormatter;
import unnamed.AttachedInstallationViewModel;

public final class WaterUsagePresenter extends AttachedInstallationViewModel<WaterUsage.ViewState> implements WaterUsage.WaterUsageCallbacks {
    public final NavigationManager navigator;
    public final VolumeFormatter waterUsageRepository;

    // Initialises the logger together with this class.
    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public WaterUsagePresenter(WaterUsage.ViewState initialViewState, InstallationModelManager installationModelManager, NavigationManager navigator, VolumeFormatter waterUsageRepository, ConnectionManager connections) {
        super(initialViewState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connections);
        this.navigator = navigator;
        this.waterUsageRepository = waterUsageRepository;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        super.onInstallationAttached(gatewayModel);
        ObservableNode waterSoftenerModel = gatewayModel.getWaterSoftener();
        if (waterSoftenerModel == null) {
            // Reports the missing model through the class logger, then closes the screen and
            // returns before any subscription is made.
            CompatUtils2.failWith("Water softener model is not available", log);
            this.navigator.dismissScreenWithFlag();
            return;
        }
        // The node's subscription is kept in disposables so it can be disposed with the view
        // model's other subscriptions.
        disposables.add(waterSoftenerModel.createNode(new ConsumerAdapter3(this, 1)));
    }

    @Override
    public final void navigateUp() {
        // Uses the same dismissal as the missing-model path in onInstallationAttached.
        this.navigator.dismissScreenWithFlag();
    }
}
