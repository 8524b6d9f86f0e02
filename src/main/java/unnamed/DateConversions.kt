package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone

/**
 * Conversions between java.time values and java.util.Date for the formatters and time frames that
 * still take a Date.
 */
object DateConversions {
    /**
     * The same instant as a Date; the zone only matters for reading the result back.
     */
    @JvmStatic
    fun toDate(dateTime: ZonedDateTime): Date = CommonUtils3.zonedDateTimeToDate(dateTime)

    @JvmStatic
    fun toDate(instant: Instant): Date = CommonUtils3.instantToDate(instant)

    /**
     * The calendar day on which [date] falls in [zone].
     */
    @JvmStatic
    fun toLocalDate(date: Date, zone: TimeZone): LocalDate = CommonUtils3.dateToLocalDate(date, zone)
}

/**
 * The moment this wall-clock time has in [zone], as a Date.
 */
fun LocalDateTime.toDate(zone: ZoneId): Date = CommonUtils3.localDateTimeToDate(this, zone)

/**
 * The start of this day in [zone], as a Date.
 */
fun LocalDate.toDate(zone: ZoneId): Date = CommonUtils3.localDateToDate(this, zone)

fun ZonedDateTime.toDate(): Date = DateConversions.toDate(this)

fun Instant.toDate(): Date = DateConversions.toDate(this)

/**
 * The calendar day on which this date falls in [zone]; see [DateConversions.toLocalDate].
 */
fun Date.toLocalDate(zone: TimeZone): LocalDate = DateConversions.toLocalDate(this, zone)

/**
 * The calendar day on which this instant falls in [zone].
 */
fun Instant.toLocalDateIn(zone: TimeZone): LocalDate = atZone(zone.toZoneId()).toLocalDate()
