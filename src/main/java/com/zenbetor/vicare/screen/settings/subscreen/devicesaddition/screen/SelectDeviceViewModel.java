/*
 * Serves as the view model of the add-device screen, holding SelectDevice.ViewState in a
 * StateViewModel and acting as its ViewActions. The constructor seeds the state with the given
 * component list. onComponentSelected starts one of three Function0 actions through
 * addOnStopDisposable. Two of them read installationRepository and report back through handlers
 * named handleCanAddInstallation and handleCanAddGateway. navigateUp delegates to the
 * BackCallback, and onDismissDialog pushes a copy of the state without its dialog.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.BackCallback;
import unnamed.DispatchingFunction02;
import unnamed.ErrorReporter;
import unnamed.FeatureFlagManager;
import unnamed.InstallationRepository;
import unnamed.NavigationManager;

public final class SelectDeviceViewModel extends StateViewModel<SelectDevice.ViewState> implements SelectDevice.ViewActions {
    public static final int DEFAULT_VALUE;
    public final NavigationManager preferences;
    public final BackCallback navigator;
    public final InstallationRepository installationRepository;
    public final FeatureFlagManager featureConfiguration;
    public final InstallationModelManager installationModels;

    static {
        DEFAULT_VALUE = 0;
        // Reads the logger's writer set; the value itself is not used.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

     public SelectDeviceViewModel(SelectDevice.ViewState viewState, ArrayList arrayList, NavigationManager preferences, BackCallback navigator, InstallationRepository installationRepository, FeatureFlagManager deviceRepository, InstallationModelManager installationModels) {
         // The initial state goes to the superclass first, so the synchronized block below can
         // already read getViewState and copy it.
         super(viewState, ViewIntent.NoopIntent.INSTANCE);
         this.preferences = preferences;
         this.navigator = navigator;
         this.installationRepository = installationRepository;
         this.featureConfiguration = deviceRepository;
         this.installationModels = installationModels;
         // The lock covers reading the state, copying it and pushing the copy. Another update that
         // synchronizes on this instance can't slip in between and be overwritten by a stale copy.
         synchronized (this) {
             // Mask 6: replace the component list, keep dialog and loading flag.
             stateProcessor.onNext(((SelectDevice.ViewState) getViewState()).copy(arrayList, ((SelectDevice.ViewState) getViewState()).getDialog(), ((SelectDevice.ViewState) getViewState()).isLoading()));
        }
    }

    @Override
     public void onComponentSelected(AddComponentSystemType addComponentSystemType) {
        // Src, Installation and ExtendSystem each start their own action. Any other value reaches
        // reportUnexpectedBranch and starts nothing.
        switch (addComponentSystemType) {
            case Src:
                addOnStopDisposable(new DispatchingFunction02(this, 19));
                return;
            case Installation:
                addOnStopDisposable(new HeatingSystemAdditionAction(this));
                return;
            case ExtendSystem:
                addOnStopDisposable(new GatewayAdditionAction(this));
                return;
            default:
                ErrorReporter.reportUnexpectedBranch();
                return;
        }
    }

    @Override
     public void navigateUp() {
         this.navigator.navigateBack();
    }

    @Override
     public void onDismissDialog() {
         // The same lock as in the constructor, so clearing the dialog can't interleave with
         // another synchronized copy of the state.
         synchronized (this) {
             // Mask 5: keep component list and loading flag, clear the dialog.
             stateProcessor.onNext(((SelectDevice.ViewState) getViewState()).copy(((SelectDevice.ViewState) getViewState()).getComponentTypes(), null, ((SelectDevice.ViewState) getViewState()).isLoading()));
        }
    }
}
