package unnamed

import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import java.time.LocalDateTime

/**
 * Cache key of one air-quality request. All six request values take part in equality, so any
 * change to the range, ids or period gives a separate cache entry.
 */
data class AirQualityDataKey(
    val resolution: Resolution,
    val period: TimePeriod,
    val popId: String?,
    val sensorId: String?,
    val start: LocalDateTime,
    val end: LocalDateTime,
)
