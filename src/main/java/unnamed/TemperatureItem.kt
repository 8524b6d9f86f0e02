package unnamed

import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel

/**
 * efficiencyConstraints defaults to temperatureConstraints, so both may share one object unless
 * given separately. There is no tooltip by default.
 */
data class TemperatureItem(
    val temperatureLevel: TemperatureLevel,
    val temperature: Float?,
    val temperatureConstraints: FloatConstraints?,
    val efficiencyConstraints: FloatConstraints? = temperatureConstraints,
    val editable: Boolean,
    val tooltip: CharSequence? = null,
    val locator: LevelLocator
)
{
    /**
     * The same level as [temperatureLevel], kept as a field because the Java adapters read
     * item.level.
     */
    @JvmField
    val level: TemperatureLevel = temperatureLevel
}
