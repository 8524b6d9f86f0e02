/*
 * Presenter base that places actors into rooms of the current gateway installation. Both commands
 * find rooms through the installation's monovalent feature. Each runs the room model's operation
 * on the schedulers from applySchedulers and registers the subscription for disposal on stop. On
 * completion it runs an ActionRunnable3 built with this presenter and 0, and errors go to
 * onErrorOccurred. A missing room or actor only logs a warning. createRoomTab builds the actor
 * tab, carrying the device signal strength as a number on an unlocked gateway and as text on a
 * locked one.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.RoomId
import unnamed.CompletableTransformers.applySchedulers
import io.reactivex.Completable as Completable2
import unnamed.RoomActor as DeviceTab

abstract class RoomActorPresenter<V>(installationModelManager: InstallationModelManager, connectionManager: ConnectionManager, view: V) :
        BasePresenter<V>(installationModelManager, connectionManager, view) {

    open fun onCommandSucceeded() {
    }

    fun addActorToRoom(actorId: String, roomId: RoomId) {
        // The nullable cast lets a null installation model fall through to the warning; a non-null
        // model of another type makes the cast throw.
        val roomModel = (installationModel as InstallationGatewayModel?)?.monovalentFeature?.findRoom(roomId)
        if (roomModel != null) {
            // Only successful results pass the filter, and ignoreElements keeps just completion or
            // error. On completion the presenter runs onCommandSucceeded. The subscription is disposed
            // on stop.
            Completable2.wrap(applySchedulers(roomModel
                    .addActor(createRoomTab(installationModel, actorId))
                    .filter { next -> next.isSuccessful }
                    .ignoreElements()))
                    .subscribe(SafeCompletableObserver().addDisposableConsumer(this::disposeOnStop)
                            .addCompleteAction(ActionRunnable3(this, 0))
                            .addErrorConsumer(this::onErrorOccurred))
        } else {
            logger.warning("Target room not found")
        }
    }

    fun moveActor(currentRoom: RoomId, target: RoomId, actorHolderId: String) {
        val currentRoomModel = (installationModel as InstallationGatewayModel?)?.monovalentFeature?.findRoom(currentRoom)
        // The current room is looked up again to find the actor tab inside it, and both must exist
        // before the move starts.
        val deviceTab =  (installationModel as InstallationGatewayModel?)?.monovalentFeature?.findRoom(currentRoom)?.findActorTab(actorHolderId)

        if (currentRoomModel != null && deviceTab != null) {
            Completable2.wrap(applySchedulers(currentRoomModel.moveActorTo(deviceTab, target)))
                    .subscribe(SafeCompletableObserver().addDisposableConsumer(this::disposeOnStop)
                            .addCompleteAction(ActionRunnable3(this, 0))
                            .addErrorConsumer(this::onErrorOccurred))
        } else {
            logger.warning("Could not move actor")
        }
    }

    public override fun onStop3() {

    }

    /**
     * The body is empty, so a failed command has no effect here unless a subclass overrides this.
     */
    public override fun onErrorOccurred(error: Throwable) {    }

    companion object {
        @JvmStatic
        fun createRoomTab(installationModel: GatewayModel?, roomId: String): DeviceTab {
            val signalDevice = installationModel?.devices?.findDevice(roomId)
            val signalStrength = signalDevice?.rssi
            val gateway = installationModel?.monovalentFeature

            // For example, rssi -60 on a locked gateway gives DeviceTab(id, null, "-60"), and on
            // an unlocked gateway it gives DeviceTab(id, -60, null).
            return if (gateway != null && gateway.isLocked) {
                DeviceTab(roomId, null, signalStrength?.toString())
            } else {
                DeviceTab(roomId, signalStrength, null)
            }
        }
    }
}
