/*
 * Turns a feature's JSON into a weekly schedule feature, and turns a Schedule back into a
 * set-schedule command. Jackson calls create. It looks up the setSchedule and resetSchedule
 * commands, picks a LevelParser from the feature name, reads the set command's constraints into a
 * ScheduleType and then fills a Schedule builder day by day from the entries property. The same
 * LevelParser maps both the constraint modes and each block's mode to a ScheduleLevel. The
 * commands kept on the instance are what buildSetScheduleCommand, isSetScheduleComplete and
 * buildResetScheduleCommand later work with.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.common.date.WeekDay
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EverestCommandResult
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.NoiseReductionScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.ShgElectricityPriceScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import java.io.IOException
import unnamed.EvBlock
import unnamed.EvBooleanType
import unnamed.EvSchedule
import unnamed.EvScheduleType
import unnamed.ScheduleRequester
import io.reactivex.Single

/**
 * Either command may be null when the commands map does not offer it, and the feature is still
 * built with the other fields.
 */
internal data class EvScheduleFeature(
    override val isActive: Boolean,
    override val schedule: Schedule,
    val setScheduleAction: EvCommand?,
    val resetScheduleAction: EvCommand?,
    override val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), ScheduleRequester {

    /**
     * Splits the schedule into one plan-entry list per weekday and passes them to EvSchedule in
     * Monday-to-Sunday argument order. Swapping two arguments would send one day's blocks under
     * another day. The result is wrapped in NewScheduleFields so it is serialized under the
     * newSchedule key.
     */
    override fun buildSetScheduleCommand(schedule: Schedule): Single<EverestCommandResult> {
        val mondaySchedule = EvSchedule.toPlanEntries(schedule, WeekDay.Monday)
        val tuesdaySchedule = EvSchedule.toPlanEntries(schedule, WeekDay.Tuesday)
        val wednesdaySchedule = EvSchedule.toPlanEntries(schedule, WeekDay.Wednesday)
        val thursdaySchedule = EvSchedule.toPlanEntries(schedule, WeekDay.Thursday)
        val fridaySchedule = EvSchedule.toPlanEntries(schedule, WeekDay.Friday)
        val saturdaySchedule = EvSchedule.toPlanEntries(schedule, WeekDay.Saturday)
        val sundaySchedule = EvSchedule.toPlanEntries(schedule, WeekDay.Sunday)

        val evSchedule = EvSchedule(mondaySchedule, tuesdaySchedule, wednesdaySchedule, thursdaySchedule, fridaySchedule, saturdaySchedule, sundaySchedule)
        val newScheduleFields = NewScheduleFields(evSchedule)
        return EvCommand.execute(setScheduleAction, newScheduleFields)
    }

    /**
     * Completion is decided by EvCommand.isAvailable for the set command against the given status,
     * not by this feature.
     */
    override fun isSetScheduleComplete(status: CommandStatus) =
        EvCommand.isAvailable(setScheduleAction, status)

    /**
     * ResetScheduleFields has no properties, so the reset command carries no payload fields of its
     * own.
     */
    override fun buildResetScheduleCommand(): Single<EverestCommandResult> {
        val resetScheduleFields = ResetScheduleFields()
        return EvCommand.execute(resetScheduleAction, resetScheduleFields)
    }

    companion object {

        /**
         * When properties is absent, the result is an inactive feature with Schedule.DEFAULT, but
         * the two commands are still looked up and kept. Any failure while reading the set
         * command's constraints comes out as IOException.
         */
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvScheduleFeature {
            // Both commands are looked up by name before properties is checked, and each is tied
            // to the fields class it will be executed with.
            val setSchedule: EvCommand? = EvCommand.getCommand(commands, "setSchedule", NewScheduleFields::class.java)
            val resetSchedule: EvCommand? = EvCommand.getCommand(commands, "resetSchedule", ResetScheduleFields::class.java)

            return properties?.let {
                val isActive = properties.active.value

                // The level parser depends on which feature the schedule belongs to
                val levelParser: LevelParser = when {
                    // The first matching substring wins, so order matters.
                    // "heating.noise.reduction." must stay above ".heating.", and a name
                    // containing both ".dhw." and ".heating." gets the ".dhw." parser.
                    // Each parser finds the known level by tag (heating: exact case, the others
                    // ignoring case) and otherwise makes a new level of that kind with
                    // Int.MIN_VALUE priority; the last one always gives the empty level.
                    metadata.name.contains(".circulation.") -> levelParserOf(DhwCirculationScheduleLevel.unmodifiableLevels) { DhwCirculationScheduleLevel(it, Int.MIN_VALUE) }
                    metadata.name.contains(".dhw.") -> levelParserOf(DhwScheduleLevel.unmodifiableLevels) { DhwScheduleLevel(it, Int.MIN_VALUE) }
                    metadata.name.contains("secondaryHeatGenerator.electricity.price") -> levelParserOf(ShgElectricityPriceScheduleLevel.levels) { ShgElectricityPriceScheduleLevel(it, Int.MIN_VALUE) }
                    metadata.name.contains("heating.noise.reduction.") -> levelParserOf(NoiseReductionScheduleLevel.levels) { NoiseReductionScheduleLevel(it, Int.MIN_VALUE) }
                    metadata.name.contains(".heating.") -> levelParserOf(HeatingScheduleLevel.unmodifiableLevels, ignoreCase = false) { HeatingScheduleLevel(it, Int.MIN_VALUE) }
                    metadata.name.contains("rooms.") -> levelParserOf(RoomScheduleLevel.unmodifiableLevels) { RoomScheduleLevel(it, Int.MIN_VALUE) }
                    metadata.name.contains("ventilation.") -> levelParserOf(VentilationScheduleLevel.unmodifiableLevels) { VentilationScheduleLevel(it, Int.MIN_VALUE) }
                    else -> object : LevelParser {
                        override fun parse(slug: String): ScheduleLevel = ScheduleLevel.EMPTY
                    }
                }

                val scheduleEntries = it.entries.value
                // The schedule type comes from the newSchedule constraints of the set command.
                // Numbers go through Number.toInt, so both 15 and 15.0 give 15. Each entry of
                // modes is parsed with the same LevelParser as the blocks. A null or wrongly typed
                // constraint, or a non-string mode, fails its cast and is rethrown as IOException.
                // Without a set command, the type falls back to ScheduleType.DEFAULT.
                val scheduleType: ScheduleType = if (setSchedule != null) {
                    try {
                        ScheduleType(
                            setSchedule.getConstraint("newSchedule", "overlapAllowed") as Boolean,
                            (setSchedule.getConstraint("newSchedule", "maxEntries") as Number).toInt(),
                            (setSchedule.getConstraint("newSchedule", "resolution") as Number).toInt(),
                            levelParser.parse(setSchedule.getConstraint("newSchedule", "defaultMode") as String),
                            (setSchedule.getConstraint("newSchedule", "modes") as List<*>).map { mode -> levelParser.parse(mode as String) }
                        )
                    } catch (e: Exception) {
                        throw IOException("Failed to build the schedule type", e)
                    }
                } else ScheduleType.DEFAULT

                // The builder gets the schedule type before any blocks are added, and each weekday
                // then receives the blocks of its own entries list.
                val scheduleBuilder = Schedule.Factory.create(scheduleType)
                scheduleBuilder.setBlocks(
                    WeekDay.Monday,
                    scheduleEntries.monday.createScheduleBlocks(levelParser)
                )
                scheduleBuilder.setBlocks(
                    WeekDay.Tuesday,
                    scheduleEntries.tuesday.createScheduleBlocks(levelParser)
                )
                scheduleBuilder.setBlocks(
                    WeekDay.Wednesday,
                    scheduleEntries.wednesday.createScheduleBlocks(levelParser)
                )
                scheduleBuilder.setBlocks(
                    WeekDay.Thursday,
                    scheduleEntries.thursday.createScheduleBlocks(levelParser)
                )
                scheduleBuilder.setBlocks(
                    WeekDay.Friday,
                    scheduleEntries.friday.createScheduleBlocks(levelParser)
                )
                scheduleBuilder.setBlocks(
                    WeekDay.Saturday, scheduleEntries.saturday.createScheduleBlocks(levelParser)
                )
                scheduleBuilder.setBlocks(
                    WeekDay.Sunday,
                    scheduleEntries.sunday.createScheduleBlocks(levelParser)
                )

                val schedule = scheduleBuilder.build()

                EvScheduleFeature(
                    isActive,
                    schedule,
                    setSchedule,
                    resetSchedule,
                    metadata
                )
            } ?: EvScheduleFeature(
                false,
                Schedule.DEFAULT,
                setSchedule,
                resetSchedule, metadata
            )
        }

        /**
         * Keys a day's blocks by their position field in a map presized to the list size. If two
         * blocks share a position, the later one in the list replaces the earlier, so the map can
         * hold fewer blocks than the list. Start and end go through Time.Factory.parse, and the
         * mode through the given parser.
         */
        internal fun List<EvBlock>.createScheduleBlocks(
            levelParser: LevelParser
        ): HashMap<Int, ScheduleBlock> {
            val blocks = HashMap<Int, ScheduleBlock>(size)
            for (block in this) {
                blocks[block.position] = ScheduleBlock(
                    Time.Factory.parse(block.start),
                    Time.Factory.parse(block.end),
                    levelParser.parse(block.mode)
                )
            }
            return blocks
        }

        /**
         * Maps a mode slug to a ScheduleLevel; create picks one implementation per feature and
         * uses it for constraints and blocks alike.
         */
        interface LevelParser {
            fun parse(slug: String): ScheduleLevel
        }

        /**
         * Returns the first level, in the collection's iteration order, whose tag equals the slug.
         * For example, with ignoreCase true, the slug ABC matches a level tagged abc. When nothing
         * matches, create builds a level from the slug itself, so parse never returns null.
         */
        private fun levelParserOf(
            levels: Collection<ScheduleLevel>,
            ignoreCase: Boolean = true,
            create: (String) -> ScheduleLevel
        ): LevelParser = object : LevelParser {
            override fun parse(slug: String): ScheduleLevel =
                levels.firstOrNull { it.tag.equals(slug, ignoreCase) } ?: create(slug)
        }

        /**
         * Both entries are marked required, so a properties object lacking active or entries fails
         * deserialization instead of reaching create with nulls.
         */
        internal data class Properties @JsonCreator constructor(
            @JsonProperty(value = "active", required = true)
            val active: EvBooleanType,
            @JsonProperty(value = "entries", required = true)
            val entries: EvScheduleType
        )

        internal class ResetScheduleFields

        /**
         * The parameter annotation reads the schedule from newSchedule on input, and the field
         * annotation lets the private field be serialized under that same key.
         */
        internal data class NewScheduleFields @JsonCreator constructor(
            @param:JsonProperty(value = "newSchedule", required = true)
            @field:JsonProperty("newSchedule")
            private val schedule: EvSchedule
        )
    }
}
