/*
 * A forecast header tile that switches among six scenes: loading, unavailable and forecast
 * content, each with or without a temperature sensor reading. Each scene binding is inflated once,
 * on first use, and reused after that. Every show call fills its binding through bindScene, which
 * then swaps that binding's root into the header root. Loading scenes switch instantly, while the
 * other scenes animate with one shared transition. The presenter is stored by setPresenter and
 * released through unbind.
 */
package com.zenbetor.vicare.screen.dashboard.tile.view.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.l_2
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.weatherforecast.weatherIconRes
import com.zenbetor.vicare.screen.weatherforecast.weatherStatusText
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.sensor.TemperatureSensor
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import fd.DaggerFactory
import fd.TileModel
import fd.TilePresenter
import gd.AddPointCallback
import unnamed.WeatherForecastHeaderBinding
import unnamed.WeatherSceneBinding
import unnamed.WeatherSceneWithSensorBinding

class WeatherForecastHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    TileView,
    DaggerFactory {

    /**
     * Only presenters that are an AddPointCallback are stored here, and getPresenter casts the
     * stored value back to the typed presenter.
     */
    private var presenter: AddPointCallback? = null

    private val inflater = LayoutInflater.from(context)

    private val transition = l_2()

    /**
     * This binding is attached to the view at construction, and its root is the scene root for
     * every bindScene call.
     */
    private val binding = WeatherForecastHeaderBinding.inflate(inflater, this, true)

    /**
     * Scene bindings are inflated without attaching, so the scene change alone places them. The
     * visibility set in also runs once, and later show calls overwrite texts in the same views.
     */
    private val skeletonBinding by lazy {
        WeatherSceneBinding.inflate(inflater, binding.root, false).also {
            it.skeletonLayout.root.visibility = View.VISIBLE
        }
    }

    private val skeletonWithSensorBinding by lazy {
        WeatherSceneWithSensorBinding.inflate(inflater, binding.root, false).also {
            it.skeletonLayout.root.visibility = View.VISIBLE
        }
    }

    private val contentBinding by lazy {
        WeatherSceneBinding.inflate(inflater, binding.root, false).also {
            it.contentLayout.visibility = View.VISIBLE
        }
    }

    private val contentWithSensorBinding by lazy {
        WeatherSceneWithSensorBinding.inflate(inflater, binding.root, false).also {
            it.contentLayout.visibility = View.VISIBLE
        }
    }

    private val unavailableBinding by lazy {
        WeatherSceneBinding.inflate(inflater, binding.root, false).also {
            it.unavailableLayout.visibility = View.VISIBLE
        }
    }

    private val unavailableBindingWithSensor by lazy {
        WeatherSceneWithSensorBinding.inflate(inflater, binding.root, false).also {
            it.unavailableLayout.visibility = View.VISIBLE
        }
    }

    // Fills the given scene binding and switches the header to its root view.
    private fun <T : ViewBinding> bindScene(
        content: T,
        transition: Transition? = null,
        compose: T.() -> Unit = {}
    ) {
        // The values are filled before the scene changes, so the views already hold them when they
        // enter.
        content.compose()

        // Going to this scene replaces the children of binding.root with content.root. A null
        // transition makes the change without animation.
        val scene = Scene(binding.root, content.root)
        TransitionManager.go(scene, transition)
    }

    override fun showLoading() {
        // No transition is passed, so the skeleton appears at once.
        bindScene(skeletonBinding)
    }

    override fun showLoadingWithTemperatureSensor(temperatureSensor: TemperatureSensor) {
        bindScene(skeletonWithSensorBinding) {
            sensorInclude.temperatureText.text = TemperatureFormatter.formatSensor(temperatureSensor)
        }
    }

    override fun showUnavailable() {
        // The shared transition instance is reused for every animated scene switch.
        bindScene(unavailableBinding, transition)
    }

    override fun showForecastUnavailableWithTemperatureSensor(temperatureSensor: TemperatureSensor) {
        bindScene(unavailableBindingWithSensor, transition) {
            val text = TemperatureFormatter.formatSensor(temperatureSensor)
            sensorInclude.temperatureText.text = text
        }
    }

    override fun showContent(
        weatherLocation: String,
        currentTemperature: Float,
        minTemperature: Float,
        maxTemperature: Float,
        weatherStatus: WeatherStatus,
        isNight: Boolean
    ) {
        bindScene(contentBinding, transition) {
            // The location is inserted into a format string rather than shown raw.
            locationText.text = resources.getString(
                AppResources.StringIds.weatherForecastLocation,
                weatherLocation
            )
            statusText.text = weatherStatus.weatherStatusText(resources)
            // isNight selects between the day and night icon for the same status.
            icon.setImageResource(weatherStatus.weatherIconRes(isNight))

            temperatureText.text = TemperatureFormatter.format(currentTemperature)
            // Min and max are formatted separately, then placed into the range string.
            minMaxText.text = resources.getString(
                AppResources.StringIds.temperatureRange,
                TemperatureFormatter.format(minTemperature),
                TemperatureFormatter.format(maxTemperature)
            )
        }
    }

    override fun showContentWithTemperatureSensor(
        temperatureSensor: TemperatureSensor,
        minTemperature: Float,
        maxTemperature: Float,
        weatherStatus: WeatherStatus,
        isNight: Boolean
    ) {
        // This scene has no location or current temperature; the sensor reading takes the place of
        // the current temperature.
        bindScene(contentWithSensorBinding, transition) {
            statusText.text = weatherStatus.weatherStatusText(resources)
            icon.setImageResource(weatherStatus.weatherIconRes(isNight))

            minMaxText.text = resources.getString(
                AppResources.StringIds.temperatureRange,
                TemperatureFormatter.format(minTemperature),
                TemperatureFormatter.format(maxTemperature)
            )

            sensorInclude.temperatureText.text = TemperatureFormatter.formatSensor(temperatureSensor)
        }
    }

    /**
     * The result is null when no presenter is stored or it is not a TilePresenter, and the generic
     * type arguments are not checked.
     */
    override fun getPresenter() = presenter as? TilePresenter<TileModel, TileRepresentation.TileState>

    override fun setPresenter(newPresenter: TilePresenter<*, *>) {
        // A repeat call with the stored presenter returns early when its k() already returns this
        // view.
        if (getPresenter() == newPresenter && newPresenter.k() == this) {
            return
        }
        // Any other presenter type is ignored, and the stored presenter stays unchanged.
        if (newPresenter !is AddPointCallback) return
        // l() is called on the old presenter only when it differs from the new one and its k()
        // returns this view.
        presenter?.let { oldPresenter ->
            if (getPresenter() != newPresenter && oldPresenter.k() == this) {
                oldPresenter.l()
            }
        }
        // When newPresenter's k() is non-null and not this view, l() runs on it before p(this).
        if (newPresenter.k() != this) {
            newPresenter.k()?.let {
                newPresenter.l()
            }
            newPresenter.p(this)
        }
        presenter = newPresenter
    }

    override fun unbind() {
        // The presenter field keeps its value after this call, and the call does nothing when no
        // presenter is stored.
        presenter?.l()
    }
}
