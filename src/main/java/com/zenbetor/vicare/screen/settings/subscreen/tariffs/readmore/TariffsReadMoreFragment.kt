/*
 * Shows a settings screen that explains one tariff price topic, picked by the read-more type in
 * the navigation arguments. injectDependencies builds the controller from this fragment and that
 * type. onReadMoreSelected, the listener callback, reveals the section for a given type.
 * createBinding inflates a layout with an app bar, a toolbar and three section views, checks that
 * every required child exists, and wraps each section in its holder. onBindBinding then wires the
 * toolbar's navigation click to this fragment.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.LegendItemView
import unnamed.BasePriceViewHolder
import unnamed.BindingFragment4
import unnamed.PresenterView4
import unnamed.ErrorReporter
import unnamed.InstanceFactory
import unnamed.LayoutViewHolder
import unnamed.ScopedProvider2
import unnamed.SummaryViewHolder
import unnamed.SwitchingProvider8
import unnamed.TariffsReadMoreBinding
import unnamed.TariffsReadMoreFragmentArgs
import unnamed.TariffsReadMoreListener
import unnamed.bindNavigationClick

/**
 * binding and viewModel are not declared here; they come from the base class and are used by
 * onReadMoreSelected and injectDependencies.
 */
class TariffsReadMoreFragment : BindingFragment4<PresenterView4, TariffsReadMoreBinding>(), TariffsReadMoreListener {

    /**
     * Always returns true, because toolbarEnabled is a constant val; it is read only when the
     * method runs, after construction has set it.
     */
    override fun isSelectable(): Boolean = toolbarEnabled

    private val toolbarEnabled: Boolean = true

    override fun onBindBinding(binding: TariffsReadMoreBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments; fromBundle then reads the read-more type that navigation supplied.
        val navArguments = TariffsReadMoreFragmentArgs.fromBundle(requireArguments())
        component()
        val type = navArguments.type

        // Builds the controller from this fragment and the requested read-more type
        viewModel = ScopedProvider2.provider(
            SwitchingProvider8(InstanceFactory.create(this), InstanceFactory.create(type), 2)
        ).get()
    }

    /**
     * Only the section matching the type is made visible, and this method never hides the other
     * two, so a section shown by an earlier call stays shown.
     */
    override fun onReadMoreSelected(type: TariffsReadMoreScreen.ReadMoreType) {
        binding.apply {
            when (type) {
                TariffsReadMoreScreen.ReadMoreType.BASE_PRICE -> tariffBasePriceDetailsReadMore.root.visibility = View.VISIBLE
                TariffsReadMoreScreen.ReadMoreType.DYNAMIC_PRICE -> tariffDynamicPriceSummaryReadMore.root.visibility = View.VISIBLE
                TariffsReadMoreScreen.ReadMoreType.DYNAMIC_PRICE_INTERVAL -> tariffDynamicPriceIntervalReadMore.root.visibility = View.VISIBLE
                else -> ErrorReporter.reportUnmatchedBranch()
            }
        }
    }

