/*
 * Callable that starts pairing a Zigbee device and returns a stream of learning statuses for it.
 * It emits Searching first, then forwards the distinct learning states the coordinator reports for
 * the device. It also runs a chain of steps: adding the coordinator on the device feature, then
 * the follow-up, verification and finalizing steps, each deferred until the previous one
 * completes. Errors from the chain or the state listener go into the status stream. The returned
 * stream drops repeated statuses and, when it ends, disposes both the listener subscription and
 * the chain.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.zenbetor.common.qrcode.ZigbeeConfig;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

public final class ZigbeePairingTask implements Callable {
    public final ZigbeeCoordinator coordinator;
    public final ZigbeeConfig config;
    public final ZigbeeModel.ZigbeeType type;

    public ZigbeePairingTask(ZigbeeCoordinator coordinator, ZigbeeConfig config, ZigbeeModel.ZigbeeType type) {
        this.coordinator = coordinator;
        this.config = config;
        this.type = type;
    }

    @Override
    public final Object call() {
        ZigbeeCoordinator coordinator = this.coordinator;
        Object[] zigbeeIdArgs = new Object[1];
        Object[] deviceIdArgs = new Object[1];
        ZigbeeConfig config = this.config;
        ZigbeeModel.ZigbeeType type = this.type;
        // The device id is the config id with a "zigbee-" prefix; for example, id "ab12" gives
        // "zigbee-ab12".
        String deviceId = StringBuilders.concat("zigbee-", config.getId());
        deviceIdArgs[0] = deviceId;
        EventSubject statuses = new EventSubject<>();
        TaggedLogger log = ZigbeeCoordinator.TAG;
        log.debug("emitNextLearningStatesOrErrorsTo: deviceId: %s", deviceIdArgs);
        CompositeDisposable disposables = new CompositeDisposable();
        // Searching is pushed first, before the listener or the chain can emit anything.
        statuses.onNext(ZigbeeModel.LearningStatus.Searching);
        // Learning states reported by the coordinator are forwarded into the status stream
        EventSubject learningStates = new EventSubject<>();
        ListenerRegistration registration = coordinator.subscribe(new LearningStatusListener(learningStates, deviceId));
        // Disposing this subscription also unregisters the coordinator listener through the
        // doOnDispose action.
        Disposable learningSubscription = learningStates.distinctUntilChanged()
                .doOnDispose(new RegistrationDisposer(registration, 4))
                .subscribe(new LearningStatusForwarder(disposables, statuses), new ErrorForwarder(statuses, 6));
        zigbeeIdArgs[0] = config.getId();
        log.debug("pairDeviceToZigbeeCoordinator: zigbeeId: %s", zigbeeIdArgs);
        FeatureManager model = coordinator.model;
        String installationId = coordinator.featureName;
        FeaturePattern pairingKey = FeatureRegistry.DeviceFeatures.deviceZigbeeCoordinator;
        // The pairing feature is looked up at the gateway, under the coordinator's feature name
        // and the Zigbee coordinator key.
        ObservableFeature feature = model.getFeatureAtAddress(model.gatewayId, installationId, pairingKey);
        ScheduledItem value;
        // A missing feature becomes a failed Completable carrying the feature's name, so the error
        // reaches the status stream instead of being thrown here.
        Completable pairing = feature.feature != null
                ? FunctionAdapter12.observeFeature(feature, value = feature.feature, ((ZigbeeView) value).addCoordinator(config.getId(), config.getInstallationCode(), type))
                : Completable.error(new FeatureException("Feature was null, name: " + feature.address.name));
        PairingFollowUp followUp = new PairingFollowUp(2, coordinator, deviceId);
        // Deferring builds each step only when the previous one completes, so a failure stops the
        // chain before later steps run.
        Completable afterFollowUp = pairing.andThen(new io.reactivex.internal.operators.completable.CompletableDefer(followUp));
        PairingVerification verification = new PairingVerification(2, coordinator, deviceId);
        Completable afterVerification = afterFollowUp.andThen(new io.reactivex.internal.operators.completable.CompletableDefer(verification));
        PairingFinalizer finalizer = new PairingFinalizer(deviceId, 2, coordinator);
        Completable afterFinalizer = afterVerification.andThen(new io.reactivex.internal.operators.completable.CompletableDefer(finalizer));
        CompletionForwarder completionForwarder = new CompletionForwarder(statuses, 0);
        // Subscribing here starts the chain at once, before the caller subscribes to the returned
        // stream.
        CallbackCompletableObserver observer = afterFinalizer.subscribe(new ErrorForwarder(statuses, 6), completionForwarder);
        // doFinally disposes the learning subscription and the chain when the returned stream
        // completes, errors or is disposed.
        return statuses.distinctUntilChanged()
                .doOnComplete(new CompleteAction(statuses, 6))
                .doFinally(new PairingDisposer(learningSubscription, observer));
    }
}
