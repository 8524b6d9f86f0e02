/*
 * Acts as the view of the consumption forecast screen: injectDependencies builds the screen
 * component from the fragment's "forecastType" argument and any saved view state, then stores the
 * presenter it creates. The presenter then drives the screen through the view methods, filling the
 * overview texts, the category filter row, the summary list, the chart and the toolbar icon.
 * showChart turns one chart config into scale formatters, stacked bar series and two sets of
 * stacked line series on the chart binding, with colours read from the activity theme. The
 * listeners set in onBindBinding read the presenter only when they fire.
 */
package com.zenbetor.vicare.screen.forecast

import com.zenbetor.vicare.view.chart.setTimePeriod
import com.zenbetor.vicare.view.chart.setValueFormatter
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zenbetor.vicare.R
import com.zenbetor.vicare.listitem.summary.SummaryListAdapter
import unnamed.ConsumptionForecastBottomSheetFragment
import com.zenbetor.vicare.screen.forecast.bottomsheet.ConsumptionForecastBottomSheetViewModel
import com.zenbetor.vicare.screen.forecast.configuration.Configuration
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.Unit

import java.util.Calendar
import java.util.Locale

import unnamed.BackNavigationFragment
import unnamed.TimePeriodFormatter as ChartScaleDateFormatter
import unnamed.ConsumptionForecastBinding
import unnamed.ConsumptionForecastChartConfig
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastPresenter
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastView
import com.xwray.groupie.GroupieAdapter
import unnamed.LineChartConfiguration as LineSeries
import unnamed.ListItemModel
import unnamed.PickedReportFilter
import unnamed.PickedReportFilterListItem
import unnamed.SpacingDecoration
import unnamed.ToolbarBindings
import unnamed.showDialogIfAbsentWithDefaults
import unnamed.withAlpha
import unnamed.setupSharedElementTransition
import unnamed.ScheduleHelper

