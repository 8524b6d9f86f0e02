/*
 * Shows the details of one heating zone, chosen by the "heatingZoneId" argument: a toolbar title,
 * an optional room-temperature tile, two optional summary rows for burner modulation and zone
 * pump, a colored summary card and a settings button. injectDependencies builds the presenter from
 * that id, with this fragment as its view, and the settings click forwards to that presenter. Each
 * view method rewrites one part of the binding. showSetpoint, showZoneSummary and showPumpSummary
 * each make the card visible and fill it with a different zone level, while hideSummary removes
 * it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.DetailsSummaryView
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.UnitBasedSettings as UnitSettings
import unnamed.RemoteConfigCallback as InfoSheetClickAction

class HeatingZoneFragment : BindingFragment<FragmentDetailsHeatingZoneBinding>(), HeatingZoneView {

    // Class members
    override fun isSelectable(): Boolean = true

    // BindingFragment
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent()

        // Fetch argument
        val heatingZoneId = requireNotNull(requireArguments().getString("heatingZoneId"))

        // DoubleCheck wraps the factory in a caching provider, and get() is called at once, so one
        // presenter is made per injection. The fragment and the zone id go in as fixed instances,
        // and the other inputs come from the app component. The requireNotNull above makes a
        // missing "heatingZoneId" fail here with IllegalArgumentException.
        presenter = DoubleCheck.provider(
                HeatingZonePresenterFactory(
                        ComponentIndexProvider(component, 14),
                        ComponentSlotProvider(component, 11),
                        InstanceFactory.create(this),
                        InstanceFactory.create(heatingZoneId),
                        IndexedProviderAdapter(ComponentKeyProvider(component, 13), 3),
                        ComponentEntryProvider(component, 12)
                )
        ).get()
    }

    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentDetailsHeatingZoneBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. The container is passed only so the root gets its layout parameters.
        return FragmentDetailsHeatingZoneBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: FragmentDetailsHeatingZoneBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)

        // Row labels are set once here, and showSummaryValues later changes only the values and
        // visibility.
        binding.details.burnerModulation.labelView.setText(R.string.screen_heatingZone_modulation)
        binding.details.zonePump.labelView.setText(R.string.screen_heatingZone_pump)

        // presenter is read when the click happens, not when the listener is set.
        binding.settingsButton.setOnClickListener {
            (this.presenter as HeatingZonePresenter).onSettingsClicked()
        }

        setupSharedElementTransition(this)
    }

    // HeatingZoneView
    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun setRoomTemperature(temperature: CopyableSensor?) {
        // There is no tile when the sensor is null or reports Disconnected. Every other status is
        // formatted and shown.
        val sensorValue = if (temperature != null && temperature.status != Sensor.Status.Disconnected) {
            val value = TemperatureFormatter.formatSensorNamedDegrees(temperature)
            val title = getString(R.string.bottomSheet_roomTemperature_title)
            val explanation = getString(R.string.bottomSheet_roomTemperature_explanation)
            // The tile's click action carries the room-temperature title and explanation strings
            // fetched just above.
            SensorValueViewItem(
                    drawableRes = R.drawable.ic_temperature_inside,
                    value = value,
                    onClick = InfoSheetClickAction(this, title, explanation)
            )
        } else {
            null
        }

        binding.sensorValues.temperature = sensorValue
    }

    override fun showSummaryValues(zonePump: Boolean?, burnerModulation: Float?) {
        val details = binding.details

        // Presence toggles GONE, so a hidden row takes no space in the layout.
        fun LabelValueItemBinding.applyPresence(present: Boolean) {
            this.rootView.isGone = !present
        }

        fun LabelValueItemBinding.setValue(value: String) {
            (this.valueView as TextView).text = value
        }

        with(details) {
            val modulationItemBinding = this.burnerModulation
            val pumpItemBinding = this.zonePump

            // Values are written even when a row is hidden, so only presence decides what the user
            // sees.
            modulationItemBinding.applyPresence(burnerModulation != null)
            modulationItemBinding.setValue(NumberFormatter.format(burnerModulation, NumberRounder.Integer))

            pumpItemBinding.applyPresence(zonePump != null)
            // null and false both give the off text, but null also hides the row, so off is shown
            // only for false.
            pumpItemBinding.setValue(
                    if (zonePump == true) {
                        getString(R.string.common_on)
                    } else {
                        getString(R.string.common_off)
                    }
            )

            // This is checked after both rows are updated. For example, pump false with modulation
            // null shows only the pump row with the off text and keeps the container visible,
            // while both null hides the whole container.
            items.isVisible = modulationItemBinding.rootView.isVisible || pumpItemBinding.rootView.isVisible
        }
    }

    override fun showSetpoint(setpoint: Float?) {
        val summaryView: DetailsSummaryView = binding.details.summary.root
        val zoneLevel = ZoneLevel.HeatingLevel.INSTANCE

        // Without a setpoint the card uses the default mode data. Otherwise the setpoint is
        // rounded with NumberRounder.Integer, shown as degrees through formatTemperature and
        // colored with the heating level's contrast color.
        val modeData = if (setpoint == null) {
            ShortcutModeData.DEFAULT
        } else {
            ShortcutModeData(
                    modeIconId = R.drawable.ic_fixed,
                    textColorId = zoneLevel.contrastColor,
                    mode = getString(R.string.screen_heatingZone_setpoint),
                    setpointValue = formatTemperature(
                            UnitSettings,
                            TemperatureDecorator.Degrees,
                            FloatFormatter.formatWithRounder(setpoint, NumberRounder.Integer)
                    )
            )
        }

        // This is set explicitly because hideSummary may have left the card GONE.
        summaryView.visibility = View.VISIBLE
        summaryView.showShortcut(
                colorRes = zoneLevel.baseColor,
                content = ShortcutData(
                        icon = zoneLevel.iconRes,
                        title = getString(R.string.screen_heatingZone_title),
                        titleColorRes = zoneLevel.contrastColor,
                        highlighted = false,
                        subtitle = zoneLevel.resolveLabel(resources)
                ),
                modeData = modeData
        )
    }

    override fun showZoneSummary() {
        val summaryView: DetailsSummaryView = binding.details.summary.root
        // Same card as showSetpoint, but with the standby level and the default mode data instead
        // of a setpoint.
        val zoneLevel = ZoneLevel.StandbyLevel.INSTANCE

        summaryView.visibility = View.VISIBLE
        summaryView.showShortcut(
                colorRes = zoneLevel.baseColor,
                content = ShortcutData(
                        icon = zoneLevel.iconRes,
                        title = getString(R.string.screen_heatingZone_title),
                        titleColorRes = zoneLevel.contrastColor,
                        highlighted = false,
                        subtitle = zoneLevel.resolveLabel(resources)
                ),
                modeData = ShortcutModeData.DEFAULT
        )
    }

    override fun showPumpSummary() {
        val summaryView: DetailsSummaryView = binding.details.summary.root
        // Uses the idle level instead of standby and is otherwise the same as showZoneSummary.
        val zoneLevel = ZoneLevel.IdleLevel.INSTANCE

        summaryView.visibility = View.VISIBLE
        summaryView.showShortcut(
                colorRes = zoneLevel.baseColor,
                content = ShortcutData(
                        icon = zoneLevel.iconRes,
                        title = getString(R.string.screen_heatingZone_title),
                        titleColorRes = zoneLevel.contrastColor,
                        highlighted = false,
                        subtitle = zoneLevel.resolveLabel(resources)
                ),
                modeData = ShortcutModeData.DEFAULT
        )
    }

    override fun hideSummary() {
        val summaryView: DetailsScreenBinding = (binding.details.summary)
        // Hides only the card; the summary rows and the temperature tile keep their state.
        summaryView.root.visibility = View.GONE
    }

    override fun setCardVisible(visible: Boolean) {
        // Only the settings button is toggled, and nothing else on the screen changes.
        binding.settingsButton.isVisible = visible
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
