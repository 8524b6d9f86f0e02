/*
 * A screen with a value slider, several buttons and a toolbar, driven by a presenter created
 * during injection. The presenter is built from the screen component and the "room_id" argument.
 * Button clicks and slider changes are forwarded to it, cast at each use to
 * SliderWithButtonsListener or SliderWithButtons.OnValueChangeListener. Through the
 * DeviceSettingsView methods, the presenter pushes button state, the slider's maximum level and
 * its value back into the views. The binding must exist before any of those setters run.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.view.slider.SliderWithButtons
import com.zenbetor.viconnect.logic.installation.model.RoomId
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import unnamed.ToolbarBindings.bindNavigationClick

class TemperatureControlFragment : BindingFragment<TemperatureControlBinding>(), DeviceSettingsView {

    private val selectable = true

    override fun injectDependencies(arg1: Bundle?) {
        super.injectDependencies(arg1)
        val component = screenComponent
        // room_id must be present in the arguments; a missing value fails on the non-null
        // assertion.
        val roomId = requireArgs().getSerializable("room_id")!! as RoomId
        // The presenter factory gets three component providers plus this view and the room id, and
        // DoubleCheck wraps it so one presenter instance is produced.
        presenter = DoubleCheck.provider(
            TemperatureControlPresenterFactory(
                ComponentSwitchingProvider(component, 17),
                ComponentDelegateProvider(component, 20),
                ComponentIndexProvider(component, 18),
                InstanceFactory.create(this),
                InstanceFactory.create(roomId)
            )
        ).get() as SliderWithButtonsListener
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        layout: View?,
        container: ViewGroup?,
        arg4: Bundle?
    ): TemperatureControlBinding {
        return TemperatureControlBinding.inflate(inflater, container, false)
    }

    override fun onBindBinding(binding: TemperatureControlBinding, savedInstance: Bundle?) {
        // The block works on the fragment's binding property, not on the binding parameter.
        with(this.binding) {
            setDefaultButton.setOnClickListener { (presenter as SliderWithButtonsListener).onIncreaseClicked() }
            valueSelectionSlider.setOnValueChangeListener(presenter as SliderWithButtons.OnValueChangeListener)
            saveButton.setOnClickListener { (presenter as SliderWithButtonsListener).onDecreaseClicked() }
            helpButton.setOnClickListener { (presenter as SliderWithButtonsListener).helpClicked() }

            // Connects the toolbar's navigation click to this fragment.
            bindNavigationClick(toolbar, this@TemperatureControlFragment)
            chooseLevelHeader.show()
        }
    }

    /**
     * Always true, because selectable is a constant val.
     */
    override fun isSelectable(): Boolean = selectable

    // DeviceSettingsView
    override fun setEnabled(enabled: Boolean) {
        binding.setDefaultButton.setEnabled(enabled)
    }

    override fun setVisible(visible: Boolean) {
        binding.saveButton.setEnabled(visible)
    }

    /**
     * The value sets the slider's maximum level, not a progress position.
     */
    override fun setProgress(maxLevel: Int) {
        binding.valueSelectionSlider.setMaxLevel(maxLevel)
    }

    override fun setTemperature(temperature: Int) {
        binding.valueSelectionSlider.setValue(temperature)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
