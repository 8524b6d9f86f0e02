package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import java.util.Locale

/**
 * One section of the diagnostic information screen. InstallationSnapshot lists its sections in
 * display order and drops the empty ones; the view model asks each remaining one for its items.
 */
interface SectionProvider {

    fun isEmpty(): Boolean

    /**
     * Rows of this section, header first, built with the screen's formatter.
     */
    fun getItems(formatter: DeviceTitleFormatter): List<SectionItem>

    companion object {

        /**
         * A temperature row: the sensor formatted in the user's unit with one fraction digit
         * (placeholder for a sensor in error, empty for a disconnected one).
         */
        fun sensorItem(sensor: CopyableSensor, titleRes: Int, subtitleRes: Int, tag: String?): SectionItem =
            SectionValueItem(titleRes, subtitleRes, TemperatureFormatter.formatSensorTemperature(sensor), tag)

        /**
         * A percentage row (charging level, pump speed), rounded to whole percent.
         */
        fun levelItem(titleRes: Int, value: Float, subtitleRes: Int): SectionItem =
            SectionValueItem(titleRes, subtitleRes, NumberFormatter.formatPercentage(value, NumberRounder.Integer), null)

        /**
         * An operating hours row: whole hours followed by "h".
         */
        fun hoursItem(hours: Double, titleRes: Int, subtitleRes: Int, tag: String?): SectionItem =
            SectionValueItem(titleRes, subtitleRes, String.format(Locale.getDefault(), "%d h", hours.toLong()), tag)
    }
}
