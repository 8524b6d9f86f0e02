/*
 * Presents the details of the one device whose key is `deviceKey` in the current gateway model.
 * The title depends on the device group. `setGatewayModel` closes the screen when the registry or
 * device is missing. Otherwise it starts a throttled refresh stream, observes both the registry
 * and the device, and registers `listener`, which `releaseGatewayModel` unregisters. Any
 * connection status other than online closes the screen with a null result.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.sensors.ZigbeeSensorInfoUpdater
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.InstallationGatewayModel as GatewayModelImpl

class SensorDetailsPresenter(
	view: SensorDetailsView,
	gatewayModelManager: InstallationModelManager,
	connectionManager: ConnectionManager,
	val deviceKey: String,
	val navigator: Navigator,
	val resources: SensorDetailsResources,
	val subscriptionRegistry: ListenerStore,
) : ConnectionAwarePresenter<SensorDetailsView>(
	gatewayModelManager,
	connectionManager,
	view,
), SensorDetailsContract {

	override fun getTitle(): String? =
		when ((currentGatewayModel() as GatewayModelImpl?)?.deviceRegistry?.findDevice(deviceKey)?.device?.group) {
			DeviceGroup.ClimateSensor -> "src_sensor_details_climate_sensor"
			DeviceGroup.CO2Sensor -> "src_sensor_details_co2_sensor"
			DeviceGroup.RemoteController -> "src_sensor_details_remote_controller"
			DeviceGroup.Thermostat -> "src_sensor_details_etrv"
			else -> null
		}

	val refreshSubject = PublishSubject.create<Unit>()

	val listener = SensorDetailsListener(this)

	override fun setGatewayModel(model: GatewayModel) {
		this.attachedGatewayModel = model
		val registry = (currentGatewayModel() as GatewayModelImpl?)?.deviceRegistry
		val device = (currentGatewayModel() as GatewayModelImpl?)?.deviceRegistry?.findDevice(deviceKey)
		if (registry == null || device == null) {
			navigator.close()
			return
		}

		// `throttleLatest` passes the first signal at once, then at most one per 100 ms carrying
		// the latest, so a burst of ten refreshes triggers about two updates; the subscription is
		// disposed on detach.
		refreshSubject
			.throttleLatest(100L, TimeUnit.MILLISECONDS, SchedulerProvider.get())
			.subscribe(SafeObservableObserver<Unit>().also {
				it.addSubscribeConsumer(this::disposeOnDetach)
				it.addNextConsumer(ZigbeeSensorInfoUpdater(this, device))
			})

		registry
			.observe(RegistryChangeListener(this, 5))
			.also { disposables.add(it) }

		disposables.add(device.observe(DeviceChangeListener(this, 7)))
		// Paired with the `unregister` call in `releaseGatewayModel`, which runs before the
		// superclass releases the model.
		subscriptionRegistry.register(listener)
	}

	override fun releaseGatewayModel(): GatewayModel {
		subscriptionRegistry.unregister(listener)
		return super.releaseGatewayModel()
	}

	override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
		if (status != ConnectionManager.Status.Online) navigator.closeWithResult(null)
	}
}
