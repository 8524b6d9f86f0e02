/*
 * Room settings screen: the presenter is built from the room id in the arguments, each row's click
 * or switch forwards to one presenter call, and the presenter pushes state back through the
 * override methods, which show, hide or fill rows of the binding. The device and circuit lists
 * reuse MenuItemView children of their containers by position and drop the surplus, so a repeated
 * call updates the rows in place. The delete confirmation is an AlertDialogFragment under the
 * "DeleteRoomDialog" tag, and its dismissal makes the presenter subscribe again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.MenuItemView.MenuItemSwitchData
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.installation.model.RoomId

class RoomSettingsFragment2 :
    BaseFragment2<RoomManagementPresenter, RoomSettingsBinding>(),
    MonetizationFeatureView,
    AlertResultCallbacks {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag list given here must match TAG_DELETE_DIALOG, the tag the dialog is shown under,
        // or onAlertDismiss never sees that dialog.
        AlertResultCallbacks.attach(this, this, listOf("DeleteRoomDialog"))
    }

    val enabled = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, and a missing or differently
        // typed "arg_room_id" entry makes the non-null cast throw, so the screen needs a RoomId to
        // be created.
        val roomId = requireArguments().getSerializable("arg_room_id") as RoomId
        presenter = DaggerRoomSettingsComponent.factory()
            .create(appComponent, this, roomId)
            .presenter()
    }

    /**
     * Each listener only forwards to the presenter and holds no state. The open window detection
     * switch calls toggleHeatUpSpeed, the temperature control row calls openHeatUpSpeed, and the
     * circuits manage action calls clearCircuitInfluence.
     */
    override fun onBindBinding(binding: RoomSettingsBinding, savedInstanceState: Bundle?) = with(this.binding) {
        toolbar.bindNavigationClick(this@RoomSettingsFragment2)

        preheating.setSwitchListener { presenter.togglePreheating() }
        openWindowDetection.setSwitchListener { presenter.toggleHeatUpSpeed() }
        childLock.setSwitchListener { presenter.toggleChildLock() }
        roomName.setOnClickListener { presenter.onRoomDetailsRequested() }
        roomType.setOnClickListener { presenter.openRoomType() }
        roomTemperatureControl.setOnClickListener { presenter.openHeatUpSpeed() }
        co2TargetValue.setOnClickListener { presenter.openCo2Target() }
        buttonDelete.setOnClickListener { presenter.onDeleteRoomClicked() }
        roomControlMode.setOnClickListener { presenter.onRoomControlModeClicked() }
        circuitsManage.setOnClickListener { presenter.clearCircuitInfluence() }

        // Banners are requested with the binding class's simple name, "RoomSettingsBinding", and
        // the EmptyRoomSrc type.
        promotionalBanner.loadBanners(RoomSettingsBinding::class.java.simpleName, PromotionalBannerType.EmptyRoomSrc)
    }

    /**
     * The view parameter is not used, and the layout is inflated unattached (false), leaving the
     * fragment machinery to add the returned root.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): RoomSettingsBinding = RoomSettingsBinding.inflate(inflater, container, false)

    override fun showProgress() {
        binding.linearProgress.show()
    }

    override fun hideProgress() {
        binding.linearProgress.hide()
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // Both paths go through the single progress bar, linearProgress.
        if (isVisible) showProgress() else hideProgress()
    }

    override fun showMenuSwitch(data: MenuItemSwitchData) {
        binding.childLock.setToggle(data)
    }

    override fun showTitle(roomName: String?): Unit = with(binding) {
        toolbar.title = roomName
    }

    override fun setSwitchEnabled(enabled: Boolean) {
        // Passing true shows the advanced identification hint and passing false hides it.
        binding.advancedIdentificationHint.isGone = !enabled
    }

    override fun setOpenWindowDetectionVisible(visible: Boolean) {
        binding.openWindowDetection.isVisible = visible
    }

    override fun setDeleteButtonVisible(visible: Boolean) {
        binding.buttonDelete.isVisible = visible
    }

    override fun hideCo2TargetValue() {
        binding.co2TargetValue.isGone = true
    }

    override fun showSnackbar(deviceName: String) {
        with(binding) {
            // When the fragment has no host activity, nothing is shown. Otherwise the snackbar is
            // anchored to the activity's view with the app's R.id.content, and its text has the
            // device name filled in.
            val hostActivity = activity ?: return
            InfoSnackbar.Builder.createWithText(
                hostActivity.findViewById<View>(R.id.content),
                getString(R.string.zigbee_device_identification_snackbar, deviceName),
            ).show()
        }
    }

    override fun showDialog(
        title: String,
        message: String,
        positiveLabel: String,
    ) {
        // The dialog is built lazily under the delete tag. The message goes in as htmlMessage, and
        // the negative button uses the platform's cancel label.
        showDialogIfAbsentWithDefaults(TAG_DELETE_DIALOG) {
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    title = title,
                    htmlMessage = message,
                    positiveButtonName = positiveLabel,
                    negativeButtonName = getString(android.R.string.cancel),
                )
            )
        }
    }

    override fun navigateToUrl(url: String) {
        binding.roomName.setLabel(url)
    }

    /**
     * Removing all rows means the next showOffers builds every device row anew through getOrCreate
     * and makes the section visible again.
     */
    override fun showEmptyState() {
        with(binding) {
            devicesHeadline.isGone = true
            devicesContainer.isGone = true
            devicesContainer.removeAllViews()
        }
    }

    /**
     * Hides the whole circuit section, manage action included, and empties it. showFeatures
     * restores all four views.
     */
    override fun showError() {
        with(binding) {
            circuitsHeadline.isGone = true
            circuitsManage.isGone = true
            circuitsContainer.isGone = true
            circuitsContainer.removeAllViews()
        }
    }

    override fun showTextItem(
        value: String,
        showSideArrow: Boolean,
    ) {
        // Reverses hideCo2TargetValue. The end arrow is shown only when showSideArrow is true.
        with(binding.co2TargetValue) {
            isVisible = true
            setDrawableEndVisibility(showSideArrow)
            setCaption(value)
        }
    }

    override fun showMessage(detail: String) {
        binding.roomType.setLabel(detail)
    }

    override fun showNotifications(alerts: List<RoomManagementNotification>) {
        // The list gets one AlertItem per notification, in the same order, so an empty input
        // leaves no alerts.
        binding.alertList.items = (
            alerts.map { roomManagementAlert ->
                AlertListWidget.AlertItem(
                    roomManagementAlert.alertType,
                    roomManagementAlert.title,
                    roomManagementAlert.message,
                    roomManagementAlert.buttonTextRes?.let {
                        // A button is added only when buttonTextRes is set. The presenter acts on the
                        // notification's type.
                        AlertListWidget.Button(
                            text = it,
                            onClickListener = {
                                presenter.onNotificationActionClicked(roomManagementAlert.type)
                            },
                        )
                    },
                )
            }
        )
    }

    override fun showToggleItem(
        value: String?,
        isContextMode: Boolean,
    ) = with(binding.roomControlMode) {
        // The caption is set even while the row is hidden, and a null value is passed on
        // unchanged.
        isVisible = isContextMode
        setCaption(value)
    }

    override fun setBackVisible(isTemperatureControlMode: Boolean) {
        binding.roomTemperatureControl.isVisible = isTemperatureControlMode
    }

    override fun setSaveEnabled(isVisible: Boolean) =
        with(binding.preheating) {
            // Whatever isVisible is, the subscription label is always hidden here.
            this.isVisible = isVisible
            binding.subscriptionLabel.isGone = true
        }

    override fun openFeatureDetails(
        subscriptionTextRes: Int?,
        params: MonetizationFeatureDetailsParams,
    ) = with(binding.preheating) {
        // Turns the preheating row into a locked-feature entry with the switch hidden, the caption
        // cleared, the subscription text, a lock icon and a chevron. A null subscriptionTextRes
        // throws at the !! operator. No other method in this class removes the click listener or
        // shows the switch again.
        isVisible = true
        setSwitchVisibility(false)
        setCaption(null)
        setSubscriptionText(subscriptionTextRes!!)
        setSubscriptionIcon(R.drawable.ic_lock)
        setDrawableEnd(R.drawable.ic_chevron_right)
        setOnClickListener { presenter.onMonetizationDetails(params) }
    }

    override fun setRefreshing(visible: Boolean) {
        with(binding) {
            // The child lock row and its disclaimer are always shown or hidden together.
            childLockDisclaimer.isVisible = visible
            childLock.isVisible = visible
        }
    }

    override fun updateMenuSwitch(items: MenuItemSwitchData) {
        binding.openWindowDetection.setToggle(items)
    }

    override fun showOptionSwitch(items: MenuItemSwitchData) {
        binding.preheating.setToggle(items)
    }

    override fun setMenuVisible(isVisible: Boolean) {
        binding.optimizationTemperatureTooltip.isVisible = isVisible
    }

    override fun setLoading(show: Boolean) {
        binding.promotionalBanner.isVisible = show
    }

    private fun showDeviceItems(offers: List<Device>) =
        with(binding) {
            // Rows are reused by position and rebound on every call, and each new click listener
            // replaces the old one, so a reused row opens its current device. For example, with 5
            // existing rows and 3 devices, rows 0 to 2 are rebound and removeExtraChildren(3)
            // drops the other two.
            offers.forEachIndexed { index, offerPresentation ->
                val child = devicesContainer.getOrCreate(index)
                with(child) {
                    setOnClickListener { presenter.onDeviceClicked(offerPresentation) }
                    setTitle(offerPresentation.name)
                    setCaption(offerPresentation.displayName)
                    setDrawableEnd(R.drawable.ic_chevron_right)
                    setDrawableEndTintAttr(R.attr.colorOnSurface)

                    // An active error takes precedence, so a device with both flags shows only the
                    // red cross.
                    if (offerPresentation.isErrorActive) {
                        setNotification(R.drawable.ic_cross)
                        setNotificationTintAttr(R.attr.colorError)
                    } else if (offerPresentation.isNotificationActive) {
                        setNotification(R.drawable.ic_warning)
                        setNotificationTintAttr(R.attr.colorWarning)
                    }

                    if (offerPresentation.isIdentificationNotificationActive) {

                        setAdditionalNotification(R.drawable.ic_trv)
                        setAdditionalNotificationTintAttr(R.attr.colorOnPrimarySurface)

                        with(binding) {
                            // The fade runs from alpha 0 to 1 over the platform's long animation
                            // time and repeats until clearAnimation is called in the else branch.
                            val anim =
                                AlphaAnimation(0.0f, 1.0f).apply {
                                    duration =
                                        additionalNotification.resources.getInteger(
                                            android.R.integer.config_longAnimTime,
                                        ).toLong()
                                    repeatCount = Animation.INFINITE //Repeat animation infinitely
                                }
                            additionalNotification.startAnimation(anim)
                        }
                    } else {
                        binding.additionalNotification.clearAnimation()
                        binding.additionalNotification.isGone = true
                    }
                }
            }
            // An empty device list removes every row, yet the headline and container are still
            // made visible.
            devicesContainer.removeExtraChildren(offers.size)
            devicesHeadline.isVisible = true
            devicesContainer.isVisible = true
        }

    // The interface's lists are raw: this screen's offers are its devices.
    @Suppress("UNCHECKED_CAST")
    override fun showOffers(offers: ArrayList<*>) = showDeviceItems(offers as List<Device>)

    // The interface's list is raw: this screen's features are its circuit influences.
    @Suppress("UNCHECKED_CAST")
    override fun showFeatures(offers: ArrayList<*>) =
        with(binding) {
            (offers as List<CircuitInfluenceItem>).forEachIndexed { index, offerPresentation ->
                val child = circuitsContainer.getOrCreate(index)
                with(child) {
                    setTitle(offerPresentation.label)
                    setDrawableEnd(R.drawable.ic_chevron_right)
                    setDrawableEndTintAttr(R.attr.colorOnSurface)
                    setOnClickListener { presenter.onCircuitInfluenceSelected(offerPresentation) }
                }
            }
            // The circuit headline, container and manage action are shown together, which is the
            // same set showError hides.
            circuitsContainer.removeExtraChildren(offers.size)
            circuitsHeadline.isVisible = true
            circuitsContainer.isVisible = true
            circuitsManage.isVisible = true
        }

    // Reuses the item view at the given position or appends a new one
    private fun ViewGroup.getOrCreate(index: Int): MenuItemView =
        if (index >= childCount) {
            // Indices arrive in order starting at 0, so index equals childCount whenever a row is
            // missing, and the appended view lands at that position.
            MenuItemView(requireContext()).also { addView(it) }
        } else {
            // A child that is not a MenuItemView makes this cast throw.
            getChildAt(index) as MenuItemView
        }

    // Drops the item views left over from a longer previous list
    private fun ViewGroup.removeExtraChildren(count: Int) {
        // For example, 5 children and a count of 3 remove 2 views from position 3, while an equal
        // count removes none. Since getOrCreate has already created a row for every index,
        // childCount is never below count here.
        removeViews(count, childCount - count)
    }

    override fun onAlertDismiss(actionTag: String) {
        // The tag is compared ignoring case. A dismissed delete dialog restarts the presenter's
        // subscription through subscribeOnStart.
        if (TAG_DELETE_DIALOG.equals(actionTag, ignoreCase = true)) {
            presenter.subscribeOnStart()
        }
    }

    companion object {
        /** The companion constant that ScreenClickListener kind 15 reads (and does not use), as the
         *  other screens of that listener hold one: 0. */
        const val INIT_MARKER = 0
        /**
         * Must stay equal to the tag attached in onCreate.
         */
        private const val TAG_DELETE_DIALOG = "DeleteRoomDialog"
    }
}
