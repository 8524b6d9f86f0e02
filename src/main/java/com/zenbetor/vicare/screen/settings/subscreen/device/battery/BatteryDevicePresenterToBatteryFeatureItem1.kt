/*
 * Runs when an executable battery feature is toggled. It picks the matching characteristic from
 * the presenter's latest storage model and starts its toggle command through the presenter's
 * command handling. Disposable tracking and errors are routed back to the presenter, and the error
 * consumer also receives the feature.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery

import com.zenbetor.common.rxobserver.SafeCompletableObserver

import unnamed.ActionConsumer7
import io.reactivex.Completable
import unnamed.DispatchingConsumer5

internal class BatteryDevicePresenterToBatteryFeatureItem1(
    private val receiver: BatteryDevicePresenter
) : Function1<BatteryFeature, Unit> {
    override fun invoke(p1: BatteryFeature) {
        val model = receiver.energyStorageModel
        // Nothing happens before the first model arrives, or when the gateway has no storage
        // model.
        if (model != null) {
            // Each feature maps to the same characteristic slot that `addFeatureItems` used to
            // build its row; a missing characteristic yields null and no command.
            val toggle: Completable? = when (p1) {
                BatteryFeature.OPTIMIZED_SELF_CONSUMPTION -> model.primaryCharacteristic?.toggle()
                BatteryFeature.BATTERY_SLEEP_MODE -> model.secondaryCharacteristic?.toggle()
                BatteryFeature.CYCLIC_LOAD_COMPRESSOR -> model.tertiaryCharacteristic?.toggle()
                BatteryFeature.BACKUP_RESERVE_CAPACITY -> model.quaternaryCharacteristic?.toggle()
            }
            if (toggle != null) {
                // The toggle is wrapped by the presenter's command handling before anyone
                // subscribes, so nothing runs until `subscribe` below.
                val command = Completable.wrap(receiver.withCommandHandling(toggle))
                val observer = SafeCompletableObserver()
                // The subscription's disposable goes to a consumer built on the presenter, and
                // errors go to one that also gets the toggled feature.
                observer.addDisposableConsumer(DispatchingConsumer5(receiver, 2))
                observer.addErrorConsumer(ActionConsumer7(0, receiver, p1))
                command.subscribe(observer)
            }
        }
    }
}
