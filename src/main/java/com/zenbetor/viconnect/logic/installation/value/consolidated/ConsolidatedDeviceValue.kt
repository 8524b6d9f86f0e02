package com.zenbetor.viconnect.logic.installation.value.consolidated

import com.zenbetor.viconnect.logic.installation.value.Unit
import java.io.Serializable

/**
 * One device's share of a consolidated value: the device id and name, its value and the value's
 * unit. Value and unit are null when the device reports none.
 */
data class ConsolidatedDeviceValue(
    val id: String,
    val name: String,
    val value: Float?,
    val unit: Unit?
) : Serializable
