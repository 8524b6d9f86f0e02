/*
 * Lets a presenter drive the manage-devices screen through these calls plus the inherited settings
 * callbacks. setDevices fills the device list as a whole. The list is then changed row by row,
 * addressed by name in updateDeviceState and by position in removeDeviceAt.
 */
package unnamed

import androidx.annotation.StringRes

/**
 * The geofencing manage-devices screen: the user's own device, the list of the other devices,
 * the configurations entry, the family-and-friends button and the remove dialogs.
 */
interface GeofencingManageDevicesView : SettingsCallbacks {
    fun setToolbarTitle(@StringRes id: Int)

    /**
     * Unlike setYourDeviceState, this carries the serial number but not whether the toggle is
     * enabled.
     */
    fun setYourDeviceInfo(name: String, serialNumber: String, isToggleOn: Boolean, isAway: Boolean, showBadges: Boolean)

    fun setYourDeviceState(
        name: String,
        isToggleChecked: Boolean,
        isToggleEnabled: Boolean,
        isAway: Boolean,
        showBadges: Boolean,
    )

    /**
     * The element type is Any, so the kinds of entry are left to the implementation.
     */
    fun setDevices(items: ArrayList<Any>)

    fun updateDeviceState(deviceName: String, isOn: Boolean, isEnabled: Boolean)

    fun flushPendingAdapterInserts()

    fun removeDeviceAt(removeIndex: Int)

    fun setDeviceListHeaderVisible(isVisible: Boolean)

    fun showConfigurations(isVisible: Boolean, hasNotification: Boolean)

    fun showFamilyAndFriendsButton()

    fun hideFamilyAndFriendsButton()

    fun openFamilyAndFriends()

    fun showLoading()

    fun hideLoading()

    fun showSwipeLeftHint()

    fun hideSwipeLeftHint()

    fun showRemoveDeviceDialog()

    fun showCantRemoveLastDeviceDialog()

    fun finishWithDeviceRemoved()

    fun showFaqFeedback(showFeedback: Boolean, hasITFeature: Boolean, hasSecurityFeature: Boolean)
}
