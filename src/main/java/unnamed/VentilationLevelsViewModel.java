/*
 * Drives the screen that picks the minimum and maximum ventilation flow levels for automatic mode.
 * onInstallationAttached reads the level options and current limits, stores the limits and seeds
 * the view state when no selection exists, or closes the screen when the device has none. Each
 * level callback applies a selection reducer, then the shared SwitchFunction1 reducer. onConfirm
 * checks that max lies strictly above min before handing both to a ListenerCleanupAction. The
 * invalid-range, info and error dialogs are view-state components six, seven and eight, each
 * flipped by copying the state inside a synchronized block.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationAutomaticModeLevelsChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels.VentilationLevel;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VentilationLevelsViewModel extends AttachedInstallationViewModel<VentilationAutomaticModeLevelsChooser.ViewState> implements AutomaticModeCallbacks {
    /**
     * Only used to close the screen, from onClose and when attach finds no settings.
     */
    public final NavigationManager navigator;
    public final VentilationLabelFormatter coordinator;
    /**
     * Current device limits from the last successful attach; null before then.
     */
    public VentilationFlowLevel minLevel;
    public VentilationFlowLevel maxLevel;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public VentilationLevelsViewModel(VentilationAutomaticModeLevelsChooser.ViewState ventilationAutomaticModeLevelsChooser$ViewState, InstallationModelManager installationModelManager, NavigationManager navigationManager, VentilationLabelFormatter ventilationLabelFormatter, ConnectionManager connectionManager) {
        // Passes the initial state, NoopIntent and both managers to the installation-attached base
        // class.
        super(ventilationAutomaticModeLevelsChooser$ViewState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigationManager;
        this.coordinator = ventilationLabelFormatter;
    }

    @Override
    public final void onInfoDismissed() {
        hideInfo();
    }

    @Override
    public final void onStart() {
        VentilationAutomaticLevels ventilationSettings;
        // onStart reads the settings through the gateway's heatingPrimary field, while attach uses
        // getVentilation(); the cast requires the gateway to be an InstallationGatewayModel.
        GatewayModel gatewayModel = this.installationModelManager.getGatewayModel();
        if (gatewayModel == null) {
            ventilationSettings = null;
        } else {
            VentilationFeature ventilationFeature = ((InstallationGatewayModel) gatewayModel).heatingPrimary;
            ventilationSettings = ventilationFeature == null ? null : ventilationFeature.ventilationState;
        }
        if (ventilationSettings != null) {
            // ActionDispatcher case 9 is registered through addOnStopDisposable, and only when
            // settings exist.
            addOnStopDisposable(new ActionDispatcher(9, ventilationSettings, this));
        }
        // Runs on every start, so an info dialog left open is closed even without settings.
        hideInfo();
    }

    @Override
    public final void onMinLevelSelected(String str) {
        str.getClass();
        // The min tag is applied first, then the same SwitchFunction1 case 17 reducer that
        // onMaxLevelSelected uses, so both selections pass through one follow-up step.
        updateViewState(new BoundStringFunction(str, 2));
        updateViewState(new SwitchFunction1(this, 17));
    }

    @Override
    public final void onClose() {
        this.navigator.dismissScreen();
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        // A null gateway throws before the base class sees it.
        gatewayModel.getClass();
        super.onInstallationAttached(gatewayModel);
        VentilationFeature ventilationFeature = gatewayModel.getVentilation();
        VentilationAutomaticLevels ventilationSettings = ventilationFeature == null ? null : ventilationFeature.ventilationState;
        // Without automatic-level settings the screen closes after a log line; minLevel and
        // maxLevel keep their earlier values.
        if (ventilationSettings == null) {
            Logger4.logMessage("Sensor driven limits are not supported for this device.", log);
            this.navigator.dismissScreen();
            return;
        }
        // Options and both limits are null-checked before anything is stored, so a null one throws
        // NullPointerException with minLevel and maxLevel unchanged.
        List<VentilationFlowLevel> list = ventilationSettings.minLevelOptions;
        list.getClass();
        List<VentilationFlowLevel> list2 = ventilationSettings.maxLevelOptions;
        list2.getClass();
        VentilationFlowLevel ventilationFlowLevel = ventilationSettings.minLevel;
        ventilationFlowLevel.getClass();
        VentilationFlowLevel ventilationFlowLevel2 = ventilationSettings.maxLevel;
        ventilationFlowLevel2.getClass();
        this.minLevel = ventilationFlowLevel;
        this.maxLevel = ventilationFlowLevel2;
        // Seeds the state only when a selection is missing; e.g. if both were already chosen, a
        // later attach keeps them and only refreshes minLevel and maxLevel.
        if (getViewState().getSelectedMaxLevel() == null || getViewState().getSelectedMinLevel() == null) {
            updateViewState(new AutomaticLevelsReducer(ventilationSettings, this, list, list2, ventilationFlowLevel, ventilationFlowLevel2));
        }
    }

    @Override
    public final void onShowInfo() {
        synchronized (this) {
            // Sets component7 to true and copies every other component from the current state; the
            // lock keeps this read-copy-emit from interleaving with the other synchronized updates
            // on this instance.
            this.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).copy(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component1(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component2(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component3(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component4(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component5(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component6(), true, ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component8(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component9()));
        }
    }

    @Override
    public final void onInvalidRangeDismissed() {
        synchronized (this) {
            // Clears component6, the flag that onConfirm sets for an invalid range.
            this.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).copy(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component1(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component2(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component3(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component4(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component5(), false, ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component7(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component8(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component9()));
        }
    }

    @Override
    public final void onMaxLevelSelected(String str) {
        str.getClass();
        // The max tag is applied before the shared reducer, mirroring onMinLevelSelected.
        updateViewState(new LevelSelectionFunction(str, 0));
        updateViewState(new SwitchFunction1(this, 17));
    }

    @Override
    public final void onConfirm() {
        VentilationAutomaticLevels ventilationSettings = null;
        VentilationLevel ventilationLevel = getViewState().getSelectedMinLevel();
        // A selection whose tag findByName cannot resolve counts as missing, like no selection at
        // all.
        VentilationFlowLevel minFlowLevel = ventilationLevel == null ? null : VentilationFlowLevel.findByName(ventilationLevel.getTag());
        VentilationLevel ventilationLevel2 = getViewState().getSelectedMaxLevel();
        VentilationFlowLevel maxFlowLevel = ventilationLevel2 != null ? VentilationFlowLevel.findByName(ventilationLevel2.getTag()) : null;
        // Missing levels are logged as an error and surface as the error dialog, not the
        // invalid-range one.
        if (minFlowLevel == null || maxFlowLevel == null) {
            log.error(new LoggingException("Minimum or maximum level is null."));
            showError();
            return;
        }
        Integer numericLevel = minFlowLevel.getNumericLevel();
        Integer numericLevel2 = maxFlowLevel.getNumericLevel();
        // Unknown numeric levels, or a max not strictly above min, raise the invalid-range flag;
        // e.g. min 2 with max 2 is rejected, while min 1 with max 3 goes on.
        if (numericLevel == null || numericLevel2 == null || numericLevel2.intValue() <= numericLevel.intValue()) {
            synchronized (this) {
                this.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).copy(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component1(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component2(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component3(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component4(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component5(), true, ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component7(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component8(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component9()));
            }
            return;
        }
        // Settings are read again at confirm time; without them nothing is written and no error is
        // shown.
        GatewayModel gatewayModel = this.installationModelManager.getGatewayModel();
        if (gatewayModel != null) {
            VentilationFeature ventilationFeature = ((InstallationGatewayModel) gatewayModel).heatingPrimary;
            if (ventilationFeature != null) {
                ventilationSettings = ventilationFeature.ventilationState;
            }
        }
        if (ventilationSettings != null) {
            // ListenerCleanupAction case 1 gets the settings, both levels and this view model, and
            // is registered through addOnStopDisposable.
            addOnStopDisposable(new ListenerCleanupAction(ventilationSettings, minFlowLevel, maxFlowLevel, this, 1));
        }
    }

    @Override
    public final void onErrorDismissed() {
        synchronized (this) {
            // Clears component8, the flag showError sets.
            this.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).copy(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component1(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component2(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component3(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component4(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component5(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component6(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component7(), false, ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component9()));
        }
    }

    /**
     * Clears component7, the flag onShowInfo sets; onStart and onInfoDismissed both come here.
     */
    public final void hideInfo() {
        synchronized (this) {
            this.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).copy(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component1(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component2(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component3(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component4(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component5(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component6(), false, ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component8(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component9()));
        }
    }

    /**
     * Sets component8 while keeping the other components, e.g. after onConfirm finds a missing
     * level.
     */
    public final void showError() {
        synchronized (this) {
            this.stateProcessor.onNext(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).copy(((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component1(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component2(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component3(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component4(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component5(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component6(), ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component7(), true, ((VentilationAutomaticModeLevelsChooser.ViewState) getViewState()).component9()));
        }
    }
}
