package com.zenbetor.vicare.util.formatter.value.temperature

/**
 * Receiver form of [TemperatureFormatter.formatTemperatureInteger]: the value is in Celsius and is
 * shown as a whole number in the app's temperature unit.
 */
fun Float.formatTemperatureInteger(): String = TemperatureFormatter.formatTemperatureInteger(this)
