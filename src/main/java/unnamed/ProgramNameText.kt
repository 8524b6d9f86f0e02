/*
 * Supplies a program label for display, using the unknown-program string when the label is null,
 * with no icon and maxLines of 0.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R

class ProgramNameText(val label: String?) : PlatformBridge() {

    override val iconRes: Int?
        get() = null
    override val maxLines: Int
        get() = 0

    override fun getDisplayText(resources: Resources): String =
        label ?: resources.getString(R.string.value_operatingProgram_unknown)
}
