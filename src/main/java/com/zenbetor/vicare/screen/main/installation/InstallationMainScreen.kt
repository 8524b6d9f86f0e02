/*
 * Defines the parcelable view state of a single installation's main screen and the items of its
 * navigation bar. Each NavigationItem ties a view id, a name string and an icon drawable together,
 * and InstallationSubScreenFactory pairs every item with the fragment it shows.
 */
package com.zenbetor.vicare.screen.main.installation

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import kotlinx.parcelize.Parcelize

class InstallationMainScreen {
    /**
     * The defaults describe a fresh screen: the Home item selected and the notification permission
     * not yet shown.
     */
    @Parcelize
    data class ViewState(
        val navigationItem: NavigationItem = NavigationItem.Home,
        val notificationPermissionAlreadyShown: Boolean = false
    ) : Parcelable

    /**
     * The items of the navigation bar of a single installation
     */
    enum class NavigationItem(
        @IdRes val id: Int,
        @StringRes val nameId: Int,
        @DrawableRes val iconId: Int
    ) {
        Home(R.id.buttonDashboard, R.string.screen_dashboard_name, R.drawable.ic_house),
        Messages(R.id.buttonNewsFeed, R.string.screen_messages_name, R.drawable.ic_notifications),
        Analysis(R.id.buttonAnalysis, R.string.screen_energyData_analysis_name, R.drawable.ic_analysis),
        DiscoveryChannel(R.id.buttonDiscover, R.string.common_discover, R.drawable.ic_vistore),
        Settings(R.id.buttonSettings, R.string.screen_settings_name, R.drawable.ic_settings)
    }
}
