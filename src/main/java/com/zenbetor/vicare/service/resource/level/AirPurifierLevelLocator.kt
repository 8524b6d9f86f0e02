/*
 * Maps a VentilationFlowLevel to a display descriptor for air purifier levels. Each descriptor
 * supplies resource ids for colour, icon, background, icon tint and fractal and tile artwork, plus
 * a localized label, an analytics name and a schedule level name. The factory object returns one
 * of the shared descriptors held in the companion object for the five known levels. Any other
 * value becomes a new UnknownAirPurifierLevelLocator carrying the level's title. Resources are
 * only touched when getLabel is called with a Resources instance.
 */
package com.zenbetor.vicare.service.resource.level

import android.content.res.Resources
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel
import unnamed.TaggedLogger

/**
 * Base for air purifier level descriptors; it defaults to a white background and a dark icon tint
 * attribute, and levels that need other colours override them.
 */
abstract class AirPurifierLevelLocator : LevelLocator() {
    /**
     * Level number as text for analytics, "0" to "4" for the known levels and null for the unknown
     * descriptor.
     */
    abstract val analyticsName: String?
    override val backgroundColor: Int = R.color.white

    /**
     * Holds a theme attribute id rather than a colour id, so it has to be resolved against the
     * current theme before use.
     */
    override val iconColor: Int = R.attr.colorRangedBlocksIconDark

    /**
     * Drawable id for the level's fractal artwork; standby and the unknown descriptor use 0 here.
     */
    abstract val fractalIcon: Int

    /**
     * Drawable id for the level's tile artwork, with 0 for standby and unknown as with
     * fractalIcon.
     */
    abstract val tileIcon: Int

    object AirPurifierLevelLocatorFactory {
        /**
         * Each known flow level maps to its shared descriptor; for example levelThree returns
         * level3. Null and any unmatched value fall into the else branch.
         */
        fun fromFlowLevel(level: VentilationFlowLevel?): AirPurifierLevelLocator = when (level) {
            VentilationFlowLevel.standby -> standbyLevel
            VentilationFlowLevel.levelOne -> level1
            VentilationFlowLevel.levelTwo -> level2
            VentilationFlowLevel.levelThree -> level3
            VentilationFlowLevel.levelFour -> level4
            else -> {
                // Only a non-null unmatched level is logged, so a null input silently yields an
                // unknown descriptor whose name is null.
                if (level != null) logger.logException(LoggingException("Cannot map ventilation level: $level"))
                // Builds a new instance on each call; being a data class, two unknown descriptors
                // with the same title compare equal.
                UnknownAirPurifierLevelLocator(level?.title)
            }
        }
    }

    /**
     * Fallback descriptor for levels the factory cannot map; it keeps the level's title as
     * scheduleLevelName and uses 0 for every drawable id.
     */
    data class UnknownAirPurifierLevelLocator(override val scheduleLevelName: String?) :
        AirPurifierLevelLocator() {
        override val analyticsName: String? = null
        override val colorRes: Int = R.color.level_standby
        override val iconRes: Int = 0
        override val fractalIcon: Int = 0
        override val tileIcon: Int = 0

        /**
         * Always shows the generic unknown text, whatever title was carried in.
         */
        override fun getLabel(resources: Resources): String = resources.getString(R.string.value_operatingProgram_unknown)

        override fun toString(): String = "Unknown(analyticsName=$scheduleLevelName)"
    }

