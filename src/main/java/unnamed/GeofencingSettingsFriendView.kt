package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.zenbetor.vicare.view.MenuItemView

/**
 * The geofencing settings screen of a user who is not the installation's owner
 * (GeofencingSettingsFriendFragment): the geofencing status, the friend message with the brand
 * name (ErrorActions.showError), leaving the screen (ErrorActions.dismiss), the entries to the
 * configurations and the devices. The members are the ones the fragment implements; the base is
 * ErrorActions, the view the older presenter of this screen (GeofencingFriendSettingsViewModel,
 * "geofencing_settings_friend") drives, as the owner's view (GeofencingSettingsOwnerView) is an
 * InstallationView.
 */
interface GeofencingSettingsFriendView : ErrorActions {
    fun getToolbar(): Toolbar

    fun getContainerView(): ViewGroup

    fun getManageDevicesView(): MenuItemView

    fun getConfigurationsView(): MenuItemView

    fun setGeofencingStatus(isActive: Boolean, isHoliday: Boolean)

    fun navigateToDeviceInformation(defaultBackBehaviour: Boolean)
}
