/*
 * Describes each air quality band as a locator carrying its label, tile icon, fractal icon and
 * analytics name, and builds one from either an AQI number or a sensor reading. The six fixed
 * bands are singleton objects, while the unknown case is a data class so it can carry the raw
 * value that fit no band. fromSensor prefers the sensor's own level and falls back to fromAqi,
 * which logs a LoggingException for null or out-of-range input and returns UnknownLevel.
 */
package com.zenbetor.vicare.service.resource.level

import android.content.res.Resources
import androidx.annotation.ColorRes
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.sensor.AirQualitySensor
import com.zenbetor.viconnect.logic.installation.value.sensor.AirQualitySensor.AirQualityLevel
import unnamed.ResourceStrings
import unnamed.TaggedLogger

sealed class AirQualityLevelLocator : LevelLocator() {
    abstract override val labelRes: Int
    abstract override val fractalIconRes: Int

    abstract override val tileIconRes: Int

    // Always 0 for air quality levels
    abstract override val iconRes: Int
    abstract override val colorRes: Int

    /**
     * Every instance has white here, but each fixed band overrides backgroundColor to 0, so only
     * UnknownLevel exposes white through backgroundColor.
     */
    @ColorRes
    val backgroundColorRes: Int = R.color.white
    override val backgroundColor: Int get() = backgroundColorRes

    /**
     * Null for the six fixed bands; UnknownLevel carries the out-of-range AQI as text, or null
     * when no AQI arrived.
     */
    abstract val analyticsName: String?

    object GoodLevel : AirQualityLevelLocator() {
        override val labelRes: Int get() = R.string.value_AirQualityLevel_good
        override val tileIconRes: Int get() = R.drawable.ic_air_quality_tile_good
        override val fractalIconRes: Int get() = R.drawable.ic_air_quality_fractal_good
        override val iconRes: Int get() = 0
        override val colorRes: Int get() = 0
        override val backgroundColor: Int get() = 0
        override val analyticsName: String? get() = null

        // getLabel resolves the same string as labelRes, through ResourceStrings.
        override fun getLabel(resources: Resources): String =
            ResourceStrings.getString(resources, R.string.value_AirQualityLevel_good)
    }

    object FairLevel : AirQualityLevelLocator() {
        override val labelRes: Int get() = R.string.value_AirQualityLevel_fair
        override val tileIconRes: Int get() = R.drawable.ic_air_quality_tile_fair
        override val fractalIconRes: Int get() = R.drawable.ic_air_quality_fractal_fair
        override val iconRes: Int get() = 0
        override val colorRes: Int get() = 0
        override val backgroundColor: Int get() = 0
        override val analyticsName: String? get() = null

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getString(resources, R.string.value_AirQualityLevel_fair)
    }

    object ModerateLevel : AirQualityLevelLocator() {
        override val labelRes: Int get() = R.string.value_AirQualityLevel_moderate
        override val tileIconRes: Int get() = R.drawable.ic_air_quality_tile_moderate
        override val fractalIconRes: Int get() = R.drawable.ic_air_quality_fractal_moderate
        override val iconRes: Int get() = 0
        override val colorRes: Int get() = 0
        override val backgroundColor: Int get() = 0
        override val analyticsName: String? get() = null

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getString(resources, R.string.value_AirQualityLevel_moderate)
    }

    object PoorLevel : AirQualityLevelLocator() {
        override val labelRes: Int get() = R.string.value_AirQualityLevel_poor
        override val tileIconRes: Int get() = R.drawable.ic_air_quality_tile_poor
        override val fractalIconRes: Int get() = R.drawable.ic_air_quality_fractal_poor
        override val iconRes: Int get() = 0
        override val colorRes: Int get() = 0
        override val backgroundColor: Int get() = 0
        override val analyticsName: String? get() = null

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getString(resources, R.string.value_AirQualityLevel_poor)
    }

