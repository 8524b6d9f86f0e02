package unnamed

/**
 * Device feature that names the serial number of the controller generating heat.
 */
interface ControllerSerialSource : ValueSource5 {
    fun getControllerSerial(): String?
}
