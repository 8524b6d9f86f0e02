/*
 * Runs the noise reduction settings screen: a switch item, a legend of levels, a weekly schedule
 * widget, an extended options button, a linear progress bar and a disclaimer tooltip. onCreate
 * builds the presenter from the app component, the installation component and the restored or
 * default ViewState. inflateBinding then resolves every view into a FragmentNoiseReductionBinding,
 * and onBind attaches the switch, toolbar, legend and button listeners, several of which call into
 * the presenter. The remaining overrides implement NoiseReductionView; each one only changes
 * visibility or pushes data into one view, and all of them read `binding`, so they assume
 * inflateBinding has already produced it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.noisereduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.list.NoiseReductionLevelListLocator
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule

import unnamed.BaseFragment2
import unnamed.ComponentBindingProvider
import unnamed.ComponentDependencyProvider
import unnamed.ComponentModuleProvider
import unnamed.SystemServiceProvider
import unnamed.ServiceProvider15
import unnamed.ContextProvider3
import unnamed.ServiceProvider12
import unnamed.FragmentNoiseReductionBinding
import unnamed.GatewayProvider
import unnamed.InstallationModelProvider
import unnamed.LevelLocatorAdapter
import unnamed.NoiseReductionPresenter
import unnamed.ScheduleEditorView as NoiseReductionView
import unnamed.ViewModelFactory2 as PresenterFactory
import unnamed.ScheduleDayAdapter
import unnamed.ScopedProvider
import unnamed.ScrollDirectionListener
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import unnamed.InstanceFactory
import unnamed.ClickDispatcher4
import com.zenbetor.vicare.service.resource.level.LevelLocator
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Fragment for configuring the noise reduction features.
 */
