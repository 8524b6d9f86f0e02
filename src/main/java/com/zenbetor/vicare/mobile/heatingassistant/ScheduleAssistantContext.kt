/*
 * Defines the flow context that the activity reads from its "assistant_context" intent extra.
 * Being Serializable lets the context travel in that extra, and the type parameter ties
 * isAvailable and apply to a single editor type.
 */
package com.zenbetor.vicare.mobile.heatingassistant

import android.content.res.Resources

import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet
import com.zenbetor.vicare.screen.heatingassistant.timeset.TimeSet

import java.io.Serializable

import com.zenbetor.vicare.service.resource.ResourceLocator
import unnamed.TemperatureScheduleEditor

/**
 * Supplies the texts of a schedule assistant flow and applies its result through a manager.
 */

interface ScheduleAssistantContext<M : TemperatureScheduleEditor> : Serializable {
    fun formatText(resources: Resources, template: String): String

    fun formatTimeSet(resources: Resources, timeSet: TimeSet): String
    fun formatTemperatureSet(resources: Resources, temperatureSet: TemperatureSet): String

    fun getDisplayText(property: String): String

    /**
     * Takes the same manager and locator as apply, but it returns a Boolean instead of changing
     * anything.
     */
    fun isAvailable(manager: M, callback: ResourceLocator): Boolean

    fun apply(manager: M, callback: ResourceLocator)

    fun getTitle(resources: Resources): String

    fun getSubtitle(resources: Resources): String

    fun getDescription(resources: Resources): String
}
