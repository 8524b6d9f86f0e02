package unnamed

import android.view.View
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryScheduleView

/**
 * Shows the schedule row of the summary card with the given icon and text. An icon of 0 hides the
 * icon; the modulation value below the text shows only when subTextVisible is true. The switch
 * stays hidden, as in bindRow, and the spacer is recomputed for the visible rows.
 */
fun DetailsSummaryScheduleView.setRow(
    @DrawableRes icon: Int,
    text: String?,
    subTextVisible: Boolean = false
) {
    binding.imageScheduleMode.run {
        if (icon != 0) {
            visibility = View.VISIBLE
            setImageResource(icon)
        } else {
            visibility = View.GONE
        }
    }
    binding.textScheduleDescription.text = text
    binding.textModulationValue.visibility = if (subTextVisible) View.VISIBLE else View.GONE
    binding.switchMode.visibility = View.GONE
    binding.viewScheduleMode.visibility = View.VISIBLE
    updateSeparator()
}
