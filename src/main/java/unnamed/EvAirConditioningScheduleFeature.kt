/*
 * Turns the JSON of an air-conditioning schedule feature into a value object that holds the active
 * flag, the weekly schedule, the limits for editing it and the commands that change it. Jackson
 * calls create, which hands the raw properties, commands map and unwrapped metadata to one shared
 * FeatureFactory. build converts the raw weekday entries into domain entries, reads the limits
 * from the parameter description of the setSchedule command, and looks up the reset commands.
 * Missing input falls back to false, AirConditioningSchedule.DEFAULT or
 * AirConditioningScheduleConstraints.DEFAULT. equals, hashCode and toString all cover the same
 * seven constructor values.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningSchedule
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningScheduleConstraints
import com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning.AirConditioningScheduleEntry
import kotlin.jvm.JvmStatic

class EvAirConditioningScheduleFeature(
    val isActive: Boolean,
    private val airConditioningSchedule: AirConditioningSchedule,
    val constraints: AirConditioningScheduleConstraints,
    val setScheduleAction: EvCommand?,
    val resetScheduleAction: EvCommand?,
    val resetDayAction: EvCommand?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), AirConditioningScheduleHolder {
    /**
     * Exposes the private schedule through AirConditioningScheduleHolder.
     */
    override fun getAirConditioningSchedule() = airConditioningSchedule

    /**
     * The class is final, so the is-check accepts only this exact type; every constructor value
     * must match, and two null actions count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is EvAirConditioningScheduleFeature
            && this.isActive == other.isActive
            && this.airConditioningSchedule == other.airConditioningSchedule
            && this.constraints == other.constraints
            && this.setScheduleAction == other.setScheduleAction
            && this.resetScheduleAction == other.resetScheduleAction
            && this.resetDayAction == other.resetDayAction
            && this.metadata == other.metadata
    }

    /**
     * The usual 31-multiplier fold, over the same values as equals, with null actions counted as
     * 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + airConditioningSchedule.hashCode()
        result = 31 * result + constraints.hashCode()
        result = 31 * result + (setScheduleAction?.hashCode() ?: 0)
        result = 31 * result + (resetScheduleAction?.hashCode() ?: 0)
        result = 31 * result + (resetDayAction?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvAirConditioningScheduleFeature(isActive=$isActive, schedule=$airConditioningSchedule, constraints=$constraints, setScheduleAction=$setScheduleAction, resetScheduleAction=$resetScheduleAction, resetDayAction=$resetDayAction, metadata=$metadata)"
    }

    companion object {
        /**
         * FeatureFactory has no fields, so every create call can share this single instance
         * without sharing any state.
         */
        val factory = FeatureFactory()

        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") propertiesFields: FeatureFactory.Properties?,
            @JsonProperty("commands") commandsMap: EvCommandsMap,
            @JsonUnwrapped metadata: Metadata
        ): EvAirConditioningScheduleFeature {
            return factory.build(propertiesFields, commandsMap, metadata)
        }
    }

    class FeatureFactory {

        /**
         * Both keys are marked required, so Jackson rejects a properties object that lacks either
         * one instead of leaving a value null.
         */
        data class Properties @JsonCreator constructor(
            @JsonProperty(value = "active", required = true) val active: EvBooleanType,
            @JsonProperty(value = "entries", required = true) val entries: EvAirConditioningScheduleType
        )

        /**
         * Parameter shape of the setSchedule command, passed to getCommand below.
         */
        data class NewScheduleFields @JsonCreator constructor(
            @JsonProperty(value = "newSchedule", required = true) val schedule: AirConditioningSchedule2
        )

        /**
         * The resetSchedule command takes no parameters.
         */
        class ResetScheduleFields

        /**
         * The resetDay command takes a single day given as a string.
         */
        data class ResetDayFields @JsonCreator constructor(
            @JsonProperty(value = "day", required = true) val day: String
        )

        @JsonCreator
        fun build(
            @JsonProperty("properties") propertiesFields: Properties?,
            @JsonProperty("commands") commandsMap: EvCommandsMap,
            @JsonUnwrapped metadata: Metadata
        ): EvAirConditioningScheduleFeature {
            /**
             * Looked up first because its parameter description is where the constraints are read
             * from further down.
             */
            val setScheduleAction = EvCommand.getCommand(
                commandsMap,
                "setSchedule",
                NewScheduleFields::class.java
            )
            /**
             * A missing properties object or active value counts as inactive.
             */
            val isActive = propertiesFields?.active?.value ?: false
            /**
             * Each weekday's raw entries are mapped field by field: times go through
             * Time.Factory.parse, and the mode, fan and louver names are looked up only when
             * present, so an absent name stays null; silentOdu uses fromName instead of
             * findByName. If properties, entries or its value is null, the whole schedule is
             * DEFAULT.
             */
            val schedule = propertiesFields?.entries?.value?.asWeekDayMap()?.let { weekDayMap ->
                AirConditioningSchedule(weekDayMap.mapValues { entry ->
                    entry.value.map { scheduleEntry ->
                        AirConditioningScheduleEntry(
                            scheduleEntry.position,
                            Time.Factory.parse(scheduleEntry.start),
                            Time.Factory.parse(scheduleEntry.end),
                            scheduleEntry.operatingMode?.let {
                                AirConditioningDeviceOperatingMode.NameLookup.findByName(it)
                            },
                            scheduleEntry.temperature,
                            scheduleEntry.fanMode?.let {
                                AirConditioningFanMode.NameLookup.findByName(it)
                            },
                            scheduleEntry.fanLevel,
                            scheduleEntry.louverMode?.let {
                                AirConditioningLouverMode.NameLookup.findByName(it)
                            },
                            scheduleEntry.swingMode?.let {
                                AirConditioningLouverSwing.NameLookup.findByName(it)
                            },
                            scheduleEntry.louverPositionVertical?.let {
                                AirConditioningLouverPosition.NameLookup.findByName(it)
                            },
                            scheduleEntry.louverPositionHorizontal?.let {
                                AirConditioningLouverPosition.NameLookup.findByName(it)
                            },
                            scheduleEntry.comfortSleep,
                            scheduleEntry.airPurification,
                            scheduleEntry.silentOdu?.let {
                                AirConditioningSilentOutdoorUnitMode.NameLookup.fromName(it)
                            }
                        )
                    }
                })
            } ?: AirConditioningSchedule.DEFAULT
            val setScheduleActionParams = setScheduleAction?.params
            /**
             * The constraints come from the "newSchedule" parameter of setSchedule; if the
             * command, its params, that key or its constraints are missing, DEFAULT is used.
             * Inside, a missing number becomes 0, a non-Boolean overlapAllowed becomes false, and
             * each list is mapped name by name.
             */
            val constraints = setScheduleActionParams?.get("newSchedule")?.constraints?.run {
                AirConditioningScheduleConstraints(
                    MetadataReader.readNumber("maxEntries", this)?.toInt() ?: 0,
                    MetadataReader.readNumber("resolution", this)?.toInt() ?: 0,
                    this["overlapAllowed"] as? Boolean ?: false,
                    (this["defaultOperatingMode"] as? String)?.let {
                        AirConditioningDeviceOperatingMode.NameLookup.findByName(it)
                    },
                    MetadataReader.readList("operatingModes", this).map {
                        AirConditioningDeviceOperatingMode.NameLookup.findByName(it)
                    },
                    MetadataReader.readMap("temperature", this)?.let {
                        // A missing temperature bound becomes NaN rather than 0, so any comparison
                        // against it is false; if the whole "temperature" map is missing,
                        // FloatConstraints.DEFAULT is used.
                        FloatConstraints(
                            MetadataReader.readNumber("min", it)?.toFloat() ?: Float.NaN,
                            MetadataReader.readNumber("max", it)?.toFloat() ?: Float.NaN,
                            MetadataReader.readNumber("stepping", it)?.toFloat() ?: Float.NaN
                        )
                    } ?: FloatConstraints.DEFAULT,
                    MetadataReader.readList("fanMode", this).map {
                        AirConditioningFanMode.NameLookup.findByName(it)
                    },
                    MetadataReader.readMap("fanLevel", this)?.let {
                        // A missing fan-level bound becomes 0, for example {"min":1,"max":5} gives
                        // stepping 0; if the whole map is missing, IntConstraints.DEFAULT is used.
                        IntConstraints(
                            MetadataReader.readNumber("min", it)?.toInt() ?: 0,
                            MetadataReader.readNumber("max", it)?.toInt() ?: 0,
                            MetadataReader.readNumber("stepping", it)?.toInt() ?: 0
                        )
                    } ?: IntConstraints.DEFAULT,
                    MetadataReader.readList("louverMode", this).map {
                        AirConditioningLouverMode.NameLookup.findByName(it)
                    },
                    MetadataReader.readList("swingMode", this).map {
                        AirConditioningLouverSwing.NameLookup.findByName(it)
                    },
                    MetadataReader.readList("louverPositionVertical", this).map {
                        AirConditioningLouverPosition.NameLookup.findByName(it)
                    },
                    MetadataReader.readList("louverPositionHorizontal", this).map {
                        AirConditioningLouverPosition.NameLookup.findByName(it)
                    },
                    MetadataReader.readList("silentOdu", this).map {
                        AirConditioningSilentOutdoorUnitMode.NameLookup.fromName(it)
                    },
                    this.containsKey("comfortSleep"),
                    this.containsKey("airPurification"),
                )
            } ?: AirConditioningScheduleConstraints.DEFAULT
            /**
             * The reset commands are looked up whether or not properties were present, so a
             * feature with no properties can still carry them.
             */
            val resetScheduleAction =
                EvCommand.getCommand(commandsMap, "resetSchedule", ResetScheduleFields::class.java)
            val resetDayAction =
                EvCommand.getCommand(commandsMap, "resetDay", ResetDayFields::class.java)

            return EvAirConditioningScheduleFeature(
                isActive,
                schedule,
                constraints,
                setScheduleAction,
                resetScheduleAction,
                resetDayAction,
                metadata
            )
        }
    }
}
