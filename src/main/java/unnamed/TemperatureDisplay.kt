package unnamed

import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit

/**
 * Display-unit side of temperature formatting, as the weather history pills use it: conversion
 * from a source unit into the unit of the app's measurement settings, and decoration of an
 * already formatted value in that same unit.
 */
object TemperatureDisplay {
    fun convert(value: Float, sourceUnit: TemperatureUnit): Float =
        UnitBasedSettings.convertTemperature(value, sourceUnit)

    fun decorate(decorator: TemperatureDecorator, formatted: String): String =
        with(UnitBasedSettings) { decorator.decorateString(formatted) }
}
