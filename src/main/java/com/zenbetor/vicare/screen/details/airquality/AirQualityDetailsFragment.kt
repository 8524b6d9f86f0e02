/*
 * Shows an air-quality detail screen whose content is pushed in by a presenter through the view
 * methods. onBindBinding wires the toolbar, the pollution list and two click handlers that call
 * back into the presenter. The humidity and temperature tiles show only for sensors that are
 * present and not Disconnected; in any other case the tile receives null. The card's fractal is
 * placed only at pre-draw, because its offset needs the toolbar's laid-out height.
 * injectDependencies assembles the presenter that every click handler later uses.
 */
package com.zenbetor.vicare.screen.details.airquality

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.details.airquality.pollution.AirQualityPollutionAdapter
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.util.recyclerview.CenteringLinearLayoutManager
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import com.zenbetor.viconnect.logic.installation.value.sensor.UnitlessSensor

import unnamed.AirQualityDetailsBinding
import unnamed.AirQualityDetailsPresenter
import unnamed.LegendView5 as AirQualityDetailsView
import unnamed.BaseFragment2
import unnamed.ConnectionManagerProvider
import unnamed.DependencyProvider
import unnamed.HumidityFormatter
import unnamed.InstanceFactory
import unnamed.ManagerSupplier
import unnamed.PresenterProvider
import unnamed.RemoteConfigCallback
import unnamed.ScopedProvider
import unnamed.SensorValueViewItem
import unnamed.ServiceProvider
import unnamed.FunctionalState as ViewItem
import unnamed.ViewUtils
import unnamed.bindNavigationClick
import unnamed.fragmentScoped
import unnamed.getStringSafely
import unnamed.setupSharedElementTransition
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.DoubleCheck

class AirQualityDetailsFragment : BaseFragment2<AirQualityDetailsPresenter, AirQualityDetailsBinding>(), AirQualityDetailsView {

	/**
	 * The same adapter instance is attached to the list in onBindBinding and filled by
	 * showColorBuckets.
	 */
	private val pollutionAdapter by fragmentScoped(::AirQualityPollutionAdapter)

	override fun hasBackAction(): Boolean {
		return true
	}

