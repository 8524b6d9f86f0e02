package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.alert.AlertListWidget

import unnamed.BaseFragment2
import unnamed.CachedProvider
import unnamed.ProviderFactory10 as DeviceProvider
import unnamed.ErrorProvider
import unnamed.ProviderFactory15 as FeatureAccessProvider
import unnamed.FeatureProvider
import unnamed.FragmentSettingsRoomControlBinding
import unnamed.GatewayProvider
import unnamed.InstallationProvider
import unnamed.NavigationProvider
import unnamed.RoomControlEntry
import unnamed.RoomControlPresenterFactory
import unnamed.ScreenView7 as RoomControlScreenView
import unnamed.InstallationSettingsView as RoomControlView
import unnamed.RoomSettingsProvider
import unnamed.AppSettingsProvider
import unnamed.SrcSettingsProvider
import unnamed.DependencyProvider14 as SubscriptionProvider
import unnamed.ObjectFactory as SubscriptionStateProvider
import unnamed.TrackingProvider
import unnamed.UserProvider
import unnamed.AppUtils2
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import unnamed.getStringSafe
import unnamed.getStringSafely
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlAvailability as RoomControlViewModel

class RoomControlFragment : BaseFragment2<RoomControlScreenView, FragmentSettingsRoomControlBinding>(), RoomControlView {

    /**
     * Lazy, so presenter is read only when the adapter is first used, not when the fragment is
     * constructed. The bound reference then captures the presenter instance present at that
     * moment.
     */
    private val roomsAdapter: RoomControlAdapter by lazy {
        RoomControlAdapter(presenter::showDetails)
    }

    // region - view

    override fun showRoomControl(viewModel: RoomControlViewModel) {
        binding.ecoWattItem.apply {
            // Only the Available state writes to the item. Any other state leaves the title,
            // subtitle, pill and icon from the last Available call in place, so nothing is cleared
            // here.
            when (viewModel) {
                is RoomControlViewModel.Available -> {
                    title = viewModel.title
                    subtitle = viewModel.subtitle
                    showSubtitle()
                    setPillIndicatorAttrColor(viewModel.pillColorInt)
                    showPillIndicator()
                    setImageStart(viewModel.iconResInt)
                    this.binding.startImageLayout.visibility = View.VISIBLE
                    setStartImageVisible(true)
                }
                else -> {
                    // noop
                }
            }
        }
    }

    override fun showRoomControlDetails(viewModel: RoomControlViewModel) {
        binding.ecoGazItem.apply {
            // As in showRoomControl, states other than Available keep whatever the ecoGaz item
            // showed before.
            when (viewModel) {
                is RoomControlViewModel.Available -> {
                    title = viewModel.title
                    subtitle = viewModel.subtitle
                    showSubtitle()
                    setPillIndicatorAttrColor(viewModel.pillColorInt)
                    showPillIndicator()
                    setImageStart(viewModel.iconResInt)
                    this.binding.startImageLayout.visibility = View.VISIBLE
                    setStartImageVisible(true)
                }
                else -> {
                    // noop
                }
            }
        }
    }

    override fun showAlerts(alerts: List<AlertListWidget.AlertItem>) {
        binding.alerts.apply {
            items = alerts
            isVisible = true
        }
    }

    /** InstallationSettingsView.showItems takes a raw List; the adapter shows its RoomControlEntry items. */
    override fun showItems(rooms: List<*>, hasRooms: Boolean) {
        // The list is submitted even when hasRooms is false, so the adapter stays in step with the
        // presenter while the list is hidden.
        binding.rooms.isVisible = hasRooms
        roomsAdapter.submitList(rooms.filterIsInstance<RoomControlEntry>())
    }

    /** RoomControlConsumer: true when the gateway has no devices. */
    override fun setSectionVisible(isVisible: Boolean) {
        binding.emptyStateDevices.isVisible = isVisible
    }

    /** RoomControlConsumer: true when there are no rooms. */
    override fun setEditable(isVisible: Boolean) {
        binding.emptyStateRooms.isVisible = isVisible
        // The rooms divider is shown and hidden together with the empty-rooms text.
        binding.dividerRooms.isVisible = isVisible
    }

