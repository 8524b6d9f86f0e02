/*
 * Presenter for a Zigbee sensor info screen, found by deviceId in the attached installation's
 * Zigbee model. On attach it leaves the screen if the model or device is missing. Otherwise it
 * sends change signals from the model, the device and the error store into one subject, and that
 * subject redraws the CO2, temperature and humidity rows on the main thread. Detach removes the
 * error listener, and losing the Online connection status navigates away.
 */
package com.zenbetor.vicare.screen.settings.subscreen.zigbee.sensors

import com.zenbetor.vicare.common.mvp.impl.BasePresenter
import unnamed.NavigationManager
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import unnamed.ListenerStore as DeviceErrorManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import com.zenbetor.common.rxobserver.ObserverBuilder
import zigbee.ZigbeeDevice
import unnamed.InstallationDevice2 as ZigbeeDevice
import java.util.concurrent.TimeUnit

@ha.d_2
class ZigbeeSensorInfoPresenter @javax.inject.Inject constructor(
    view: ZigbeeDeviceInfoContract.View,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    private val deviceId: String,
    private val navigationManager: NavigationManager,
    private val sensorInfoDescriptorProvider: SensorInfoDescriptorProvider,
    private val deviceErrorManager: DeviceErrorManager
) : BasePresenter<ZigbeeDeviceInfoContract.View>(installationModelManager, connectionManager, view), ZigbeeDeviceInfoContract.Presenter {

    /**
     * Recomputed on each read from the current installation, so it is null whenever no
     * installation is attached.
     */
    private val zigbeeModel: ZigbeeModel?
        get() = installationModel?.zigbeeModel
    /**
     * Null when there is no Zigbee model or no device matches deviceId.
     */
    private val sensorDevice: ZigbeeDevice?
        get() = zigbeeModel?.findDevice(deviceId)

    /**
     * All change sources push Unit here, and the subscription made in attachInstallation is the
     * only consumer.
     */
    private val refreshSubject: PublishSubject<Unit> = PublishSubject.create()

    companion object;

    /**
     * A null row means the descriptor has no data for that measurement, so the row is hidden
     * rather than shown empty.
     */
    private fun applyOrElse(
        row: SensorInfoDescriptor.Row?,
        action: (rowValue: String) -> Unit,
        orElse: () -> Unit
    ) {
        if (row == null) {
            orElse()
        } else {
            action(row.value())
        }
    }

    /**
     * Each row is decided on its own: a descriptor with no co2Row but a temperatureRow hides CO2
     * and still shows temperature.
     */
    fun onInstallationChanged(sensorDevice: ZigbeeDevice) {
        val sensorInfoDescriptor = sensorInfoDescriptorProvider.describe(sensorDevice)

        applyOrElse(
            row = sensorInfoDescriptor.co2Row(),
            action = view::showCo2ConcentrationRow,
            orElse = view::hideCo2ConcentrationRow
        )
        applyOrElse(
            row = sensorInfoDescriptor.temperatureRow(),
            action = view::showTemperatureRow,
            orElse = view::hideTemperatureRow
        )
        applyOrElse(
            row = sensorInfoDescriptor.humidityRow(),
            action = view::showHumidityRow,
            orElse = view::hideHumidityRow
        )
    }

    override fun onBackClicked() {
        navigationManager.goBack()
    }

    /**
     * Maps the device group to a source name; devices in other groups, or no device, give null.
     */
    override fun getSensorDetailsSource(): String? {
        return when (sensorDevice?.device?.group) {
            DeviceGroup.CO2Sensor -> "src_sensor_details_co2_sensor"
            DeviceGroup.ClimateSensor -> "src_sensor_details_climate_sensor"
            DeviceGroup.RemoteController -> "src_sensor_details_remote_controller"
            DeviceGroup.Thermostat -> "src_sensor_details_etrv"
            else -> null
        }
    }

    /**
     * Any status other than Online, not just offline, triggers the navigation.
     */
    override fun onConnectionStatusChanged(status: ConnectionManager.Status) {
        if (status != ConnectionManager.Status.Online) {
            navigationManager.navigateInstallationItem(null)
        }
    }

    /**
     * Error store updates join the same throttled refresh path as model and device changes.
     */
    private val deviceErrorListener = DeviceErrorManager.StoreListener {
        refreshSubject.onNext(Unit)
    }

    override fun attachInstallation(installation: InstallationModel) {
        super.attachInstallation(installation)

        val zigbeeModel = zigbeeModel
        val sensorDevice = sensorDevice

        // Returning here means no subscription or listener is registered for a missing device.
        if (zigbeeModel == null || sensorDevice == null) {
            onBackClicked()
            return
        }

        // Model, device and error changes refresh the rows at most every 100 ms
        refreshSubject
            .throttleLatest(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                ObserverBuilder<Unit>()
                    .onSubscribe { addDisposable(it) }
                    .onNext { onInstallationChanged(sensorDevice) }
            )

        // Collected in disposeOnDetach so these node listeners are released when the installation
        // detaches.
        disposeOnDetach += zigbeeModel.addNodeListener { refreshSubject.onNext(Unit) }
        disposeOnDetach += sensorDevice.addNodeListener { refreshSubject.onNext(Unit) }

        deviceErrorManager.addListener(deviceErrorListener)
    }

    override fun detachInstallation(): InstallationModel {
        // The error listener is not in disposeOnDetach, so it has to be removed explicitly here.
        deviceErrorManager.removeListener(deviceErrorListener)
        return super.detachInstallation()
    }
}