    object VeryPoorLevel : AirQualityLevelLocator() {
        override val labelRes: Int get() = R.string.value_AirQualityLevel_very_poor
        override val tileIconRes: Int get() = R.drawable.ic_air_quality_tile_very_poor
        override val fractalIconRes: Int get() = R.drawable.ic_air_quality_fractal_very_poor
        override val iconRes: Int get() = 0
        override val colorRes: Int get() = 0
        override val backgroundColor: Int get() = 0
        override val analyticsName: String? get() = null

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getString(resources, R.string.value_AirQualityLevel_very_poor)
    }

    object ExtremelyPoorLevel : AirQualityLevelLocator() {
        override val labelRes: Int get() = R.string.value_AirQualityLevel_extremely_poor
        override val tileIconRes: Int get() = R.drawable.ic_air_quality_tile_extremely_poor
        override val fractalIconRes: Int get() = R.drawable.ic_air_quality_fractal_extremely_poor
        override val iconRes: Int get() = 0
        override val colorRes: Int get() = 0
        override val backgroundColor: Int get() = 0
        override val analyticsName: String? get() = null

        override fun getLabel(resources: Resources): String =
            ResourceStrings.getString(resources, R.string.value_AirQualityLevel_extremely_poor)
    }

    /**
     * The only subclass with state, so two UnknownLevel values are equal only when their
     * analyticsName matches.
     */
    data class UnknownLevel(
        override val analyticsName: String?,
    ) : AirQualityLevelLocator() {
        override val labelRes: Int get() = R.string.value_AirQualityLevel_no_value
        override val tileIconRes: Int get() = 0
        override val fractalIconRes: Int get() = 0
        override val iconRes: Int get() = 0
        override val colorRes: Int get() = 0

        /**
         * Unlike the fixed bands, the label differs from labelRes: labelRes points at the no-value
         * text while getLabel returns the unknown operating program string.
         */
        override fun getLabel(resources: Resources): String =
            ResourceStrings.getString(resources, R.string.value_operatingProgram_unknown)

        /**
         * Overridden so the printed name is Unknown instead of the data class default
         * UnknownLevel.
         */
        override fun toString(): String = "Unknown(analyticsName=$analyticsName)"
    }

    companion object AirQualityLevelFactory {
        @JvmStatic
        private val LOGGER = TaggedLogger("AirQualityLevelLocator")

        /**
         * The ranges are closed and stop at whole numbers, so fractional values between bands fall
         * to else: 50.5 gives UnknownLevel("50.5"), as do negatives, NaN and anything above 500.
         */
        fun fromAqi(data: Float?): AirQualityLevelLocator {
            return when (data) {
                // A missing AQI is logged, and the result carries no analytics name.
                null -> {
                    LOGGER.logException(LoggingException("Received null AQI value."))
                    UnknownLevel(null)
                }

                in 0.0F..50.0F -> GoodLevel
                in 51.0F..100.0F -> FairLevel
                in 101.0F..150.0F -> ModerateLevel
                in 151.0F..200.0F -> PoorLevel
                in 201.0F..300.0F -> VeryPoorLevel
                in 301.0F..500.0F -> ExtremelyPoorLevel

                else -> {
                    LOGGER.logException(LoggingException("AQI value out of expected range: $data"))
                    UnknownLevel(data.toString())
                }
            }
        }

        fun fromSensor(data: AirQualitySensor?): AirQualityLevelLocator {
            // data?.level is null both when the sensor itself is null and when it has no level;
            // either way the AQI decides, and a null sensor ends in fromAqi(null).
            return when (data?.level) {
                null -> fromAqi(data?.aqi)
                AirQualityLevel.Good -> GoodLevel
                AirQualityLevel.Fair -> FairLevel
                AirQualityLevel.Moderate -> ModerateLevel
                AirQualityLevel.Poor -> PoorLevel
                AirQualityLevel.VeryPoor -> VeryPoorLevel
                AirQualityLevel.ExtremelyPoor -> ExtremelyPoorLevel
                else -> {
                    LOGGER.logException(LoggingException("Unknown AirQualitySensor level: ${data?.level}"))
                    fromAqi(data?.aqi)
                }
            }
        }
    }
}
