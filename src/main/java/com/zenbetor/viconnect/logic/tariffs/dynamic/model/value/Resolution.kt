/*
 * Interval lengths in minutes, each with its number of intervals per hour.
 */
package com.zenbetor.viconnect.logic.tariffs.dynamic.model.value

enum class Resolution(val minutes: Int) {
    QuarterHour(15),
    Hour(60),
    Unknown(60);

    /**
     * Integer division: QuarterHour gives 60 / 15 = 4, while Hour and Unknown give 1.
     */
    val ratePerHour: Int = 60 / minutes
}
