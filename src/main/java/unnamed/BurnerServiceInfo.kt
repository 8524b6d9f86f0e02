/*
 * Holds burner-hour based service status and exposes the last service date as its DateProvider
 * date.
 */
package unnamed

import java.util.Date

data class BurnerServiceInfo(
    val serviceDue: Boolean,
    val lastService: Date?,
    val serviceIntervalBurnerHours: Int?,
    val activeBurnerHoursSinceLastService: Int?,
) : DateProvider {
    companion object {
        /**
         * Placeholder with no service due and no last service date, using zero rather than null
         * for both hour counts.
         */
        val EMPTY = BurnerServiceInfo(
            serviceDue = false,
            lastService = null,
            serviceIntervalBurnerHours = 0,
            activeBurnerHoursSinceLastService = 0,
        )
    }

    override fun getDate(): Date? = lastService

    /**
     * Printed under the BurnerBasedService label rather than the class name.
     */
    override fun toString(): String =
        "BurnerBasedService(serviceDue=" + serviceDue + ", lastService=" + lastService +
            ", serviceIntervalBurnerHours=" + serviceIntervalBurnerHours +
            ", activeBurnerHoursSinceLastService=" + activeBurnerHoursSinceLastService + ")"
}
