/*
 * Shows a smart climate savings percentage, or an error panel with a details button. The companion
 * factory stores an optional percentage and a back-navigation flag in the fragment arguments.
 * initDependencies reads the percentage back and passes it into the Dagger component through
 * AnalysisDataModule, then injects the presenter. The presenter then drives the view via
 * showSavings, showError and setBackButtonVisible. Toolbar-navigation and details clicks are
 * forwarded to it. The arguments must be set before initDependencies runs, which newInstance
 * ensures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zenbetor.vicare.screen.analysis.smartclimatesavings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataModule
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.analysis.AnalysisBaseFragment
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import tracking.ScreenTracker
import formatter.ValueFormatter
import unnamed.FragmentSmartClimateSavingsBinding
import com.zenbetor.vicare.util.systemui.SystemUiController

class SmartClimateSavingsFragment : AnalysisBaseFragment<SmartClimateSavingsScreen.Presenter, FragmentSmartClimateSavingsBinding>(),
    SmartClimateSavingsScreen.View {

    companion object {

        /**
         * A null percentage leaves "ARG_PERCENTAGES" out of the arguments entirely, so it can
         * later be told apart from a real 0f.
         */
        @JvmStatic
        fun newInstance(
            positivePercentage: Float?,
            backNavigationButtonSupported: Boolean = false
        ): SmartClimateSavingsFragment {
            val fragment = SmartClimateSavingsFragment()
            fragment.ensureArguments().also {
                positivePercentage?.let { value -> it.putFloat("ARG_PERCENTAGES", value) }
                it.putBoolean("backNavigationButtonSupported", backNavigationButtonSupported)
            }

            return fragment
        }

        @JvmStatic
        fun newInstanceFunction(percentages: Float?): () -> Fragment {
            return { newInstance(percentages) }
        }

    }

    private fun onNavigationClicked(view: View) {
        presenter.onNavigateBackClick()
    }

    private fun onDetailsClicked(view: View) {
        presenter.onDetailsClick()
    }

    /**
     * showError and showSavings toggle the same two views in opposite ways, so only the data group
     * or the error panel is ever visible.
     */
    override fun showError() = with(binding) {
        dataGroup.visibility = View.GONE
        error.root.visibility = View.VISIBLE
    }

    override fun initDependencies() {
        super.initDependencies()

        val bundle = ensureArguments()
        // The containsKey check is needed because Bundle.getFloat returns 0f for a missing key,
        // which would turn "no value" into a 0 % saving.
        val positivePercentage = when {
            bundle.containsKey("ARG_PERCENTAGES") -> bundle.getFloat("ARG_PERCENTAGES")
            else -> null
        }

        // The percentage, possibly null, reaches the presenter's data only through
        // AnalysisDataModule; view(this) supplies this fragment as the screen's View.
        DaggerSmartClimateSavingsComponent
            .builder()
            .applicationComponent(applicationComponent)
            .installationComponent(applicationComponent.viConnectComponent().reInstallationComponent())
            .analysisDataModule(AnalysisDataModule(positivePercentage))
            .view(this)
            .build()
            .inject(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        anchor: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSmartClimateSavingsBinding {
        // Inflated with attachToParent false, because the fragment framework attaches the returned
        // root itself.
        val binding = FragmentSmartClimateSavingsBinding.inflate(inflater, container, false)

        return binding
    }

    override fun applySystemUi(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        super.applySystemUi(systemUiController, insetsController)
        // Applied after the base setup, so this background attribute takes precedence over
        // whatever the base class sets.
        systemUiController.setBackgroundAttr(android.R.attr.colorBackground)
    }

    override fun showSavings(percentages: Float) {
        with(binding) {
            dataGroup.visibility = View.VISIBLE
            error.root.visibility = View.GONE
            // The formatted value is computed once with one fractional digit and reused in both
            // the headline and the description text.
            val formatNumber = ValueFormatter.format(percentages, NumberRounder.OneFractionDigit)
            icon.setImageResource(AppResources.DrawableIds.ic_smart_climate_savings)
            valueText.text = resources.getString(AppResources.StringIds.smart_climate_savings_percentage, formatNumber)
            descriptionText.text = resources.getString(AppResources.StringIds.smart_climate_savings_description, formatNumber)
        }
    }

    override fun setBackButtonVisible(visible: Boolean) {
        // Setting the icon to null removes the navigation button, so the toolbar navigation
        // listener cannot be triggered.
        binding.toolbar.navigationIcon = if (visible) {
            ContextCompat.getDrawable(requireContext(), AppResources.DrawableIds.ic_arrow_back)
        } else {
            null
        }
    }

    override fun setupViews(binding: FragmentSmartClimateSavingsBinding, savedInstanceState: Bundle?) {
        super.setupViews(binding, savedInstanceState)

        // Tracking happens each time the views are set up, i.e. on every view creation of this
        // fragment.
        ScreenTracker.track(this)

        // The click handlers are passed as method references that ignore the clicked view and only
        // forward the event to the presenter.
        this.binding.let { view ->
            view.toolbar.setNavigationOnClickListener(::onNavigationClicked)
            view.error.detailsButton.setOnClickListener(::onDetailsClicked)
        }
    }

    /**
     * Always reports back navigation as supported, whatever value was stored for
     * backNavigationButtonSupported.
     */
    override fun isBackNavigationSupported() = true

}
