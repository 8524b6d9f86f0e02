package com.zenbetor.vicare.screen.analysis.cockpit.power

/**
 * State of a device that can produce and consume power (battery, grid) in the power balance
 * animation.
 */
enum class PowerProducerConsumer {
    Standby,
    Consuming,
    Producing;

    companion object {
        /**
         * A positive produced power is Producing, else a positive consumed power is Consuming; a
         * reported 0 on either side is Standby. Null when neither side reports a usable value.
         */
        @JvmStatic
        fun from(producer: Float?, consumer: Float?): PowerProducerConsumer? = when {
            producer != null && producer > 0f -> Producing
            consumer != null && consumer > 0f -> Consuming
            producer == 0f || consumer == 0f -> Standby
            else -> null
        }
    }
}
