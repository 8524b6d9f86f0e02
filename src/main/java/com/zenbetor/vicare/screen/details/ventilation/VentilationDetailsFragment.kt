/*
 * Renders the ventilation details screen as a passive view driven by a presenter. Clicks on the
 * toolbar, the summary card and its footer button are forwarded to the presenter, and `onCreate`
 * calls `presenter.initialize()`; from then on the presenter pushes content back through the
 * overridden view methods. Most `show*` methods first decide which of two views is visible,
 * `detailsLevelView` or `sensorBasedModeView`, and then bind `roomDetailsSummary` in one of its
 * layouts. `applyState` handles the look of the screen: inversion, card colour and a fractal
 * background that is aligned after layout. All UI access goes through `binding()`, so every method
 * here needs the view to exist.
 */
package com.zenbetor.vicare.screen.details.ventilation

import action.ActionItem
import action.ActionListener
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import unnamed.BaseFragment2
import c.l_2
import androidx.annotation.StringRes
import androidx.annotation.DrawableRes
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.details.DetailsFormatter
import com.zenbetor.vicare.screen.details.DetailsSummaryView
import com.zenbetor.vicare.service.resource.ModeLocator
import com.zenbetor.vicare.service.resource.level.LevelLocator as LevelDisplay
import com.zenbetor.vicare.service.resource.level.LevelItem
import com.zenbetor.vicare.util.extension.descendantsWhere
import com.zenbetor.vicare.util.extension.produceMeasurementDescriptionBottomSheet
import com.zenbetor.vicare.util.extension.showDialogIfAbsent
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.TemperatureView
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription
import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescriptionBottomSheetFragment
import com.zenbetor.viconnect.logic.installation.value.Time
import unnamed.VentilationDetailsBinding
import id.Footer
import id.Header
import java.util.Date
import kotlin.jvm.JvmStatic
import state.DetailsState
import com.zenbetor.vicare.util.systemui.SystemUiController
import theme.Invertible
import tracking.ScreenTracker

/**
 * The only state this fragment keeps is its binding and the injected presenter. It applies
 * whatever the presenter sends and makes no display decisions of its own.
 */
