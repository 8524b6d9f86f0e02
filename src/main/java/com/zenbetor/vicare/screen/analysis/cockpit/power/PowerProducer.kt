package com.zenbetor.vicare.screen.analysis.cockpit.power

/**
 * State of a device that can only produce power (photovoltaics) in the power balance animation.
 */
enum class PowerProducer {
    Standby,
    Producing,
}
