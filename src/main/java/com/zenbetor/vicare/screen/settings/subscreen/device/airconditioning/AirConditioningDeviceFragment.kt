/*
 * Settings screen for one air conditioning device, with a power selection row, a defrost switch
 * with an info button, and a dimmed display switch. onCreateScreen builds the presenter from the
 * app and installation components, this fragment and the screen params. onViewCreated then
 * forwards each row's clicks and switch changes to the presenter. The presenter calls back through
 * onToggleChecked, onToggleUnchecked and onSwitchChanged to show, hide and fill those rows, and
 * through onMenuItemClicked to open a description sheet. createBinding inflates the layout and
 * fails, naming the view, if any required view is absent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import unnamed.AirConditioningDevicePresenter
import unnamed.AirConditioningDevicePresenterFactory
import unnamed.ConnectionManagerProvider
import unnamed.AppServiceProvider
import unnamed.AppStateProvider
import unnamed.AppValueProvider
import unnamed.BaseScreenFragment
import unnamed.PresenterView4
import unnamed.SuccessConsumer
import unnamed.ConstantProvider
import unnamed.DependencyFactory3 as DelegatingProvider
import unnamed.DialogNavigator
import unnamed.Failures
import unnamed.FragmentSettingsAirConditioningDeviceBinding
import unnamed.InstallationModelManagerProvider
import unnamed.InstallationValueProvider
import unnamed.MenuItemToggleCallback
import unnamed.ParcelableArgFragmentFactory
import dagger.internal.DoubleCheck

class AirConditioningDeviceFragment : BaseScreenFragment<AirConditioningDevicePresenter, FragmentSettingsAirConditioningDeviceBinding>(), MenuItemToggleCallback {

    /**
     * Resolved by lazyParams on first read, which happens in onCreateScreen.
     */
    private val params: AirConditioningDeviceScreen.Params by lazyParams(this)

    /**
     * These overrides read binding, so the base class may use them only after createBinding has
     * run.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar

    override val productLabel: ComponentSettingsProductLabel
        get() = binding.deviceInfoCard

    override val headlineView: HeadlineView
        get() = binding.optionsHeadline

    /**
     * Null data hides the dimmed display row; otherwise the row is shown and given the toggle
     * data.
     */
    override fun onToggleChecked(data: MenuItemView.MenuItemToggleData?) {
        val dimmedDisplay = binding.dimmedDisplay
        dimmedDisplay.visibility = if (data != null) View.VISIBLE else View.GONE
        if (data != null) {
            dimmedDisplay.setToggle(data)
        }
    }

    /**
     * Null data hides the defrost row; otherwise the row is shown and given the toggle data.
     */
    override fun onToggleUnchecked(data: MenuItemView.MenuItemToggleData?) {
        val defrost = binding.defrost
        defrost.visibility = if (data != null) View.VISIBLE else View.GONE
        if (data != null) {
            defrost.setToggle(data)
        }
    }

    /**
     * The presenter must exist before onViewCreated(binding) wires listeners that call it.
     */
    override fun onCreateScreen(savedInstanceState: Bundle?) {
        super.onCreateScreen(savedInstanceState)
        val appComponent = appComponent()
        // The installation component comes from the current installation session of the screen
        // component.
        val installationComponent = screenComponent().installationSession().installationComponent()
        val screenParams = params
        // Arguments are positional and must match the factory's constructor order. get() is called
        // at once, so each call of onCreateScreen produces a new presenter.
        presenter = DoubleCheck.provider(
            AirConditioningDevicePresenterFactory(
                InstallationModelManagerProvider(installationComponent, 1),
                ConnectionManagerProvider(appComponent, 0),
                ConstantProvider.of(this),
                InstallationValueProvider(installationComponent, 0),
                DelegatingProvider(AppValueProvider(appComponent, 1), 3),
                AppServiceProvider(appComponent, 1),
                AppStateProvider(appComponent, 0),
                ConstantProvider.of(screenParams)
            )
        ).get() as AirConditioningDevicePresenter
    }

    override fun onViewCreated(binding: FragmentSettingsAirConditioningDeviceBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(binding, savedInstanceState)

        // Every listener only forwards to the presenter, which onCreateScreen has already set.
        with(binding) {
            powerSelection.setOnClickListener {
                presenter
                    .showPowerSelection()
            }

            with(defrost) {
                setSwitchListener {
                    presenter.toggleDefrost()
                }

                // Only the defrost row gets an info button; tapping it asks the presenter for the
                // explanation.
                showInfoButton()
                setInfoButtonListener {
                    presenter.explainDefrost()
                }
            }

            dimmedDisplay.setSwitchListener {
                presenter.toggleDimming()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsAirConditioningDeviceBinding {
        // attachToRoot is false, so the root is not added to container here.
        val root = inflater.inflate(R.layout.fragment_settings_air_conditioning_device, container, false)
        // Id of the view currently looked up, reported when it is missing
        var missingId = R.id.appBar
        // Each step sets missingId before its lookup, so the first null lookup leaves that view's
        // id for the failure message. For example, a layout without dimmedDisplay reaches the
        // failure with missingId equal to R.id.dimmedDisplay. appBar, linearProgress and scroll
        // are only checked for presence and are not stored in the binding.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.defrost
            val defrost = ViewBindings.findChildViewById(root, R.id.defrost) as MenuItemView?
            if (defrost != null) {
                missingId = R.id.deviceInfoCard
                val deviceInfoCard = ViewBindings.findChildViewById(root, R.id.deviceInfoCard) as ComponentSettingsProductLabel?
                if (deviceInfoCard != null) {
                    missingId = R.id.dimmedDisplay
                    val dimmedDisplay = ViewBindings.findChildViewById(root, R.id.dimmedDisplay) as MenuItemView?
                    if (dimmedDisplay != null) {
                        missingId = R.id.linearProgress
                        if ((ViewBindings.findChildViewById(root, R.id.linearProgress) as LinearProgressIndicator?) != null) {
                            missingId = R.id.optionsHeadline
                            val optionsHeadline = ViewBindings.findChildViewById(root, R.id.optionsHeadline) as HeadlineView?
                            if (optionsHeadline != null) {
                                missingId = R.id.powerSelection
                                val powerSelection = ViewBindings.findChildViewById(root, R.id.powerSelection) as MenuItemView?
                                if (powerSelection != null) {
                                    missingId = R.id.scroll
                                    if ((ViewBindings.findChildViewById(root, R.id.scroll) as ScrollView?) != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                                        if (toolbar != null) {
                                            // The root is cast to CoordinatorLayout, so the
                                            // layout's root element must be of that type.
                                            return FragmentSettingsAirConditioningDeviceBinding(
                                                root as CoordinatorLayout,
                                                defrost,
                                                deviceInfoCard,
                                                dimmedDisplay,
                                                optionsHeadline,
                                                powerSelection,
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
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of that id.
        Failures.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * The label is set even when the row is hidden.
     */
    override fun onSwitchChanged(label: String?, isVisible: Boolean) {
        val powerSelection = binding.powerSelection
        powerSelection.visibility = if (isVisible) View.VISIBLE else View.GONE
        powerSelection.setLabel(label)
    }

    /**
     * The sheet is built by SuccessConsumer case 1 (the defrost description).
     */
    override fun onMenuItemClicked() {
        DialogNavigator.showDialog(
            this,
            "DescriptionBottomSheetFragment",
            false,
            SuccessConsumer(this, 1)
        )
    }

    /**
     * Creates instances through the constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(0, ::AirConditioningDeviceFragment)
}
