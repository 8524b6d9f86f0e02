/*
 * Backs the bypass dynamic-regulation chooser. When an installation attaches, it looks up the
 * ventilation bypass dynamic-regulation node. If any link in that chain is missing it closes the
 * screen; otherwise it subscribes to the node and keeps the subscription in the inherited
 * subscriptions collection. The view reports a picked level through onLevelSelected, which writes
 * it into the view state; onSaveClicked later reads that state, turns the stored name into a
 * VentilationFlowLevel and hands it to addOnStopDisposable. Close dismisses the screen without
 * touching the state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActionLambda2;
import unnamed.AttachedInstallationViewModel;
import unnamed.InstallationRepository;
import unnamed.NavigationManager;
import unnamed.ObservableNode;
import unnamed.PresenterCallback;
import unnamed.VentilationBypassSettings;
import unnamed.VentilationFeature;
import unnamed.WeakSubscription;

public final class DynamicRegulationChooserPresenter extends AttachedInstallationViewModel<VentilationBypassDynamicRegulationChooser.ViewState>
        implements VentilationBypassDynamicRegulationChooser.ChooserCallbacks {
    public final InstallationRepository repository;
    public final NavigationManager navigator;

    static {
        // Forces Logger class initialisation.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public DynamicRegulationChooserPresenter(VentilationBypassDynamicRegulationChooser.ViewState state, InstallationModelManager modelManager,
            InstallationRepository repository, NavigationManager navigator, ConnectionManager connectionManager) {
        // Starts from the supplied state and passes the no-op intent, since user actions reach
        // this class through the callback methods instead.
        super(state, ViewIntent.NoopIntent.INSTANCE, modelManager, connectionManager);
        this.repository = repository;
        this.navigator = navigator;
    }

    @Override
    public final void onInstallationAttached(GatewayModel model) {
        // The superclass handling runs first, before this screen decides whether to dismiss or
        // subscribe.
        super.onInstallationAttached(model);
        VentilationFeature ventilation = model.getVentilation();
        VentilationBypassSettings bypass;
        ObservableNode dynamicRegulation;
        // A missing ventilation feature and missing bypass settings both leave dynamicRegulation
        // null, and that is treated the same as a missing node.
        if (ventilation != null && (bypass = ventilation.bypass) != null) {
            dynamicRegulation = bypass.dynamicRegulation;
        } else {
            dynamicRegulation = null;
        }
        if (dynamicRegulation == null) {
            navigator.dismissScreen();
            return;
        }
        WeakSubscription subscription = dynamicRegulation.subscribe(new PresenterCallback(this, 4));
        // Stored in the subscriptions collection inherited from the base class rather than in a
        // field of this presenter.
        subscriptions.add(subscription);
    }

    @Override
    public final void onCloseClicked() {
        navigator.dismissScreen();
    }

    @Override
    public final void onSaveClicked() {
        // Reads the latest state, so the value saved is whatever onLevelSelected wrote last; a
        // null selection, or a name the lookup does not match, gives a null level and nothing is
        // saved.
        String selectedValue = ((VentilationBypassDynamicRegulationChooser.ViewState) getViewState()).selectedValue;
        VentilationFlowLevel level;
        if (selectedValue != null) {
            level = VentilationFlowLevel.findByName(selectedValue);
        } else {
            level = null;
        }
        if (level != null) {
            addOnStopDisposable(new ActionLambda2(11, this, level));
        }
    }

    @Override
    public final void onLevelSelected(String value) {
        // Holding the lock across read, copy and emit means two selections made concurrently
        // through this method cannot both start from the same old state.
        synchronized (this) {
            // Keeps the first and third components as they are and puts value in the middle slot;
            // every getViewState call happens inside the lock.
            stateProcessor.onNext(((VentilationBypassDynamicRegulationChooser.ViewState) getViewState()).copy(((VentilationBypassDynamicRegulationChooser.ViewState) getViewState()).component1(), value, ((VentilationBypassDynamicRegulationChooser.ViewState) getViewState()).component3()));
        }
    }
}
