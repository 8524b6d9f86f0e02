/*
 * Tracks a gateway's device list on a FeatureManager as features change. When the new feature
 * provides devices, their IDs are compared with the stored list, and on a difference the stored
 * list is replaced. If the resume flag is marked, added devices first get a live-update
 * subscription, and the change then goes to DeviceChangeAction once the connection state emits or
 * completes. With unchanged IDs and a marked flag, the IDs are just republished through deviceIds.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;

import java.util.ArrayList;
import java.util.HashSet;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.disposables.CompositeDisposable;

public final class DeviceListTracker implements FeatureChangeListener {
    public final FeatureManager viewModel;

    public DeviceListTracker(FeatureManager viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChange(ScheduledItem oldFeature, ScheduledItem newFeature) {
        FeatureManager viewModel = this.viewModel;
        CompositeDisposable compositeDisposable = viewModel.disposables;
        OneShotFlag oneShotFlag = viewModel.resumeState;
        if (newFeature instanceof DeviceListProvider) {
            FeatureManager.log.debug("trackDeviceListChanges");
            GatewayDeviceList devices = viewModel.devices;
            GatewayDeviceList it = new GatewayDeviceList(((DeviceListProvider) newFeature).getDevices());
            // Added and removed are the two set differences; for example, old {a, b} and new {b,
            // c} give added {c} and removed {a}.
            if (!devices.getAllDeviceIds().equals(it.getAllDeviceIds())) {
                ArrayList<String> added = new ArrayList<>(it.getAllDeviceIds());
                added.removeAll(devices.getAllDeviceIds());
                HashSet<String> addedDeviceIds = new HashSet<>(added);
                ArrayList<String> removed = new ArrayList<>(devices.getAllDeviceIds());
                removed.removeAll(it.getAllDeviceIds());
                HashSet<String> removedDeviceIds = new HashSet<>(removed);
                // The new list is stored before the flag check, so it is kept even when no
                // follow-up work runs.
                viewModel.devices = it;
                FeatureManager.log.debug("trackDeviceListChanges: gatewayId: %s device list: \nhas added devices: %s \nremoved devices: %s", viewModel.gatewayId, addedDeviceIds, removedDeviceIds);
                FeatureManager.log.debug("trackDeviceListChanges: gatewayId: %s device list: \nhas changed from: %s \nto: %s", viewModel.gatewayId, devices.getAllDeviceIds(), it.getAllDeviceIds());
                if (oneShotFlag.isMarked()) {
                    Completable connect;
                    // With nothing added there is no subscription to wait for, so the chain starts
                    // from an already completed Completable.
                    if (addedDeviceIds.isEmpty()) {
                        connect = EmptyCompletable.INSTANCE;
                    } else {
                        compositeDisposable.add(viewModel.subscribeLiveUpdate(viewModel.gatewayId, viewModel.devices.getAllDeviceIds()));
                        // The value of the first connection state is ignored: the chain continues
                        // on that element or on an empty completion, and CompletableDefer builds
                        // the action's Completable only then.
                        Maybe firstElement = viewModel.connectionState.firstElement();
                        connect = new MaybeIgnoreElementCompletable<>(firstElement);
                    }
                    DeviceChangeAction action = new DeviceChangeAction(viewModel, addedDeviceIds, removedDeviceIds);
                    Completable chained = connect.andThen(new io.reactivex.internal.operators.completable.CompletableDefer(action));
                    SafeCompletableObserver observer = new SafeCompletableObserver();
                    // The subscription's disposable goes into the view model's CompositeDisposable
                    // together with its other subscriptions.
                    observer.addDisposableConsumer(new ActionConsumer4(compositeDisposable, 7));
                    observer.addCompleteAction(new TaskRunnable7(0, viewModel, it));
                    observer.addErrorConsumer(new IndexedErrorConsumer(viewModel, 4));
                    chained.subscribe(observer);
                    return;
                }
            } else if (oneShotFlag.isMarked()) {
                viewModel.deviceIds.accept(it.getAllDeviceIds());
            }
        }
    }
}