    companion object {
        /**
         * Used by the factory to log flow levels it cannot map.
         */
        private val logger = TaggedLogger("VentilationAirPurifierLevelLocator")

        /**
         * Standby descriptor: off-switch icon on the standby text colour, tinted with the platform
         * primary text colour attribute, with no schedule level name and no fractal or tile
         * artwork.
         */
        val standbyLevel = object : AirPurifierLevelLocator() {
            override val analyticsName: String = "0"
            override val scheduleLevelName: String? = null
            override val colorRes = R.color.level_standby

            override val iconRes = R.drawable.ic_off_switch

            override val backgroundColor = R.color.level_standby_text

            override val iconColor: Int = android.R.attr.textColorPrimary
            override fun getLabel(resources: Resources): String =resources.getString(R.string.value_ScheduleIntervalMode_standby)
            override val fractalIcon: Int = 0
            override val tileIcon: Int = 0
        }

        // Level 1 variant with the outline mode background; not referenced anywhere.
        private val level1Outline = object : AirPurifierLevelLocator() {
            override val analyticsName: String = "1"
            override val scheduleLevelName: String? = null
            override val colorRes = R.color.level_1_ventilation_basic

            override val iconRes = R.drawable.ic_ventilation_outline_mode_background

            override val backgroundColor = R.color.base_90

            override fun getLabel(resources: Resources): String =resources.getString(R.string.value_ScheduleIntervalMode_level_1)

            override val fractalIcon = R.drawable.ic_air_purifier_fractal_level_1
            override val tileIcon = R.drawable.ic_air_purifier_tile_level_1
        }

        /**
         * Level 1 to level 4 each take the tag of the matching VentilationScheduleLevel, so their
         * scheduleLevelName is non-null, unlike standby.
         */
        val level1 = object : AirPurifierLevelLocator() {
            override val analyticsName: String = "1"
            override val scheduleLevelName = VentilationScheduleLevel.levelOne.tag
            override val colorRes = R.color.level_1_ventilation_basic

            override val iconRes = R.drawable.ic_air_purifier_level_1

            override val backgroundColor = R.color.base_90

            override fun getLabel(resources: Resources): String =resources.getString(R.string.value_ScheduleIntervalMode_level_1)

            override val fractalIcon = R.drawable.ic_air_purifier_fractal_level_1
            override val tileIcon = R.drawable.ic_air_purifier_tile_level_1
        }

        val level2 = object : AirPurifierLevelLocator() {
            override val analyticsName: String = "2"
            override val scheduleLevelName = VentilationScheduleLevel.levelTwo.tag
            override val colorRes = R.color.level_2_ventilation_reduced

            override val iconRes = R.drawable.ic_air_purifier_level_2

            override val backgroundColor = R.color.base_90

            override fun getLabel(resources: Resources): String =resources.getString(R.string.value_ScheduleIntervalMode_level_2)

            override val fractalIcon = R.drawable.ic_air_purifier_fractal_level_2
            override val tileIcon = R.drawable.ic_air_purifier_tile_level_2
        }

        /**
         * Levels 3 and 4 keep the inherited white background but switch the icon tint to the light
         * attribute.
         */
        val level3 = object : AirPurifierLevelLocator() {
            override val analyticsName: String = "3"
            override val scheduleLevelName = VentilationScheduleLevel.levelThree.tag
            override val colorRes = R.color.level_3_ventilation_standard

            override val iconRes = R.drawable.ic_air_purifier_level_3

            override val iconColor = R.attr.colorRangedBlocksIconLight
            override fun getLabel(resources: Resources): String =resources.getString(R.string.value_ScheduleIntervalMode_level_3)
            override val fractalIcon = R.drawable.ic_air_purifier_fractal_level_3
            override val tileIcon = R.drawable.ic_air_purifier_tile_level_3
        }

        val level4 = object : AirPurifierLevelLocator() {
            override val analyticsName: String = "4"
            override val scheduleLevelName = VentilationScheduleLevel.levelFour.tag
            override val colorRes = R.color.level_4_ventilation_intensive

            override val iconRes = R.drawable.ic_air_purifier_level_4

            override val iconColor = R.attr.colorRangedBlocksIconLight
            override fun getLabel(resources: Resources): String =resources.getString(R.string.value_ScheduleIntervalMode_level_4)
            override val fractalIcon = R.drawable.ic_air_purifier_fractal_level_4
            override val tileIcon = R.drawable.ic_air_purifier_tile_level_4
        }
    }
}
