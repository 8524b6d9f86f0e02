/*
 * Turns user actions on the system identification screen into state updates, clipboard writes,
 * file writes and navigation. Each state change in this class reads the current view state, copies
 * it with one component replaced and publishes the copy through stateProcessor while holding the
 * lock on this instance. When an installation is attached it sets the eighth component to true
 * and, if the gateway has an observable node, subscribes a data consumer whose subscription goes
 * into compositeDisposable. The copy actions put the SKI or SHIP-ID on the clipboard and set the
 * sixth component to the confirmation text, which onSnackbarDismissed clears again.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;

import unnamed.AttachedInstallationViewModel;
import unnamed.EebusChargingBridge;
import unnamed.ObservableNode;
import unnamed.PowerLimitationDataConsumer;
import unnamed.PowerLimitationEventSink;
import unnamed.PowerLimitationNavigator;
import unnamed.PowerLimitationStrings;
import unnamed.UriFileWriter;
import unnamed.WeakDisposable;

/**
 * View model of the power limitation system identification screen.
 *
 * Copies the SKI and the SHIP-ID to the clipboard and confirms it with a snackbar text, writes the QR code to
 * a chosen file and navigates up through the navigator.
 */
public final class SystemIdentificationViewModel
        extends AttachedInstallationViewModel<PowerLimitationSystemIdentification.ViewState>
        implements PowerLimitationSystemIdentification.Interaction {
    public final EebusChargingBridge eebusBridge;

    public final PowerLimitationNavigator navigator;

    public final EebusServiceType serviceType;

    /**
     * Receives a plain-text clip each time a copy action runs.
     */
    public final ClipboardManager clipboardManager;

    /**
     * Supplies copiedConfirmation, the text both copy actions publish.
     */
    public final PowerLimitationStrings strings;

    public final PowerLimitationEventSink eventSink;
    /**
     * Receives the target URI and the QR code bytes in onOpenUri.
     */
    public final UriFileWriter qrCodeWriter;

    public SystemIdentificationViewModel(final PowerLimitationSystemIdentification.ViewState emptyState,
                                         final InstallationModelManager installationModelManager,
                                         final EebusChargingBridge eebusBridge,
                                         final PowerLimitationNavigator navigator, final EebusServiceType serviceType,
                                         final ClipboardManager clipboardManager, final PowerLimitationStrings strings,
                                         final UriFileWriter qrCodeWriter, final PowerLimitationEventSink eventSink,
                                         final ConnectionManager connectionManager) {
        // Starts from emptyState with a no-op intent; the installation and connection managers go
        // to the base class.
        super(emptyState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.eebusBridge = eebusBridge;
        this.navigator = navigator;
        this.serviceType = serviceType;
        this.clipboardManager = clipboardManager;
        this.strings = strings;
        this.qrCodeWriter = qrCodeWriter;
        this.eventSink = eventSink;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        // The base handling runs before this class publishes its own state.
        super.onInstallationAttached(gatewayModel);

        synchronized (this) {
            // Copies the current state with the eighth component set to true and every other
            // component carried over; holding the lock keeps the read and the publish together.
            stateProcessor.onNext(((PowerLimitationSystemIdentification.ViewState) getViewState()).copy(((PowerLimitationSystemIdentification.ViewState) getViewState()).component1(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component2(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component3(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component4(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component5(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component6(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component7(), true, ((PowerLimitationSystemIdentification.ViewState) getViewState()).component9()));
        }

        ObservableNode node = gatewayModel.observableNode();
        // Gateways without an observable node get no subscription, but the state update above
        // still happens.
        if (node != null) {
            WeakDisposable subscription = node.subscribe(new PowerLimitationDataConsumer(this));
            // Adding the subscription to compositeDisposable ties its lifetime to the view model's
            // other disposables.
            compositeDisposable.add(subscription);
        }
    }

    @Override
    public final void onSnackbarDismissed() {
        synchronized (this) {
            // Sets the sixth component back to null, undoing what the copy handlers set, and keeps
            // every other component.
            stateProcessor.onNext(((PowerLimitationSystemIdentification.ViewState) getViewState()).copy(((PowerLimitationSystemIdentification.ViewState) getViewState()).component1(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component2(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component3(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component4(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component5(), null, ((PowerLimitationSystemIdentification.ViewState) getViewState()).component7(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component8(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component9()));
        }
    }

    @Override
    public final void onShipIdCopyClicked() {
        // The SHIP-ID is read from the state at click time, so the clipboard gets the value of the
        // last published state.
        ClipData newPlainText = ClipData.newPlainText("SHIP-ID", getViewState().getShipId());
        clipboardManager.setPrimaryClip(newPlainText);
        synchronized (this) {
            // The confirmation is published only after setPrimaryClip returns; if that call
            // throws, no confirmation appears.
            stateProcessor.onNext(((PowerLimitationSystemIdentification.ViewState) getViewState()).copy(((PowerLimitationSystemIdentification.ViewState) getViewState()).component1(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component2(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component3(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component4(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component5(), strings.copiedConfirmation, ((PowerLimitationSystemIdentification.ViewState) getViewState()).component7(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component8(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component9()));
        }
    }

    @Override
    public final void onOpenUri(final Uri uri) {
        byte[] qrCode = getViewState().getQrCode();
        // Nothing is written when the state has no QR bytes or no URI was given.
        if (qrCode == null || uri == null) {
            return;
        }
        qrCodeWriter.write(uri, qrCode);
    }

    @Override
    public final void onBackClicked() {
        // Back handling is delegated entirely to the navigator, with no state change.
        navigator.navigateUp();
    }

    @Override
    public final void onSkiCopyClicked() {
        // Same flow as the SHIP-ID copy: the SKI is read from the current state and set as the
        // primary clip.
        ClipData newPlainText = ClipData.newPlainText("SKI", getViewState().getSki());
        clipboardManager.setPrimaryClip(newPlainText);
        synchronized (this) {
            // Publishes the same confirmation text as the SHIP-ID copy, with all other components
            // carried over.
            stateProcessor.onNext(((PowerLimitationSystemIdentification.ViewState) getViewState()).copy(((PowerLimitationSystemIdentification.ViewState) getViewState()).component1(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component2(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component3(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component4(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component5(), strings.copiedConfirmation, ((PowerLimitationSystemIdentification.ViewState) getViewState()).component7(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component8(), ((PowerLimitationSystemIdentification.ViewState) getViewState()).component9()));
        }
    }
}
