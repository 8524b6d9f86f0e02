/*
 * A fragment that shows the remuneration history of one feed-in tariff as a list of analysis
 * items. injectDependencies reads the tariff from the navigation arguments, splits out its
 * evolution entries, id and inverters, and wires them with the repository, tracker and formatter
 * providers into a presenter. onCreate creates the adapter, and setupView attaches it to the list.
 * The presenter then pushes items through onItemsChanged, which applies them once the RecyclerView
 * has laid out. inflateBinding builds the view binding by hand and fails with the ID of the first
 * required view it cannot find.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.remuneration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter
import com.zenbetor.viconnect.logic.tariffs.feedin.model.remuneration.RemunerationEvolutionEntry
import com.xwray.groupie.GroupieAdapter
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import unnamed.AnalysisItem
import unnamed.AutoClearedValue
import unnamed.FeedinRemunerationArgs
import unnamed.InverterNamesProvider
import unnamed.RemunerationFormatterFactory
import unnamed.RemunerationItemsMapperFactory
import unnamed.RemunerationRepositoryProvider
import unnamed.RemunerationResourcesProvider
import unnamed.RemunerationSettingsProvider
import unnamed.RemunerationTrackerProvider
import unnamed.TariffFeedInRemunerationView
import unnamed.TariffsDependencies
import unnamed.TariffsFeedinRemunerationBinding
import unnamed.TariffsFeedinRemunerationPresenterFactory
import unnamed.ToolbarBinding
import unnamed.UnitFormatterFactory
import unnamed.ValueFormatterFactory
import unnamed.runAfterLayout

class TariffsFeedinRemunerationFragment : AbstractTariffScreen(), TariffFeedInRemunerationView {

    /**
     * Assigned in onCreate, which runs before setupView attaches it to the RecyclerView and before
     * onItemsChanged updates it.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    override fun injectDependencies(arguments: Bundle?) {
        super.injectDependencies(arguments)

        // requireArguments throws IllegalStateException when the fragment has no arguments, even
        // though the state lookup below allows a null bundle.
        val feedinDetails = FeedinRemunerationArgs.fromBundle(requireArguments()).getTariff()
        val dependencies = findDependencies(TariffsDependencies::class.java)
        val state = arguments?.let { restoreViewState<TariffsFeedinRemunerationScreen.ViewState>(it) }
            ?: TariffsFeedinRemunerationScreen.ViewState(0)
        val evolutionEntries: List<RemunerationEvolutionEntry> = feedinDetails.remuneration.evolution
        val tariffId = feedinDetails.id
        val inverters: List<Inverter> = feedinDetails.inverters
        val viewFactory = InstanceFactory.create(this)
        val stateFactory = InstanceFactory.create(state)
        val repository = RemunerationRepositoryProvider(dependencies, 5)
        val tracker = RemunerationTrackerProvider(dependencies, 5)
        val settings = RemunerationSettingsProvider(dependencies, 5)
        // InstanceFactory wraps these fixed values so they can be injected like any other
        // provider.
        val evolutionEntriesFactory = InstanceFactory.create(evolutionEntries)
        val inverterNames = InverterNamesProvider(dependencies, 5)
        val tariffIdFactory = InstanceFactory.create(tariffId)
        val invertersFactory = InstanceFactory.create(inverters)
        val resourcesProvider = RemunerationResourcesProvider(dependencies, 5)
        val remunerationFormatter = RemunerationFormatterFactory(resourcesProvider, 7)
        // The unit and value formatters are cached through DoubleCheck, while the remuneration
        // formatter is created fresh on each request.
        val unitFormatter = DoubleCheck.provider(UnitFormatterFactory(resourcesProvider, 7))
        val valueFormatter = DoubleCheck.provider(ValueFormatterFactory(resourcesProvider, 12))
        val itemsMapper = RemunerationItemsMapperFactory(
            2,
            tariffIdFactory,
            inverterNames,
            invertersFactory,
            remunerationFormatter,
            unitFormatter,
            valueFormatter
        )
        // The provider is built and read once, so this fragment holds a single presenter instance.
        presenter = DoubleCheck.provider(
            TariffsFeedinRemunerationPresenterFactory(
                viewFactory,
                stateFactory,
                repository,
                tracker,
                settings,
                evolutionEntriesFactory,
                itemsMapper
            )
        ).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new adapter is made in each onCreate, so a recreated fragment never reuses an adapter
        // from an earlier instance.
        adapter = GroupieAdapter()
    }

    override fun setupView(binding: ViewBinding, savedInstanceState: Bundle?) {
        val remunerationBinding = binding as TariffsFeedinRemunerationBinding
        super.setupView(remunerationBinding, savedInstanceState)
        remunerationBinding.list.apply {
            adapter = this@TariffsFeedinRemunerationFragment.adapter
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // The layout is inflated without being attached to the container; the binding is then
        // assembled from lookups of its children.
        val rootView = inflater.inflate(R.layout.fragment_tariffs_feedin_remuneration, container, false)
        // missingId tracks the lookup in progress. For example, if the list is found but
        // toolbarWrapper is not, the exception names toolbarWrapper.
        var missingId = R.id.list
        val list = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.list)
        if (list != null) {
            missingId = R.id.toolbarWrapper
            val toolbarWrapper = ViewBindings.findChildViewById<View>(rootView, R.id.toolbarWrapper)
            if (toolbarWrapper != null) {
                val toolbar = ToolbarBinding.bind(toolbarWrapper)
                // This assumes the layout root is a LinearLayout; any other root type throws
                // ClassCastException here.
                return TariffsFeedinRemunerationBinding(rootView as LinearLayout, list, toolbar)
            }
        }
        // This is reached only when a required child is absent, and the message names it by its
        // resource name.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onItemsChanged(list: List<AnalysisItem>) {
        val recyclerView = (binding as TariffsFeedinRemunerationBinding).list
        // The presenter has to pass an ArrayList; any other List implementation throws
        // ClassCastException.
        val items = list as ArrayList<AnalysisItem>
        // The update is deferred through runAfterLayout on the RecyclerView instead of being
        // applied at once.
        recyclerView.runAfterLayout {
            adapter.update(items)
        }
    }

    override val toolbarBinding: ToolbarBinding
        get() = (binding as TariffsFeedinRemunerationBinding).toolbarWrapper
}
