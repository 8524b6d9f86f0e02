package com.zenbetor.vicare.screen.analysis.cockpit.power

/**
 * State of a device that can only consume power (household, wallbox, heat pump, heating rod) in
 * the power balance animation.
 */
enum class PowerConsumer {
    Standby,
    Consuming;

    companion object {
        /**
         * A positive consumed power is Consuming and exactly 0 is Standby; a negative, NaN or
         * missing value gives null, the same rule PowerStateFactory applies to the producers.
         */
        @JvmStatic
        fun from(value: Float?): PowerConsumer? = when {
            value == null -> null
            value > 0f -> Consuming
            value == 0f -> Standby
            else -> null
        }
    }
}