    override fun setDividerVisible(isVisible: Boolean) {
        binding.dividerFurtherInfo.isVisible = isVisible
    }

    /**
     * RoomControlConsumer: false when room control is not possible; true, then showMenuItemSwitch
     * fills the SRC switch.
     */
    override fun setSwitchChecked(isVisible: Boolean) {
        binding.srcStatus.isVisible = isVisible
    }

    override fun setHeaderVisible(isVisible: Boolean) {
        binding.ecoWattItem.isVisible = isVisible
    }

    /**
     * ScreenEventConsumer2 case 15 (the eco signals failed) hides this item. Assumed pairing: its only
     * caller passes false together with setToggleChecked, so that pair could be the other way round.
     */
    override fun setOverlayVisible(isVisible: Boolean) {
        binding.ecoGazItem.isVisible = isVisible
    }

    /** Assumed pairing, as for setOverlayVisible (ScreenEventConsumer2 case 15). */
    override fun setToggleChecked(isVisible: Boolean) {
        binding.furtherInfo.isVisible = isVisible
    }

    /**
     * RoomControlConsumer: true when there are no rooms, or when no room has a connected device
     * (ValueMapper6 kind 21).
     */
    override fun setRefreshing(isVisible: Boolean) {
        binding.notConfiguredStateText.isVisible = isVisible
    }

    override fun setButtonsState(
        progressActive: Boolean,
        errorActive: Boolean,
        alarmActive: Boolean
    ) {
        binding.allDevicesItem.apply {
            // Visibility is set before the notification, so a hidden item still gets its
            // notification icon and tint updated.
            isVisible = progressActive
            // Error takes precedence over alarm when both flags are set. The notification is
            // hidden only when neither flag is set. The item's own visibility follows
            // progressActive, not these flags.
            when {
                errorActive -> {
                    setNotification(R.drawable.ic_cross)
                    setNotificationTintAttr(R.attr.colorError)
                }
                alarmActive -> {
                    setNotification(R.drawable.ic_warning)
                    setNotificationTintAttr(R.attr.colorWarning)
                }
                else -> {
                    setNotificationVisibility(false)
                }
            }
        }
    }

    override fun showMenuItemSwitch(data: MenuItemView.MenuItemSwitchData) {
        binding.srcStatus.setToggle(data)
    }

    /**
     * The presenter's showEmpty (add a room) calls it when the feature's command is not executable:
     * adding a room is not allowed. Assumed pairing with the maximum-reached dialog.
     */
    override fun showEmptyState() {
        maximumReachedDialog()
    }

    override fun showMaximumSrcReachedDialog() {
        maximumSrcReachedDialog()
    }

    override fun hideAlerts() {
        binding.alerts.isVisible = false
    }

    override fun showProgress() {
        binding.linearProgress.show()
    }

    override fun hideProgress() {
        binding.linearProgress.hide()
    }

    /**
     * Listener's show and hide (InstallationSettingsView extends Listener) drive the progress bar, as
     * in the neighbouring settings fragments (NoiseReductionFragment, ZigbeeDeviceInfoFragment).
     * Assumed pairing: nothing in this tree calls them on this view.
     */
    override fun onShow() {
        showProgress()
    }

    override fun onHide() {
        hideProgress()
    }

    // endregion

    // region - lifecycle

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSettingsRoomControlBinding.inflate(inflater, container, false)

