/*
 * Presenter for the other-rooms settings screen. setGatewayModel stores the model and leaves the
 * screen when no heating-link component exists. Otherwise it subscribes to a throttled refresh
 * stream and then registers a component callback that pushes into that stream. On each refresh it
 * reads the energy item's children and keeps the visible circuits. It maps them to OtherRoomItem
 * rows, naming each by custom or room name, and posts one of three view results: load failed, no
 * other rooms, or the row list. Subscriptions are tied to disposeOnDetach and disposables.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class OtherRoomsSettingsPresenter(
    gatewayModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    navigator: OtherRoomsSettingsNavigator,
    val emptyStateHandler: NavigationManager,
    val settingsRepository: CircuitNameSource
) : BasePresenter<OtherRoomsSettingsView>(
    gatewayModelManager,
    connectionManager,
    navigator
) {

    var currentItem: OtherRoomsSettingsItem? = null

    /**
     * A PublishSubject only reaches current subscribers, so the subscription must exist before
     * findChild can push, or early refreshes are lost.
     */
    val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Receives the visible circuits found on each successful refresh.
     */
    val pendingModels: ArrayList<Any?> = ArrayList()

    override val screenId: String = "src_other_rooms_settings"

    override fun setGatewayModel(model: GatewayModel) {
        // Stored before the null check, so the model is recorded even when the screen is
        // dismissed.
        this.selectedGatewayModel = model
        val component = model.currentHeatingLinkVicareComponent

        if (component == null) {
            // No heating-link component means nothing to show: the screen is left and no
            // subscription is made.
            emptyStateHandler.dismissScreenAndReturn()
            return
        }

        // Refresh requests are throttled to at most one per 100 ms
        refreshSubject.throttleLatest(100, TimeUnit.MILLISECONDS, SchedulerProvider.mainThread()).subscribe(
            SafeObservableObserver<Boolean>().apply {
                val observer = this@apply
                addNextConsumer {
                    // A missing description or one of another type gives null children and leads
                    // to loadFailed.
                    val energyItemModel = component.findInstallationComponentDescription(InstallationComponentDescription.MonitoringDomainEnergyItem) as? DomainEnergyItem
                    val children = energyItemModel?.components
                    if (children == null || children.isEmpty()) {
                        observer.postObservable(
                            view.loadFailed()
                        )
                        return@addNextConsumer
                    }

                    val models = children.mapNotNull {
                        // Keeps only circuit items whose hidden flag is exactly false; other item
                        // types and hidden circuits are dropped.
                        if ((it as? MonitoringCircuitEnergyItem)?.hidden == false) {
                            it.currentCircuit
                        } else {
                            null
                        }
                    }

                    // Children existed but all were hidden or not circuits, so the view gets
                    // noOtherRooms rather than loadFailed.
                    if (models.isEmpty()) {
                        observer.postObservable(
                            view.noOtherRooms()
                        )
                        return@addNextConsumer
                    }

                    pendingModels.addAll(models)


                    observer.postObservable(
                        Observable.fromIterable(models)
                            .map {
                                // The system description is looked up for each circuit.
                                // usesCustomNames true picks customName, while false or a missing
                                // description falls back to roomName.
                                val energyUsageSystem =
                                    model.getInstallationComponentDescription(InstallationComponentDescription.ServiceCurrentSystem) as? ServiceCurrentSystem
                                val roomName = when (energyUsageSystem?.usesCustomNames()) {
                                    true -> it.customName()
                                    else -> it.roomName
                                }
                                OtherRoomItem(
                                    id = it.id,
                                    name = roomName,
                                    thermostat = it.thermostat
                                )
                            }
                            .toList()
                            .toObservable()

                    )
                }

                // Passes the subscription's disposable to disposeOnDetach, so it ends when the
                // view detaches.
                addDisposableConsumer(this@OtherRoomsSettingsPresenter::disposeOnDetach)
            }
        )

        // Each findChild callback requests a refresh. The returned subscription goes into
        // disposables so it is released with the others.
        val subscription = component.findChild { refreshSubject.onNext(true) }
        disposables.add(subscription)
    }
}
