/*
 * Serializable wrapper holding the destination weekdays as one list value.
 */
package com.zenbetor.vicare.screen.roomsettings.copydays.base

import com.zenbetor.common.date.WeekDay
import java.io.Serializable

data class WeekDayCollection(
    val destinations: List<WeekDay>
): Serializable
