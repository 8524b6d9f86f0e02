/*
 * Maps a feature flag's text state to an enum value, matching only the exact lowercase strings.
 */
package com.zenbetor.vicare.featureflag.value

@Suppress("MagicNumber")
enum class StateValue(val state: String) {
    Enabled("enabled"),
    Disabled("disabled"),
    Hidden("hidden"),
    ;

    companion object {
        /**
         * Any text that is not exactly one of the three states, such as "Enabled" or "on", falls
         * back to Hidden rather than failing.
         */
        fun fromState(state: String): StateValue =
            when (state) {
                Enabled.state -> Enabled
                Disabled.state -> Disabled
                Hidden.state -> Hidden
                else -> Hidden
            }
    }
}