internal class ConsumptionForecastFragment :
    BackNavigationFragment<ConsumptionForecastPresenter, ConsumptionForecastBinding>(), ConsumptionForecastView {

    val showToolbar = true
    /**
     * Both adapters live as long as the fragment instance; onBindBinding attaches them to their
     * lists and showItems/showFilters feed them later.
     */
    private val summaryAdapter: SummaryListAdapter = SummaryListAdapter()
    private val categoriesAdapter: GroupieAdapter = GroupieAdapter()

    override fun inflateBinding(inflater: LayoutInflater,
                                view: View?,
                                parent: ViewGroup?,
                                savedInstanceState: Bundle?): ConsumptionForecastBinding? {
        // Passing false keeps the inflated root out of parent, which only supplies layout params.
        return ConsumptionForecastBinding.inflate(inflater!!, parent, false)
    }

    override fun onBindBinding(binding: ConsumptionForecastBinding,
                                  savedInstanceState: Bundle?) {
        super.onBindBinding(binding, savedInstanceState)
        setupSharedElementTransition(this)
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
        binding.helpButton.setOnClickListener { presenter.dismiss() }
        binding.temperatureChartToggle.setSwitchListener { presenter.showEmptyState() }
        (binding.summaryCategoriesBinding.categoriesView as RecyclerView).apply {
            val padding = resources.getDimensionPixelOffset(R.dimen.margin)
            adapter = categoriesAdapter
            val spacing = resources.getDimensionPixelSize(R.dimen.margin_2x)
            layoutManager = CenteringLinearLayoutManager(requireContext(), spacing, 0, padding)
            addItemDecoration(SpacingDecoration(padding, 0))
        }
        // Summary rows are separated by a small-divider-height spacing rather than a drawn
        // divider.
        binding.summaryList.apply {
            adapter = summaryAdapter
            val dividerHeight = resources.getDimensionPixelOffset(R.dimen.divider_height_small)
            addItemDecoration(SpacingDecoration(dividerHeight, 1))
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // checkNotNull throws IllegalStateException if the arguments lack a "forecastType"
        // parcelable. Without saved state the presenter starts from ViewState(null).
        DaggerConsumptionForecastScreenComponent.builder()
            .setDependencies(component)
            .setScreenDependencies(appComponent.subcomponent().screenDependencies())
            .setForecastType(
                checkNotNull(arguments?.getParcelable<ConsumptionForecastScreen.ForecastType>("forecastType"))
            )
            .setActivity(requireActivity())
            .setInitialViewState(
                getSavedState(savedInstanceState) ?: ConsumptionForecastScreen.ViewState(null)
            )
            .setView(this)
            .build()
            .presenter()
            .also { presenter = it }
    }

    override fun setForecastImage(image: Int) = binding.overviewBinding.forecastImage.setImageResource(image)

    override fun showTotalDescription(description: String) =
        binding.overviewBinding.forecastDescription.setText(description)

    override fun setForecastInfo(forecastInfo: String) = binding.overviewBinding.forecastInfo.setText(forecastInfo)

    override fun showDateRange(currentDate: String) = binding.chartDateLabel.setText(currentDate)
    override fun showChart(lineChartConfig: ConsumptionForecastChartConfig) {
        // The right scale always supplies the main unit label. The left scale is optional: with it
        // the label comes from ScheduleHelper.unitToString, and without it the label falls back to
        // Unit.Empty's text.
        val primaryLabel = lineChartConfig.rightScale.unit.toString()
        val secondaryLabel =
            lineChartConfig.leftScale?.unit?.let { ScheduleHelper.unitToString(it) } ?: Unit.Empty.toString()

        with(binding.chartBinding) {
            unit.text = primaryLabel
            // The day formatter takes a Calendar created at this call with the default locale, so
            // each showChart call uses the current date and locale. The month scale gets only its
            // period here.
            dayScale.setTimePeriod(TimePeriod.Days)
            dayScale.setFormatter(
                ChartScaleDateFormatter(
                    resources,
                    Calendar.getInstance(),
                    Locale.getDefault()
                )
            )
            monthScale.setTimePeriod(TimePeriod.Months)

            valuesScale.setValueFormatter(lineChartConfig.rightScale.valueFormatter)
            stackedBars.setSeriesDividerHeight(0f)
            // Each bar configuration becomes one stacked series in the same order. A non-null
            // borderColor selects the bordered style with a fixed 0.5f border width; otherwise
            // only the fill colour is resolved. For example, two configs of which only the second
            // has a border give one plain series and one bordered series.
            stackedBars.setSeriesToDraw(
                lineChartConfig.barChartConfigurations.map { barConfig ->
                    ChartSeriesStackedBars.SeriesConfig(
                        style = if (barConfig.borderColor != null) {
                            ChartSeriesStackedBars.SeriesConfig.Style.BorderedStyle(
                                color = requireActivity().attrColor(barConfig.colorAttr),
                                borderColor = requireActivity().attrColor(barConfig.borderColor),
                                borderWidth = 0.5f
                            )
                        } else {
                            ChartSeriesStackedBars.SeriesConfig.Style.PlainStyle(requireActivity().attrColor(barConfig.colorAttr))
                        },
                        name = barConfig.name,
                    )
                }
            )
            // The secondary formatter is set only when a left scale exists. Without one, the
            // secondary scale keeps whatever formatter it already had.
            if (lineChartConfig.leftScale != null) {
                valuesScaleSecondary.setValueFormatter(lineChartConfig.leftScale.valueFormatter)
            }
            // The secondary scale and temperature unit appear only when the left (temperature) scale carries a
            // formatter, the same condition under which the formatter is set above.
            valuesScaleSecondary.isVisible = lineChartConfig.leftScale?.valueFormatter != null
            unitTemperature.isVisible = lineChartConfig.leftScale?.valueFormatter != null
            // The temperature label text is set even while its view is hidden, so it is already
            // correct if a later config shows it.
            unitTemperature.text = secondaryLabel

            // Statistic and forecast lines are drawn by separate views, but both get the same
            // theme gradient and alpha options from applyStackedLines.
            applyStackedLines(stackedLinesStatistic, lineChartConfig.statisticLineChartConfiguration)
            applyStackedLines(stackedLinesForecast, lineChartConfig.forecastLineChartConfiguration)
            chart.data = lineChartConfig.data
        }
    }


    override fun showFilters(items: List<PickedReportFilter<Configuration.SummaryCategory>>) {
        // Each filter becomes one list item. Checking an item calls presenter.showSummaryCategory
        // through a bound reference, so the presenter set in injectDependencies must exist by
        // then.
        categoriesAdapter.update(
            items.map { PickedReportFilterListItem(viewModel = it, onItemChecked = presenter::showSummaryCategory) })
    }

    override fun showItems(items: List<ListItemModel>) {
        summaryAdapter.submitList(items)
    }

    override fun setEnabled2(enabled: Boolean) {
        // When enabled is false the navigation icon is removed entirely instead of being greyed
        // out.
        binding.toolbar.navigationIcon = if (enabled) {
            requireContext().getDrawable(R.drawable.ic_chevron_left)
        } else {
            null
        }
    }

    override fun showBottomSheet(model: ConsumptionForecastBottomSheetViewModel) {
        // The fixed tag ties every call to a single bottom sheet entry. The lambda builds a new
        // sheet from the given model.
        showDialogIfAbsentWithDefaults("ConsumptionForecastBottomSheetFragment", false) {
            ConsumptionForecastBottomSheetFragment.newInstance(model)
        }
    }

    override fun showContent() {
        // showContent and showError set the same three views to opposite values, so the help
        // button is hidden whenever the error layout shows.
        binding.helpButton.isVisible = true
        binding.contentLayout.isVisible = true
        binding.errorBinding.isVisible = false
    }

    override fun showError() {
        binding.helpButton.isVisible = false
        binding.contentLayout.isVisible = false
        binding.errorBinding.isVisible = true
    }

    override fun setTemperatureChartVisible(isChecked: Boolean) {
        // Only the switch's checked state changes here. Whether the toggle is shown at all is set
        // separately by setTemperatureToggleVisible.
        binding.temperatureChartToggle.setSwitchChecked(isChecked)
    }

    override fun setTemperatureToggleVisible(visible: Boolean) {
        binding.temperatureChartToggle.isVisible = visible
    }

    /**
     * Each LineSeries maps one-to-one, in order, to a LineSeriesConfig with its colour resolved
     * from the theme. All series share one gradient that runs from the start colour to the end
     * colour with alpha forced to 0, so it fades to transparent. isAnyHighlighted is true when at
     * least one line is highlighted; an empty list gives no series and false.
     */
    fun applyStackedLines(
        view: ChartSeriesStackedLines,
        linesByKeys: List<LineSeries>
    ) {
        view.setSeries(linesByKeys.map {
            ChartSeriesStackedLines.LineSeriesConfig(
                name = it.name,
                style = it.style,
                width = it.width,
                color = requireActivity().attrColor(it.colorAttr),
                borderPosition = it.borderPosition,
                isHighlighted = it.highlighted
            )
        }, ChartSeriesStackedLines.SeriesOptions(
            ChartSeriesStackedLines.PositionedGradientColors.Factory.create(
                requireActivity().attrColor(R.attr.colorChartLineGradientStart),
                withAlpha(requireActivity().attrColor(R.attr.colorChartLineGradientEnd), 0)
            ),
            requireActivity().attrValue(R.attr.alphaChartLineGradient),
            isAnyHighlighted = linesByKeys.any { it.highlighted }
        ))
    }
}

// Resolves a theme attribute to its color data.
private fun Context.attrColor(attr: Int): Int {
    val value = TypedValue()
    // Passing true for resolveRefs follows attribute references to the final value before data is
    // read.
    theme.resolveAttribute(attr, value, true)
    return value.data
}

// Resolves a theme attribute to its float value.
private fun Context.attrValue(attr: Int): Float {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // value.float reads the resolved data as a float, so the attribute must hold a float value for
    // the result to make sense.
    return value.float
}
