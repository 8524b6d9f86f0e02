/*
 * Fragment that acts as the View of a weather-history presenter, showing a stacked min/max
 * temperature chart, a day summary list and a weekly list. onBindBinding routes chart taps,
 * swipe-refresh, retry and date-navigation clicks to the presenter. The presenter answers through
 * the show and set methods, each of which writes straight into the binding. injectDependencies
 * builds that presenter from the app component and any saved view state. The listeners read
 * presenter only when they fire, and onUnbindBinding removes the chart listener that onBindBinding
 * added.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.zenbetor.vicare.R
import com.zenbetor.vicare.listitem.summary.SummaryListAdapter
import com.zenbetor.vicare.screen.weatherforecast.history.WeatherHistoryScreen
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.TimeSeriesStore as ChartSampleData
import unnamed.ProviderFactory24 as DelegatingProvider
import unnamed.colorOf as color

class WeatherHistoryFragment : BindingFragment<WeatherHistoryBinding>(), WeatherHistory.View {

	val summaryAdapter = SummaryListAdapter()
	val dailyAdapter = LabelDescriptionValueAdapter(LabelDescriptionValueAdapter.itemCallback)
	/**
	 * Kept in a field so that onUnbindBinding removes the same object that onBindBinding
	 * registered; a fresh lambda there would not match and the old one would stay attached.
	 */
	val chartListener = TapPointListener { date, value ->
		presenter.onTapPointSelected(date, value)
	}

	override fun onBindBinding(binding: WeatherHistoryBinding, savedInstanceState: Bundle?) {
		with(this.binding.chartBinding) {
			chart.addSelectionListener(chartListener)
			valuesScaleUnit.text = TemperatureDecorator.NamedDegreesNoSpace.decorate("", ServiceHolder.provider.getTemperatureUnit())
			// Two series are built: min with its gradient border at the bottom and max with it at
			// the top. Each is coloured from its own theme attribute and both share one Style of
			// chart colours and line alpha.
			seriesStackedLines.setSeries(
				listOf(
					randomSeries("min", requireActivity().color(R.attr.colorWeatherGradientTemperatureMin), ChartSeriesStackedLines.GradientBorderPosition.Bottom),
					randomSeries("max", requireActivity().color(R.attr.colorWeatherGradientTemperatureMax), ChartSeriesStackedLines.GradientBorderPosition.Top)
				),
				ChartSeriesStackedLines.Style(requireContext().chartColors, requireActivity().alpha(R.attr.alphaChartLineGradient), false)
			)
		}
		with(this.binding) {
			swipeRefresh.setOnRefreshListener { presenter.onRefresh() }
			errorBinding.retryButton.setOnClickListener { presenter.onRefresh() }
			navigationBarBinding.decreaseDate.setOnClickListener { presenter.onDecreasedTime() }
			navigationBarBinding.increaseDate.setOnClickListener { presenter.onIncreasedTime() }
			daySummary.adapter = summaryAdapter
			daySummary.addItemDecoration(SpacingDecoration(resources.getDimensionPixelOffset(R.dimen.divider_height_small), 1))
			summary.adapter = dailyAdapter
			summary.addItemDecoration(SpacingDecoration(resources.getDimensionPixelOffset(R.dimen.margin_2x), 1))
		}
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		// Screen tracking and onDismiss run only when the fragment becomes shown; hiding it does
		// nothing beyond the superclass call.
		if (!hidden) {
			trackScreen("outside_temperature")
			presenter.onDismiss()
		}
	}

	override fun onUnbindBinding(binding: WeatherHistoryBinding) {
		binding.chartBinding.chart.removeSelectionListener(chartListener)
	}

	override fun setLoading(enabled: Boolean) {
		binding.swipeRefresh.isRefreshing = enabled
	}

	override fun showModel(model: ChartSampleData) {
		binding.chartBinding.chart.setData(model)
		// Receiving data also calls setChecked(true), so views hidden earlier by setChecked(false)
		// reappear with the new chart.
		setChecked(true)
	}

	/**
	 * All seven views switch together. isVisible false means GONE, so the error card and the
	 * remaining views take up the freed space.
	 */
	override fun setChecked(checked: Boolean) {
		binding.chartHeader.isVisible = checked
		binding.chartBinding.chart.isVisible = checked
		binding.chartSeparator.isVisible = checked
		binding.daySummary.isVisible = checked
		binding.summary.isVisible = checked
		binding.weeklySummaryHeader.isVisible = checked
		binding.navigationBarBinding.root.isVisible = checked
	}

	override fun setEnabledState(enabled: Boolean) {
		// isInvisible keeps the dot's layout space, so hiding it does not shift the chart, unlike
		// the GONE views in setChecked.
		binding.chartBinding.currentTemperatureDot.isInvisible = !enabled
	}

	override fun showTimeZone(timeZone: TimeZone) {
		// A new Calendar in the given zone is handed to the date scale on each call.
		binding.chartBinding.datesScale.calendar = Calendar.getInstance(timeZone)
	}

	override fun setToggleStates(isLeftEnabled: Boolean, isRightEnabled: Boolean) {
		binding.navigationBarBinding.apply {
			decreaseDate.isEnabled = isLeftEnabled
			increaseDate.isEnabled = isRightEnabled
		}
	}

	override fun setValueLabel(value: Float?) {
		binding.chartBinding.currentTemperatureDot.currentValue = value
	}

	override fun setProgress(value: Float?, animated: Boolean) {
		val currentBinding = binding
		// The sign of value picks the colour: null or 0 gives Mid, above 0 gives High and below 0
		// gives Low. For example, -3.5f gives the Low attribute here and in the matching card
		// colour below.
		val tabColor = when {
			value == null || value == 0f -> R.attr.colorWeatherGradientSensorMid
			value > 0f -> R.attr.colorWeatherGradientSensorHigh
			else -> R.attr.colorWeatherGradientSensorLow
		}
		// Only a visible fragment recolours the parent's tab, and only when the parent implements
		// WeatherForecastView2; the label card below is always updated.
		if (!isHidden) {
			(parentFragment as? WeatherForecastView2)?.setTabEnabled(tabColor, animated)
		}
		val progressResource = when {
			value == null || value == 0f -> R.attr.colorWeatherSensorMid
			value > 0f -> R.attr.colorWeatherSensorHigh
			else -> R.attr.colorWeatherSensorLow
		}
		// The attribute is resolved through requireContext, so this throws if the fragment is not
		// attached.
		currentBinding.externalTemperatureSensorLabel.setCardBackgroundColor(requireContext().color(progressResource))
	}

	override fun showDate(date: Date) {
		binding.chartBinding.chart.selectAndScroll(date.time)
	}

	override fun showTitle(title: String) {
		binding.city.text = title
	}

	override fun showSubtitle(subtitle: String?) {
		binding.chartBinding.dayRange.text = subtitle
	}

	override fun showHint(hint: String?) {
		binding.day.text = hint
	}

	override fun showMessage(message: String) {
		binding.temperature.text = message
	}

	override fun showItems(models: ArrayList<SummaryModel>?) {
		summaryAdapter.submitList(models)
	}

	override fun showList(models: List<LabelDescriptionValueData>) {
		dailyAdapter.submitList(models)
	}

	override fun setVisible(visible: Boolean) {
		// The message is always reset to the fixed data-unavailable string, so the error card
		// never shows other text. showError writes to the navigation title instead.
		binding.errorBinding.message.text = binding.root.context.getString(R.string.weather_error_data_unavailable)
		binding.errorBinding.root.isVisible = visible
	}

	override fun showError(message: String?) {
		binding.navigationBarBinding.titleView.setText(message)
	}

	/**
	 * attachToParent is false because the container is only used for layout params, and the
	 * fragment attaches the root itself.
	 */
	override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): WeatherHistoryBinding = WeatherHistoryBinding.inflate(inflater, container, false)

	override fun injectDependencies(savedInstanceState: Bundle?) {
		super.injectDependencies(savedInstanceState)
		val component = appComponent
		// A null bundle or a null stored state falls back to ViewState(0). A stored object of
		// another type would make the cast throw.
		val modelState = savedInstanceState?.let { getState(it) as WeatherHistoryScreen.ViewState? } ?: WeatherHistoryScreen.ViewState(0)
		// The view and its state are bound as instances, everything else comes from the app component
		presenter = DoubleCheck.provider(
			WeatherHistoryPresenterFactory(
				ComponentProvider7(component, 21),
				ComponentBindingProvider(component, 25),
				InstanceFactory.create(this@WeatherHistoryFragment),
				InstanceFactory.create(modelState),
				ComponentModuleProvider(component, 20),
				TransformingProvider(ComponentServiceProvider(component, 20), 14),
				ComponentFactoryProvider(component, 21),
				DelegatingProvider(ComponentSourceProvider(component, 23), 4)
			)
		).get()
	}

	/**
	 * Builds a fixed series with curved lines, no fill (fillAlpha 0), surface-coloured dots and a
	 * shadow in the given colour. The border and the shadow read the same dimension, and pixel
	 * sizes are whole pixels converted to Float.
	 */
	fun randomSeries(name: String, color: Int, gradientBorderPosition: ChartSeriesStackedLines.GradientBorderPosition): ChartSeriesStackedLines.Series =
		ChartSeriesStackedLines.Series(
			name,
			requireContext().chartColors,
			ChartSeriesStackedLines.LineShape.Curved,
			fillAlpha = 0,
			borderWidth = resources.getDimensionPixelSize(R.dimen.chart_common_line_width).toFloat(),
			dotRadius = resources.getDimensionPixelSize(R.dimen.weather_history_chart_dot_size).toFloat(),
			dotColor = requireActivity().color(R.attr.colorSurface),
			shadowColor = color,
			shadowWidth = resources.getDimensionPixelSize(R.dimen.chart_common_line_width).toFloat(),
			gradientBorderPosition = gradientBorderPosition
		)

	companion object {

		const val INITIAL_INDEX = 0
	}
}