class VentilationDetailsFragment :
    BaseFragment2<VicarePlusContract.Presenter, VentilationDetailsBinding>(),
    VicarePlusContract.View2 {
    companion object {
        @JvmStatic
        fun createFragment(): VentilationDetailsFragment = VentilationDetailsFragment()
    }

    /**
     * The `view` argument is ignored. `attachToRoot` is `false` because the fragment machinery
     * adds the returned root to `container` itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?
    ): VentilationDetailsBinding = VentilationDetailsBinding.inflate(inflater, container, false)

    /**
     * Each of the three listeners drops its `View` and calls the matching presenter method.
     * `ScreenTracker.track` runs once per `bindViews` call, that is, once per view creation.
     */
    override fun bindViews(binding: VentilationDetailsBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener(this@VentilationDetailsFragment::onNavigationClick)
            roomDetailsSummary.detailsSummary.root.setOnClickListener(this@VentilationDetailsFragment::onSettingsClick)
            roomDetailsSummary.footer.button.setOnClickListener(this@VentilationDetailsFragment::onHelpClick)
        }

        ScreenTracker.track(this)
    }

    override fun applyInsets(
        systemUiController: SystemUiController, insetsController: FragmentInsetsController
    ) {
        // The same `content` view takes both the top and bottom insets, so it is padded against
        // the status bar and the navigation bar together.
        val content = binding().content
        insetsController.setTopView(content)
        insetsController.setBottomView(content)
    }

    override fun applyState(newState: DetailsState) {
        val binding = binding()

        // This runs first so that every `Invertible` descendant takes the new mode before the card
        // is recoloured.
        setInverted(newState.isInverted())

        val cardView = binding.card
        cardView.setCardBackgroundColorRes(newState.getCardColor())

        // Once laid out, align the card's fractal to the level view, offset by the toolbar height
        binding.detailsLevelView.doOnPreDraw {
            val detailsLevelView = binding.detailsLevelView
            // The toolbar height, and where the level view sits, are known only after layout,
            // which is why this runs inside `doOnPreDraw`. With a 56 px toolbar, for example, the
            // fractal is anchored to `detailsLevelView` with an offset of (0, 56).
            val point = Point(0, binding.toolbar.getHeight())
            val gravity = FunctionalView.Gravity.Anchors(detailsLevelView, point)

            binding.card.setFractalResourceAligned(newState.getFractalResource(), gravity)
        }
    }

    override fun showsBackButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is called here, after `super.onCreate`, so it must already be set by the
        // time `onCreate` runs.
        presenter.initialize()
    }

    /**
     * Unlike `showModeSummary`, this keeps the level view shown and hides the sensor mode view.
     * The summary shows only the mode text.
     */
    override fun showSensorBasedMode(mode: String) {
        binding().detailsLevelView.visibility = View.VISIBLE
        binding().sensorBasedModeView.apply {
            root.visibility = View.GONE
        }

        binding().roomDetailsSummary.apply {
            root.bindMode(mode)
        }
    }

    override fun showSensorValueHelp(
        sensorValue: String, title: String, description: String, @DrawableRes icon: Int
    ) {
        // The tag string is the name `showDialogIfAbsent` uses to find an existing sheet. Note
        // that `MeasurementDescription` takes its arguments in the order title, icon, value,
        // description, not the order of this method's parameters.
        showDialogIfAbsent("MeasurementDescriptionBottomSheetFragment", 0) {
            MeasurementDescriptionBottomSheetFragment.createFragment(
                MeasurementDescription(title, icon, sensorValue, description)
            )
        }
    }

    /**
     * The level is turned into display data with the fragment's resources before it is bound next
     * to the summary and the mode.
     */
    override fun showSummaryWithMode(
        levelLocator: LevelDisplay, summary: String?, modeLocator: ModeLocator
    ) {
        binding().detailsLevelView.visibility = View.VISIBLE
        binding().sensorBasedModeView.apply {
            root.visibility = View.GONE
        }

        binding().roomDetailsSummary.apply {
            root.bindLevelWithSummaryAndMode(
                DetailsSummaryView.LevelData.toDisplay(levelLocator, resources), summary, modeLocator
            )
        }
    }

    /**
     * This is the only method that hides `detailsLevelView` and shows `sensorBasedModeView`. Every
     * other `show*` method does the reverse.
     */
    override fun showModeSummary(@DrawableRes icon: Int, mode: String) {
        binding().apply {
            detailsLevelView.visibility = View.GONE
            sensorBasedModeView.apply {
                root.visibility = View.VISIBLE
            }
        }

        binding().roomDetailsSummary.apply {
            root.bindModeWithIcon(mode, icon)
        }
    }

    override fun setDetailsLevelEnabled(enabled: Boolean) {
        val detailsLevelView = binding().detailsLevelView
        detailsLevelView.isEnabled = enabled
    }

    /**
     * The level's own name becomes the footer's category title, and `summary` fills the header's
     * format string.
     */
    override fun showLevel(levelLocator: LevelDisplay, summary: String?) {
        showSensorLevel(
            levelLocator.getLevel(),
            levelLocator.getIcon(),
            levelLocator.getName(resources),
            summary
        )
    }

    override fun setTemperatureRange(
        min: Float,
        max: Float,
        initialValue: Float,
        steadyValue: Boolean
    ) {
        // When `steadyValue` is true no listener is attached, so the user cannot change the value.
        // Otherwise only `onTemperatureChanged` reaches the presenter, and step increases and
        // decreases are ignored.
        binding().detailsLevelView.setupRange(
            min,
            max,
            initialValue,
            if (steadyValue) null else object : TemperatureView.TemperatureChangeListener {
                override fun onIncrease() {
                }

                override fun onDecrease() {
                }

                override fun onTemperatureChanged(newValue: Float) {
                    presenter.onTemperatureChanged(newValue)
                }
            }
        )
    }

    /**
     * A `null` value is passed through unchanged to either path, and the level view decides how to
     * show it.
     */
    override fun setTemperatureValue(value: Float?, animate: Boolean) {
        val detailsLevelView = binding().detailsLevelView

        if (animate) {
            detailsLevelView.animateValue(value)
        } else {
            detailsLevelView.setValue(value)
        }
    }

    override fun showSummary(levelLocator: LevelDisplay, modeLocator: ModeLocator) {
        binding().detailsLevelView.visibility = View.VISIBLE
        binding().sensorBasedModeView.apply {
            root.visibility = View.GONE
        }

        binding().roomDetailsSummary.apply {
            root.bindLevelWithMode(
                DetailsSummaryView.LevelData.toDisplay(levelLocator, resources), modeLocator
            )
        }
    }

    override fun showLevelSummaryValue(levelLocator: LevelDisplay, summary: String?) {
        binding().detailsLevelView.visibility = View.VISIBLE
        binding().sensorBasedModeView.apply {
            root.visibility = View.GONE
        }

        binding().roomDetailsSummary.apply {
            root.bindLevelWithSummary(
                DetailsSummaryView.LevelData.toDisplay(levelLocator, resources), summary
            )
        }
    }

    override fun hideBypassState() {
        // Passing `null` removes the bypass row from the sensor values.
        binding().sensorValues.apply {
            setBypassState(null)
        }
    }

    /**
     * The click handler ignores the `ActionItem` it receives and only tells the presenter that the
     * info was requested.
     */
    override fun showBypassState(state: String) {
        binding().sensorValues.apply {
            setBypassState(
                ActionItem(
                    AppResources.DrawableIds.ic_bypass,
                    state,
                    ActionListener {
                        onBypassInfoClick(it)
                    }
                )
            )
        }
    }

    override fun setFrostProtection(active: Boolean) {
        // When frost protection is inactive the row is removed. When it is active it shows the
        // "on" label, and tapping it opens a measurement bottom sheet with the frost protection
        // title and message.
        binding().sensorValues.setFrostProtection(
            if (!active) null else ActionItem(
                AppResources.DrawableIds.ic_frost_protection,
                resources.getString(AppResources.StringIds.common_on),
                produceMeasurementDescriptionBottomSheet(
                    resources.getString(AppResources.StringIds.frost_protection_title), resources.getString(
                        AppResources.StringIds.frost_protection_message)
                )
            )
        )
    }

    /**
     * A `null` chart or title falls back to the default drawable and string. A `null` time leaves
     * the footer without a time. Otherwise the date becomes a `Time` and is formatted with the
     * fragment's resources.
     */
    override fun showDetails(
        levelLocator: LevelDisplay,
        modeLocator: ModeLocator,
        time: Date?,
        @DrawableRes chart: Int?,
        @StringRes title: Int?
    ) {
        binding().detailsLevelView.visibility = View.VISIBLE
        binding().sensorBasedModeView.apply {
            root.visibility = View.GONE
        }

        binding().roomDetailsSummary.apply {
            root.bindLevelDetails(
                levelLocator.getLevel(),
                Header(
                    modeLocator.getIcon(),
                    modeLocator.getName(resources),
                    levelLocator.getColor(),
                    true
                ),
                Footer(
                    levelLocator.getIcon(),
                    levelLocator.getColor(),
                    levelLocator.getName(resources),
                    time?.let {
                        DetailsFormatter.formatTime(
                            Time.fromDate(it), resources
                        )
                    }
                ),
                true,
                chart ?: AppResources.DrawableIds.ic_details_default,
                title ?: AppResources.StringIds.details_default_title
            )
        }
    }

    /**
     * The header here is built from the level, not a mode, and has its flag set to `false`. The
     * footer is empty.
     */
    override fun showLevelDetails(levelLocator: LevelDisplay) {
        binding().detailsLevelView.visibility = View.VISIBLE
        binding().sensorBasedModeView.apply {
            root.visibility = View.GONE
        }

        binding().roomDetailsSummary.apply {
            root.bindLevel(
                levelLocator.getLevel(), Header(
                    levelLocator.getIcon(),
                    levelLocator.getName(resources),
                    levelLocator.getColor(),
                    false
                ), Footer.EMPTY
            )
        }
    }

    /**
     * The footer text comes from formatting `uncondensedString` into `levels_unavailable`. When it
     * is `null`, the format call still receives `null` as its argument.
     */
    override fun showLevelsUnavailable(uncondensedString: String?) {
        binding().detailsLevelView.visibility = View.VISIBLE
        binding().sensorBasedModeView.apply {
            root.visibility = View.GONE
        }

        binding().roomDetailsSummary.apply {
            root.bindLevel(
                LevelItem.Unavailable.getLevel(),
                Header.EMPTY,
                Footer(
                    AppResources.DrawableIds.ic_levels_unavailable,
                    LevelItem.Unavailable.getColor(),
                    getString(AppResources.StringIds.levels_unavailable, uncondensedString),
                    null
                ),
            )
        }
    }

    override fun setTitle(title: String) {
        // This sets the title inside the summary card. `setToolbarTitle` sets the app bar title
        // instead.
        binding().roomDetailsSummary.apply {
            root.bindTitle(title)
        }
    }

    override fun setToolbarTitle(title: String?) {
        binding().toolbar.setTitle(title)
    }

    override fun resetDetailsLevel() {
        binding().detailsLevelView.resetValue()
    }

    /**
     * The cast fails if `view` is `null`, so this may only be called while the fragment's view
     * exists. The call walks every descendant of the root and inverts each `Invertible` one.
     */
    override fun setInverted(inverted: Boolean) {
        (view as ViewGroup).descendantsWhere(::isInvertibleView).filterIsInstance<Invertible>().forEach { it.setInverted(inverted) }
    }

    override fun inject() {
        super.inject()

        // The component is built from `screenComponent` and this fragment, after the base
        // injection in `super.inject()` has run.
        val component = DaggerVentilationDetailsComponent.builder().appSessionComponent(
            screenComponent
        ).fragment(this).build()

        component.inject(this)
    }

    /**
     * The header uses the fixed sensor-level icon with `title` formatted into
     * `sensor_level_summary`. The footer carries the level's icon and category name with no colour
     * and no time.
     */
    private fun showSensorLevel(
        @l_2 level: Int, @DrawableRes icon: Int, categoryTitle: String, title: String?
    ) {
        binding().detailsLevelView.visibility = View.VISIBLE
        binding().sensorBasedModeView.apply {
            root.visibility = View.GONE
        }

        binding().roomDetailsSummary.apply {
            root.bindLevel(
                level,
                Header(
                    AppResources.DrawableIds.ic_sensor_level,
                    getString(AppResources.StringIds.sensor_level_summary, title), null, false
                ),
                Footer(icon, null, categoryTitle, null)
            )
        }
    }

    /**
     * The `View` parameters on these click handlers exist only so the method references fit
     * `OnClickListener`. They are never read.
     */
    private fun onNavigationClick(view: View) {
        presenter.onNavigationClick()
    }

    private fun onSettingsClick(view: View) {
        presenter.onSettingsClick()
    }

    private fun onHelpClick(view: View) {
        presenter.onHelpClick()
    }

    /**
     * This is the predicate `setInverted` uses to pick descendants. The `filterIsInstance` there
     * then narrows their type.
     */
    private fun isInvertibleView(it: View): Boolean = it is Invertible

    private fun onBypassInfoClick(actionItem: ActionItem) {
        presenter.onBypassInfoClick()
    }
}
