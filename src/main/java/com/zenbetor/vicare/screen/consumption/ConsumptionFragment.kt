/*
 * Shows one analysis card about gas or electricity consumption: a title, an icon, a signed
 * percentage line and a description, or an error panel in their place. The screen configuration
 * arrives as a Parcelable stored in the fragment's arguments Bundle. Injection reads that
 * configuration back and hands it to a Dagger component together with the installation component.
 * The presenter then calls showData or showError. These two methods toggle the same pair of views
 * in opposite directions, so only one of them is visible at a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zenbetor.vicare.screen.consumption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.analysis.AnalysisBaseFragment
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen.Arguments
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder.OneFractionDigit
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import unnamed.ConsumptionBinding
import formatter.format
import formatter.formatSigned
import kotlin.math.abs
import com.zenbetor.vicare.util.systemui.SystemUiController
import tracking.ScreenTracker

class ConsumptionFragment : AnalysisBaseFragment<ConsumptionScreen.Presenter, ConsumptionBinding>(),
    ConsumptionScreen.ConsumptionView {

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConsumptionBinding {
        return ConsumptionBinding.inflate(inflater, container, false)
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Precondition: the arguments Bundle must hold a parcelable under SCREEN_ARGUMENTS,
        // otherwise the !! throws during injection. newInstance always stores it.
        DaggerConsumptionComponent
            .builder()
            .applicationComponent(applicationComponent)
            .installationComponent(applicationComponent.viConnect().installationComponent())
            .screenArguments(arguments?.getParcelable<Arguments>(SCREEN_ARGUMENTS)!!)
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun setupSystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        // The parent setup runs first, and then both bars are set to the analysis background
        // colour.
        super.setupSystemUi(systemUiController, insetsController)

        val color = AppResources.Attrs.analysisBackgroundColor

        systemUiController.setNavigationBarColor(color)
        systemUiController.setStatusBarColor(color)
    }

    override fun setBackNavigationVisible(visible: Boolean) {
        // Passing null removes the toolbar icon. The click listener set in onViewBound stays
        // attached either way.
        val drawable = when (visible) {
            true -> ContextCompat.getDrawable(requireContext(), AppResources.DrawableIds.navigationBackIcon)
            false -> null
        }
        getBinding().toolbar.navigationIcon = drawable
    }

    override fun onViewBound(binding: ConsumptionBinding, savedInstanceState: Bundle?) {
        val boundBinding = getBinding()
        super.onViewBound(binding, savedInstanceState)
        // The screen is tracked each time the view is bound. The details button inside the error
        // panel asks the presenter for details.
        ScreenTracker.trackScreen(this)
        with(boundBinding) {
            toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }
            error.detailsButton.setOnClickListener { presenter.onDetailsRequested() }
        }
    }

    override fun isBackNavigationSupported() = true

    override fun showData(arguments: Arguments.WithPercentage) {
        with(getBinding()) {
            dataGroup.visibility = View.VISIBLE
            error.root.visibility = View.GONE

            toolbar.title = resources.getString(arguments.title)
            // The info line gets the signed value, while the description gets only the magnitude.
            // For example, a percentage of -12.34 puts its signed one-fraction-digit form into
            // info and 12.34, formatted to one fraction digit, into description.
            percentageText.text = resources.getString(
                arguments.info,
                arguments.percentage.formatSigned(OneFractionDigit)
            )
            subtitleText.text = resources.getString(
                arguments.description,
                abs(arguments.percentage).format(OneFractionDigit)
            )
            // title, info and description are string resource ids, and image is a drawable id, all
            // taken from the parcelled arguments.
            mainIcon.setImageResource(arguments.image)
        }
    }

    override fun showError() {
        with(getBinding()) {
            dataGroup.visibility = View.GONE
            error.root.visibility = View.VISIBLE
        }
    }

    companion object {

        const val SCREEN_ARGUMENTS = "screen_arguments"
        /**
         * newInstance stores the back-navigation flag under this key. It defaults to false.
         */
        const val ARGUMENT_BACK_NAVIGATION_BUTTON_SUPPORTED =
            "backNavigationButtonSupported"

        @JvmStatic
        fun newInstance(
            configuration: Arguments,
            backNavigationButtonSupported: Boolean = false
        ): ConsumptionFragment {
            val fragment = ConsumptionFragment()
            with(fragment.ensureArguments()) {
                putParcelable(SCREEN_ARGUMENTS, configuration)
                putBoolean(
                    ARGUMENT_BACK_NAVIGATION_BUTTON_SUPPORTED,
                    backNavigationButtonSupported
                )
            }

            return fragment
        }

        /**
         * Returns a factory rather than a fragment. Each call of the returned lambda maps the
         * possibly null percentage and builds a new fragment. Gas and power use separate mappers
         * but the same fragment.
         */
        @JvmStatic
        fun newInstanceGasConsumption(percentage: Float?): () -> Fragment = {
            newInstance(ConsumptionMappers.GasConsumptionMapper.toArguments(percentage))
        }

        @JvmStatic
        fun newInstancePowerConsumption(percentage: Float?): () -> Fragment = {
            newInstance(ConsumptionMappers.PowerConsumptionMapper.toArguments(percentage))
        }
    }
}
