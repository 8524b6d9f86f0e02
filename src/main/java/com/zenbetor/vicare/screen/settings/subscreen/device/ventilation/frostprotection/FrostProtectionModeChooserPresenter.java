/*
 * Acts as the presenter for the frost protection mode chooser: it keeps a ViewState stream and
 * answers the listener calls coming from the screen. When an installation is attached, it looks up
 * the frost protection mode node of the ventilation feature. It then either closes the screen or
 * subscribes to that node, keeping the subscription with the base class's disposables. Help
 * toggling rewrites the state under the presenter's lock, and back navigation closes the screen. A
 * chosen mode is passed on to a deferred action registered through addOnStopDisposable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode;

import io.reactivex.processors.BehaviorProcessor;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AttachedInstallationViewModel;
import unnamed.DeferredAction5;
import unnamed.NavigationManager;
import unnamed.StateConsumer;
import unnamed.TaggedHolder;
import unnamed.TreeNode3;
import unnamed.VentilationFeature;
import unnamed.WeakDisposable;

public final class FrostProtectionModeChooserPresenter
        extends AttachedInstallationViewModel<VentilationFrostProtectionModeChooser.ViewState>
        implements VentilationFrostProtectionModeChooser.Listener {
    public final TaggedHolder interactor;
    public final NavigationManager navigator;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public FrostProtectionModeChooserPresenter(VentilationFrostProtectionModeChooser.ViewState viewState,
            InstallationModelManager installationModelManager, TaggedHolder interactor, NavigationManager navigator,
            ConnectionManager connectionManager) {
        // Starts from the given ViewState with the no-op intent; the two managers go only to the
        // base class.
        super(viewState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.interactor = interactor;
        this.navigator = navigator;
    }

    @Override
    public final void onInstallationAttached(GatewayModel model) {
        super.onInstallationAttached(model);
        VentilationFeature ventilationFeature = model.getVentilation();
        TreeNode3 frostProtectionMode;
        if (ventilationFeature != null) {
            frostProtectionMode = ventilationFeature.frostProtectionOperatingMode;
        } else {
            frostProtectionMode = null;
        }
        // Leave the screen when the installation offers no frost protection mode
        if (frostProtectionMode == null) {
            navigator.dismissScreen();
            return;
        }
        // The subscription joins getDisposables(), so it is released together with the other
        // subscriptions held there rather than left running.
        WeakDisposable subscription = frostProtectionMode.findChild(new StateConsumer(this, 2));
        getDisposables().add(subscription);
    }

    @Override
    public final void onBackClicked() {
        navigator.dismissScreen();
    }

    @Override
    public final void onHelpToggled() {
        // The lock keeps the state read and the emit of its copy from interleaving with any other
        // update that locks this presenter, which could otherwise lose one of the two changes.
        synchronized (this) {
            BehaviorProcessor<VentilationFrostProtectionModeChooser.ViewState> stateProcessor = this.stateProcessor;
            VentilationFrostProtectionModeChooser.ViewState state = getViewState();
            // Keeps the first two components and inverts help visibility: a visible help panel
            // (true) is emitted as false, and the reverse.
            stateProcessor.onNext(
                    ((VentilationFrostProtectionModeChooser.ViewState) state).copy(((VentilationFrostProtectionModeChooser.ViewState) state).component1(), ((VentilationFrostProtectionModeChooser.ViewState) state).component2(), !state.isHelpVisible()));
        }
    }

    @Override
    public final void onModeSelected(VentilationFrostProtectionOperatingMode mode) {
        // No state changes here; the mode is captured together with this presenter in a
        // DeferredAction5 and registered through addOnStopDisposable.
        addOnStopDisposable(new DeferredAction5(9, this, mode));
    }
}
