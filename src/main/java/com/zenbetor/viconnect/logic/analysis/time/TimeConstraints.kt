package com.zenbetor.viconnect.logic.analysis.time

import java.io.Serializable
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Objects
import java.util.TimeZone
import unnamed.CommonUtils3

data class TimeConstraints(
    val start: Date?,
    val end: Date?,
    val timeZone: TimeZone
) : Serializable {

    /**
     * If [end] not set - returns given [date] */
    fun clampToEnd(date: Date): Date {
        // Picks the earlier of end and date. A null end sets no bound.
        return if (end?.before(date) == true) end else date
    }

    val startInstant = start?.toInstant()

    /** The earliest date with data: [start]. */
    val minDate: Date?
        get() = start

    val endInstant = end?.toInstant()

    /** The latest date with data: [end]. */
    val maxDate: Date?
        get() = end

    /**
     * If [start] not set - returns given [date] */
    fun clampToStart(date: Date): Date {
        // Picks the later of start and date. A null start sets no bound.
        return if (start?.after(date) == true) start else date
    }

    val zoneId: ZoneId
        get() = timeZone.toZoneId()

    /**
     * Whether [frame] lies inside these constraints and does not end before it starts; a null
     * [start] or [end] sets no bound on that side (the same rule clampToStart/clampToEnd apply).
     */
    fun isValid(frame: RangeTimeFrame): Boolean =
        !frame.start.after(frame.end) &&
            start?.after(frame.start) != true &&
            end?.before(frame.end) != true

    fun limitEnd(limit: Date): TimeConstraints {
        // Raising a limit below start up to start keeps end from preceding start. clampToEnd then
        // only ever tightens an existing end.
        var safeLimit = limit
        if (null != this.start && limit.before(this.start)) {
            safeLimit = this.start
        }

        return this.copy(end = clampToEnd(safeLimit))
    }

    fun limitStart(limit: Date): TimeConstraints {
        // Mirrors limitEnd: start never passes end and only moves later.
        val safeStart = if (null != this.end && limit.after(this.end))
            this.end
        else
            limit

        return this.copy(start = clampToStart(safeStart))
    }

    fun limitToRecentYears(): TimeConstraints {
        if (start == null) return this
        // Years are compared in the system default zone. With current year Y, a start in Y-5 or
        // earlier becomes midnight on 1 January of Y-4.
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val startZoned = ZonedDateTime.ofInstant(start.toInstant(), ZoneId.systemDefault())
        // Keeps the current year and the four years before it
        val start = if (now.year - startZoned.year >= 5) {
            ZonedDateTime.of(
                now.year - 4,
                1,
                1, 0, 0, 0, 0,
                ZoneId.systemDefault(),
            ).let { CommonUtils3.zonedDateTimeToDate(it) }
        } else return this

        return this.copy(start = start)
    }

    companion object {
        @JvmField
        val DEFAULT = TimeConstraints(
            null,
            null,
            Objects.requireNonNull(TimeZone.getDefault())
        )
    }
}
