/*
 * Renders a consumption percentage screen. injectDependencies builds the presenter by hand from
 * Dagger factories and the parceled screen arguments, and the presenter then drives the view into
 * one of three states. showConsumption shows the image, info, description and tips;
 * showDataNotReady shows only the no-data view; showNoData shows only the error view. The error
 * view's retry button calls presenter.refresh and is disabled while loading. The toolbar gets its
 * click handling in onBindBinding and its chevron from setEnabled.
 */
package com.zenbetor.vicare.screen.consumption

import android.os.Bundle
import unnamed.ResourceStrings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

import kotlin.math.absoluteValue

import unnamed.AnalysisComponentProvider
import unnamed.AppComponentProvider
import unnamed.BackNavigationFragment
import unnamed.ComponentSourceProvider
import unnamed.ConsumptionPercentageBinding
import unnamed.ConsumptionPresenterFactory
import unnamed.FormatUtils
import unnamed.MappedProvider
import unnamed.ProviderFactory11 as ModuleArgumentsFactory
import unnamed.SystemServiceFactory as ModuleDescriptorFactory
import unnamed.ModulePropertyFactory
import unnamed.bindNavigationClick
import unnamed.formatNumber
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import unnamed.setupSharedElementTransition

class ConsumptionPercentageFragment : BackNavigationFragment<ConsumptionPresenter, ConsumptionPercentageBinding>(),
    ConsumptionScreenView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val analysisComponent = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        // checkNotNull throws IllegalStateException when the fragment has no arguments or no
        // parcelable under "screen_arguments", so the screen cannot be injected without them.
        val screenArguments =
            checkNotNull(arguments?.getParcelable<ConsumptionScreen.Arguments>("screen_arguments"))

        // Wires the screen's providers and creates the presenter from them
        val module = ConsumptionModule()
        val viewProvider = InstanceFactory.create(this)
        val navigationProvider = AppComponentProvider(component, 3)
        val argumentsProvider = InstanceFactory.create(screenArguments)
        // DoubleCheck memoizes, so the value built from argumentsProvider is created once and
        // shared by the property and descriptor providers below that both take screenProvider.
        val screenProvider = DoubleCheck.provider(ModuleArgumentsFactory(module, argumentsProvider, 1))
        val propertyProvider = DoubleCheck.provider(ModulePropertyFactory(module, screenProvider, 2))
        val repositoryProvider = AnalysisComponentProvider(analysisComponent, 1)
        val descriptorProvider = DoubleCheck.provider(ModuleDescriptorFactory(module, screenProvider, 2))
        val sourceProvider = ComponentSourceProvider(component, 4)
        val gatewayProvider = MappedProvider(sourceProvider, 1)
        // Calling get() here builds the presenter at once during injection; the DoubleCheck
        // wrapper only ever serves this single instance.
        presenter = DoubleCheck.provider(
            ConsumptionPresenterFactory(
                viewProvider,
                navigationProvider,
                argumentsProvider,
                propertyProvider,
                repositoryProvider,
                descriptorProvider,
                gatewayProvider,
            ),
        ).get()
    }

    override fun isSelectable() = true

    /**
     * attachToParent is false because the fragment framework attaches the returned root view
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConsumptionPercentageBinding = ConsumptionPercentageBinding.inflate(inflater, parent, false)

    override fun onBindBinding(viewBinding: ConsumptionPercentageBinding, savedInstanceState: Bundle?) {
        val binding = this.binding
        super.onBindBinding(viewBinding, savedInstanceState)
        setupSharedElementTransition()

        binding.toolbar.bindNavigationClick(this)
        // Retry re-runs presenter.refresh, which ends in showNoData again if the load fails.
        binding.error.retryButton.setOnClickListener { presenter.refresh() }
    }

    /**
     * Failure state: every content view and the no-data view are hidden, and only the error view
     * with its retry button remains.
     */
    override fun showNoData() {
        binding.image.isVisible = false
        binding.info.isVisible = false
        binding.description.isVisible = false
        binding.tips.isVisible = false
        binding.noData.isVisible = false
        binding.error.root.isVisible = true
    }

    /**
     * Missing-data state: like showNoData, except that the no-data view is shown instead of the
     * error view, so no retry is offered.
     */
    override fun showDataNotReady() {
        binding.image.isVisible = false
        binding.info.isVisible = false
        binding.description.isVisible = false
        binding.tips.isVisible = false
        binding.error.root.isVisible = false
        binding.noData.isVisible = true
    }

    override fun showConsumption(result: ConsumptionScreen.Arguments.WithPercentage) {

        binding.image.isVisible = true
        binding.info.isVisible = true
        binding.description.isVisible = true
        binding.tips.isVisible = true
        binding.error.root.isVisible = false
        binding.noData.isVisible = false

        binding.toolbar.title = resources.getString(result.title)
        // info gets the signed percentage rounded to one fraction digit, while description below
        // gets its absolute value without a prefix; for -12.34, info carries the negative figure
        // and description the magnitude 12.34, rounded the same way.
        binding.info.text = ResourceStrings.getStringSafe(
            resources,
            result.info,
            FloatFormatter.formatWithRounder(result.percentage, NumberRounder.OneFractionDigit),
        )
        binding.description.text = ResourceStrings.getStringSafe(
            resources,
            result.description,
            result.percentage.absoluteValue.formatNumber(
                NumberRounder.OneFractionDigit,
                withPrefix = false,
            ),
        )
        binding.image.setImageResource(result.image)
    }

    /**
     * While the presenter loads, the error view's retry button is disabled, so a second refresh
     * cannot start before the first one has answered.
     */
    override fun setLoading(loading: Boolean) {
        binding.error.retryButton.isEnabled = !loading
    }

    /** BackNavigationFragment's back-button switch: the same back chevron as setEnabled. */
    override fun setEnabled2(enabled: Boolean) = setEnabled(enabled)

    /**
     * A null navigation icon removes the back chevron from the toolbar; true restores
     * ic_chevron_left.
     */
    override fun setEnabled(isEnabled: Boolean) {
        binding.toolbar.navigationIcon = when {
            isEnabled -> requireContext().getDrawable(R.drawable.ic_chevron_left)
            else -> null
        }
    }

    private companion object {
        private const val defaultIndex = 0
    }
}
