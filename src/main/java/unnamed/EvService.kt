package unnamed

import java.util.Date

/**
 * Time-based service information of a device: whether a service is due, the last and next service
 * dates, the service interval and the months active since the last service.
 */
data class EvService(
    val serviceDue: Boolean,
    val lastService: Date?,
    val nextService: Date?,
    val serviceIntervalMonths: Int?,
    val activeMonth: Int?,
) : DateProvider {
    companion object {
        /**
         * The empty value has no dates and is not due; both month counts are 0 rather than null.
         */
        val EMPTY = EvService(
            serviceDue = false,
            lastService = null,
            nextService = null,
            serviceIntervalMonths = 0,
            activeMonth = 0,
        )
    }

    override fun getDate(): Date? = lastService
}
