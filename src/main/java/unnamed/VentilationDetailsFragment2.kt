/*
 * Implements the ventilation details screen as a fragment that renders whatever its presenter
 * pushes through the VentilationDetailsView methods. injectDependencies builds the presenter from
 * component-derived providers, with this fragment as its view, and bindViews then wires the
 * summary clicks back to it. Most show methods fill binding.roomDetailsSummary.summaryView with a
 * level colour, a mode row and a shortcut row. The remaining setters drive the level picker, the
 * sensor rows, the card icon and the snackbars. lastConstraints is the only state kept between
 * calls, and it decides whether the picker adapter must be rebuilt.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.DetailsSummaryView
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.view.FloatValueAdapter
import com.zenbetor.vicare.view.FloatValuePicker
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import java.util.Date
import java.util.TimeZone
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.ValueFactory as InteractorProvider
import unnamed.ShortcutRowData as ModeItemData

class VentilationDetailsFragment2 :
    BaseFragment2<VentilationDetailsPresenter, VentilationDetailsBinding>(), VentilationDetailsView {

    companion object {
        private const val DEFAULT_VALUE = 0

        /** The name the click and result dispatchers read (DEFAULT_VALUE). */
        const val DEFAULT_VALUE32 = DEFAULT_VALUE
    }

    /**
     * Constraints last handed to setConstraints. It is null until the first call and is compared
     * there, so an equal update keeps the existing adapter.
     */
    private var lastConstraints: FloatConstraints? = null

    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?,
                                savedInstanceState: Bundle?): VentilationDetailsBinding {
        // attachToParent is false, so the returned root is not added to container here.
        return VentilationDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * The presenter is built from providers derived from the app component.
     * InstanceFactory.create(this) hands this fragment to the factory as the view.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        // Runs the base injection first; this method then assigns presenter.
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // requireNotNull throws IllegalArgumentException when the session has no gateway
        // component, so this screen can only be injected while one exists.
        val installationComponent = requireNotNull(appComponent.sessionGatewayLifecycle.gatewayComponent)
        val dependencyProvider = InstallationDependencyProvider(installationComponent, 10)
        val interactorProvider = InteractorProvider(component, 19)
        val viewProvider = InstanceFactory.create(this)
        val repositoryProvider = RepositoryProvider(component, 15)
        val serviceProvider = ServiceProvider(component, 19)
        val managerProvider = ManagerProvider(component, 17)
        val mapperProvider = MapperProvider(managerProvider, 13)
        val formatterProvider = FormatterProvider(serviceProvider, 13)
        val settingsProvider = SettingsProvider(component, 24)
        val trackingProvider = TrackingProvider(component, 16)
        // Every call of this method wraps a new DoubleCheck and takes one presenter from it
        // straight away.
        presenter = DoubleCheck.provider(
            VentilationDetailsPresenterFactory(
                dependencyProvider,
                interactorProvider,
                viewProvider,
                repositoryProvider,
                serviceProvider,
                mapperProvider,
                formatterProvider,
                settingsProvider,
                trackingProvider
            )
        ).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is used here, so it must already be assigned by the time onCreate runs.
        presenter.hideProgress()
    }

    override fun bindViews(binding: VentilationDetailsBinding, savedInstanceState: Bundle?) {
        val summary = binding.roomDetailsSummary
        // Both listeners only forward to the presenter, which decides what showing the schedule or
        // the mode message means.
        summary.scheduleHeader.root.setOnClickListener { presenter.showSchedule() }
        summary.modeMessage.infoButton.setOnClickListener { presenter.showModeMessage() }
    }

    override fun setPickerValue(value: Float?) {
        // A null value is passed on to showValue unchanged; resetPicker shows dashes instead.
        binding.detailsLevelView.showValue(value)
    }

    override fun registerDurationPickerListener() {
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner. Results under this key reach setScheduledLevel only while the fragment
        // is at least started, and registering again replaces the earlier listener for that key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "DurationPickerFragmentRequestCode",
            this
        ) { _, result ->
            presenter.setScheduledLevel(result)
        }
    }

    override fun resetPicker() {
        binding.detailsLevelView.showDashes()
    }

    override fun showSummaryValue(schedule: SummaryLevelData, hasStandby: Boolean) = with(binding) {
        // The schedule text is resolved against this fragment's resources at call time.
        roomDetailsSummary.summaryView.showSchedule(schedule.getText(resources), schedule.iconId, hasStandby)
    }

    override fun showNotification(notification: PopupNotification.Message, messageId: Int) = with(binding) {
        // Resolves messageId to text and goes through showSnackbar, so the presenter learns of the
        // popup only once the bar is shown.
        showSnackbar(notification, getString(messageId))
    }

    override fun showLevelSummary(
        level: LevelLocator,
        summary: RoomReasonLabel,
        ventilationMode: Int,
        overlay: String?,
        forceOverlayText: Boolean
    ) {
        val summaryView = binding.roomDetailsSummary.summaryView
        // Uses the default shortcut row and no click listener (the final null). The mode row takes
        // the summary's icon and text.
        summaryView.showShortcutAndSchedule(
            level.colorRes,
            ModeItemData(summary.iconId, summary.getText(resources), null, forceOverlayText, null),
            ShortcutModeData.DEFAULT,
            active = true,
            ventilationMode,
            overlay,
            null
        )
    }

    override fun showStandbyLevel(
        summary: RoomReasonLabel,
        shouldInform: Date?,
        ventilationMode: Int,
        overlay: String?,
        forceOverlayText: Boolean
    ) {
        val summaryView = binding.roomDetailsSummary.summaryView
        val modeData = ModeItemData(summary.iconId, summary.getText(resources), null, forceOverlayText, null)
        // The default zone is read on every call, so the until time follows the current zone
        // setting.
        val zone = TimeZone.getDefault()
        val until = shouldInform?.let { Time.Factory.fromDate(it, zone) }
        // Unlike the other show variants, this one is clickable: tapping it calls
        // presenter.previewMode().
        summaryView.showShortcutAndSchedule(
            colorRes = R.color.level_standby,
            modeData = modeData,
            shortcutModeData = ShortcutModeData(
                iconId = R.drawable.ic_off_switch,
                text = String.format("%s %s",
                    getString(R.string.value_ScheduleIntervalMode_standby),
                    until?.let { "${resources.getString(R.string.common_until)} ${it.format().text}" }
                ),
                arrowId = R.drawable.ic_chevron_right
            ),
            active = true,
            ventilationMode = ventilationMode,
            overlay = overlay,
            onClickListener = { presenter.previewMode() }
        )
    }

    override fun showLevelOnly(level: LevelLocator, summary: RoomReasonLabel) {
        val summaryView = binding.roomDetailsSummary.summaryView
        // Here the mode row shows the level's own name and background colour rather than the
        // summary text; only summary.iconId is taken from summary.
        summaryView.showShortcutWithAction(
            colorRes = level.colorRes,
            modeData = ModeItemData(summary.iconId, level.getName(resources), level.backgroundColorRes, false, null),
            shortcutModeData = ShortcutModeData.DEFAULT,
            onClickListener = null
        )
    }

    override fun showHolidayLevel(level: LevelLocator) {
        with(binding.roomDetailsSummary.summaryView) {
            // Holiday shows an empty mode row and a holiday shortcut coloured with the level's
            // background colour, and it has no click action.
            showShortcutWithAction(
                colorRes = level.colorRes,
                modeData = ModeItemData.EMPTY,
                shortcutModeData = ShortcutModeData(
                    iconId = R.drawable.ic_holiday,
                    text = getStringSafely(R.string.value_operatingProgram_holiday),
                    backgroundColorRes = level.backgroundColorRes
                ),
                onClickListener = null
            )
        }
    }

    override fun showScheduledLevel(
        level: LevelLocator,
        summary: RoomReasonLabel,
        shouldUntil: Date?,
        ventilationMode: Int,
        overlay: String?,
        forceOverlayText: Boolean
    ) {
        val summaryView = binding.roomDetailsSummary.summaryView
        // The footer is null when shouldUntil is null. The date goes through Time.fromDate without
        // the explicit default-zone argument that showStandbyLevel passes.
        summaryView.showShortcutAndSchedule(
            colorRes = level.colorRes,
            modeData = ModeItemData(
                summary.iconId,
                summary.getText(resources),
                level.backgroundColorRes,
                forceOverlayText,
                null
            ),
            shortcutModeData = ShortcutModeData(
                iconId = level.iconRes,
                backgroundColorRes = level.backgroundColorRes,
                text = level.getName(resources),
                footer = shouldUntil?.let {
                    "${resources.getString(R.string.common_until)} ${Time.fromDate(it).format().text}"
                }
            ),
            active = true,
            ventilationMode = ventilationMode,
            overlay = overlay,
            onClickListener = null
        )
    }

    override fun showSummaryWithAction(level: LevelLocator, overlay: String?, levelMessage: VentilationOperatingModeLocator?) {
        val summaryView = binding.roomDetailsSummary.summaryView
        // LevelInfo is filled from the level locator with its last field left null; levelMessage
        // itself may also be null.
        summaryView.showSummaryLevel(
            level = DetailsSummaryView.LevelInfo(
                level.iconRes,
                level.colorRes,
                level.backgroundColorRes,
                level.getName(resources),
                null
            ),
            overlay = overlay,
            locator = levelMessage
        )
    }

    override fun setSummaryTitle(message: String?) = with(binding) {
        roomDetailsSummary.summaryView.showMessage(message)
    }

    override fun showModeInfo(iconRes: Int, title: String?, description: String?) {
        // Taps on the info area are forwarded to presenter.onInfoClicked().
        binding.roomDetailsSummary.summaryView.showInfo(iconRes, title, description, onClick = { presenter.onInfoClicked() })
    }

    override fun showDetailsSummary(level: LevelLocator, levelMessage: VentilationOperatingModeLocator) {
        val summaryView = binding.roomDetailsSummary.summaryView
        val iconRes = level.iconRes
        val name = level.getName(resources)
        val colorRes = level.colorRes
        val backgroundColorRes = level.backgroundColorRes
        val messageIconRes = levelMessage.iconRes
        // the message text is resolved with the summary view's own resources
        val messageText = levelMessage.getText(summaryView.resources)
        // resetViews comes first, so the colours, the schedule visibility and the two rows set
        // afterwards are applied to a freshly reset view.
        summaryView.resetViews()
        summaryView.setLevelColors(colorRes, backgroundColorRes)
        summaryView.setScheduleVisible(true, true)
        summaryView.detailsSummaryScheduleView.showLevel(iconRes, name, null, false, null)
        summaryView.detailsSummaryScheduleView.showModeMessage(messageIconRes, messageText, true)
    }

    override fun setConstraints(constraints: FloatConstraints) = with(binding) {
        // The adapter is rebuilt only when the constraints differ by equals from the previous ones
        // or no adapter is attached yet. For example, the same constraints passed twice keep the
        // first adapter. A rebuilt adapter forwards picked values to setProgramTargetTemperature.
        if (constraints != lastConstraints || detailsLevelView.adapter == null) {
            detailsLevelView.adapter = FloatValueAdapter(
                constraints,
                FloatValuePicker.Listener.create(onValueSelected = { presenter.setProgramTargetTemperature(it) })
            )
        }
        // Updated even when no rebuild happened, so the next call compares against the latest
        // constraints.
        lastConstraints = constraints
    }

    override fun setLoadingVisible(isVisible: Boolean) = with(binding) {
        // The two views are shown alternately. When isVisible is true, the level picker is hidden
        // and sensorBasedModeView.root is shown; when false, the reverse.
        detailsLevelView.isVisible = !isVisible
        sensorBasedModeView.root.isVisible = isVisible
    }

    override fun showSnackbar(notification: PopupNotification, message: String?) {
        val flags = InfoSnackbar.NO_FLAGS
        val snackbar = InfoSnackbar.Builder.createWithText(binding.root, message)
        // The presenter is told through onShown, that is, once the bar actually appears rather
        // than when show() is called. If the bar never appears, showPopup is not called.
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<InfoSnackbar>() {
            override fun onShown(transientBottomBar: InfoSnackbar) {
                presenter.showPopup(notification)
            }
        })
        snackbar.show()
    }

    override fun setPickerEnabled(isEnabled: Boolean) {
        binding.detailsLevelView.isEnabled = isEnabled
    }

    override fun setIconState(state: FunctionalState) {
        with(binding) {
            cardView.setCardBackgroundColorRes(state.backgroundColor)
            // The background colour applies at once, while the fractal is set by a
            // PickerIconUpdater handed to detailsLevelView.runOnAttach.
            detailsLevelView.runOnAttach(PickerIconUpdater(detailsLevelView, this, state))
        }
    }

    override fun setFrostProtectionVisible(isVisible: Boolean) {
        // When isVisible is true, this adds a frost item whose click opens a translated dialog
        // with the frost protection title and message. When false, null is passed instead of an
        // item.
        binding.sensorValues.setFrostProtection(if (isVisible) {
            SensorValueViewItem(
                R.drawable.ic_frost_protection,
                resources.getString(R.string.common_on),
                createTranslatedOnClickListener(resources.getString(R.string.dialog_frost_protection_title),
                    resources.getString(R.string.dialog_frost_protection_message))
            )
        } else {
            null
        })
    }

    override fun showMeasurementDescription(iconRes: Int, descriptionKey: String?, title: String?, description: String?) {
        // Opens the measurement description sheet by tag, with the four values bundled in a
        // MeasurementDescriptionProvider.
        requestDialogWithDefaults("MeasurementDescriptionBottomSheetFragment",
            MeasurementDescriptionProvider(title, iconRes, descriptionKey, description)
        )
    }

    override fun setBypassState(state: String?) {
        // A null state still creates the bypass item, with null text, and tapping it calls
        // showBypass(). Only clearBypassState passes null in place of an item.
        binding.sensorValues.setBypassState(SensorValueViewItem(
            R.drawable.ic_bypass,
            state,
            { presenter.showBypass() }
        ))
    }

    override fun clearBypassState() {
        binding.sensorValues.setBypassState(null)
    }
}
