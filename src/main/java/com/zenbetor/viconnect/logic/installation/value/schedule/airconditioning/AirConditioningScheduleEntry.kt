/*
 * Holds one slot of an air-conditioning schedule as a serializable value. Each slot has a
 * position, start and end times, and optional settings for mode, temperature, fan, louvers,
 * comfort sleep, air purification and the silent outdoor unit. Equality, hashing and the text form
 * are written by hand over all fourteen properties. Two entries with the same values therefore
 * compare equal and hash alike.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning

import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode

import java.io.Serializable

/**
 * A null setting means the entry carries no value for it. Equality treats null as a value of its
 * own, so a null setting never matches a set one.
 */
class AirConditioningScheduleEntry(
	val position: Int,
	val start: Time,
	val end: Time,
	val operatingMode: AirConditioningDeviceOperatingMode?,
	val temperature: Float?,
	val fanMode: AirConditioningFanMode?,
	val fanLevel: Int?,
	val louverMode: AirConditioningLouverMode?,
	val swingMode: AirConditioningLouverSwing?,
	val louverPositionVertical: AirConditioningLouverPosition?,
	val louverPositionHorizontal: AirConditioningLouverPosition?,
	val comfortSleep: Boolean?,
	val airPurification: Boolean?,
	val silentOdu: AirConditioningSilentOutdoorUnitMode?
) : Serializable {

    /**
     * Compares the properties in declaration order and returns false at the first difference, so
     * every property must match for a true result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirConditioningScheduleEntry) return false

        if (position != other.position) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (operatingMode != other.operatingMode) return false
        if (temperature != other.temperature) return false
        if (fanMode != other.fanMode) return false
        if (fanLevel != other.fanLevel) return false
        if (louverMode != other.louverMode) return false
        if (swingMode != other.swingMode) return false
        if (louverPositionVertical != other.louverPositionVertical) return false
        if (louverPositionHorizontal != other.louverPositionHorizontal) return false
        if (comfortSleep != other.comfortSleep) return false
        if (airPurification != other.airPurification) return false
        if (silentOdu != other.silentOdu) return false

        return true
    }

    /**
     * Folds each property into the running result by multiplying by 31 and adding its hash, and
     * Int arithmetic wraps on overflow. For example, position 2 gives 2, and the next step gives
     * 62 plus start's hash.
     */
    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        // A null property adds 0, so an absent setting and one whose hash is 0 add the same
        // amount, while equals still tells them apart.
        result = 31 * result + (operatingMode?.hashCode() ?: 0)
        result = 31 * result + (temperature?.hashCode() ?: 0)
        result = 31 * result + (fanMode?.hashCode() ?: 0)
        result = 31 * result + (fanLevel?.hashCode() ?: 0)
        result = 31 * result + (louverMode?.hashCode() ?: 0)
        result = 31 * result + (swingMode?.hashCode() ?: 0)
        result = 31 * result + (louverPositionVertical?.hashCode() ?: 0)
        result = 31 * result + (louverPositionHorizontal?.hashCode() ?: 0)
        result = 31 * result + (comfortSleep?.hashCode() ?: 0)
        result = 31 * result + (airPurification?.hashCode() ?: 0)
        result = 31 * result + (silentOdu?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name in declaration order, and null settings appear as null.
     */
    override fun toString(): String {
        return "AirConditioningScheduleEntry(position=$position, start=$start, end=$end, operatingMode=$operatingMode, temperature=$temperature, fanMode=$fanMode, fanLevel=$fanLevel, louverMode=$louverMode, swingMode=$swingMode, louverPositionVertical=$louverPositionVertical, louverPositionHorizontal=$louverPositionHorizontal, comfortSleep=$comfortSleep, airPurification=$airPurification, silentOdu=$silentOdu)"
    }

}
