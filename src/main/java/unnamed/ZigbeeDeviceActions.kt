package unnamed

/**
 * The row and button actions of the Zigbee device settings screen (ZigbeeDeviceInfoFragment), implemented by
 * ZigbeeDevicePresenter.
 */
interface ZigbeeDeviceActions {

    fun unpairDevice()

    fun clearPendingState()

    fun updateFhtDemandRelay()

    fun openBatteryReplacement()

    fun openVentilationUnitSettings()

    fun openDisplayOrientation()

    fun openSensorValues()

    fun openFhtChannelValveTypeChooser()

    fun openDeviceDetails()

    fun showDeleteDialog()

    fun openSrcCommissioning()

    fun openMoveDevice()

    fun openZigbeeDeviceName()
}
