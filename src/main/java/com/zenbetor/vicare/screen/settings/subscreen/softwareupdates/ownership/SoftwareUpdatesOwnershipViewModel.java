/*
 * Backs the ownership screen by loading the installations and keeping the user's selection of
 * installation ids in the view state. onInitialized fetches the installations; check and switch
 * actions then publish new state copies while holding the lock on this. onNextClicked, and
 * try-again when given true, send the selected ids through fetchInfos. Each save subscription is
 * tracked in stopDisposables and disposed at once if it cannot be added. A set of adapter methods
 * maps the layout's callbacks onto the listener actions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership;

import com.zenbetor.mvi.StateViewModel;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.ActionRunnable3;
import unnamed.CaseDispatcher;
import unnamed.CommissioningNavigator;
import unnamed.ConsumerDispatch;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorConsumerAdapter;
import unnamed.FirmwareUpdateApi;
import unnamed.InstallationRepository;
import unnamed.InstallationsConsumer;
import unnamed.MultiCaseFunction1;
import unnamed.InstallationsLoadedHandler;
import unnamed.LifecycleCompletable;
import unnamed.MultiActionFunction3;
import unnamed.SavedAction;
import io.reactivex.Single;
import io.reactivex.Completable;

public final class SoftwareUpdatesOwnershipViewModel extends StateViewModel<SoftwareUpdatesOwnership.ViewState> implements SoftwareUpdatesOwnership.Listener {
    /**
     * Supplies the installation list shown on screen; read once, in onInitialized.
     */
    public final InstallationRepository installationsSource;
    /**
     * Receives the selected ids on each save through fetchInfos.
     */
    public final FirmwareUpdateApi ownershipStore;
    public final CommissioningNavigator navigator;

    public SoftwareUpdatesOwnershipViewModel(InstallationRepository installationRepository, FirmwareUpdateApi firmwareUpdateApi, CommissioningNavigator commissioningNavigator) {
        super(SoftwareUpdatesOwnership.Defaults.getInitialState(), com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.installationsSource = installationRepository;
        this.ownershipStore = firmwareUpdateApi;
        this.navigator = commissioningNavigator;
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        // The load subscription goes to viewDisposables; save subscriptions go to stopDisposables.
        Single installations = this.installationsSource.getInstallations();
        InstallationsLoadedHandler loadedHandler = new InstallationsLoadedHandler(this, 9);
        InstallationsConsumer onSuccess = new InstallationsConsumer(loadedHandler, 16);
        MultiCaseFunction1 errorHandler = new MultiCaseFunction1(this, 6);
        Disposable subscribe = installations.subscribe(onSuccess, new ErrorConsumerAdapter(errorHandler, 19));
        this.viewDisposables.add(subscribe);
    }

    public final CallbackCompletableObserver subscribeSaveOwnership() {
        // The selection is read once, so changes made while the save is running are not sent. An
        // empty selection is still submitted.
        List<String> selectedInstallationIds = ((SoftwareUpdatesOwnership.ViewState) getViewState()).getSelectedInstallationIds();
        Completable save = this.ownershipStore.fetchInfos(selectedInstallationIds);
        CaseDispatcher subscribeCallback = new CaseDispatcher(this, 1);
        ConsumerDispatch onSubscribe = new ConsumerDispatch(subscribeCallback, 18);
        save.getClass();
        io.reactivex.functions.Action emptyAction;
        // Only the subscribe hook does any work; the others are no-op placeholders.
        Completable lifecycle = new LifecycleCompletable(save, onSubscribe, Functions.emptyConsumer(), emptyAction = Functions.EMPTY_ACTION, emptyAction, emptyAction);
        ActionRunnable3 onError = new ActionRunnable3(this, 9);
        MultiActionFunction3 savedHandler = new MultiActionFunction3(this, 4);
        // CallbackCompletableObserver takes the error Consumer first and the completion Action
        // second, so the wrapped savedHandler handles errors and ActionRunnable3 runs on
        // completion.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(new SavedAction(savedHandler, 15), onError);
        lifecycle.subscribe(observer);
        // The same observer is returned so that the caller can track it and dispose of it.
        return observer;
    }

    @Override
    public final void onNextClicked() {
        Disposable subscribeSaveOwnership = subscribeSaveOwnership();
        try {
            this.stopDisposables.add(subscribeSaveOwnership);
        } catch (IllegalStateException e) {
            // The subscription is already live, so if it cannot be tracked it is disposed rather
            // than left running.
            subscribeSaveOwnership.dispose();
            this.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
        }
    }

    @Override
    public final void onCustomBack() {
        // Leaves without saving the current selection.
        this.navigator.navigator.navigateBack();
    }

    @Override
    public final void onTryAgainDialogClicked(boolean z) {
        synchronized (this) {
            // Keeps the first three state components and sets the fourth to false before deciding
            // whether to save.
            this.stateProcessor.onNext(((SoftwareUpdatesOwnership.ViewState) getViewState()).copy(((SoftwareUpdatesOwnership.ViewState) getViewState()).component1(), ((SoftwareUpdatesOwnership.ViewState) getViewState()).component2(), ((SoftwareUpdatesOwnership.ViewState) getViewState()).component3(), false));
        }
        // With false the call only resets that flag; with true it repeats the same save that
        // onNextClicked starts.
        if (z) {
            Disposable subscribeSaveOwnership = subscribeSaveOwnership();
            try {
                this.stopDisposables.add(subscribeSaveOwnership);
            } catch (IllegalStateException e) {
                subscribeSaveOwnership.dispose();
                this.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
            }
        }
    }

    @Override
    public final void onInstallationChecked(String installationId, boolean z) {
        synchronized (this) {
            BehaviorProcessor<SoftwareUpdatesOwnership.ViewState> stateProcessor = this.stateProcessor;
            SoftwareUpdatesOwnership.ViewState viewState = getViewState();
            List<String> selectedInstallationIds = viewState.getSelectedInstallationIds();
            // With the flag true the id is appended, and with it false the first occurrence is
            // removed. Example: [a, b] with (c, true) becomes [a, b, c], then (a, false) gives [b,
            // c]. The other components are copied unchanged.
            stateProcessor.onNext(((SoftwareUpdatesOwnership.ViewState) viewState).copy(((SoftwareUpdatesOwnership.ViewState) viewState).component1(), ((SoftwareUpdatesOwnership.ViewState) viewState).component2(), z ? CollectionsKt.plus((Collection) selectedInstallationIds, installationId) : CollectionsKt.minus((Iterable) selectedInstallationIds, installationId), ((SoftwareUpdatesOwnership.ViewState) viewState).component4()));
        }
    }

    // The Compose layout's callbacks (SoftwareUpdatesOwnershipScreen) map onto the actions above.
    @Override
    public final void onSelectionChanged(String installationId, boolean isSelected) {
        // Passes the arguments through in the same order.
        onInstallationChecked(installationId, isSelected);
    }

    // Closing the screen from the app bar or from the retry dialog navigates back.
    @Override
    public final void onDismiss() {
        onCustomBack();
    }

    // The retry dialog's try-again repeats the save.
    @Override
    public final void onRetry() {
        // Passing true means the save runs again after the flag is reset.
        onTryAgainDialogClicked(true);
    }

    // The switch is on while any installation is selected: turning it on selects every listed
    // installation, turning it off clears the selection.
    @Override
    public final void onAutoUpdateChanged(boolean autoUpdateEnabled) {
        synchronized (this) {
            SoftwareUpdatesOwnership.ViewState viewState = getViewState();
            // A new list is built every time, so the earlier selection is replaced, never merged.
            // Example: installations x and y with true give [x, y]; false gives [].
            List<String> selectedInstallationIds = new java.util.ArrayList<>();
            if (autoUpdateEnabled) {
                for (SoftwareUpdatesOwnership.InstallationItem installation : viewState.getInstallations()) {
                    selectedInstallationIds.add(installation.getId());
                }
            }
            // Only the selection changes; the first, second and fourth components are copied from
            // the current state.
            this.stateProcessor.onNext(viewState.copy(viewState.component1(), viewState.component2(), selectedInstallationIds, viewState.component4()));
        }
    }
}
