/*
 * Decides where the commissioning flow starts and passes room-created notifications to the view.
 * While started, it listens to the notification repository and shows the first RoomCreated entry
 * of each emitted list; the view removes that entry once it is displayed. When the gateway model
 * is set, the optional device model hint is checked against the devices the commissioning manager
 * observes, which picks preparation or device selection. saveState puts the manager's own state
 * into the view state that the activity restores.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import io.reactivex.rxkotlin.subscribeBy
import java.util.Optional
import unnamed.BasePresenter
import unnamed.PopupNotificationRepository
import unnamed.ResourceProvider
import unnamed.SrcCommissioningPresenterContract
import unnamed.SrcCommissioningViewContract

internal class SrcCommissioningPresenter(modelManager: InstallationModelManager,
                                         connectionManager: ConnectionManager,
                                         contractView: SrcCommissioningViewContract,
                                         private val commissioningManager: SrcCommissioningManager,
                                         private val notificationBus: PopupNotificationRepository,
                                         private val resourceProvider: ResourceProvider,
                                         private val viewState: SrcCommissioningScreen.ViewState,
                                         private val deviceModel: Optional<SrcCommissioningManager.DeviceModel>,
                                         ) :
    BasePresenter<SrcCommissioningViewContract>(modelManager, connectionManager, contractView),
    SrcCommissioningPresenterContract {

    override val screenName: String?
        get() = null

    private fun displayNotification(notifications: List<PopupNotification>) {
        // Only the head of each list is handled: an empty list makes first() throw, and a head of
        // another type is ignored and stays in the repository.
        notifications.first().also { notification ->
            if (notification is PopupNotification.RoomCreated) {
                view.showNotification(notification, resourceProvider.getStringOrEmpty(R.string.src_room_created_info_text, notification.roomName))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val disposable = notificationBus
            .getNotifications(PopupNotification::class.java)
            .subscribeBy(onError = { error: Throwable -> logger.error(error) }, onNext = ::displayNotification)
        disposables.add(disposable)
    }

    override fun removeNotification(notification: PopupNotification) {
        notificationBus.removeNotification(notification)
    }

    override fun setGatewayModel(message: GatewayModel) {
        this.gatewayModel = message

        val model = deviceModel.orElse(null)
        if (model != null) {
            // Example: hint X with observed devices [X, Y] maps to true and opens preparation,
            // while devices [Y] map to false and open device selection.
            val availability = io.reactivex.internal.operators.single.SingleMap(commissioningManager.observeDevices()) { models: List<SrcCommissioningManager.DeviceModel> ->
                models.contains(model)
            }
            val observer = SafeSingleObserver<Boolean>()
            // On error the failure is only logged and neither action runs, so no start destination
            // is set.
            observer.addErrorConsumer { error: Throwable -> logger.error(error) }
            observer.addSuccessConsumer { isAvailable: Boolean ->
                if (isAvailable) view.onSecondaryAction() else view.onPrimaryAction()
            }
            availability.subscribe(observer)
            return
        }
        // Without a hint the flow starts at device selection.
        view.onPrimaryAction()
    }

    override fun saveState(): Parcelable? {
        // The manager's state is captured at save time; the activity reads it back in
        // initDependencies on recreation.
        return viewState.copy(managerState = commissioningManager.saveState())
    }
}
