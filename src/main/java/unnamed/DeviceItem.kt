/*
 * Carries one device's display data as an AnalysisItem, with equality and hashing written out by
 * hand over all six constructor properties. Two instances with the same name, serial, id, error
 * and warning flags and icon compare equal and hash alike, so the type behaves like a value in
 * lists and diffing. toString prints the same six properties in declaration order.
 */
package unnamed

import androidx.annotation.DrawableRes

class DeviceItem(
    val name: String,
    val serial: String,
    val deviceId: String,
    val hasError: Boolean,
    val hasWarning: Boolean,
    @DrawableRes val deviceIconResId: Int?
) : AnalysisItem {

    /**
     * Checks identity first, then type, then every property; a non-DeviceItem or null argument is
     * never equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DeviceItem -> false
        else ->
            name == other.name &&
                serial == other.serial &&
                deviceId == other.deviceId &&
                hasError == other.hasError &&
                hasWarning == other.hasWarning &&
                deviceIconResId == other.deviceIconResId
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + hasError.hashCode()
        result = 31 * result + hasWarning.hashCode()
        // A null icon hashes as 0, the same as icon id 0, so the two can collide, but equals still
        // tells them apart.
        result = 31 * result + (deviceIconResId ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceItem(" +
            "name=$name" +
            ", serial=$serial" +
            ", deviceId=$deviceId" +
            ", hasError=$hasError" +
            ", hasWarning=$hasWarning" +
            ", deviceIconResId=$deviceIconResId" +
            ")"
    }
}
