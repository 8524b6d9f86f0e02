/*
 * Records the week time something was resolved at, a nullable schedule entry and a nullable Time
 * named until.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning

import com.zenbetor.viconnect.logic.installation.value.Time
import java.io.Serializable
import unnamed.WeekTime

data class AirConditioningScheduleActiveEntry(
    val resolvedAt: WeekTime,
    val entry: AirConditioningScheduleEntry?,
    val until: Time?
): Serializable
