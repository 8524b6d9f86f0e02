package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable

/**
 * Duration options of a timed setting: whether a duration can be chosen, the chosen one, the
 * default one and the allowed ones.
 */
data class DurationSettings(
    val enabled: Boolean,
    val selectedDuration: Duration?,
    val defaultDuration: Duration?,
    val durationConstraints: DurationConstraints?
) : Serializable {

    companion object {
        /**
         * No duration support: nothing chosen, no default, no constraints.
         */
        @JvmField
        val DEFAULT = DurationSettings(false, null, null, null)
    }
}
