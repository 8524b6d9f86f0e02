/*
 * Provides display descriptors for ventilation levels as named singleton objects, each tied to a
 * VentilationScheduleLevel. The factory maps a VentilationFlowLevel to Off or to Level1Locator
 * through Level4Locator. Null and unmatched values get a new UnknownVentilationLevelLocator. The
 * base class derives scheduleLevelName from scheduleLevel's tag, so each level only picks its
 * schedule level. The unknown descriptor instead overrides the name directly with the flow level's
 * title. Labels are read from Resources only when getLabel is called.
 */
package com.zenbetor.vicare.service.resource.level

import android.content.res.Resources
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel
import unnamed.TaggedLogger

/**
 * Base descriptor; scheduleLevelName is computed on each read from scheduleLevel and is null
 * whenever scheduleLevel is null, as for Off. Defaults are a white background and a dark icon tint
 * attribute.
 */
abstract class VentilationLevelLocator : LevelLocator() {
    /**
     * "0" to "4" for the known levels and null for the unknown descriptor, used as the level's
     * analytics value.
     */
    abstract val analyticsName: String?
    override val scheduleLevelName
        get() = scheduleLevel?.tag

    abstract val fractalIcon: Int

    abstract val tileIcon: Int

    override val backgroundColor: Int = R.color.white

    /**
     * Theme attribute id to resolve against the current theme, unlike backgroundColor, which is a
     * colour resource id.
     */
    override val iconColor: Int = R.attr.colorRangedBlocksIconDark

    /**
     * Null for Off and the unknown descriptor; Level1Locator to Level4Locator return levelOne to
     * levelFour.
     */
    abstract val scheduleLevel: VentilationScheduleLevel?

    object VentilationLevelLocatorFactory {
        // Returns the matching singleton, for example levelTwo gives Level2Locator; null or an
        // unmatched value gives a new unknown descriptor.
        fun fromFlowLevel(level: VentilationFlowLevel?): VentilationLevelLocator = when (level) {
            VentilationFlowLevel.standby -> Off
            VentilationFlowLevel.levelOne -> Level1Locator
            VentilationFlowLevel.levelTwo -> Level2Locator
            VentilationFlowLevel.levelThree -> Level3Locator
            VentilationFlowLevel.levelFour -> Level4Locator
            else -> {
                // A null input is not logged; only a non-null level that no branch matches is
                // reported.
                if (level != null) logger.logException(LoggingException("Cannot map ventilation level: $level"))
                UnknownVentilationLevelLocator(level?.title)
            }
        }
    }

    /**
     * Replaces the derived scheduleLevelName with the raw title, because scheduleLevel is null
     * here; every drawable id is 0.
     */
    data class UnknownVentilationLevelLocator(override val scheduleLevelName: String?) :
        VentilationLevelLocator() {
        override val analyticsName = null
        override val colorRes = R.color.level_standby
        override val iconRes = 0
        override val fractalIcon = 0
        override val tileIcon = 0
        override val scheduleLevel = null
        override fun getLabel(resources: Resources): String = resources.getString(R.string.value_operatingProgram_unknown)

        /**
         * The text prints the carried title.
         */
        override fun toString(): String = "Unknown(analyticsName=$scheduleLevelName)"
    }

    /**
     * Standby state: off-switch icon on the standby text colour, tinted with the platform primary
     * text colour attribute; scheduleLevel is null, so scheduleLevelName is null too.
     */
    object Off : VentilationLevelLocator() {
        override val analyticsName = "0"
        override val colorRes = R.color.level_standby

        @DrawableRes
        override val iconRes: Int = R.drawable.ic_off_switch

        @ColorRes
        override val backgroundColor: Int = R.color.level_standby_text

        @AttrRes
        override val iconColor: Int = android.R.attr.textColorPrimary

        override val scheduleLevel: VentilationScheduleLevel?
            get() = null
        override val fractalIcon = 0
        override val tileIcon = 0
        override fun getLabel(resources: Resources): String = resources.getString(R.string.value_ScheduleIntervalMode_standby)
    }

    /**
     * Levels 1 and 2 set a base_90 background but keep the inherited dark icon tint.
     */
    object Level1Locator : VentilationLevelLocator() {
        override val analyticsName = "1"
        override val scheduleLevel: VentilationScheduleLevel?
            get() = VentilationScheduleLevel.levelOne
        override val colorRes = R.color.level_1_ventilation_basic

        @DrawableRes
        override val iconRes: Int = R.drawable.ic_ventilation_level1

        @ColorRes
        override val backgroundColor: Int = R.color.base_90
        override val fractalIcon = R.drawable.ic_fractal_ventilation_1
        override val tileIcon = R.drawable.ic_fractal_tile_ventilation_1
        override fun getLabel(resources: Resources): String = resources.getString(R.string.value_ScheduleIntervalMode_level_1)
    }

    object Level2Locator : VentilationLevelLocator() {
        override val analyticsName = "2"
        override val scheduleLevel: VentilationScheduleLevel?
            get() = VentilationScheduleLevel.levelTwo

        override val colorRes = R.color.level_2_ventilation_reduced

        @DrawableRes
        override val iconRes: Int = R.drawable.ic_ventilation_level2

        @ColorRes
        override val backgroundColor: Int = R.color.base_90
        override val fractalIcon = R.drawable.ic_fractal_ventilation_2
        override val tileIcon = R.drawable.ic_fractal_tile_ventilation_2
        override fun getLabel(resources: Resources): String = resources.getString(R.string.value_ScheduleIntervalMode_level_2)
    }

    /**
     * Levels 3 and 4 keep the inherited white background and switch to the light icon tint
     * attribute.
     */
    object Level3Locator : VentilationLevelLocator() {
        override val analyticsName = "3"
        override val scheduleLevel: VentilationScheduleLevel?
            get() = VentilationScheduleLevel.levelThree
        override val colorRes = R.color.level_3_ventilation_standard

        @DrawableRes
        override val iconRes: Int = R.drawable.ic_ventilation_level3

        @AttrRes
        override val iconColor: Int = R.attr.colorRangedBlocksIconLight
        override fun getLabel(resources: Resources): String = resources.getString(R.string.value_ScheduleIntervalMode_level_3)
        override val fractalIcon = R.drawable.ic_fractal_ventilation_3
        override val tileIcon = R.drawable.ic_fractal_tile_ventilation_3
    }

    object Level4Locator : VentilationLevelLocator() {
        override val analyticsName = "4"
        override val scheduleLevel: VentilationScheduleLevel?
            get() = VentilationScheduleLevel.levelFour
        override val colorRes = R.color.level_4_ventilation_intensive

        @DrawableRes
        override val iconRes: Int = R.drawable.ic_ventilation_level4

        @AttrRes
        override val iconColor: Int = R.attr.colorRangedBlocksIconLight
        override fun getLabel(resources: Resources): String = resources.getString(R.string.value_ScheduleIntervalMode_level_4)
        override val fractalIcon = R.drawable.ic_fractal_ventilation_4
        override val tileIcon = R.drawable.ic_fractal_tile_ventilation_4
    }

    companion object {
        /**
         * Used by the factory to log flow levels it cannot map.
         */
        internal val logger = TaggedLogger("VentilationLevelLocator")

    }
}