class NoiseReductionFragment : BaseFragment2<NoiseReductionPresenter, FragmentNoiseReductionBinding>(),
    NoiseReductionView {

    override fun isSelectable() = true

    /**
     * The presenter is created here, before any view exists, so it is already set when onBind
     * registers listeners that call it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = appComponent
        // The installation component is taken from the session gateway and passed only to the
        // installation model provider below; every other provider is built from the app component
        // itself.
        val installationGateway = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        // The default ViewState (switch off, editable, no description) is used both when there is
        // no Bundle and when savedState finds nothing in it. The presenter receives the restored
        // or default state.
        val viewState = savedInstanceState?.let { savedState(it) as NoiseReductionScreen.ViewState? }
            ?: NoiseReductionScreen.ViewState()
        // Presenter dependencies are wired by hand from the app component
        presenter = DoubleCheck.provider(
            PresenterFactory(
                InstanceFactory.of(this),
                InstallationModelProvider(installationGateway, 5),
                ServiceProvider12(component, 11),
                ServiceProvider15(component, 13),
                InstanceFactory.of(viewState),
                SystemServiceProvider(component, 13),
                ContextProvider3(component, 13),
                1
            )
        ).get() as NoiseReductionPresenter
    }

    /**
     * The layout is inflated first, and each required view is then looked up by ID in a fixed
     * order, nesting one level deeper per view that is found.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentNoiseReductionBinding {
        // attachToRoot is false, so the root is returned detached and the caller is responsible
        // for adding it to the container.
        val rootView = inflater.inflate(R.layout.fragment_noise_reduction, container, false)
        // Each lookup records its ID first so that a missing view can be reported by name
        var missingId = R.id.appBar
        // appBar and contentContainer are only checked for presence and are not stored in the
        // binding; a missing one still fails inflation.
        if ((ViewBindings.findChildViewById(rootView, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.contentContainer
            if ((ViewBindings.findChildViewById(rootView, R.id.contentContainer) as LinearLayout?) != null) {
                missingId = R.id.levelsHeadline
                val levelsHeadline = ViewBindings.findChildViewById(rootView, R.id.levelsHeadline) as HeadlineView?
                if (levelsHeadline != null) {
                    missingId = R.id.levelsLegend
                    val levelsLegend = ViewBindings.findChildViewById(rootView, R.id.levelsLegend) as RecyclerView?
                    if (levelsLegend != null) {
                        missingId = R.id.linearProgress
                        val linearProgress =
                            ViewBindings.findChildViewById(rootView, R.id.linearProgress) as LinearProgressIndicator?
                        if (linearProgress != null) {
                            missingId = R.id.noiseReduction
                            val noiseReduction =
                                ViewBindings.findChildViewById(rootView, R.id.noiseReduction) as MenuItemView?
                            if (noiseReduction != null) {
                                missingId = R.id.optionsButton
                                val optionsButton = ViewBindings.findChildViewById(
                                    rootView,
                                    R.id.optionsButton
                                ) as ExtendedFloatingActionButton?
                                if (optionsButton != null) {
                                    missingId = R.id.readOnlyDisclaimer
                                    val readOnlyDisclaimer =
                                        ViewBindings.findChildViewById(rootView, R.id.readOnlyDisclaimer) as TooltipView?
                                    if (readOnlyDisclaimer != null) {
                                        missingId = R.id.scheduleHeadline
                                        val scheduleHeadline = ViewBindings.findChildViewById(
                                            rootView,
                                            R.id.scheduleHeadline
                                        ) as HeadlineView?
                                        if (scheduleHeadline != null) {
                                            missingId = R.id.scheduleWidget
                                            val scheduleWidget = ViewBindings.findChildViewById(
                                                rootView,
                                                R.id.scheduleWidget
                                            ) as WeeklyScheduleWidget?
                                            if (scheduleWidget != null) {
                                                missingId = R.id.scrollView
                                                val scrollView = ViewBindings.findChildViewById(
                                                    rootView,
                                                    R.id.scrollView
                                                ) as NestedScrollView?
                                                if (scrollView != null) {
                                                    missingId = R.id.toolbar
                                                    val toolbar = ViewBindings.findChildViewById(
                                                        rootView,
                                                        R.id.toolbar
                                                    ) as MaterialToolbar?
                                                    if (toolbar != null) {
                                                        // This is reached only when all eleven lookups
                                                        // succeed, and the cast requires the layout's root
                                                        // to be a ConstraintLayout.
                                                        return FragmentNoiseReductionBinding(
                                                            rootView as ConstraintLayout,
                                                            levelsHeadline,
                                                            levelsLegend,
                                                            linearProgress,
                                                            noiseReduction,
                                                            optionsButton,
                                                            readOnlyDisclaimer,
                                                            scheduleHeadline,
                                                            scheduleWidget,
                                                            scrollView,
                                                            toolbar
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the first lookup that returned null, because the branches stop
        // at that point. For example, if optionsButton is absent, missingId was last set to
        // R.id.optionsButton, so the message names that view's resource.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    override fun onBind(viewBinding: FragmentNoiseReductionBinding, savedInstanceState: Bundle?) {
        // The listener ignores the switch's new state and only calls onConfirm, leaving it to the
        // presenter to read or decide the new value.
        binding.noiseReduction.setSwitchListener { presenter.onConfirm() }
        binding.toolbar.bindNavigationClick(this)

        binding.levelsLegend.apply {
            addItemDecoration(requireContext().createDividerWithDrawable(R.drawable.item_divider_color_background))
            // The adapter must be set here, because showItems casts levelsLegend.adapter to
            // LevelLocatorAdapter and would fail if this step were skipped.
            adapter = LevelLocatorAdapter()
        }
        // Clicks on the options button go through ClickDispatcher4, which receives this fragment
        // and a fixed integer.
        binding.optionsButton.setOnClickListener(ClickDispatcher4(this, 20))

        binding.optionsButton.apply {
            // The button's own shrink and extend are passed as the two callbacks, and the listener
            // is attached to the scroll view, so the button's collapsed or expanded form follows
            // the scroll direction.
            ScrollDirectionListener(
                this::shrink,
                this::extend
            ).dispatchScrollCheck(binding.scrollView)
        }
    }

    /**
     * Replaces the legend's contents through the adapter's submitList and reveals both the legend
     * and its headline; hideProgress is the counterpart that hides the same two views.
     */
    override fun showItems(items: ArrayList<LevelLocator>) {
        binding.apply {
            levelsLegend.apply {
                (adapter as LevelLocatorAdapter).submitList(items)
                visibility = View.VISIBLE
            }
            levelsHeadline.visibility = View.VISIBLE
        }
    }

    override fun showSwitchItem(switch: MenuItemView.MenuItemSwitchData) {
        // The whole switch data object is passed to the menu item, so toggle and related display
        // come from one value.
        binding.noiseReduction.setToggle(switch)
    }

    override fun showLoading() {
        // Only the read-only disclaimer is shown here; refresh hides it again.
        binding.readOnlyDisclaimer.visibility = View.VISIBLE
    }

    /**
     * Hides the schedule headline, widget and options button, the same three views that
     * showScheduleEditor makes visible, and leaves the widget's adapter in place.
     */
    override fun navigateBack() {
        binding.apply {
            scheduleHeadline.visibility = View.GONE
            scheduleWidget.apply {
                visibility = View.GONE
            }
            optionsButton.visibility = View.GONE
        }
    }

    override fun onShow() {
        // Paired with onHide, which hides the same progress indicator.
        binding.linearProgress.show()
    }

    override fun hideProgress() {
        binding.apply {
            levelsHeadline.visibility = View.GONE
            levelsLegend.visibility = View.GONE
        }
    }

    override fun refresh() {
        binding.readOnlyDisclaimer.visibility = View.GONE
    }

    override fun showMessage(message: String?) {
        // A null message is passed straight through to setCaption.
        binding.noiseReduction.setCaption(message)
    }

    override fun showScheduleEditor(
        schedule: Schedule,
        levelLocator: NoiseReductionLevelListLocator,
        wizardModeEnabled: Boolean,
        extensionsFlagEnabled: Boolean
    ) {
        // Makes the schedule section visible each time it is called, so a call after navigateBack
        // shows it again.
        binding.apply {
            scheduleHeadline.visibility = View.VISIBLE
            scheduleWidget.apply {
                visibility = View.VISIBLE
                // When wizard mode is off, the widget is still shown but is disabled.
                isEnabled = wizardModeEnabled
                // Each call builds a new adapter from the given schedule, so a repeat call
                // replaces the previous schedule entirely. Item events go to the presenter.
                setAdapter(ScheduleDayAdapter(
                    schedule,
                    levelLocator,
                    presenter
                ))
            }
            // The button needs both flags. With extensions true and wizard mode false it is GONE,
            // and with both true it is VISIBLE, so a disabled schedule never shows the options
            // button.
            optionsButton.visibility = if (extensionsFlagEnabled && wizardModeEnabled) View.VISIBLE else View.GONE
        }
    }

    override fun onHide() {
        // Hides the linear progress indicator that onShow displayed.
        binding.linearProgress.hide()
    }
}
