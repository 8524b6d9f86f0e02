/*
 * Presenter for the pairing screen that keeps the ViewState in stateProcessor and answers the
 * screen's interaction callbacks. A pair/unpair click either opens a confirmation dialog or runs
 * the pairing action at once. The dialog opens when the device is paired, or when entries already
 * exist for the service type. Confirmed dialogs run the matching action through execute. Attaching
 * an installation subscribes to its EEBUS updates and adds the subscription to the shared
 * disposables. Each state change is made under synchronized(this) by copyWithDefaults, whose mask
 * marks with a set bit each field that keeps its current value.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;

import java.util.Collection;
import java.util.Iterator;

import unnamed.AttachedInstallationViewModel;
import unnamed.EebusChargingBridge;
import unnamed.EebusDevice;
import unnamed.ErrorReporter;
import unnamed.GrandTotals7;
import unnamed.ObservableNode;
import unnamed.NavigationManager;
import unnamed.PowerLimitationStrings;
import unnamed.StateChangeHandler;
import unnamed.WeakDisposable;
import unnamed.ThunkInvoker;

/**
 * Serves as the screen's interaction and as its top-bar interaction, starting from the given state
 * with a no-op intent.
 */
public final class PowerLimitationPairingPresenter extends AttachedInstallationViewModel<PowerLimitationPairing.ViewState>
        implements PowerLimitationPairing.PowerLimitationPairingInteraction, PowerLimitationPairing.Interaction {
    public final NavigationManager navigator;
    /**
     * Source of the EEBUS entries for the device lookup and for the already-paired check.
     */
    public final EebusChargingBridge pairingController;
    public final PowerLimitationStrings powerLimitationStrings;
    public final PowerLimitationPairingStrings dialogs;
    public final EebusServiceType serviceType;
    /**
     * Key used by findDevice to match an entry against this screen's device.
     */
    public final String ski;

    public PowerLimitationPairingPresenter(PowerLimitationPairing.ViewState state,
            InstallationModelManager installationModelManager, NavigationManager navigator,
            EebusChargingBridge pairingController, PowerLimitationStrings powerLimitationStrings,
            PowerLimitationPairingStrings dialogs, EebusServiceType serviceType, String ski,
            ConnectionManager connectionManager) {
        super(state, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.pairingController = pairingController;
        this.powerLimitationStrings = powerLimitationStrings;
        this.dialogs = dialogs;
        this.serviceType = serviceType;
        this.ski = ski;
    }

    @Override
    public final void onInstallationAttached(GatewayModel model) {
        super.onInstallationAttached(model);
        // Only a model with an EEBUS update stream is subscribed; a null stream leaves the state
        // as it is.
        ObservableNode eebusUpdates = model.getEebusUpdates();
        if (eebusUpdates != null) {
            WeakDisposable subscription = eebusUpdates.subscribe(new StateChangeHandler(this, 0));
            // Adding to getDisposables ties the subscription's lifetime to the presenter's other
            // subscriptions.
            getDisposables().add(subscription);
        }
    }

    @Override
    public final void onErrorDismissed() {
        synchronized (this) {
            // mask 1535 resets only the tenth state field
            stateProcessor.onNext(PowerLimitationPairing.ViewState.copyWithDefaults(getViewState(), false, null, null,
                    null, null, null, null, false, null, null, false, 1535));
        }
    }

    /**
     * Linear scan returning the first entry whose getSki equals ski, or null when none match;
     * equals is called on each entry's SKI, so entries need a non-null SKI.
     */
    public final EebusDevice findDevice() {
        Iterator iterator = ((Iterable) pairingController.getEebusEntries()).iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!((EebusDevice) candidate).getSki().equals(ski)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (EebusDevice) candidate;
        }
    }

    @Override
    public final void onBackClicked() {
        navigator.goBack();
    }

    /** The top bar's back arrow (PowerLimitationPairing.Interaction): the same as onBackClicked. */
    @Override
    public final void navigateUp() {
        navigator.goBack();
    }

    @Override
    public final void onDialogCancelled() {
        synchronized (this) {
            // mask 1791 resets only the dialog
            stateProcessor.onNext(PowerLimitationPairing.ViewState.copyWithDefaults(getViewState(), false, null, null,
                    null, null, null, null, false, null, null, false, 1791));
        }
    }

    @Override
    public final void onDialogConfirmed(PowerLimitationPairing.DialogActionType type) {
        // Each confirmed type runs one action; an unmatched enum value goes to
        // ErrorReporter.noWhenBranchMatched instead of doing nothing silently.
        switch (type) {
            case UnpairConfirmation:
                execute(new GrandTotals7(this, 18));
                return;
            case PairDespiteAlreadyPaired:
                // The same action as the direct pair at the end of onPairUnpairDeviceClicked, so
                // confirming gives the same result as pairing with no other devices.
                execute(new ThunkInvoker(this, 13));
                return;
            default:
                ErrorReporter.noWhenBranchMatched();
                return;
        }
    }

    @Override
    public final void onPairUnpairDeviceClicked() {
        // A paired device is checked first, so an unpair request never reaches the service-entry
        // check below.
        if (getViewState().paired) {
            synchronized (this) {
                // Mask 1791 is 2047 minus 256, so only the ninth argument, the dialog, is taken
                // from the call; every other field keeps its current value.
                stateProcessor.onNext(PowerLimitationPairing.ViewState.copyWithDefaults(getViewState(), false, null,
                        null, null, null, null, null, false,
                        (PowerLimitationPairing.ConfirmationDialog) dialogs.descriptionText.getValue(), null, false,
                        1791));
            }
            return;
        }
        // other devices are already paired for this service: ask before pairing
        if (!((Collection) pairingController.getEebusServiceEntries(serviceType)).isEmpty()) {
            synchronized (this) {
                stateProcessor.onNext(PowerLimitationPairing.ViewState.copyWithDefaults(getViewState(), false, null,
                        null, null, null, null, null, false,
                        (PowerLimitationPairing.ConfirmationDialog) dialogs.buttonText.getValue(), null,
                        false, 1791));
            }
            return;
        }
        // Reached only when not paired and no entries exist for serviceType, so pairing starts
        // without any dialog.
        execute(new ThunkInvoker(this, 13));
    }
}
