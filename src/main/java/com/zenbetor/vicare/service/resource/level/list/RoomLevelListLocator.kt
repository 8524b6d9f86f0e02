/*
 * Maps room schedule levels and room temperature levels onto LevelStyle values, and derives a
 * room's level from its RoomModel. locatorFor delegates to the companion's toTemperatureLocator,
 * which toRoomLocator also reuses once manual mode is ruled out. locate has its own mapping, which
 * adds StandbyLevel. The companion functions are @JvmStatic, so Java can call them as static
 * methods. Unmapped non-null input is logged, and every fallback is a NamedLevel holding the tag
 * or name.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.LevelStyle
import com.zenbetor.viconnect.logic.installation.model.RoomModel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.RoomTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.RoomScheduleLevel
import unnamed.LevelLocatorFactory
import unnamed.TaggedLogger

class RoomLevelListLocator : ScheduleLocators, LevelLocatorFactory {

    override fun locatorFor(level: TemperatureLevel?): LevelLocator {
        return toTemperatureLocator(level)
    }

    override fun locate(level: ScheduleLevel?): LevelLocator {
        return when (level) {
            RoomScheduleLevel.comfort -> LevelStyle.ComfortLevel.INSTANCE
            RoomScheduleLevel.normal -> LevelStyle.NormalLevel.INSTANCE
            RoomScheduleLevel.reduced -> LevelStyle.ReducedLevel.INSTANCE
            RoomScheduleLevel.standby -> LevelStyle.StandbyLevel.INSTANCE
            else -> {
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped schedule level: $level"))
                }
                LevelStyle.NamedLevel(level?.tag)
            }
        }
    }

    companion object {

        private val LOG = TaggedLogger("RoomLevelListLocator")

        @JvmStatic
        fun toRoomLocator(model: RoomModel?): LevelStyle {
            // The model must be non-null, because !! throws NullPointerException otherwise. Manual
            // mode wins over the temperature level: for example, a manual room whose level is
            // Comfort still yields ManualLevel.
            return if (model!!.isManualMode) LevelStyle.ManualLevel.INSTANCE else toTemperatureLocator(model.temperatureLevel)
        }

        @JvmStatic
        fun toTemperatureLocator(level: TemperatureLevel?): LevelStyle {
            return when (level) {
                RoomTemperatureLevel.Comfort -> LevelStyle.ComfortLevel.INSTANCE
                RoomTemperatureLevel.Normal -> LevelStyle.NormalLevel.INSTANCE
                RoomTemperatureLevel.Reduced -> LevelStyle.ReducedLevel.INSTANCE
                else -> {
                    // A null level skips the log and returns NamedLevel(null).
                    if (null != level) {
                        LOG.logException(LoggingException("Not mapped temperature level: $level"))
                    }
                    LevelStyle.NamedLevel(level?.name())
                }
            }
        }
    }
}
