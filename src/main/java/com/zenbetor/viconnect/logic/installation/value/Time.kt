/*
 * Holds a time of day as whole hours and minutes, with 24:00 used as an end-of-day marker.
 * Ordering and the before/after checks go through the millisecond offset from midnight, while
 * equals and hashCode compare the two fields directly. The Factory builds values from a Date in a
 * given zone, a LocalTime, a minute-of-day count, an offset added to another Time, or
 * colon-separated text. Parsed text is stored in a shared map keyed by the exact input string.
 */
package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES
import unnamed.BoundedConcurrentMap
import unnamed.formatStringWithLocale

class Time(internal val hours: Int, internal val minutes: Int) : Serializable, Comparable<Time> {

    companion object {
        /**
         * Zero-offset zone named "device" whose toZoneId reports UTC, so java.time conversions
         * treat it as UTC.
         */
        val DEVICE_TIME_ZONE = object : SimpleTimeZone(0, "device") {
            override fun toZoneId(): ZoneId = ZoneOffset.UTC
        }
        val UTC = SimpleTimeZone(0, "UTC")

        /** [UTC], under the name the analysis item factories use. */
        val UTC_TIME_ZONE: SimpleTimeZone get() = UTC
        val ZERO = Time(0, 0)
        @JvmField
        val END_OF_DAY = Time(24, 0)
        private val cache = BoundedConcurrentMap<String, Time>(0)
        /**
         * Used by parseTime to split text such as "07:30" at the colon.
         */
        internal val separator = ":".toRegex()
    }

    /**
     * Example: 01:30 gives 3,600,000 + 30 × 60,000 = 5,400,000.
     */
    val millis: Long
        get() = MINUTES.toMillis(minutes.toLong()) + HOURS.toMillis(hours.toLong())
    val minutesOfDay: Int
        get() = (HOURS.toMinutes(hours.toLong()) + minutes).toInt()
    fun toMillis(): Long = millis

    override fun compareTo(other: Time) = millis.compareTo(other.millis)

    fun getHours(): Int {
        hours.let {
            return it
        }
    }

    fun getMinutes(): Int {
        minutes.let {
            return it
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Time) return false
        if (hours != other.hours) return false
        if (minutes != other.minutes) return false
        return true
    }

    fun isNotBefore(time: Time): Boolean {
        return compareTo(time) >= 0
    }

    fun isBefore(time: Time): Boolean {
        return compareTo(time) < 0
    }

    fun isNotAfter(time: Time): Boolean {
        return compareTo(time) <= 0
    }

    override fun hashCode(): Int {
        var result = hours.hashCode()
        result = 31 * result + minutes.hashCode()
        return result
    }

    /**
     * LocalTime accepts hours 0 to 23 only, so END_OF_DAY maps to 00:00 instead of throwing.
     */
    fun toLocalTime(): LocalTime = LocalTime.of(hours.let { if (it < 24) it else 0 }, minutes)

    override fun toString() = String.formatStringWithLocale(Locale.ENGLISH, "Time(%02d:%02d)", hours, minutes)

    object Factory {

        @JvmStatic
        fun fromDate(date: Date, zone: TimeZone): Time {
            val calendar = Calendar.getInstance(zone).also {
                it.time = date
            }
            val hours = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes = calendar.get(Calendar.MINUTE)
            return Time(hours, minutes)
        }

        fun fromDateInDefaultZone(date: Date) = fromDate(date, TimeZone.getDefault())

        @JvmStatic
        fun fromLocalTime(time: LocalTime): Time {
            return Time(hours = time.hour, minutes = time.minute)
        }

        @JvmStatic
        fun fromMinutes(minutesOfDay: Int): Time {
            // Example: 135 gives 02:15. There is no clamping, so 1500 gives 25:00.
            return Time(hours = minutesOfDay / 60, minutes = minutesOfDay % 60)
        }

        @JvmStatic
        fun plusMinutes(time: Time, minute: Int): Time {
            // Clamping keeps the result between 00:00 and 24:00. For example, 23:50 plus 20 gives
            // 1450, which clamps to 1440 (24:00); 00:10 minus 30 gives 00:00.
            val minutes = time.minutesOfDay.plus(minute).coerceIn(0..1440)
            return MINUTES.toMillis(minutes.toLong())
                .let { Time(HOURS.convert(it, TimeUnit.MILLISECONDS).toInt(), (it % 3600000 / 60000).toInt()) }
        }

        @JvmStatic
        fun parse(time: String): Time = cache.computeIfAbsent(time, ::parseTime)

        // Only the first two parts are read, so "07:30:15" gives 07:30. A missing or non-numeric
        // part throws.
        private fun parseTime(time: String) = time.split(separator)
            .let { Time(it[0].toInt(), it[1].toInt()) }
    }
}
