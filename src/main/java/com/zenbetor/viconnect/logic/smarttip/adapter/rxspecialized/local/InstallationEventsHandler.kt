/*
 * Turns each gateway into a Single that first runs a Completable and then emits the same gateway.
 * An Error status asks the firmware update manager to refresh the failed count for that gateway's
 * id. Any other status runs DispatchRunnable4 on the adapter instead.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus
import unnamed.DispatchRunnable4
import io.reactivex.Completable
import io.reactivex.Single

class InstallationEventsHandler(private val receiver: FirmwareUpdateInProgressExtendedSmartNoteAdapter) :
    Function1<GatewayModel, Single<GatewayModel>> {

    override fun invoke(model: GatewayModel): Single<GatewayModel> {
        return model.let {
            it.gatewayInfo.let { gatewayInfo ->
                if (gatewayInfo.firmwareUpdateStatus == FirmwareUpdateStatus.Error) {
                    receiver.firmwareUpdateManager
                        .refreshFailedCount(gatewayInfo.gatewayId)
                } else {
                    Completable.fromAction(DispatchRunnable4(receiver, 6))
                }
            }.andThen(Single.just(model))
        }
    }
}
