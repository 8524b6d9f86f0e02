package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.main.gateway.GatewayScreen
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel

/**
 * The custom view of one tab of the installation main screen (InstallationMainFragment) and of the
 * gateway screen (GatewayFragment): the tab's icon and title, and a dot on the icon in the colour
 * of the tab's notification level.
 */
class NavigationTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val tabBinding: NavigationTabBinding = NavigationTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows a gateway screen tab: its title (also the content description) and icon, as
     * InstallationMainFragment fills its tabs. The caller sets the view id.
     */
    fun bind(item: GatewayScreen.NavigationItem) {
        tabBinding.title.setText(item.nameId)
        tabBinding.icon.setImageResource(item.iconId)
        contentDescription = tabBinding.title.text
    }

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
