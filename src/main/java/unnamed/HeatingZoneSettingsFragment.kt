/*
 * Settings screen for one heating zone. injectDependencies reads the required heatingZoneId
 * argument and builds the presenter eagerly. inflateBinding creates a HeatingZoneBinding only when
 * every required child view exists. onBindBinding then routes toolbar navigation, three row taps
 * and picker value changes to listener objects that hold this fragment. After that the presenter
 * drives the screen through the LevelSettingView methods. Each of those methods casts getBinding()
 * to HeatingZoneBinding, so they are only valid after the binding has been inflated and bound.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureTextFormatter
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.temperature.item.TemperatureItemWidget
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter

class HeatingZoneSettingsFragment : BindingFragment4<HeatingZoneSettingsPresenter, ContentBinding>(), LevelSettingView {

    @JvmField
    val editable = true

    /**
     * An error is shown by hiding the temperature picker, not by displaying any message.
     */
    override fun showError() {
        (getBinding() as HeatingZoneBinding).temperaturePickerWidget.visibility = View.GONE
    }

    override fun isSelectable() = editable

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = screenComponent
        val arguments = getOrCreateArguments()
        // The zone id is required: without it the presenter is never assigned and the code falls
        // through to ErrorReporter.fail.
        val heatingZoneId = arguments.getString("heatingZoneId")
        if (heatingZoneId != null) {
            val installationContext = InstallationModelManagerProvider(component, 12)
            val firmwareContext = ConnectionManagerProvider(component, 12)
            val fragmentInstance = InstanceFactory.create(this)
            val zoneId = InstanceFactory.create(heatingZoneId)
            val settingsSource = SettingsSourceProvider(component, 11)
            val settings = MappedProvider(settingsSource, 3)
            val router = RouterProvider(component, 14)
            val routerSource = InstallationRepositoryProvider(component, 12)
            val galleryRouter = MappedProvider(routerSource, 1)
            val resources = ResourcesProvider(component, 14)
            // The providers are wrapped in DoubleCheck and resolved immediately with get(), so the
            // presenter exists as soon as injection returns.
            presenter = DoubleCheck.provider(
                HeatingZoneSettingsPresenterFactory(
                    installationContext,
                    firmwareContext,
                    fragmentInstance,
                    zoneId,
                    settings,
                    router,
                    galleryRouter,
                    resources
                )
            ).get() as HeatingZoneSettingsPresenter
            // This return skips the failure call, which is reached only when the argument is null.
            return
        }
        ErrorReporter.fail("Required value was null.")
    }

    /**
     * Configures the temperature picker for the current level. It sets the formatter, binds the
     * presenter to locator, enabled state, value and limits, then sets the accessibility label,
     * title and value labels, and hides the indicator. Each call repeats all of these steps, so
     * repeated calls give the same appearance.
     */
    override fun showLevelSetting(
        locator: LevelLocator,
        enabled: Boolean,
        nominalValue: Float?,
        limitations: FloatConstraints?
    ) {
        val widget = (getBinding() as HeatingZoneBinding).temperaturePickerWidget
        val widgetPresenter = widget.presenter
        // A new formatter is made on every call so that its step follows the latest limitations;
        // null limitations give a null step.
        val formatter = TemperatureFormatter(limitations)
        widget.setFormatter(formatter)
        // applyConstraints is called with the same limitations right after bind, so both the bound
        // value and the picker limits use one constraint object.
        widgetPresenter.bind(locator, null, enabled, nominalValue, limitations)
        widgetPresenter.applyConstraints(limitations)
        // The string is resolved from the widget's root view context instead of the fragment's.
        val context = widget.rootView.context
        val editActionLabel = context.getString(R.string.accessibility_action_edit)
        ViewLabelHelper.setAccessibilityLabel(widget, editActionLabel)
        val textTitle = getString(R.string.heating_zone_target_supply_temperature)
        val textValue = getString(R.string.heating_zone_target)
        widget.setLabels(textTitle, textValue)
        widget.setIndicatorVisible(false)
        widget.setIcon(-1)
    }

    override fun setVisible(visible: Boolean) {
        (getBinding() as HeatingZoneBinding).heatingCurve.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Drawable-end visibility and clickability follow the same flag, so the zone-name row can be
     * tapped exactly when saving is true.
     */
    override fun setSaving(saving: Boolean) {
        val saveView = (getBinding() as HeatingZoneBinding).heatingZoneName
        saveView.setDrawableEndVisibility(saving)
        saveView.isClickable = saving
    }

    /**
     * The operatingMode row is reused to show a message: it becomes visible with the message as
     * its title, and hideProgress hides it again.
     */
    override fun showMessage(message: String) {
        val progress = (getBinding() as HeatingZoneBinding).operatingMode
        progress.visibility = View.VISIBLE
        progress.setTitle(message)
    }

    override fun hideProgress() {
        (getBinding() as HeatingZoneBinding).operatingMode.visibility = View.GONE
    }

    /**
     * The same text becomes the toolbar title and the caption of the zone-name row.
     */
    override fun setTitle(title: String) {
        val binding = getBinding() as HeatingZoneBinding
        binding.toolbar.title = title
        binding.heatingZoneName.setCaption(title)
    }

    /**
     * setBoostEnabled also acts on the operatingMode row, so it shares that row with showMessage
     * and hideProgress.
     */
    override fun setBoostEnabled(enabled: Boolean) {
        val boostItem = (getBinding() as HeatingZoneBinding).operatingMode
        boostItem.setDrawableEndVisibility(enabled)
        boostItem.isClickable = enabled
    }

    /**
     * The nested checks look up each required child in a fixed order, and id always holds the one
     * being looked up. On the first missing view, the failure message names that view. Example: if
     * appBar and heatingCurve exist but heatingZoneName does not, id is R.id.heatingZoneName when
     * the message is built.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ContentBinding? {
        // With attachToRoot false, the inflated root is returned unattached; the container only
        // supplies layout parameters.
        val rootView = inflater.inflate(
            R.layout.fragment_settings_heating_zone,
            container,
            false
        )
        var id = R.id.appBar
        if (ViewBindings.findChildViewById(rootView, R.id.appBar) as AppBarLayout? != null) {
            id = R.id.heatingCurve
            val heatingCurve = ViewBindings.findChildViewById(rootView, R.id.heatingCurve) as MenuItemView?
            if (heatingCurve != null) {
                id = R.id.heatingZoneName
                val heatingZoneName = ViewBindings.findChildViewById(rootView, R.id.heatingZoneName) as MenuItemView?
                if (heatingZoneName != null) {
                    id = R.id.operatingMode
                    val operatingMode = ViewBindings.findChildViewById(rootView, R.id.operatingMode) as MenuItemView?
                    if (operatingMode != null) {
                        id = R.id.temperaturePickerWidget
                        val temperaturePicker =
                            ViewBindings.findChildViewById(rootView, R.id.temperaturePickerWidget) as TemperatureItemWidget?
                        if (temperaturePicker != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                // The layout's root must be a LinearLayout, or this cast throws.
                                return HeatingZoneBinding(
                                    rootView as LinearLayout,
                                    heatingCurve,
                                    heatingZoneName,
                                    operatingMode,
                                    temperaturePicker,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // null is returned only if failWith returns instead of throwing.
        CompatUtils2.failWith("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        return null
    }

    /**
     * The binding is cast without a check, so it must be the HeatingZoneBinding produced by
     * inflateBinding.
     */
    override fun onBindBinding(contentBinding: ContentBinding, savedInstanceState: Bundle?) {
        val binding = contentBinding as HeatingZoneBinding
        binding.toolbar.bindNavigationClick(this)
        binding.heatingZoneName.setOnClickListener(ClickDispatcher(this, 20))
        binding.heatingCurve.setOnClickListener(ClickRouter(this, 16))
        binding.operatingMode.setOnClickListener(ClickForwarder(this, 8))
        binding.temperaturePickerWidget.presenter.setListener(ValueChangeDispatcher(this, 5))
    }

    /**
     * Formats picker values through TemperatureTextFormatter using the constraint step, or a null
     * step when there are no constraints.
     */
    class TemperatureFormatter(private val constraints: FloatConstraints?) : FloatFormatter {

        override fun format(value: Float?): String {
            return TemperatureTextFormatter.format(value, constraints?.step)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
