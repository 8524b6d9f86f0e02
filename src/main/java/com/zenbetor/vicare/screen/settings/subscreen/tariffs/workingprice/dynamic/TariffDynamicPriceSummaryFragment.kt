/*
 * Shows the summary step of a dynamic-price tariff, where the user sets an additional price and a
 * time resolution. The fragment builds its presenter from a small provider graph, inflates the
 * layout while checking that every required view exists, and then binds the input and click
 * handlers to that presenter. The presenter drives the screen back through the view callbacks,
 * which fill fields, toggle the next button and navigate. A fragment-result listener passes a
 * Resolution chosen on the interval screen back to the presenter. onBindBinding reads `presenter`,
 * so injectDependencies must have assigned it first.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.PillLabelItemView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.vicare.view.textinputvalue.price.TextInputPriceView
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution

import java.math.BigDecimal

import unnamed.TariffDynamicPriceIntervalDirections
import unnamed.ActionReadMore
import unnamed.TariffSummaryArgs
import unnamed.DispatchersDependencyProvider
import unnamed.DynamicPriceSummaryHolder
import unnamed.DynamicPriceSummaryPresenterProvider
import androidx.fragment.app.setFragmentResultListener
import unnamed.InstanceFactory
import unnamed.ResourcesDependencyProvider
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.TariffDynamicPriceSummaryBinding
import unnamed.TariffDynamicPriceSummaryFragmentArgs
import unnamed.DynamicPriceSummaryPresenter
import unnamed.TariffDynamicPriceIntervalView
import unnamed.TariffProviderFactory
import unnamed.TariffsDependencyProvider
import unnamed.ToolbarBinding
import unnamed.TrackingDependencyProvider
import unnamed.ViewClickBinder
import unnamed.ViewModeProviderFactory
import dagger.internal.DoubleCheck
import unnamed.setUpperValue

internal class TariffDynamicPriceSummaryFragment :
    AbstractTariffScreen<DynamicPriceSummaryPresenter, TariffDynamicPriceSummaryBinding>(),
    TariffDynamicPriceIntervalView {

    companion object {
        /**
         * The fragment-result API delivers a result only to listeners registered under the same
         * key, so whoever posts the interval result must use this exact string.
         */
        private const val REQUEST_KEY_DYNAMIC_PRICE_INTERVAL = "DynamicPriceIntervalRequestKey"

        /**
         * Returns null when the key is absent. Below API 33 the untyped lookup is followed by a
         * safe cast, so a value of another type also gives null instead of throwing.
         */
        private fun Bundle.getResolutionOrNull(key: String): Resolution? =
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(key, Resolution::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(key) as? Resolution
            }
    }

    /**
     * Builds a fresh provider graph on every call and keeps only the presenter it produces.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val serviceLocator = findActivityComponent(ServiceLocator3::class.java)

        // A saved ViewState takes precedence over the default, so the entered values survive
        // recreation.
        val initialState: TariffDynamicPriceSummaryScreen.ViewState =
            getSavedState(savedInstanceState)
                ?: TariffDynamicPriceSummaryScreen.ViewState()
        val mode: TariffDynamicPriceSummaryScreen.Mode =
            TariffDynamicPriceSummaryFragmentArgs.fromBundle(requireArguments()).mode
        // This id goes through InstanceFactory.ofNullable, so null is accepted. The other inputs
        // use InstanceFactory.of, which rejects null.
        val tariffName = TariffDynamicPriceSummaryFragmentArgs.fromBundle(requireArguments()).tariffId

        // Wires the screen's dependency graph by hand and takes the presenter from it.
        val componentHolder =
            DynamicPriceSummaryHolder()
        val tariffsDependency = TariffsDependencyProvider(serviceLocator, 0)
        val tariffNameInstance = InstanceFactory.ofNullable(tariffName)
        // DoubleCheck memoizes the factory, so the presenter receives a single shared tariff
        // provider within this graph.
        val tariffProvider = DoubleCheck.provider(
            TariffProviderFactory(componentHolder, tariffsDependency, tariffNameInstance)
        )
        val resourcesDependency = ResourcesDependencyProvider(serviceLocator, 0)
        // The fragment itself is the view passed to both the view-mode factory and the presenter,
        // which is how presenter calls reach the callbacks below.
        val viewInstance = InstanceFactory.of(this)
        val modeInstance = InstanceFactory.of(mode)
        val viewModeProvider = DoubleCheck.provider(
            ViewModeProviderFactory(componentHolder, viewInstance, modeInstance)
        )
        val dispatchersDependency = DispatchersDependencyProvider(serviceLocator, 0)
        val trackingDependency = TrackingDependencyProvider(serviceLocator, 0)
        val stateInstance = InstanceFactory.of(initialState)

        // Calling get() creates the presenter immediately rather than lazily.
        presenter = DoubleCheck.provider(
            DynamicPriceSummaryPresenterProvider(
                tariffProvider,
                resourcesDependency,
                viewModeProvider,
                tariffsDependency,
                dispatchersDependency,
                trackingDependency,
                viewInstance,
                stateInstance,
                tariffNameInstance,
            )
        ).get()
    }

    override fun onBindBinding(
        binding: TariffDynamicPriceSummaryBinding,
        savedInstanceState: Bundle?
    ) {
        super.onBindBinding(binding, savedInstanceState)

        showTitleRes(R.string.tariffs_dynamic_price_summary_description_decolored)

        with(binding) {
            // Both pill items show only their upper value, in the secondary text colour. The upper
            // values are filled later by showTitle7 and showError.
            exchangeElectricityPrice.run {
                setUpperValueColor(android.R.attr.textColorSecondary)
                setLowerValueVisible(false)
                title = getString(R.string.tariffs_dynamic_price_summary_price_value)
            }

            priceTimeResolution.run {
                setUpperValueColor(android.R.attr.textColorSecondary)
                setLowerValueVisible(false)
                title = getString(R.string.dynamic_price_time_interval)
            }

            // The presenter is attached as listener before validate() runs, so any listener
            // callback triggered by validation already reaches it.
            additionalPriceComponents.run {
                hint = getString(R.string.tariffs_enter_price_placeholder)
                setListener(presenter)
                validate()
            }

            ViewClickBinder.bind(nextButton, presenter::onNext)
            ViewClickBinder.bind(readMore, presenter::onReadMoreClicked)

            // The listener is registered on the fragment, not on the view. A bundle without a
            // Resolution under "DynamicPriceIntervalArg" leaves the presenter untouched.
            this@TariffDynamicPriceSummaryFragment.setFragmentResultListener(
                REQUEST_KEY_DYNAMIC_PRICE_INTERVAL,
            ) { requestKey: String, bundle: Bundle ->
                if (requestKey == REQUEST_KEY_DYNAMIC_PRICE_INTERVAL) {
                    bundle.getResolutionOrNull("DynamicPriceIntervalArg")
                        ?.let { presenter.onResolutionChanged(it) }
                }
            }
        }
    }

    /**
     * Valid only once the binding exists, because it reads the wrapper from the inflated binding.
     */
    override val toolbarBinding: ToolbarBinding
        get() = requireBinding().toolbarWrapper

    /**
     * Inflates without attaching to the container, then looks up each required view in a fixed
     * order. Headlines, tooltips and the scroll view are only checked for existence and are not
     * kept in the binding. The first lookup that fails ends the chain.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TariffDynamicPriceSummaryBinding {
        val root = inflater.inflate(R.layout.fragment_tariffs_dynamic_price_summary, container, false)
        // Remembers which view is being looked up so a missing one can be reported by its resource name.
        var missingId = R.id.additionalPriceComponents
        val additionalPriceComponents =
            ViewBindings.findChildViewById(root, R.id.additionalPriceComponents) as TextInputPriceView?
        if (additionalPriceComponents != null) {
            missingId = R.id.additionalPriceComponentsHeadline
            if ((ViewBindings.findChildViewById(root, R.id.additionalPriceComponentsHeadline) as HeadlineView?) != null) {
                missingId = R.id.exchangeElectricityPrice
                val exchangeElectricityPrice =
                    ViewBindings.findChildViewById(root, R.id.exchangeElectricityPrice) as PillLabelItemView?
                if (exchangeElectricityPrice != null) {
                    missingId = R.id.exchangeElectricityPriceHeadline
                    if ((ViewBindings.findChildViewById(root, R.id.exchangeElectricityPriceHeadline) as HeadlineView?) != null) {
                        missingId = R.id.netTooltip
                        if ((ViewBindings.findChildViewById(root, R.id.netTooltip) as TooltipView?) != null) {
                            missingId = R.id.next_button
                            val nextButton = ViewBindings.findChildViewById(root, R.id.next_button) as Button?
                            if (nextButton != null) {
                                missingId = R.id.priceTimeResolution
                                val priceTimeResolution =
                                    ViewBindings.findChildViewById(root, R.id.priceTimeResolution) as PillLabelItemView?
                                if (priceTimeResolution != null) {
                                    missingId = R.id.readMore
                                    val readMore = ViewBindings.findChildViewById(root, R.id.readMore) as TextView?
                                    if (readMore != null) {
                                        missingId = R.id.scroll
                                        if ((ViewBindings.findChildViewById(root, R.id.scroll) as ScrollView?) != null) {
                                            missingId = R.id.toolbarWrapper
                                            val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbarWrapper)
                                            if (toolbarView != null) {
                                                // The toolbar is included as a nested layout, so its
                                                // own binding is created from the found view.
                                                val toolbarWrapper = ToolbarBinding.bind(toolbarView)
                                                missingId = R.id.workingPriceTooltip
                                                if ((ViewBindings.findChildViewById(root, R.id.workingPriceTooltip) as TooltipView?) != null) {
                                                    // The layout's root must be a LinearLayout,
                                                    // otherwise this cast throws ClassCastException.
                                                    return TariffDynamicPriceSummaryBinding(
                                                        root as LinearLayout,
                                                        additionalPriceComponents,
                                                        exchangeElectricityPrice,
                                                        nextButton,
                                                        priceTimeResolution,
                                                        readMore,
                                                        toolbarWrapper,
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
        // Reached only when some lookup returned null. missingId then holds the ID that was tried
        // last, which is the one that failed.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Sets the next button's label from a string resource ID supplied by the caller.
     */
    override fun showIndex(buttonTitleResource: Int) {
        requireBinding().nextButton.setText(buttonTitleResource)
    }

    /**
     * Shows the given text as the time-resolution pill's upper value. When clickable is true, it
     * also shows the start image and makes a tap open the interval screen through the presenter.
     */
    override fun showError(error: String?, clickable: Boolean) {
        requireBinding().priceTimeResolution.apply {
            setUpperValue(error)
            setStartImageVisible(clickable)
            if (clickable) {
                ViewClickBinder.bind(this, presenter::openIntervalScreen)
            }
        }
    }

    /**
     * Always opens the interval screen in EDIT mode, whatever this screen's own Mode is, passing
     * along the current interval state and the tariff id.
     */
    override fun showState(
        state: TariffDynamicPriceIntervalScreen.ViewState,
        tariffId: String
    ) {
        val screenMode = TariffDynamicPriceIntervalScreen.ScreenMode.EDIT
        navController.navigate(TariffDynamicPriceIntervalDirections(screenMode, state, tariffId))
    }

    /**
     * Writes the price into the additional-price input.
     */
    override fun showPrice(price: BigDecimal) {
        requireBinding().additionalPriceComponents.setPrice(price)
    }

    /**
     * The same string becomes both the exchange-price pill's upper value and the unit suffix of
     * the price input.
     */
    override fun showTitle7(title: String) {
        requireBinding().apply {
            exchangeElectricityPrice.setUpperValue(title)
            additionalPriceComponents.setValueUnitAsSuffix(title)
        }
    }

    /**
     * The next button is the only control toggled here, so enabled reflects whether the form may
     * be submitted.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        requireBinding().nextButton.isEnabled = enabled
    }

    /**
     * Navigates to the read-more screen for the dynamic-price type.
     */
    override fun dismissKeyboard() {
        val action = ActionReadMore(TariffsReadMoreScreen.ReadMoreType.DYNAMIC_PRICE)
        navController.navigate(action)
    }

    /**
     * Pops one step back in the navigation stack.
     */
    override fun startPresenter() {
        navController.navigateUp()
    }

    /**
     * Navigates to the tariff summary in SUMMARY mode.
     */
    override fun restartPresenter() {
        val action = TariffSummaryArgs(ScreenMode.SUMMARY)
        navController.navigate(action)
    }
}