    override fun onBindBinding(viewBinding: FragmentSettingsRoomControlBinding, savedInstanceState: Bundle?) {
        val binding = binding
        binding.toolbar.bindNavigationClick(this)
        binding.rooms.apply {
            adapter = roomsAdapter
            addItemDecoration(createDividerWithDrawable(requireContext(), R.drawable.item_divider_color_background))
        }
        // The smart-climate app name fills the placeholder in the no-rooms message.
        binding.notConfiguredStateText.text = getStringSafely(R.string.screen_settings_rooms_noRoomsMessage_brand_any, AppUtils2.getAppNameSmartClimate(resources))
        binding.srcStatus.apply {
            // The caption takes two names: the smart-climate app name first, then the app name.
            setCaption(resources.getStringSafe(R.string.src_enable_or_disable_brand_any, AppUtils2.getAppNameSmartClimate(resources), AppUtils2.getAppName(resources)))
            // The new switch value is not forwarded. The presenter is only told that the switch
            // changed.
            setSwitchListener {
                presenter.hideLoading()
            }
        }
        binding.optionsButton.setOnClickListener {
            presenter.showError()
        }
        binding.addNewRoom.setOnClickListener {
            presenter.showEmpty()
        }
        binding.allDevicesItem.setOnClickListener {
            presenter.navigateBack()
        }
        binding.ecoWattItem.setOnClickListener {
            presenter.showLoading()
        }
        binding.ecoGazItem.setOnClickListener {
            presenter.retry()
        }
        binding.buttonSetup.setOnClickListener {
            presenter.onSetupClicked()
        }
        // The binding's simple class name goes first, followed by the three banner types in the
        // order given.
        binding.promotionalBanner.loadBanners(
            FragmentSettingsRoomControlBinding::class.java.simpleName,
            PromotionalBannerType.FindOutMoreAboutSrc,
            PromotionalBannerType.ShopForSrc,
            PromotionalBannerType.VicarePlusIntelligentHeatControl
        )
    }

    override fun isSelectable(): Boolean = true

    // endregion

    // region - dagger

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // The base class injection runs first, before this screen builds its own providers from
        // screenComponent.
        super.injectDependencies(savedInstanceState)

        val dependencies = screenComponent
        val viewProvider = InstanceFactory.create(this)
        val installationProvider = InstallationProvider(dependencies, 15)
        val deviceProvider = DeviceProvider(dependencies, 16)
        val gatewayProvider = GatewayProvider(dependencies, 17)
        val featureProvider = FeatureProvider(dependencies, 16)
        val userProvider = UserProvider(dependencies, 18)
        // Derived providers take earlier ones as arguments, so each must be created after the
        // providers it wraps. Reordering these lines would not compile.
        val featureAccessProvider = FeatureAccessProvider(userProvider, featureProvider, 13)
        val subscriptionProvider = SubscriptionProvider(dependencies, 15)
        val subscriptionStateProvider = SubscriptionStateProvider(subscriptionProvider, featureAccessProvider, 1)
        val trackingProvider = TrackingProvider(dependencies, 16)
        val navigationProvider = NavigationProvider(dependencies, 14)
        val settingsProvider = AppSettingsProvider(dependencies, 19)
        val srcSettingsProvider = SrcSettingsProvider(settingsProvider, 1)
        val roomSettingsProvider = RoomSettingsProvider(settingsProvider, 2)
        val errorProvider = ErrorProvider(dependencies, 18)
        // The cast fails with ClassCastException if the cached instance is not a
        // RoomControlScreenView. presenter must be assigned before any listener set in
        // onBindBinding fires.
        presenter = DoubleCheck.provider(
            RoomControlPresenterFactory(
                viewProvider,
                installationProvider,
                deviceProvider,
                gatewayProvider,
                featureProvider,
                featureAccessProvider,
                subscriptionStateProvider,
                trackingProvider,
                navigationProvider,
                srcSettingsProvider,
                roomSettingsProvider,
                errorProvider
            )
        ).get() as RoomControlScreenView
    }

    // endregion

    //region - dialogs

    private fun maximumReachedDialog() {
        // Each dialog has its own tag, so the two maximum dialogs are tracked separately. The
        // lambda is the action that leads on to scanning sources.
        showDialogIfAbsentWithDefaults(
            MAXIMUM_REACHED_DIALOG_TAG,
            false,
            {
                screenView.showScanSources()
            }
        )
    }

    private fun maximumSrcReachedDialog() {
        // This lambda leads to the share-call prompt instead of scanning.
        showDialogIfAbsentWithDefaults(
            MAXIMUM_SRC_REACHED_DIALOG_TAG,
            false,
            {
                screenView.showShareSrcCallPrompt()
            }
        )
    }

    companion object {
        private const val MAXIMUM_REACHED_DIALOG_TAG = "MAXIMUM_REACHED_DIALOG_TAG"
        private const val MAXIMUM_SRC_REACHED_DIALOG_TAG = "MAXIMUM_SRC_REACHED_DIALOG_TAG"
    }

    // endregion
}
