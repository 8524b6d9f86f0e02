/*
 * Shows a comparison of two report periods as stacked bars or as a pair of donut charts, acting as
 * the ReportsView that its presenter drives. injectDependencies builds the presenter from the app
 * component and any saved view state. onBindingCreated then wires the buttons, charts, lists and
 * resolution picker to presenter callbacks, and because it dereferences presenter it relies on
 * injection having run first. After that the presenter pushes data in through the show and set
 * methods, which fill three adapters and switch between the empty-state layout and the chart
 * container. The presenter's state is written to the bundle on save so the next injection can
 * restore it.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import com.zenbetor.vicare.view.chart.setData
import com.zenbetor.vicare.view.chart.setValueFormatter
import com.zenbetor.vicare.view.chart.setSampleFormatter
import com.zenbetor.vicare.view.chart.setOnSegmentSelectedListener
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.listitem.summary.SummaryListAdapter
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars.Config as SeriesConfig
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection
import unnamed.AdvancedReportsComparisonBinding
import unnamed.AdvancedReportsComparisonChartConfig
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter
import unnamed.AdvancedReportsComparisonPresenterFactory
import unnamed.AdvancedReportsDonutConfig
import unnamed.BaseFragment2
import unnamed.ViewClickHandler2 as CardLabelClickListener
import unnamed.ChartTypeToggleListener
import unnamed.ComparisonClickListener
import unnamed.ComparisonDataProvider
import unnamed.ComparisonDefaultsFactory
import unnamed.ComparisonDetailsLabel
import unnamed.ComponentDependencyProvider
import unnamed.ComponentResourcesProvider
import unnamed.ComponentServiceProvider
import unnamed.ComponentStoreProvider
import unnamed.ContentDescriptionProvider
import com.xwray.groupie.GroupieAdapter
import unnamed.DefaultValueProvider
import unnamed.InstanceFactory
import unnamed.ListItemModel
import unnamed.PickedReportFilter
import unnamed.PickedReportFilterListItem
import unnamed.ReportFormattingProvider
import unnamed.ReportsDataSourceProvider
import unnamed.ReportsView
import unnamed.ScopedProvider
import unnamed.SelectionStore
import unnamed.SelectionStoreProvider
import unnamed.ServiceApiProvider
import unnamed.ServiceFormatterProvider
import unnamed.ServiceRequestProvider
import unnamed.ServiceValueProvider
import unnamed.SpacingDecoration
import unnamed.StackedSeriesItem
import unnamed.StoreBackedProvider
import unnamed.ViewClickBinder
import unnamed.bindNavigationClick
import unnamed.setupSharedElementTransition
import unnamed.ScheduleHelper
import dagger.internal.DoubleCheck

class AdvancedReportsComparisonFragment :
    BaseFragment2<AdvancedReportsComparisonPresenter, AdvancedReportsComparisonBinding>(),
    ReportsView {

    /**
     * Holds one list item per resolution filter. showChartData replaces its contents, and
     * onBindingCreated attaches it to the resolution picker.
     */
    private val resolutionAdapter: GroupieAdapter
    /**
     * Fed by showLegend and attached to statisticsList.
     */
    private val baselineSummaryAdapter: SummaryListAdapter
    /**
     * Fed by showSeries and attached to comparedList.
     */
    private val comparedSummaryAdapter: SummaryListAdapter
    /**
     * Kept as a field so that onDestroyBinding removes the same listener instance that
     * onBindingCreated added to the bar chart.
     */
    private val chartSelectionListener = ComparisonClickListener(this)

    override fun isSelectable(): Boolean = true

    /**
     * The adapters are created with the fragment rather than with the binding, so each new binding
     * in onBindingCreated reattaches the same adapters.
     */
    init {
        resolutionAdapter = GroupieAdapter()
        baselineSummaryAdapter = SummaryListAdapter()
        comparedSummaryAdapter = SummaryListAdapter()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * The presenter's title goes to the baseline period's date label.
     */
    override fun setTitle(title: String?) {
        binding.baselineControls.dateLabel.setText(title)
    }

    /**
     * The subtitle goes to the compared period's date label.
     */
    override fun setSubtitle(subtitle: String?) {
        binding.comparedControls.dateLabel.setText(subtitle)
    }

    /**
     * Each filter becomes a list item whose click calls presenter.setResolution with that filter,
     * so picking a resolution goes straight back to the presenter.
     */
    override fun showChartData(list: List<PickedReportFilter<Resolution>>) {
        resolutionAdapter.update(list.map {
            PickedReportFilterListItem(it, presenter::setResolution)
        })
        // This scrolls to the first selected filter. If index 2 is selected it scrolls to 2. If
        // none is selected, indexOfFirst returns -1, takeIf drops it, and the list scrolls to 0.
        binding.resolutionPicker.resolutions.scrollToPosition(list.indexOfFirst { it.isSelected }.takeIf { it >= 0 }
            ?: 0)
    }

    override fun setSeriesVisibility(baselineVisible: Boolean, comparedVisible: Boolean) {
        with(binding.baselineControls) {
            increaseButton.setEnabled(baselineVisible)
            decreaseButton.setEnabled(comparedVisible)
        }
    }

    /**
     * The card image is fixed, and only the three labels come from the summary.
     */
    override fun showSummary(summary: ComparisonDetailsLabel) {
        with(binding.cardLabel) {
            setImageResource(R.drawable.ic_vi_care_plus_comparison_energy_consumption)
            setTitle(summary.title)
            setTopLabel(summary.topLabel)
            setBottomLabel(summary.bottomLabel)
        }
    }

    override fun showLegend(list: List<ListItemModel>) {
        baselineSummaryAdapter.submitList(list)
    }

    override fun showSeries(list: List<ListItemModel>) {
        comparedSummaryAdapter.submitList(list)
    }

    /**
     * Hides the empty state and shows the chart container, then sets up the bar chart's series
     * styles, data and axes from the config.
     */
    override fun showChart(comparison: AdvancedReportsComparisonChartConfig) {
        binding.emptyData.root.visibility = View.GONE
        binding.chart.root.visibility = View.VISIBLE
        with (binding.chart.bar) {
            stackedBars.setBarWidthWeight(comparison.groupedSeries.barWidth)
            // Each stacked series becomes a SeriesConfig whose colours are resolved against the
            // activity theme, because the items carry theme attributes rather than colour values.
            stackedBars.setSeriesToDraw(comparison.stackedSeries.map {
                // Solid bars need only a fill colour. Dotted bars also carry an alpha and an
                // outline colour, which is resolved only when outlineColorRes is non-null and is
                // otherwise passed on as null.
                val style = when (it.style) {
                    is StackedSeriesItem.BarStyle.SolidStyle -> {
                        SeriesConfig.FallbackEngine.ColorStyle(requireActivity().getColorFromTheme(it.style.barColorRes))
                    }
                    is StackedSeriesItem.BarStyle.DottedStyle -> SeriesConfig.FallbackEngine.ResolvedStyle(
                        requireActivity().getColorFromTheme(it.style.barColorRes),
                        it.style.outlineColorRes?.let (requireActivity()::getColorFromTheme),
                        it.style.alpha
                    )
                }
                SeriesConfig(style, it.seriesName, it.groupIndex, it.dimmed)
            })
            chart.setData(comparison.data)
            // The value axis and its unit label are shown only when the config has a first scale,
            // and the whole layout is hidden when it is null.
            comparison.valuesFirstScale?.let {
                valuesFirstScaleLayout.visibility = View.VISIBLE
                valuesFirstScaleUnit.text = ScheduleHelper.unitToString(it.unit)
                valuesFirstScale.setValueFormatter(it.formatter)
            } ?: run {
                valuesFirstScaleLayout.visibility = View.GONE
            }
            // The date axis always gets a formatter. The secondary context row under it appears
            // only when a context formatter is supplied.
            datesScale.setSampleFormatter(comparison.samplesScaleFormatter)
            comparison.samplesScaleContextFormatter?.let {
                datesContextScale.visibility = View.VISIBLE
                datesContextScale.setSampleFormatter(it)
            } ?: run {
                datesContextScale.visibility = View.GONE
            }
        }
    }

    /**
     * Shows both donuts side by side. For each donut, the highlighted segment is the first one
     * whose tag equals selectedProperty, or null when none matches.
     */
    override fun showComparison(baseline: AdvancedReportsDonutConfig, compared: AdvancedReportsDonutConfig, informationTransferExplanation: String?) {
        with(binding) {
            with(emptyData) {
                root.visibility = View.GONE
            }
            with(chart) {
                root.visibility = View.VISIBLE
                with(donut) {
                    reference.setChartData(
                        baseline.value,
                        baseline.unit,
                        baseline.segments,
                        baseline.segments.firstOrNull { it.tag == baseline.selectedProperty },
                        baseline.isClickable
                    )
                    comparison.setChartData(
                        compared.value,
                        compared.unit,
                        compared.segments,
                        compared.segments.firstOrNull { it.tag == compared.selectedProperty },
                        compared.isClickable
                    )
                    // The explanation card is shown only when there is explanation text. When the
                    // text is null, the label is cleared and the card is hidden.
                    comparedValueLabel.setText(informationTransferExplanation)
                    comparedValueCard.visibility = if (informationTransferExplanation != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * The exact inverse of the visibility changes made in showChart and showComparison.
     */
    override fun showEmptyState() {
        with(binding) {
            with(emptyData) {
                root.visibility = View.VISIBLE
            }
            with(chart) {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * Shows one chart kind inside the chart container and keeps the toggle group in step with it.
     */
    override fun setChartType(chartTypeSelection: ChartTypeSelection) {
        with(binding) {
            with(chart) {
                val chartType = when (chartTypeSelection) {
                    ChartTypeSelection.Bar -> {
                        // apply on the Int returns the id unchanged, so the block only toggles
                        // visibility while the when expression still yields the button id to
                        // check.
                        R.id.barGraph.apply {
                            bar.root.visibility = View.VISIBLE
                            donut.root.visibility = View.GONE
                        }
                    }

                    ChartTypeSelection.Donut -> {
                        R.id.donutGraph.apply {
                            bar.root.visibility = View.GONE
                            donut.root.visibility = View.VISIBLE
                        }
                    }
                }
                // Checks the toggle button that matches the chosen chart type.
                chartTypePicker.toggleGroup.check(chartType)
            }
        }
    }

    override fun clearChart() {
        binding.swipeRefresh.setRefreshing(true)
    }

    override fun hideChart() {
        with (binding) {
            baselineControls.root.visibility = View.VISIBLE
            comparedControls.root.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the clear button and removes the highlighted sample from the bar chart.
     */
    override fun clearSelection() {
        with (binding) {
            baselineControls.clearSelectionButton.visibility = View.GONE
            chart.bar.chart.clearSelection()
        }
    }

    override fun setRefreshing(value: Boolean) {
        with (binding.comparedControls) {
            increaseButton.isEnabled = value
            decreaseButton.isEnabled = true
        }
    }

    override fun showProgress() {
        binding.baselineControls.clearSelectionButton.visibility = View.VISIBLE
    }

    /**
     * Stops the swipe-refresh indicator.
     */
    override fun hideProgress() {
        binding.swipeRefresh.setRefreshing(false)
    }

    override fun scrollToTop() {
        with (binding) {
            baselineControls.root.visibility = View.GONE
            comparedControls.root.visibility = View.GONE
        }
    }

    /**
     * Assembles the presenter's provider graph by hand from the app component, the saved state and
     * a new SelectionStore.
     */
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = appComponent
        val reportsDataSource = appComponent.coreComponent().reportsDataSource()
        // The saved state is read back from the bundle. A default
        // AdvancedReportsComparisonViewState is used on first creation, when the bundle is null.
        val savedState = bundle?.let { readSavedState<AdvancedReportsComparisonViewState>(it) }
            ?: AdvancedReportsComparisonViewState()
        val fragmentInstance = InstanceFactory.of(this)
        val stateInstance = InstanceFactory.of(savedState)
        val dependencyProvider = ComponentDependencyProvider(component, 0)
        val dataSourceProvider = ReportsDataSourceProvider(reportsDataSource, 0)
        val serviceProvider = ComponentServiceProvider(component, 0)
        val serviceApiProvider = ServiceApiProvider(serviceProvider, 0)
        val serviceRequestProvider = ServiceRequestProvider(serviceProvider, 2)
        val storeProvider = ComponentStoreProvider(component, 0)
        // DoubleCheck.provider memoises the factory, so every consumer of defaultsProvider in this
        // graph gets one shared instance.
        val defaultsProvider = DoubleCheck.provider(ComparisonDefaultsFactory.InstanceHolder.INSTANCE)
        val storeBackedProvider = StoreBackedProvider(storeProvider, defaultsProvider, 2)
        val defaultValueProvider = DefaultValueProvider(0)
        val comparisonDataProvider = ComparisonDataProvider(storeBackedProvider, defaultValueProvider, 0)
        val resourcesProvider = ComponentResourcesProvider(component, 0)
        val firstValueProvider = ServiceValueProvider(serviceProvider, 5)
        val formatterProvider = ServiceFormatterProvider(serviceProvider, 3)
        val secondValueProvider = ServiceValueProvider(serviceProvider, 6)
        val formattingProvider = ReportFormattingProvider(
            resourcesProvider, firstValueProvider, formatterProvider, secondValueProvider, 2
        )
        // A fresh SelectionStore is created on each injection, so it does not outlive this
        // presenter.
        val selectionStore = SelectionStore()
        val selectionStoreProvider = SelectionStoreProvider(selectionStore, 0)
        // The DoubleCheck wrapper is read only once here, so exactly one presenter is built per
        // injectDependencies call.
        presenter = DoubleCheck.provider(
            AdvancedReportsComparisonPresenterFactory(
                fragmentInstance,
                stateInstance,
                dependencyProvider,
                dataSourceProvider,
                serviceApiProvider,
                serviceRequestProvider,
                comparisonDataProvider,
                formattingProvider,
                formatterProvider,
                selectionStoreProvider
            )
        ).get()
    }

    /**
     * The presenter's saveState result is stored under SAVED_STATE_KEY, after the superclass has
     * written its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SAVED_STATE_KEY", presenter.saveState())
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AdvancedReportsComparisonBinding =
        AdvancedReportsComparisonBinding.inflate(inflater, container, false)

    /**
     * Connects every view in the new binding to the presenter or to this fragment's listeners.
     */
    override fun onBindingCreated(binding: AdvancedReportsComparisonBinding, savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener(ContentDescriptionProvider(this, 0))
        binding.cardLabel.setOnClickListener(CardLabelClickListener(this, 0))
        (binding.chartTypePicker.toggleGroup).apply {
            val selectionListener = ChartTypeToggleListener(this@AdvancedReportsComparisonFragment)
            addOnButtonCheckedListener(selectionListener)
        }
        with (binding) {
            with (chart) {
                with(bar) {
                    // A zero divider makes the stacked segments of a bar touch each other.
                    stackedBars.setSeriesDividerHeight(0f)
                    chart.addSelectionListener(chartSelectionListener)
                }
                // The clear-selection button reports the cleared sample to the presenter.
                ViewClickBinder.bind(baselineControls.clearSelectionButton, presenter::chartSampleSelectionCleared)
                // Both donuts forward the picked property to the presenter. A null segment, or a
                // tag that is not an AnalysisProperty, becomes setProperty(null).
                donut.comparison.setOnSegmentSelectedListener { segment ->
                    presenter.setProperty(segment?.tag as? AnalysisProperty)
                }
                donut.reference.setOnSegmentSelectedListener { segment ->
                    presenter.setProperty(segment?.tag as? AnalysisProperty)
                }
            }
            toolbar.bindNavigationClick(this@AdvancedReportsComparisonFragment)
            with (baselineControls) {
                // Each period's increase and decrease buttons map to their own presenter callback,
                // so the two periods are moved independently.
                ViewClickBinder.bind(increaseButton, presenter::onBaselineIncreaseClicked)
                ViewClickBinder.bind(decreaseButton, presenter::onBaselineDecreaseClicked)
            }
            with (comparedControls) {
                ViewClickBinder.bind(increaseButton, presenter::onComparedIncreaseClicked)
                ViewClickBinder.bind(decreaseButton, presenter::onComparedDecreaseClicked)
            }
            statisticsList.setAdapter(baselineSummaryAdapter)
            comparedList.setAdapter(comparedSummaryAdapter)
            // The same margin dimension sets both the layout manager's spacing argument and the
            // item decoration, so the edges and gaps of the resolution list line up.
            with (resolutionPicker.resolutions) {
                val spacingPixels = resources.getDimensionPixelOffset(R.dimen.margin)
                adapter = resolutionAdapter
                layoutManager = CenteringLinearLayoutManager(
                    requireContext(),
                    resources.getDimensionPixelSize(R.dimen.margin_2x),
                    0,
                    spacingPixels
                )
                addItemDecoration(SpacingDecoration(spacingPixels, 0))
            }
        }
        // Called last, after all views and adapters are in place.
        setupSharedElementTransition(this)
    }

    /**
     * Only the bar chart's selection listener is detached. The other listeners belong to views
     * that go away with the binding.
     */
    override fun onDestroyBinding(binding: AdvancedReportsComparisonBinding) {
        binding.chart.bar.chart.removeSelectionListener(chartSelectionListener)
    }
}

// Resolves a color attribute against the context's theme.
private fun Context.getColorFromTheme(attr: Int): Int {
    val value = TypedValue()
    // With resolveRefs set to true, a referenced colour is followed through to its final value. If
    // the attribute is not in the theme, the call returns false and value.data keeps its default
    // of 0.
    theme.resolveAttribute(attr, value, true)
    return value.data
}
