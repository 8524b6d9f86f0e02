package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat

/**
 * Kotlin form of [LocationHelper.rememberHourFormat]: the device's 12- or 24-hour format for
 * schedule bars, remembered and recomputed only when the context or configuration changes.
 */
@Composable
fun rememberHourFormat(): ScheduleHourFormat = LocationHelper.rememberHourFormat(currentComposer)
