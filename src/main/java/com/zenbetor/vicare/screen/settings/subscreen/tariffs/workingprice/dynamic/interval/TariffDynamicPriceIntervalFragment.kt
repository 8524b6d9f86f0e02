/*
 * Shows the step where the user picks the time resolution, hourly or quarter-hour, for a dynamic
 * working price, and acts as the view that the presenter drives. injectDependencies builds the
 * presenter from the saved state or the navigation arguments and from providers taken from the
 * activity component. onBindBinding then wires the controls so each click is forwarded to that
 * presenter. The presenter calls back into the override methods to check a resolution, disable the
 * quarter-hour option, show the availability tooltip and toggle the next button.
 * sendResolutionResult publishes the chosen resolution as a fragment result and leaves the screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval

import android.os.Bundle
import unnamed.TariffDynamicPriceIntervalActions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen.ReadMoreType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen.ViewState
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import unnamed.ActionReadMore
import unnamed.setOnSafeClickListener
import unnamed.ConnectionManagerProvider
import unnamed.DynamicPriceIntervalPresenterFactory
import unnamed.OfferFetcherProvider
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.TariffDynamicPriceIntervalBinding
import unnamed.TariffDynamicPriceIntervalFragmentArgs
import unnamed.TariffDynamicPriceIntervalModule
import unnamed.TariffDynamicPriceIntervalPresenterFactory
import unnamed.TariffProviderFactory
import unnamed.TariffRepositoryProvider
import unnamed.TariffScreenHost
import unnamed.TariffStepsFactory
import unnamed.TariffsLocatorProvider
import unnamed.TextViewExtensions
import unnamed.ToolbarBinding
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class TariffDynamicPriceIntervalFragment :
    AbstractTariffScreen<TariffDynamicPriceIntervalActions, TariffDynamicPriceIntervalBinding>(),
    TariffScreenHost {

    /**
     * Any fragment that wants the chosen resolution listens with RESOLUTION_PUBLISH_RESULT_KEY and
     * reads the Resolution stored under RESOLUTION_BUNDLE_KEY from the result bundle.
     */
    companion object {
        internal const val RESOLUTION_PUBLISH_RESULT_KEY = "DynamicPriceIntervalRequestKey"
        internal const val RESOLUTION_BUNDLE_KEY = "DynamicPriceIntervalArg"
    }

    override fun onBindBinding(
        binding: TariffDynamicPriceIntervalBinding,
        savedInstanceState: Bundle?
    ) {
        // The click listeners are attached to the binding read from the property before super.onBindBinding
        // runs, not to the parameter.
        val currentBinding = this.binding
        super.onBindBinding(binding, savedInstanceState)
        // The lambdas read presenter when a click happens, not when the listener is attached, so
        // the presenter only has to exist before the first click.
        currentBinding.readMore.setOnSafeClickListener {
            presenter.onReadMoreClick()
        }
        TextViewExtensions.underlineText(currentBinding.readMore)
        currentBinding.nextButton.setOnSafeClickListener {
            presenter.onNextClick()
        }
        currentBinding.hourly.setOnSafeClickListener {
            presenter.selectHour()
        }
        currentBinding.quarterHour.setOnSafeClickListener {
            presenter.selectQuarterHour()
        }
    }

    // The working price type of this screen is always dynamic.
    override fun showWorkingPriceText(text: String) {
        when (TariffWorkingPriceType.DYNAMIC) {
            TariffWorkingPriceType.STATIC -> showStaticPriceText(text)
            TariffWorkingPriceType.TIME_BASED -> showTimeBasedPriceText(text)
            TariffWorkingPriceType.TIER_BASED -> showTierBasedPriceText(text)
            TariffWorkingPriceType.DYNAMIC -> showDynamicPriceText(text)
        }
    }

    override fun disableQuarterHour() {
        // Half opacity marks the option as unavailable, and neither this fragment nor the
        // presenter turns it back on, so once disabled it stays disabled while this view lives.
        binding.quarterHour.run {
            isEnabled = false
            alpha = 0.5f
        }
    }

    override fun setNextButtonText(textRes: Int) {
        binding.nextButton.setText(textRes)
    }

    override fun disableNextButton() {
        binding.nextButton.isEnabled = false
    }

    override fun enableNextButton() {
        binding.nextButton.isEnabled = true
    }

    /**
     * Supplies the layout's toolbar to whatever code asks for toolbarBinding.
     */
    override val toolbarBinding: ToolbarBinding get() = binding.toolbar

    override fun openReadMore() {
        val type = ReadMoreType.DYNAMIC_PRICE_INTERVAL
        navController.navigate(ActionReadMore(type))
    }

    override fun showAvailabilityTooltip(text: String) {
        // The tooltip is only ever made visible here; no method hides it again.
        binding.availabilityTooltip.run {
            isVisible = true
            this.text = text
        }
    }

    override fun selectHourlyResolution() {
        binding.hourly.isChecked = true
    }

    override fun selectQuarterHourResolution() {
        binding.quarterHour.isChecked = true
    }

    override fun sendResolutionResult(
        resolution: Resolution
    ) {
        // The result is set before goBack, so it is already stored under the request key when the
        // previous destination comes back to the foreground.
        setFragmentResult(
            RESOLUTION_PUBLISH_RESULT_KEY,
            bundleOf(
                RESOLUTION_BUNDLE_KEY to resolution
            )
        )
        navController.goBack()
    }

    /**
     * Inflated without attaching to parent, because the fragment hands the root view to the
     * framework, which adds it itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        rootView: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): TariffDynamicPriceIntervalBinding =
        TariffDynamicPriceIntervalBinding.inflate(inflater, parent, false)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val serviceLocator = findActivityComponent(ServiceLocator3::class.java)
        val argsState = TariffDynamicPriceIntervalFragmentArgs.fromBundle(requireArguments()).viewState
        // Saved instance state wins over the navigation arguments, and a fresh ViewState is the
        // last fallback. After recreation the user's earlier pick comes back, while the first
        // launch uses argsState, or the all-default state when the arguments carry none.
        val state = savedInstanceState?.let { restoreViewState(it) as ViewState? } ?: argsState
            ?: ViewState()
        val screenMode = TariffDynamicPriceIntervalFragmentArgs.fromBundle(requireArguments()).screenMode
        val tariffId = TariffDynamicPriceIntervalFragmentArgs.fromBundle(requireArguments()).tariffId

        val module = TariffDynamicPriceIntervalModule()
        val viewProvider = InstanceFactory.create(this)
        val stateProvider = InstanceFactory.create(state)
        val tariffRepositoryProvider = TariffRepositoryProvider(serviceLocator, 0)
        val offerFetcherProvider = OfferFetcherProvider(serviceLocator, 0)
        val connectionManagerProvider = ConnectionManagerProvider(serviceLocator, 0)
        val screenModeProvider = InstanceFactory.create(screenMode)
        // Unlike the create calls above, which reject null, createNullable lets tariffId be null.
        val tariffIdProvider = InstanceFactory.createNullable(tariffId)
        // DoubleCheck memoizes, so the tariff provider, the interval helper and the presenter are
        // each built once and shared by every consumer that asks for them.
        val tariffProvider = DoubleCheck.provider(
            TariffProviderFactory(module, tariffRepositoryProvider, tariffIdProvider)
        )
        val stepsFactory = TariffStepsFactory(
            viewProvider,
            screenModeProvider,
            tariffProvider,
            tariffIdProvider,
            3
        )
        val intervalHelperProvider = DoubleCheck.provider(
            DynamicPriceIntervalPresenterFactory(module, stepsFactory, 9)
        )
        val availabilityFormatterProvider = TariffsLocatorProvider(serviceLocator, 0)

        // get() is called right away, so the presenter is created during injection, with this
        // fragment as its view and the chosen state.
        presenter = DoubleCheck.provider(
            TariffDynamicPriceIntervalPresenterFactory(
                viewProvider,
                stateProvider,
                tariffRepositoryProvider,
                offerFetcherProvider,
                connectionManagerProvider,
                intervalHelperProvider,
                availabilityFormatterProvider,
                tariffIdProvider
            )
        ).get()
    }
}
