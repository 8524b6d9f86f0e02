package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel

/**
 * The custom view of one tab of the installation main screen (InstallationMainFragment): the
 * tab's icon and title, and a dot on the icon in the colour of the tab's notification level.
 */
class NavigationTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val tabBinding: NavigationTabBinding = NavigationTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the dot for the level; a null level hides it.
     */
    fun setBadgeLevel(level: NotificationLevel?) {
        val badge = tabBinding.badge
        if (level == null) {
            badge.visibility = View.GONE
            return
        }
        val color = when (level) {
            NotificationLevel.Error -> R.color.red_60
            NotificationLevel.Warning -> R.color.orange_80
            NotificationLevel.Info, NotificationLevel.Tip -> R.color.blue_60
        }
        badge.setColorFilter(ContextCompat.getColor(context, color))
        badge.visibility = View.VISIBLE
    }
}
