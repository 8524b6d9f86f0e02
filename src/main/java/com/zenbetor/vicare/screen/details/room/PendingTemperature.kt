package com.zenbetor.vicare.screen.details.room

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel

/**
 * A target temperature picked on a details screen but not yet sent: it stays pending from
 * activate until the user confirms it or the edit is dropped (reset, or the screen pausing).
 * While it is active the screen keeps showing the picked value instead of the model's.
 */
class PendingTemperature {

    private var active = false

    private var temperature: Float? = null

    private var level: TemperatureLevel? = null

    fun isActive(): Boolean = active

    fun activate() {
        active = true
    }

    fun getTemperature(): Float? = temperature

    fun setTemperature(temperature: Float?) {
        this.temperature = temperature
    }

    fun setLevel(level: TemperatureLevel?) {
        this.level = level
    }

    /**
     * Drops the edit: nothing is pending afterwards.
     */
    fun reset() {
        active = false
        temperature = null
        level = null
    }

    /**
     * An edit that was not confirmed before the screen pauses is dropped.
     */
    fun onPause() {
        reset()
    }
}
