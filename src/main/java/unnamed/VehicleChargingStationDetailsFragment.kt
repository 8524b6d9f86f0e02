/*
 * Shows the details of one vehicle charging station and implements the view side of a
 * presenter-driven screen. injectDependencies builds the presenter by hand from app-level
 * components, the device id argument and a restored or default view state. It stores the presenter
 * in screen. bindView wires the help button and the charging mode tile to presenter calls. The
 * presenter then drives the UI through the view methods, which show or hide hero values, charging
 * labels, the sub status and menu tiles. Every dialog and bottom sheet goes through
 * showDialogIfAbsent with its own companion tag, so repeated requests do not stack copies of the
 * same sheet.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.details.vehiclechargingstation.VehicleChargingStationDetailsScreen
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams
import com.zenbetor.vicare.screen.legend.LegendFragment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class VehicleChargingStationDetailsFragment :
    BindingFragment4<VehicleChargingStationDetailsPresenter, FragmentDetailsVehicleChargingStationBinding>(),
    VehicleChargingStationDetailsView {

    override fun isSelectable(): Boolean = true
    /**
     * Restores the view state from the saved bundle when there is one, and falls back to
     * ViewState(false) on a first start or when nothing was restored. The "extra_device_id"
     * argument is required, and requireNotNull throws IllegalArgumentException("DeviceId is
     * required") when it is missing.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val deviceRepository = appComponent.deviceComponent().deviceRepository()
        // The nullable cast lets a null restore result fall through to the default state.
        val viewState = savedInstanceState?.let {
            restoreViewState(it) as VehicleChargingStationDetailsScreen.ViewState?
        } ?: VehicleChargingStationDetailsScreen.ViewState(false)
        val deviceId = requireNotNull(requireArgs().getString("extra_device_id")) { "DeviceId is required" }

        // The presenter's dependencies are wired by hand here
        val noDependencyProvider = NoDependencyProvider(0)
        val deviceRepositoryProvider = DeviceRepositoryProvider(deviceRepository, 9)
        // InstanceFactory wraps the fragment, the device id and the view state as providers that
        // hand back those exact instances.
        val fragmentProvider = InstanceFactory.create(this)
        val appComponentProvider = AppComponentProvider(component, 18)
        val deviceIdProvider = InstanceFactory.create(deviceId)
        val appServiceProvider = AppServiceProvider(component, 14)
        // This single repository provider feeds the use case, query and command factories below.
        val appRepositoryProvider = AppRepositoryProvider(component, 14)
        val repositoryUseCaseFactory = RepositoryUseCaseFactory(appRepositoryProvider, 8)
        val noDependencyUseCaseFactory = NoDependencyUseCaseFactory(noDependencyProvider, 3)
        val viewStateProvider = InstanceFactory.create(viewState)
        val repositoryQueryFactory = RepositoryQueryFactory(appRepositoryProvider, 3)
        val repositoryCommandFactory = RepositoryCommandFactory(appRepositoryProvider, 7)
        val commandUseCaseFactory = ProviderFactory19(repositoryCommandFactory, 6)
        val appStoreProvider = AppStoreProvider(component, 15)
        val storeUseCaseFactory = StoreUseCaseFactory(appStoreProvider, 11)
        // DoubleCheck memoizes the factory, but get() is called at once, so each call of
        // injectDependencies creates exactly one new presenter and assigns it to screen.
        screen = DoubleCheck.provider(
            VehicleChargingStationDetailsPresenterFactory(
                deviceRepositoryProvider,
                fragmentProvider,
                appComponentProvider,
                deviceIdProvider,
                appServiceProvider,
                repositoryUseCaseFactory,
                noDependencyUseCaseFactory,
                viewStateProvider,
                repositoryQueryFactory,
                commandUseCaseFactory,
                storeUseCaseFactory
            )
        ).get()
    }

    /**
     * Inflates against the container for layout params without attaching to it; rootView and the
     * saved state play no part.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        rootView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDetailsVehicleChargingStationBinding.inflate(inflater, container, false)

    /**
     * The click handlers read screen only when tapped, so they rely on injectDependencies having
     * set it before any click.
     */
    override fun FragmentDetailsVehicleChargingStationBinding.bindView(savedInstanceState: Bundle?) {
        applySystemBarInsets(this@VehicleChargingStationDetailsFragment)
        setUpToolbarNavigation(
            toolbar,
            this@VehicleChargingStationDetailsFragment
        )

        helpButton.setOnClickListener {
            screen.showHelp()
        }

        chargingMode.setOnClickListener {
            screen.showChargingModeLegend()
        }
    }

    /**
     * Centers the fractal view on the new state and sizes it to the view's current width. It then
     * applies one tint attribute to all three session tiles.
     */
    override fun updateThemeColors(vehicleFunctionalState: FunctionalState, backgroundTintAttr: Int) {
        val functionalView = binding.fractalView
        functionalView.setState(vehicleFunctionalState.state, FunctionalView.Gravity.Center)
        functionalView.setFractalWidth(functionalView.width)
        binding.chargedEnergy.backgroundTintList = getAttrColorStateList(backgroundTintAttr)
        binding.chargingTime.backgroundTintList = getAttrColorStateList(backgroundTintAttr)
        binding.chargingMode.backgroundTintList = getAttrColorStateList(backgroundTintAttr)
    }

    override fun hideChargingMenuItems() {
        binding.chargingModeTitle.visibility = View.GONE
        binding.chargingMode.visibility = View.GONE
    }

    /**
     * A null modeText is passed on as the dialog's title, while modeIcon is always set.
     */
    override fun showStatusDialog(modeIcon: Int, modeText: Int?) {
        showDialogIfAbsent(
            tag = STATUS_DIALOG_TAG,
            createDialog = {
                VehicleChargingStatusDialog(
                    context = requireContext(),
                    subStatusTitle = modeText,
                    subStatusIcon = modeIcon
                )
            }
        )
    }

    override fun showExceptionStateSheet(exceptionStateBottomSheetParams: ExceptionStateBottomSheetParams?) {
        showDialogIfAbsent(
            tag = EXCEPTION_STATE_BOTTOM_SHEET,
            createDialog = { ExceptionStateBottomSheet.newInstance(exceptionStateBottomSheetParams) }
        )
    }

    /**
     * Fills the hero widget; a null unit or status is shown as empty text.
     */
    override fun showHeroValue(item: HeroValueItem) = with(binding.heroContainer.heroValueWidget) {
        val heroStatus = item.heroStatus
        setValueText(item.heroValue)
        setUnitText(item.heroUnit.orEmpty())
        setStatusText(heroStatus.orEmpty())
        setStatusIcon(item.statusDrawable)
        contentDescription = item.contentDescription
        // Inside with, this.binding is the hero widget's own binding, not the fragment's; the
        // status text is hidden only when no status is given.
        if (heroStatus == null) (this.binding.statusText as AppCompatTextView).gone()
    }

    override fun hideMenuItems() {
        binding.chargingSessionTitle.gone()
        binding.chargedEnergy.gone()
        binding.chargingTime.gone()
    }

    override fun showSubStatusDescription(params: DescriptionBottomSheetFragment.Params) {
        showDialogIfAbsent(
            tag = SUB_STATUS_PILL_TAG,
            createDialog = { DescriptionBottomSheetFragment.newInstance(params) }
        )
    }

    /**
     * subStatusText is a string resource id resolved here, and the sub status legend click opens
     * the legend bottom sheet with whatever configuration it passes.
     */
    override fun showSubStatus(subStatusIcon: Int, subStatusText: Int) {
        binding.sensorValues.setVehicleChargingStationSubStatus(
            VehicleChargingStationSubStatus(
                icon = subStatusIcon,
                text = resources.getString(subStatusText),
                onLegendClick = ::showLegendBottomSheet
            )
        )
    }

    /**
     * The amp label is shown or hidden by the flag, and its text changes only when a resource is
     * given, so a null resource keeps the earlier text. The review tag is visible and clickable
     * only when text is non-null; passing a null listener removes any earlier click handler.
     */
    override fun setChargingStatus(ampTextRes: Int?, text: String?, ampFlagVisibility: Boolean) {
        val title =  binding.heroContainer.amp
        title.visibility = if (ampFlagVisibility) View.VISIBLE else View.GONE
        if(ampTextRes != null) {
            title.setText(ampTextRes)
        }
        binding.heroContainer.reviewTag.visibility =
            if (text != null) View.VISIBLE else View.GONE
        binding.heroContainer.reviewTag.text = text
        val onClick : View.OnClickListener? = if (text != null) {
           View.OnClickListener { screen.showVehicleStatusCard() }
        } else {
            null
        }
        binding.heroContainer.reviewTag.setOnClickListener(onClick)
    }

    override fun showLegendBottomSheet(configuration: LegendFragment.Configuration?) {
        showDialogIfAbsent(
            tag = LEGEND_BOTTOM_SHEET_TAG,
            createDialog = { LegendFragment.newInstance(configuration) }
        )
    }

    /**
     * Reverses hideMenuItems by showing the session title and both tiles, then setting their
     * labels, which may be null.
     */
    override fun showChargingLabels(chargeEnergyLabel: String?, chargeTimeLabel: String?) {
        binding.chargingSessionTitle.visible()
        binding.chargedEnergy.visible()
        binding.chargedEnergy.setLabel(chargeEnergyLabel)
        binding.chargingTime.visible()
        binding.chargingTime.setLabel(chargeTimeLabel)
    }

    override fun setTitle(title: String?) {
        binding.toolbar.title = title
    }

    /**
     * Passing null removes the sub status that showSubStatus set.
     */
    override fun clearSubStatus() {
        binding.sensorValues.setVehicleChargingStationSubStatus(null)
    }

    /**
     * Reverses hideChargingMenuItems and fills the charging mode tile; the caption may be null.
     */
    override fun showMenuItem(@DrawableRes icon: Int, title: String, caption: String?) {
        binding.chargingModeTitle.visible()
        binding.chargingMode.apply {
            setTitle(title)
            setDrawableStart(icon)
            setCaption(caption)
            visible()
        }
    }

    companion object {
        /** The companion constant that ScreenClickListener kind 24 reads (and does not use), as the
         *  other screens of that listener hold one: 0. */
        const val INIT_MARKER = 0

        /**
         * These tags are how showDialogIfAbsent finds an already shown dialog, so each dialog type
         * needs its own distinct tag.
         */
        private const val EXCEPTION_STATE_BOTTOM_SHEET = "ExceptionStateBottomSheet"
        private const val STATUS_DIALOG_TAG = "statusDialogTag"
        private const val LEGEND_BOTTOM_SHEET_TAG = "legend_bottom_sheet"
        private const val SUB_STATUS_PILL_TAG = "subStatusPillTag"
    }
}
