/*
 * Keeps the view state for the priority-editing screen and handles every listener call from the
 * UI. Each change takes a copy of the current state with one or two fields replaced and publishes
 * it through `stateProcessor` inside `synchronized(this)`. When an installation attaches, the
 * device list is built from the gateway, using the current order or, if that is empty,
 * `initialDeviceIds`. Moves swap neighbours and recompute `hasChanges` against that initial order.
 * Back, restore and save consult the current gateway's HEMS schedule feature and fall back to
 * error dialogs when a needed part is absent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceItem;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceListFactory;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionDispatcher4;
import unnamed.ActionLambda;
import unnamed.ArrayUtils;
import unnamed.AttachedInstallationViewModel;
import unnamed.BackCallback;
import unnamed.CallbackLambda;
import unnamed.CollectionUtils;
import unnamed.ConsumerAdapter;
import unnamed.ConsumerLambda;
import unnamed.FeatureApi;
import unnamed.FeatureRequests;
import unnamed.HemsFeatureNode;
import unnamed.InstallationFeatureSet2;
import unnamed.InstallationGatewayModel;
import unnamed.LifecycleCompletable;
import unnamed.PhotovoltaicPriority;
import unnamed.PropertyFunction;
import unnamed.PvPrioritizationApi;
import unnamed.ResourceStrings2;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PvPowerPrioritizationEditPresenter extends AttachedInstallationViewModel<PvPowerPrioritizationEdit.ViewState> implements PvPowerPrioritizationEdit.Listener {

    public final BackCallback navigator;
    public final ResourceStrings2 deviceStore;
    public final PvPrioritizationDeviceListFactory deviceListFactory;
    /**
     * The device ids in the order the screen opened with. This is the baseline for `hasChanges`
     * and for deciding whether back needs a confirmation.
     */
    public final List<String> initialDeviceIds;

    public PvPowerPrioritizationEditPresenter(PvPowerPrioritizationEdit.ViewState viewState, InstallationModelManager installationModelManager, BackCallback navigator, ResourceStrings2 deviceStore, PvPrioritizationDeviceListFactory deviceListFactory, List<String> initialIds, ConnectionManager connectionManager) {
        // The view model starts with the supplied state and a no-op initial intent.
        super(viewState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.deviceStore = deviceStore;
        this.deviceListFactory = deviceListFactory;
        this.initialDeviceIds = initialIds;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        super.onInstallationAttached(gatewayModel);
        HemsFeatureNode heatPumpModel = gatewayModel.getHemsFeatureNode();
        // Without a HEMS node or its schedule feature, the items are left unchanged.
        if (heatPumpModel == null || heatPumpModel.scheduleFeature == null) {
            return;
        }
        PvPrioritizationDeviceListFactory factory = this.deviceListFactory;
        List<PvPrioritizationDeviceItem> currentItems = ((PvPowerPrioritizationEdit.ViewState) PvPowerPrioritizationEditPresenter.this.getViewState()).items;
        // `collectionSizeOrDefault` sizes the id list from the item count, falling back to 10 for
        // non-collections.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(currentItems, 10));
        Iterator<PvPrioritizationDeviceItem> iterator = currentItems.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().getDeviceId());
        }
        List<String> selectedIds = arrayList;
        // Without a current order, the initial order is used
        ArrayList orderedDevices = factory.create(gatewayModel, selectedIds.isEmpty() ? this.initialDeviceIds : selectedIds, PvPrioritizationDeviceListFactory.Mode.Edit);
        // The `copy` arguments are, in order: `isLoading`, `helpVisible`, `items`, `message`,
        // `hasChanges`, `dialogType`. Here only `items` is replaced.
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().helpVisible, orderedDevices, getViewState().message, getViewState().hasChanges, getViewState().dialogType));
        }
    }

    @Override
    public final void clearDialog() {
        synchronized (this) {
            // Sets `message` to null and leaves `dialogType` as it is.
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().helpVisible, getViewState().items, null, getViewState().hasChanges, getViewState().dialogType));
        }
    }

    @Override
    public final void onHelpDismissed() {
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, false, getViewState().items, getViewState().message, getViewState().hasChanges, getViewState().dialogType));
        }
    }

    @Override
    public final void moveItemDown(int position) {
        // Moving down targets the next index and moving up the previous one, both through
        // `moveItem`.
        PvPowerPrioritizationEditPresenter.this.moveItem(position, true);
    }

    @Override
    public final void moveItemUp(int position) {
        PvPowerPrioritizationEditPresenter.this.moveItem(position, false);
    }

    @Override
    public final void onBack() {
        List<PvPrioritizationDeviceItem> currentItems = ((PvPowerPrioritizationEdit.ViewState) PvPowerPrioritizationEditPresenter.this.getViewState()).items;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(currentItems, 10));
        Iterator<PvPrioritizationDeviceItem> iterator = currentItems.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().getDeviceId());
        }
        // Ids are compared in order. With an initial order [a, b] and a current order [b, a], the
        // lists differ, so the DataLoss dialog is raised instead of navigating back.
        if (arrayList.equals(this.initialDeviceIds)) {
            this.navigator.navigateBack();
        } else {
            synchronized (this) {
                stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().helpVisible, getViewState().items, getViewState().message, getViewState().hasChanges, PvPowerPrioritizationEdit.DialogType.DataLoss));
            }
        }
    }

    @Override
    public final void onExitConfirmed() {
        synchronized (this) {
            // The dialog is cleared before navigating, so the state left behind holds no pending
            // dialog.
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().helpVisible, getViewState().items, getViewState().message, getViewState().hasChanges, null));
        }
        this.navigator.navigateBack();
    }

    @Override
    public final void onDialogCancelled() {
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().helpVisible, getViewState().items, getViewState().message, getViewState().hasChanges, null));
        }
    }

    @Override
    public final void onRestoreDefaultsClicked() {
        GatewayModel rootGateway = PvPowerPrioritizationEditPresenter.this.modelManager.getCurrentGateway();
        if (rootGateway == null) return;
        HemsFeatureNode heatPumpModel = rootGateway.getHemsFeatureNode();
        if (heatPumpModel == null || heatPumpModel.scheduleFeature == null) {
            return;
        }
        // A non-empty secondary list is handed to `updateViewState` together with the gateway. A
        // null or empty list falls through to the RestoreError dialog, as does a missing gateway
        // node or schedule feature.
        List<PhotovoltaicPriority> secondaryList = heatPumpModel.scheduleFeature.secondaryList;
        if (secondaryList != null) {
            if (((Collection) secondaryList).isEmpty()) secondaryList = null;
            if (secondaryList != null) {
                updateViewState(new PropertyFunction(PvPowerPrioritizationEditPresenter.this, rootGateway, secondaryList, 4));
                return;
            }
        }
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().helpVisible, getViewState().items, getViewState().message, getViewState().hasChanges, PvPowerPrioritizationEdit.DialogType.RestoreError));
        }
    }

    @Override
    public final void onSaveClicked() {
        AnalyticsTracker.trackNamed("pv_power_prioritization_edit_action", "save_clicked");
        // The first item is skipped and the remaining items are ranked from 1. Items [x, y, z]
        // produce priorities (1, y) and (2, z).
        Iterable devices = kotlin.collections.CollectionsKt.drop(((PvPowerPrioritizationEdit.ViewState) PvPowerPrioritizationEditPresenter.this.getViewState()).items, 1);
        ArrayList priorities = new ArrayList(CollectionUtils.collectionSizeOrDefault(devices, 10));
        int rank = 0;
        Iterator deviceIterator = devices.iterator();
        while (deviceIterator.hasNext()) {
            int nextRank = rank + 1;
            // The rank can only be negative after integer overflow, which throws.
            if (rank < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            PvPrioritizationDeviceItem item = (PvPrioritizationDeviceItem) deviceIterator.next();
            priorities.add(new PhotovoltaicPriority(nextRank, item.getDeviceId()));
            rank = nextRank;
        }

        GatewayModel installation = PvPowerPrioritizationEditPresenter.this.modelManager.getCurrentGateway();
        if (installation != null) {
            InstallationGatewayModel gateway = (InstallationGatewayModel) installation;
            HemsFeatureNode heatPump = gateway.getHemsFeatureNode();
            if (heatPump != null) {
                InstallationFeatureSet2 scheduleFeatureSet = heatPump.scheduleFeature;
                if (scheduleFeatureSet != null) {
                    ObservableFeature feature = scheduleFeatureSet.prioritizationFeature;
                    FeatureApi api;
                    // With a feature API, the `setPriorities` request is executed. Without one, an
                    // error Completable carrying the feature's address name goes through the same
                    // observer chain.
                    Completable request = feature.api != null
                            ? FeatureRequests.execute(feature, api = feature.api, ((PvPrioritizationApi) api).setPriorities(priorities))
                            : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
                    ActionDispatcher4 subscribeAction = new ActionDispatcher4(this, 23);
                    ConsumerAdapter onSubscribe = new ConsumerAdapter(8, subscribeAction);
                    // Only the subscribe hook does work. `observeOn` delivers completion and error
                    // to the main thread, so the observer's actions run there.
                    Completable persistStateAction = new LifecycleCompletable(request, onSubscribe, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).observeOn(AndroidSchedulers.mainThread());
                    // Completion, error and final actions are registered before subscribing, so
                    // none is missed if the request finishes at once.
                    SafeCompletableObserver observer = new SafeCompletableObserver();
                    observer.addCompleteAction(new ActionLambda(this, 22));
                    observer.addErrorConsumer(new ConsumerLambda(this, 5));
                    observer.setOnFinally(new CallbackLambda(this, 9));
                    persistStateAction.subscribe(observer);
                    return;
                }
            }
        }
        // Reached when the gateway, HEMS node or schedule feature is absent. No request is sent,
        // and the SaveError dialog is shown.
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().helpVisible, getViewState().items, getViewState().message, getViewState().hasChanges, PvPowerPrioritizationEdit.DialogType.SaveError));
        }
    }

    @Override
    public final void showHelp() {
        AnalyticsTracker.trackEvent("pv_power_prioritization_help");
        synchronized (this) {
            // Logs the analytics event and then makes the help dialog visible.
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, true, getViewState().items, getViewState().message, getViewState().hasChanges, getViewState().dialogType));
        }
    }

    // Swaps the item with its neighbour, keeping each position's arrow state
    public final void moveItem(int fromIndex, boolean isDown) {
        // For example, moving index 0 up targets -1, which is out of range, so the call returns
        // without publishing anything.
        int targetIndex = isDown ? fromIndex + 1 : fromIndex - 1;
        List<PvPrioritizationDeviceItem> items = ((PvPowerPrioritizationEdit.ViewState) PvPowerPrioritizationEditPresenter.this.getViewState()).items;
        if (targetIndex < 0 || targetIndex >= items.size()) {
            return;
        }
        PvPrioritizationDeviceItem sourceItem = items.get(fromIndex);
        PvPrioritizationDeviceItem itemAtRightIndex = items.get(targetIndex);
        ArrayList list_modifiedState = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection<? extends PvPrioritizationDeviceItem>) ((PvPowerPrioritizationEdit.ViewState) PvPowerPrioritizationEditPresenter.this.getViewState()).items);
        // The two items trade places, but each position keeps its previous arrow state. The item
        // that lands at `fromIndex` takes the state that `fromIndex` had.
        list_modifiedState.set(fromIndex, PvPrioritizationDeviceItem.withPositioningArrowState(itemAtRightIndex, sourceItem.getPositioningArrowState()));
        list_modifiedState.set(targetIndex, PvPrioritizationDeviceItem.withPositioningArrowState(sourceItem, itemAtRightIndex.getPositioningArrowState()));
        ArrayList reorderedList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list_modifiedState, 10));
        for (PvPrioritizationDeviceItem item : (ArrayList<PvPrioritizationDeviceItem>) list_modifiedState) {
            reorderedList.add(item.getDeviceId());
        }
        // Recomputed from the whole order on every move, so moving an item back to where it
        // started makes `hasChanges` false again.
        boolean hasChanges = !reorderedList.equals(this.initialDeviceIds);
        synchronized (this) {
            stateProcessor.onNext(getViewState().copy(getViewState().isLoading, getViewState().helpVisible, list_modifiedState, getViewState().message, hasChanges, getViewState().dialogType));
        }
    }
}
