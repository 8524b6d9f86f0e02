package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable

/**
 * The durations a timed setting may be activated for, in minutes.
 */
data class DurationConstraints(
    val durations: List<Duration>
) : Serializable {

    /**
     * The same list as [durations].
     */
    val values: List<Duration>
        get() = durations

    fun isAllowed(duration: Duration): Boolean = duration in durations

    fun allowedDurations(): List<Duration> = durations

    companion object {
        /**
         * Builds the constraints from a command's "enum" constraint. Each entry must be a number
         * of minutes; anything else fails the cast.
         */
        @JvmStatic
        fun create(values: List<*>): DurationConstraints =
            DurationConstraints(values.map { Duration((it as Number).toInt()) })
    }
}