    // Inflates the layout and binds its sections, failing on the first missing view
    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TariffsReadMoreBinding {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is the layout's own root, later cast to LinearLayout.
        val root = inflater.inflate(R.layout.fragment_settings_tariffs_read_more, container, false)
        // The app bar is only checked for presence and is not kept in the binding, but a layout
        // without it still fails here.
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.appBar))
        }

        val basePriceRoot = ViewBindings.findChildViewById<View>(root, R.id.tariff_base_price_details_read_more)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tariff_base_price_details_read_more)
            )
        // Yields the first missing child id in the listed order, or null if all are present; for
        // example, if both basePrice and fee are absent, the exception names only basePrice.
        val missingBasePriceId = when {
            ViewBindings.findChildViewById<TextView>(basePriceRoot, R.id.basePrice) == null -> R.id.basePrice
            ViewBindings.findChildViewById<LegendItemView>(basePriceRoot, R.id.billingExpenses) == null -> R.id.billingExpenses
            ViewBindings.findChildViewById<HtmlTextView>(basePriceRoot, R.id.contrast) == null -> R.id.contrast
            ViewBindings.findChildViewById<TextView>(basePriceRoot, R.id.example) == null -> R.id.example
            ViewBindings.findChildViewById<LegendItemView>(basePriceRoot, R.id.fee) == null -> R.id.fee
            ViewBindings.findChildViewById<TextView>(basePriceRoot, R.id.hint) == null -> R.id.hint
            ViewBindings.findChildViewById<LegendItemView>(basePriceRoot, R.id.meterExpenses) == null -> R.id.meterExpenses
            ViewBindings.findChildViewById<LegendItemView>(basePriceRoot, R.id.supplyExpenses) == null -> R.id.supplyExpenses
            else -> null
        }
        if (missingBasePriceId != null) {
            throw NullPointerException(
                "Missing required view with ID: " + basePriceRoot.resources.getResourceName(missingBasePriceId)
            )
        }
        // The section root must be a LinearLayout, or this cast throws ClassCastException even
        // though all its children were found.
        val basePrice = BasePriceViewHolder(basePriceRoot as LinearLayout)

        val intervalRoot = ViewBindings.findChildViewById<View>(root, R.id.tariff_dynamic_price_interval_read_more)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tariff_dynamic_price_interval_read_more)
            )
        // Same first-missing check for the interval section, whose two required children are both
        // text views.
        val missingIntervalId = when {
            ViewBindings.findChildViewById<TextView>(intervalRoot, R.id.workingPriceInterval) == null -> R.id.workingPriceInterval
            ViewBindings.findChildViewById<TextView>(intervalRoot, R.id.workingPriceIntervalDescription) == null ->
                R.id.workingPriceIntervalDescription
            else -> null
        }
        if (missingIntervalId != null) {
            throw NullPointerException(
                "Missing required view with ID: " + intervalRoot.resources.getResourceName(missingIntervalId)
            )
        }
        val interval = LayoutViewHolder(intervalRoot as LinearLayout)

        val summaryRoot = ViewBindings.findChildViewById<View>(root, R.id.tariff_dynamic_price_summary_read_more)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tariff_dynamic_price_summary_read_more)
            )
        // Summary section check; a missing workingPrice is reported only when all six earlier
        // children in this list are present.
        val missingSummaryId = when {
            ViewBindings.findChildViewById<TextView>(summaryRoot, R.id.additionalComponents) == null -> R.id.additionalComponents
            ViewBindings.findChildViewById<LegendItemView>(summaryRoot, R.id.allOtherCosts) == null -> R.id.allOtherCosts
            ViewBindings.findChildViewById<TextView>(summaryRoot, R.id.dynamicExchange) == null -> R.id.dynamicExchange
            ViewBindings.findChildViewById<LegendItemView>(summaryRoot, R.id.egGrid) == null -> R.id.egGrid
            ViewBindings.findChildViewById<LegendItemView>(summaryRoot, R.id.hourlyFluctuating) == null -> R.id.hourlyFluctuating
            ViewBindings.findChildViewById<LegendItemView>(summaryRoot, R.id.thePrices) == null -> R.id.thePrices
            ViewBindings.findChildViewById<TextView>(summaryRoot, R.id.workingPrice) == null -> R.id.workingPrice
            ViewBindings.findChildViewById<TextView>(summaryRoot, R.id.workingPriceDefinition) == null -> R.id.workingPriceDefinition
            else -> null
        }
        if (missingSummaryId != null) {
            throw NullPointerException(
                "Missing required view with ID: " + summaryRoot.resources.getResourceName(missingSummaryId)
            )
        }
        val summary = SummaryViewHolder(summaryRoot as LinearLayout)

        // The toolbar is checked last, so a missing section child is reported before a missing
        // toolbar.
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar))
        // The inflated root must itself be a LinearLayout; the three holders and the toolbar are
        // handed to the binding that onBindBinding and onReadMoreSelected later use.
        return TariffsReadMoreBinding(root as LinearLayout, basePrice, interval, summary, toolbar)
    }
}
