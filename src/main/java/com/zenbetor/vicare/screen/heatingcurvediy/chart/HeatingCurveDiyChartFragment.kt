/*
 * Shows the DIY heating curve chart screen and forwards its button clicks to a presenter, which
 * drives what the screen displays. injectDependencies builds the presenter from providers and a
 * view state that is either restored or left empty. The presenter then fills in slope, shift,
 * title, description and chart data, enables or disables the increase and decrease buttons, and
 * reveals the hidden containers. Each click listener set in onViewCreated looks up the presenter
 * only when it fires, so injection must have run before any click.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.chart

import android.os.Bundle
import unnamed.BaseFragment2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.BaseHeatingCurveScreen

import unnamed.TimeSeriesStore as ChartData
import unnamed.CoreComponentProvider
import unnamed.DataComponentProvider
import unnamed.DerivedProvider
import unnamed.ContextProvider
import unnamed.HeatingCurveChartPresenterFactory
import unnamed.HeatingCurveDiyChartBinding
import unnamed.HeatingCurveDiyChartPresenter
import unnamed.HeatingCurveDiyChartView
import unnamed.InstanceFactory
import unnamed.ScopedProvider
import unnamed.UiComponentProvider
import unnamed.bindNavigationClick
import dagger.internal.DoubleCheck

/**
 * Extends BaseFragment2, which supplies binding, presenter and the lifecycle hooks overridden
 * below.
 */
class HeatingCurveDiyChartFragment : BaseFragment2<HeatingCurveDiyChartPresenter, HeatingCurveDiyChartBinding>(),
    HeatingCurveDiyChartView {

    /**
     * Sets the base class flag to true; BaseFragment2 decides how back presses use it.
     */
    override val backAllowed = true

    override fun setSlope(text: String?) = binding.slope.setText(text)

    override fun setShift(text: String?) = binding.shift.setText(text)

    /**
     * Navigates with an empty argument bundle and no navigation options.
     */
    override fun navigateToWaitInfo() {
        NavHostFragment.findNavController(this).navigate(R.id.action_wait_info, bundleOf(), null)
    }

    /**
     * Reveals the slope container; no method in this class hides it again.
     */
    override fun showSlopeContainer() {
        binding.slopeContainer.visibility = View.VISIBLE
    }

    /**
     * Calls super first, then builds the presenter's providers from the same component.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = component()
        // Without saved state, all three view state fields start as null.
        val viewState = restoreViewState(savedInstanceState) ?: BaseHeatingCurveScreen.ViewState(null, null, null)
        val coreProvider = CoreComponentProvider(component, 9)
        val dataProvider = DataComponentProvider(component, 8)
        val viewProvider = InstanceFactory.create(this)
        val viewStateProvider = InstanceFactory.create(viewState)
        val domainProvider = ContextProvider(component, 7)
        val derivedProvider = DerivedProvider(domainProvider, 3)
        val uiProvider = UiComponentProvider(component, 8)
        // The DoubleCheck provider is read once with get(), so it yields a single presenter
        // instance; the cast throws if the factory returns a different type.
        presenter = DoubleCheck.provider(
            HeatingCurveChartPresenterFactory(
                coreProvider,
                dataProvider,
                viewProvider,
                viewStateProvider,
                derivedProvider,
                uiProvider,
                1
            )
        ).get() as HeatingCurveDiyChartPresenter
    }

    override fun setTitle(text: String?) {
        binding.title.text = text
    }

    override fun setDescription(text: String?) {
        binding.description.text = text
    }

    override fun setDecreaseSlopeEnabled(enabled: Boolean) = binding.decreaseSlope.setEnabled(enabled)

    /**
     * Passes the chart data, including null, straight to the root view of the nested chart layout.
     */
    override fun setChartData(data: ChartData?) = binding.chartLayout.root.setData(data)

    /**
     * Inflates the layout without attaching it to the container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = HeatingCurveDiyChartBinding.inflate(inflater, container, false)

    override fun setIncreaseShiftEnabled(enabled: Boolean) = binding.increaseShift.setEnabled(enabled)

    /**
     * Wires the listeners on binding; each lambda calls requirePresenter at click time rather than
     * capturing a presenter now.
     */
    override fun onViewCreated(viewBinding: HeatingCurveDiyChartBinding, savedInstanceState: Bundle?) {
        with(binding) {
            resetToDefault.setOnClickListener { requirePresenter().onResetToDefaultClicked() }
            next.setOnClickListener { requirePresenter().onNextClicked() }
            info.setOnClickListener { requirePresenter().onInfoClicked() }
            toolbar.bindNavigationClick(this@HeatingCurveDiyChartFragment)
            increaseSlope.setOnClickListener { requirePresenter().onIncreaseSlopeClicked() }
            decreaseSlope.setOnClickListener { requirePresenter().onDecreaseSlopeClicked() }
            increaseShift.setOnClickListener { requirePresenter().onIncreaseShiftClicked() }
            decreaseShift.setOnClickListener { requirePresenter().onDecreaseShiftClicked() }
        }
    }

    override fun setDecreaseShiftEnabled(enabled: Boolean) = binding.decreaseShift.setEnabled(enabled)

    override fun setIncreaseSlopeEnabled(enabled: Boolean) = binding.increaseSlope.setEnabled(enabled)

    /**
     * Shows the dialog on the parent fragment manager under the tag "info", with only a positive
     * button.
     */
    override fun showConfirmDialog(title: String?, htmlMessage: String?, okString: String?) {
        AlertDialogFragment.newInstance(
            AlertDialogFragmentParams(
                title = title,
                htmlMessage = htmlMessage,
                positiveButtonName = okString,
            )
        ).show(parentFragmentManager, "info")
    }

    /**
     * The default level text goes into the defaultLevelSlope field.
     */
    override fun setDefaultLevel(circuitTemperature: String?) = binding.defaultLevelSlope.setText(
        circuitTemperature
    )

    /**
     * Reveals the shift container; as with the slope container, no method here hides it.
     */
    override fun showShiftContainer() {
        binding.shiftContainer.visibility = View.VISIBLE
    }

    companion object {
        /** The unused companion constant the merged listeners read for this screen: ActionClickListener,
         *  ClickHandler14; ScreenClickListener kind 6. */
        const val INITIAL_VALUE = 0
    }
}