	override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): AirQualityDetailsBinding {
		// Passing false leaves attaching the view to the fragment framework; the view argument is
		// ignored.
		return AirQualityDetailsBinding.inflate(inflater, container, false)
	}

	override fun onBindBinding(viewBinding: AirQualityDetailsBinding, savedInstanceState: Bundle?) {
		binding.toolbar.bindNavigationClick(this)
		setupSharedElementTransition()

		binding.pollutions.run {
			adapter = pollutionAdapter
			layoutManager = CenteringLinearLayoutManager(requireContext())
		}

		// The lambda reads presenter at click time, so the presenter only has to exist before the
		// first click, not at binding.
		binding.sensorStatistics.setOnClickListener {
			presenter.onSensorStatisticsClicked()
		}

		binding.helpButton.setOnClickListener {
			presenter.onHelpButtonClicked()
		}
	}

	/**
	 * A null sensor or a Disconnected status clears the tile with null; every other status gets
	 * the humidity icon, the formatted value and a callback holding the bottom-sheet title and
	 * explanation.
	 */
	override fun showSensorDetail(sensor: UnitlessSensor?) {
		binding.sensorValues.setHumidity(
			if (sensor != null && sensor.status != Sensor.Status.Disconnected) {
				SensorValueViewItem(
					R.drawable.ic_humidity,
					HumidityFormatter.formatHumidity(sensor),
					RemoteConfigCallback(
						this@AirQualityDetailsFragment,
						getString(R.string.bottomSheet_humidity_title),
						getString(R.string.bottomSheet_humidity_explanation)
					)
				)
			} else {
				null
			}
		)
	}

	/**
	 * Mirrors showSensorDetail for the temperature tile, using the named-degrees formatter and the
	 * room-temperature sheet texts.
	 */
	override fun showSensorValue(sensor: CopyableSensor?) {
		binding.sensorValues.setTemperature(
			if (sensor != null && sensor.status != Sensor.Status.Disconnected) {
				SensorValueViewItem(
					R.drawable.ic_temperature_inside,
					TemperatureFormatter.formatSensorNamedDegrees(sensor),
					RemoteConfigCallback(
						this@AirQualityDetailsFragment,
						getString(R.string.bottomSheet_roomTemperature_title),
						getString(R.string.bottomSheet_roomTemperature_explanation)
					)
				)
			} else {
				null
			}
		)
	}

	override fun setSelectedIndex(index: Int) {
		// index is used directly as a string resource ID, not a list position, so an invalid ID
		// makes getString throw Resources.NotFoundException.
		binding.aqiLevel.text = resources.getString(index)
	}

	override fun setScale(scale: Float?) {
		binding.aqiValue.run {
			if (scale == null) {
				visibility = View.GONE
			} else {
				visibility = View.VISIBLE
				// toInt truncates toward zero, so a scale of 42.9 is shown with "42" and -0.5 with
				// "0".
				text = context?.getStringSafely(R.string.air_quality_indicator_acronym, scale.toInt().toString())
			}
		}
	}

	override fun showColorBuckets(colorBuckets: List<AirQualityLegendViewItem>) {
		pollutionAdapter.submitList(colorBuckets)
	}

	override fun showConfiguration(configuration: LegendFragment.Configuration) {
		// The fixed tag names the legend sheet, and the factory lambda builds a LegendFragment
		// from the configuration only when it is invoked.
		val tag = "legend_bottom_sheet"
		showDialogIfAbsentWithDefaults(
			tag,
			false,
			{ LegendFragment.newInstance(configuration) },
			6
		)
	}

	// Places the fractal at the anchor view, offset by the toolbar height.
	class GravityPopupRunnable(
		view: View,
		private val binding: AirQualityDetailsBinding,
		private val viewItem: ViewItem
	) : Runnable {
		/**
		 * The toolbar height is read when run executes, after layout; before layout it can still
		 * be 0, leaving no offset. The x offset is always 0.
		 */
		override fun run() {
			binding.cardView.setFractalResourceAligned(
				viewItem.fractal,
				FunctionalView.Gravity.Anchors(
					binding.fractalAnchor,
					Point(0, binding.toolbar.height)
				)
			)
		}
	}

	override fun showLegendItems(fractal: ViewItem) {
		binding.cardView.run {
			// The background colour is applied at once, while fractal placement waits for
			// fractalAnchor's pre-draw, when sizes are known.
			setCardBackgroundColorRes(fractal.backgroundColor)
			ViewUtils.doOnPreDraw(
				binding.fractalAnchor,
				GravityPopupRunnable(binding.fractalAnchor, binding, fractal)
			)
		}
	}

	// Builds the presenter from the providers of the app component.
	override fun injectDependencies(savedInstanceState: Bundle?) {
		// Runs the base injection first, before the presenter is assigned.
		super.injectDependencies(savedInstanceState)
		val component = appComponent()
		val serviceProvider = ServiceProvider(component, 0)
		val dependencyProvider = DependencyProvider(component, 0)
		val fragmentFactory = InstanceFactory.create(this)
		val managerSupplier = ManagerSupplier(component, 0)
		val connectionManagerProvider = ConnectionManagerProvider(component, 0)
		val scopedProvider = ScopedProvider(connectionManagerProvider, 0)
		// The DoubleCheck provider is created anew and read once, so each call to this method
		// builds and assigns a fresh presenter; the cast throws ClassCastException if the provider
		// returns another type.
		presenter = DoubleCheck.provider(
			PresenterProvider(serviceProvider, dependencyProvider, fragmentFactory, managerSupplier, scopedProvider, 0)
		).get() as AirQualityDetailsPresenter
	}

	companion object
}
