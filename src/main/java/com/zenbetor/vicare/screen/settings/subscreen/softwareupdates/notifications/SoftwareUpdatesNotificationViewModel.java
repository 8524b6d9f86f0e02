/*
 * Backs the notification preference screen by turning screen actions into view-state updates and
 * repository calls. onInitialized starts a load through fetchDevices. A later save maps the
 * current items to NotificationApproval records and sends them with submitBatch. onNextClicked
 * saves only when at least one item is checked; otherwise it raises a NoNotificationConfirmation
 * dialog. The confirm and try-again handlers both clear the dialog and save when given true.
 * Direct state changes publish a full copy to stateProcessor while holding the lock on this, and
 * each save subscription is tracked in stopDisposables.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications;

import com.zenbetor.mvi.StateViewModel;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import unnamed.ActionRunnable4;
import unnamed.CallbackDispatcher2;
import unnamed.CollectionUtils;
import unnamed.CommissioningNavigator;
import unnamed.CompletionAction;
import unnamed.ConsumerCallback;
import unnamed.DispatchingConsumer3;
import io.reactivex.disposables.Disposable;
import unnamed.HysteresisOrNotificationAction;
import unnamed.LifecycleCompletable;
import unnamed.ModeSwitchingConsumer;
import unnamed.NotificationApproval;
import unnamed.RolloutLoader;
import unnamed.SaveCompletedHandler;
import io.reactivex.Single;
import unnamed.StateUpdateHandler;
import unnamed.SubscribeConsumer;
import io.reactivex.Completable;

public final class SoftwareUpdatesNotificationViewModel extends StateViewModel<SoftwareUpdatesNotificationPreference.ViewState>
        implements SoftwareUpdatesNotificationPreference.ScreenActions {
    /**
     * Source for both directions: fetchDevices supplies the initial data and submitBatch receives
     * the saved approvals.
     */
    public final RolloutLoader repository;
    public final CommissioningNavigator navigator;

    public SoftwareUpdatesNotificationViewModel(RolloutLoader repository, CommissioningNavigator navigator) {
        super(SoftwareUpdatesNotificationPreference.Defaults.initialState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.repository = repository;
        this.navigator = navigator;
    }

    /**
     * Reads the items once, at call time, so toggles made after the call are not part of this
     * save. Each item becomes one NotificationApproval carrying its id, type and checked flag.
     * Example: items [A checked, B unchecked] are submitted as [(A, true), (B, false)]. An empty
     * list submits an empty batch.
     */
    public final CallbackCompletableObserver subscribeSaveNotificationPreferences() {
        Iterable<SoftwareUpdatesNotificationPreference.NotificationPreferenceItem> notificationPreferenceItems = (Iterable) ((SoftwareUpdatesNotificationPreference.ViewState) getViewState()).items;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(notificationPreferenceItems, 10));
        for (SoftwareUpdatesNotificationPreference.NotificationPreferenceItem notificationPreferenceItem : notificationPreferenceItems) {
            arrayList.add(new NotificationApproval(notificationPreferenceItem.preferenceId, notificationPreferenceItem.preferenceType, notificationPreferenceItem.checked));
        }
        Completable save = this.repository.submitBatch(arrayList);
        DispatchingConsumer3 subscribeCallback = new DispatchingConsumer3(this, 1);
        SubscribeConsumer onSubscribe = new SubscribeConsumer(15, subscribeCallback);
        // Throws NullPointerException here if submitBatch returned null, before the wrapper is
        // built.
        save.getClass();
        io.reactivex.functions.Action emptyAction;
        // Only the subscribe hook does any work; the other hooks are the library's no-op consumer
        // and action.
        Completable lifecycle = new LifecycleCompletable(save, onSubscribe, Functions.emptyConsumer(), emptyAction = Functions.EMPTY_ACTION, emptyAction, emptyAction);
        ActionRunnable4 onError = new ActionRunnable4(this, 10);
        SaveCompletedHandler completedHandler = new SaveCompletedHandler(this, 10);
        // Completable.subscribe takes the completion Action first and the error Consumer second,
        // so ActionRunnable4 runs on completion and the wrapped SaveCompletedHandler runs on
        // error.
        return lifecycle.subscribe(onError, new CompletionAction(completedHandler, 11));
    }

    @Override
    public final void onConfirmDialogClicked(boolean z) {
        // Reading the state, copying it and publishing the copy happen under one lock. Other
        // blocks in this class that lock this object therefore cannot slip an update in between
        // and have it overwritten.
        synchronized (this) {
            // Keeps isLoading and the items and sets the dialog to null, which closes whichever
            // dialog is showing.
            this.stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().items, null));
        }
        // With false the call only dismisses the dialog. With true it saves even when no item is
        // checked, sending every item with checked false.
        if (z) {
            Disposable subscribeSaveNotificationPreferences = subscribeSaveNotificationPreferences();
            try {
                this.stopDisposables.add(subscribeSaveNotificationPreferences);
            } catch (IllegalStateException e) {
                // The save is already subscribed by this point, so a subscription that cannot be
                // tracked is disposed right away instead of being left running with no owner.
                subscribeSaveNotificationPreferences.dispose();
                this.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
            }
        }
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        // The load is kept in viewDisposables, a separate set from stopDisposables, which holds
        // the saves.
        Single preferences = this.repository.fetchDevices();
        StateUpdateHandler successHandler = new StateUpdateHandler(this, 4);
        ConsumerCallback onSuccess = new ConsumerCallback(12, successHandler);
        CallbackDispatcher2 errorHandler = new CallbackDispatcher2(this, 29);
        Disposable subscribe = preferences.subscribe(onSuccess, new ModeSwitchingConsumer(12, errorHandler));
        this.viewDisposables.add(subscribe);
    }

    @Override
    public final void onTryAgainDialogClicked(boolean z) {
        synchronized (this) {
            // Same steps as onConfirmDialogClicked: clear the dialog, then save only on true.
            this.stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().items, null));
        }
        if (z) {
            Disposable subscribeSaveNotificationPreferences = subscribeSaveNotificationPreferences();
            try {
                this.stopDisposables.add(subscribeSaveNotificationPreferences);
            } catch (IllegalStateException e) {
                subscribeSaveNotificationPreferences.dispose();
                this.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
            }
        }
    }

    @Override
    public final void onCustomBack() {
        // Leaves without saving, so toggles that were never submitted are dropped.
        this.navigator.navigator.navigateBack();
    }

    @Override
    public final void onNextClicked() {
        Iterable<SoftwareUpdatesNotificationPreference.NotificationPreferenceItem> notificationPreferenceItems = (Iterable) ((SoftwareUpdatesNotificationPreference.ViewState) getViewState()).items;
        boolean anyChecked = false;
        // An empty Collection skips the loop and leaves anyChecked false. Any other Iterable is
        // walked until the first checked item is found.
        if (!(notificationPreferenceItems instanceof Collection) || !((Collection) notificationPreferenceItems).isEmpty()) {
            Iterator<SoftwareUpdatesNotificationPreference.NotificationPreferenceItem> it = notificationPreferenceItems.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().checked) {
                        anyChecked = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Example: [A unchecked, B checked] stops at B and saves. [A unchecked] or an empty list
        // shows the NoNotificationConfirmation dialog instead.
        if (anyChecked) {
            Disposable subscribeSaveNotificationPreferences = subscribeSaveNotificationPreferences();
            try {
                this.stopDisposables.add(subscribeSaveNotificationPreferences);
            } catch (IllegalStateException e) {
                subscribeSaveNotificationPreferences.dispose();
                this.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
            }
        } else {
            synchronized (this) {
                this.stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().items, SoftwareUpdatesNotificationPreference.NotificationPreferenceDialogType.NoNotificationConfirmation));
            }
        }
    }

    @Override
    public final void onNotificationPreferenceChecked(SoftwareUpdatesNotificationPreference.NotificationPreferenceItem preference, boolean z) {
        // Unlike the dialog handlers, the toggle goes through the base class's updateViewState
        // rather than publishing to stateProcessor directly.
        updateViewState(new HysteresisOrNotificationAction(1, preference, z));
    }
}
