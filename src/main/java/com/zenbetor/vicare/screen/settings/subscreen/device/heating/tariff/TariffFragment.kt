/*
 * Shows the heating tariff settings screen as a list of fares, headlines, dividers, footers and
 * schedules that a presenter supplies. The presenter is built by hand during dependency injection,
 * before the view binding exists, and each button or row click shown here is forwarded to it.
 * Binding creates a fresh GroupieAdapter and attaches it to the list, so submitItems can only work
 * after onBindBinding. The presenter in turn calls back through TariffView to toggle the options
 * button, open the legend sheet and push rows.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.plusAssign
import unnamed.AnalysisItem
import unnamed.AppServiceProvider
import unnamed.AutoClearedValue
import unnamed.BindingFragment
import unnamed.ComponentAccessor
import unnamed.DependencyProvider4
import unnamed.ComponentSource
import unnamed.ComponentSupplier
import unnamed.DerivedProvider
import unnamed.DescriptionItem
import unnamed.DividerItem
import unnamed.DividerListItem
import unnamed.FareItem
import unnamed.FareListItem
import unnamed.FooterListItem
import unnamed.FragmentTariffBinding
import unnamed.InstallationModelProvider as GatewayBackedProvider
import unnamed.HeadlineItem
import unnamed.HeadlineListItem
import unnamed.InstanceHolder
import unnamed.PresenterProvider
import unnamed.ScheduleItem
import unnamed.ScheduleListItem
import unnamed.ScopedProvider
import unnamed.ScrollDirectionListener
import unnamed.ServiceFactory
import unnamed.ShgElectricityTariffContract as TariffPresenter
import unnamed.TariffView
import unnamed.bindNavigationClick
import unnamed.showDialogIfAbsent
import dagger.internal.DoubleCheck

internal class TariffFragment : unnamed.BaseFragment2<TariffPresenter, FragmentTariffBinding>(), TariffView {

    /**
     * Held through AutoClearedValue tied to this fragment; it is assigned in onBindBinding and
     * read by submitItems, so that order must hold.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    override fun isSelectable() = true

    /**
     * super runs first, then the presenter is built; DoubleCheck.provider memoizes, but get() is
     * called just once here, so the fragment keeps the one instance that call returns.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Wires the presenter by hand from the app component's providers.
        val component = appComponent
        val installationGateway = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        val viewInstance = unnamed.InstanceFactory.of(this)
        val gatewayProvider = GatewayBackedProvider(installationGateway, 4)
        val componentProvider = DependencyProvider4(component, 15)
        val componentSupplier = AppServiceProvider(component, 2)
        val derivedProvider = ServiceFactory(componentSupplier, 9)
        val componentSource = ComponentSource(component, 13)
        val componentAccessor = ComponentAccessor(component, 13)
        presenter = DoubleCheck.provider(
            PresenterProvider(
                2,
                viewInstance,
                gatewayProvider,
                componentProvider,
                derivedProvider,
                componentSource,
                componentAccessor
            )
        ).get() as TariffPresenter
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentTariffBinding.inflate(inflater, container, false)

    override fun onBindBinding(binding: FragmentTariffBinding, savedInstanceState: Bundle?) {
        adapter = GroupieAdapter()
        with(binding) {
            toolbar.bindNavigationClick(this@TariffFragment)
            toolbar.title = getString(R.string.settings_heating_shg_set_tariff)
            content.adapter = adapter
            // The options button shrinks or extends as the list scrolls, each scroll direction
            // calling one of the two method references.
            content.addOnScrollListener(ScrollDirectionListener(optionsButton::shrink, optionsButton::extend))
            optionsButton.setOnClickListener { presenter.onAddFareClicked() }
            helpButton.setOnClickListener { presenter.showLegend() }
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so the hidden button also gives up its layout space.
        binding.optionsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLegend(items: List<LegendFragment.LegendItem>) {
        // The sheet is built only inside the lambda, under LEGEND_FRAGMENT_TAG, from the
        // presenter's items, the tariff screen title and two tracking names.
        showDialogIfAbsent(LEGEND_FRAGMENT_TAG) { LegendFragment.newInstance(LegendFragment.Configuration(items, R.string.settings_heating_shg_set_tariff, LegendFragment.Tracking("vitocal_set_tariff_hints", "vitocal_set_tariff_hints_cancel"))) }
    }

    override fun submitItems(items: List<AnalysisItem>) {
        // Each domain item becomes its list row: fare and schedule rows get presenter callbacks
        // for taps, and a description is shown as a footer. Any other AnalysisItem subtype throws
        // IllegalStateException via error(). The mapped rows are added to the adapter set up in
        // onBindBinding.
        adapter += items.map { item ->
            when (item) {
                is FareItem -> {
                    FareListItem(item, presenter::onFareClicked)
                }
                is HeadlineItem -> {
                    HeadlineListItem(item)
                }
                is DividerItem -> {
                    DividerListItem(item)
                }
                is DescriptionItem -> {
                    FooterListItem(item)
                }
                is ScheduleItem -> {
                    ScheduleListItem(item, presenter::openScheduleDetails)
                }
                else -> error("Unsupported item")
            }
        }
    }

    companion object {
        private const val LEGEND_FRAGMENT_TAG = "legend_bottom_sheet"
    }
}
