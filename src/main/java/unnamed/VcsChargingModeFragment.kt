/*
 * Drives a settings screen for charging modes. The screen has a selectable icon list of modes, a
 * smart-charging row, a battery-discharge switch, an HTML info text and a help button that leads
 * to a legend. injectDependencies assembles the presenter from app and repository components, the
 * saved view state, the device id argument and this fragment as its view. The fragment forwards
 * clicks and toggles to the presenter and implements the view callbacks it receives in return. A
 * fragment result listener registered in onCreate reports when the legend closes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.chargingmode.VCSChargingModeScreen
import com.zenbetor.vicare.view.MenuItemView
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import java.util.ArrayList
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import unnamed.AppServiceSupplier as AppDependency
import unnamed.AppServiceSupplier as AppServiceDependency

class VcsChargingModeFragment :
    BaseFragment2<VcsChargingModePresenter, VcsChargingModeBinding>(), FeedinTariffsView {
    private val selectable = true
    /**
     * The adapter is held through AutoClearedValue and first assigned in onBindBinding, so
     * showItems and showDialog depend on that having run.
     */
    private var adapter: IconSelectionAdapter<ChargingModeItem> by AutoClearedValue(this)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val repositoryComponent = appComponent.home().repository()
        // When no state was saved, the presenter starts from ViewState(null).
        val state = getSavedState(savedInstanceState) as VCSChargingModeScreen.ViewState?
            ?: VCSChargingModeScreen.ViewState(null)
        // A missing extra_device_id throws with the message "DeviceId is required".
        val deviceId = requireNotNull(requireArguments().getString("extra_device_id")) { "DeviceId is required" }
        val appDependency = AppDependency(component, 15)
        // Assumption: AppServiceDependency read as AppServiceSupplier kind 16 (Resources, for ChargingStationIcons); ServiceFactory case 8 casts to SmartNoteDetailsCell
        val serviceFactory = ServiceFactory(AppServiceDependency(component, 16), 8)
        val dataDependency = AppDataDependency(component, 18)
        // Every dependency goes into one factory, and the DoubleCheck provider is read once, so
        // the fragment gets a single presenter.
        presenter = DoubleCheck.provider(
            ScreenPresenterSwitchingFactory(
                appDependency,
                serviceFactory,
                dataDependency,
                unnamed.InstanceFactory(state),
                unnamed.InstanceFactory(deviceId),
                DataFactory(dataDependency, 11),
                RepositoryServiceDependency(repositoryComponent, 5),
                AppResourceDependency(component, 15),
                unnamed.InstanceFactory(this)
            )
        ).get() as VcsChargingModePresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result bundle is ignored; the presenter learns only that the legend closed.
        setFragmentResultListener("LegendFragmentRequestKey") { _, _ ->
            presenter.onClosingLegendDialog()
        }
    }

    override fun onBindBinding(viewBinding: VcsChargingModeBinding, savedInstanceState: Bundle?) {
        // A new adapter is created for each view binding, and a tapped mode is passed straight to
        // the presenter.
        adapter = IconSelectionAdapter { presenter.onItemClicked(it) }
        binding.recyclerView.run {
            // The fragment qualifier is needed because, inside run, adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@VcsChargingModeFragment.adapter
            addItemDecoration(DividerItemDecorationsKt.createDividerWithDrawable(requireContext(),
                R.drawable.item_divider_color_background))
        }

        binding.toolbar.bindNavigationClick(this)
        binding.helpButton.setOnClickListener {
            presenter.onInfoButtonClicked()
        }
        binding.smartChargingItemView.setOnClickListener {
            presenter.goToTimeScheduling()
        }
        // The switch's new state goes straight to the presenter.
        binding.useOfBatteryItemView.setSwitchListener {
            presenter.onUseOfBatteryDischargeClick(it)
        }
    }

    override fun showItems(items: ArrayList<*>) {
        // Replacing the items is deferred through runAfterLayout on the list.
        binding.recyclerView.runAfterLayout { adapter.setItems(items as ArrayList<ChargingModeItem>) }
    }

    override fun showLegend(items: List<LegendFragment.LegendItem>) {
        val legendItems = items as ArrayList<LegendFragment.LegendItem>
        // The legend uses its own tag, separate from ErrorDialogTag, so a legend and an alert are
        // tracked apart.
        showDialogIfAbsentWithDefaults("legend_bottom_sheet", false) {
            LegendFragment.newInstance(legendItems)
        }
    }

    override fun showAlertDialog(alertDialogFragmentParams: AlertDialogFragmentParams) {
        showDialogIfAbsentWithDefaults(ErrorDialogTag, false) {
            AlertDialogFragment.newInstance(alertDialogFragmentParams)
        }
    }

    override fun showDialog(selectedItem: ChargingModeItem) {
        // Marks the given mode as selected in the list adapter.
        adapter.setSelectedItem(selectedItem)
    }

    override fun onShow() {
        // showLoading and hideLoading drive this same bar, and the last show or hide call decides
        // whether it is visible.
        binding.linearProgress.show()
    }

    override fun onHide() {
        binding.linearProgress.hide()
    }

    override fun isSelectable(): Boolean = selectable

    override fun setControlsEnabled(isEnabled: Boolean) {
        // The switch and its divider are shown or hidden together, so no stray divider remains.
        binding.useOfBatteryItemView.isVisible = isEnabled
        binding.useOfBatteryItemViewDivider.isVisible = isEnabled
    }

    override fun showMenuItemSwitch(menuItemState: MenuItemView.MenuItemSwitchData) {
        binding.useOfBatteryItemView.setToggle(menuItemState)
    }

    override fun setOptionChecked(description: String, checked: Boolean) {
        binding.smartChargingItemView.apply {
            isVisible = true
            setCaption(description)
            // When unchecked, the row stays visible but disabled, and 0 is passed instead of the
            // chevron drawable.
            isEnabled = checked
            setDrawableEnd(if (checked) R.drawable.ic_chevron_right else 0)
        }
    }

    override fun hideSmartChargingItem() {
        binding.smartChargingItemView.isVisible = false
    }

    override fun showError(message: String) {
        binding.modesInfo.apply {
            // The message is set as HTML, so text from the presenter may carry markup.
            setHtmlText(message)
            isVisible = true
        }
    }

    override fun hideError() {
        binding.modesInfo.isVisible = false
    }

    override fun showAdditionalSettings() {
        // Only the headline changes; rows under it keep their own visibility.
        binding.additionalSettingsHeadline.isVisible = true
    }

    override fun hideAdditionalSettings() {
        binding.additionalSettingsHeadline.isVisible = false
    }

    /**
     * FeedinTariffsView's progress pair (the presenter's save handlers call hideLoading): the same
     * progress bar onShow/onHide drive.
     */
    override fun showLoading() {
        binding.linearProgress.show()
    }

    override fun hideLoading() {
        binding.linearProgress.hide()
    }

    /**
     * Nothing in this tree calls it on this screen or shows more; the mode list stays as it is.
     */
    override fun showEmptyState() {
    }

    /**
     * Leaves the screen as the back button does.
     */
    override fun navigateBack() {
        // Because this goes through the dispatcher, any registered back callbacks run before the
        // default back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = VcsChargingModeBinding.inflate(inflater, container, false)

    companion object {
        // showAlertDialog shows alerts under this tag, which is kept distinct from the legend's
        // tag.
        const val ErrorDialogTag = "VCSChargingModeFragment_ErrorDialog"
    }
}
