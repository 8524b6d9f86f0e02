/*
 * Lets the user pick a target temperature on a float picker shown in the user's temperature unit,
 * while the presenter works in Celsius. The presenter first calls setConstraints, which stores the
 * step and fills the picker with values. It then calls setFloatValue to select one of them. Each
 * picker change comes back through onValueChanged, where it is converted to Celsius, rounded to
 * the step and passed to presenter.setTemperature. The shared step stays 0f until setConstraints
 * has run, so later rounding depends on that call coming first.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.heatingassistant.temperatureset.TemperatureSet
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.view.FloatPicker
import com.zenbetor.vicare.view.ValuePicker
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit

class AssistantTemperatureSettingFragment :
    BaseFragment2<AssistantTemperaturePresenter, AssistantTemperatureSettingBinding>(),
    FloatSettingView, ValuePicker.OnValueChangedListener<Any?> {

    private var step: Float = 0f

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Builds the injection graph for this screen. The arguments must hold a TemperatureSet
        // under "key_temperature_set", because the cast throws if that entry is missing or has
        // another type.
        DaggerScheduleAssistantComponent
            .builder()
            .scheduleAssistantModule(findActivityComponent(ScheduleAssistantModule::class.java))
            .view(this)
            .temperatureSet(getOrCreateArguments().getSerializable("key_temperature_set") as TemperatureSet)
            .build()
            .inject(this)
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AssistantTemperatureSettingBinding {
        return AssistantTemperatureSettingBinding.inflate(inflater, container, false)
    }

    override fun bindViews(
        binding: AssistantTemperatureSettingBinding,
        savedInstanceState: Bundle?
    ) {
        binding.toolbar.bindBackClick(this)
        binding.buttonNext.setOnClickListener { presenter.onNext() }

        with(binding.pickerLevelTemperature) {
            selectorMiddleItemRatio = PICKER_MIDDLE_ITEM_RATIO
            setValueViewResource(R.layout.item_level_temperature_static)
            // Picker changes are handled by this fragment in onValueChanged.
            setOnValueChangedListener(this@AssistantTemperatureSettingFragment)
        }
    }

    override fun setFloatValue(value: Float) {
        // Rounds the incoming value with the current step. A null result leaves the picker
        // untouched.
        val floatValue = TemperatureConverter.roundedCelsius(value, step) ?: return
        with(binding.pickerLevelTemperature) {
            setCurrentValue(floatValue)
            // If the picker did not end up on exactly this value after the first call, the value
            // is set a second time.
            if (floatValue != currentValue) {
                setCurrentValue(floatValue)
            }
        }
    }

    override fun setTitle(title: String) {
        binding.textInfo.setHtmlText(title)
    }

    override fun setConstraints(constraints: FloatConstraints) {
        step = constraints.getStep()
        val minCelsius = constraints.getMin()
        val maxCelsius = constraints.getMax()
        // With a 0.5 step both ends use Half rounding. Otherwise min is floored and max is ceiled,
        // so the list still covers the converted bounds, e.g. 10.3 to 29.6 with step 1 becomes 10
        // to 30.
        val roundFunMin = if (step == 0.5f) NumberRounder.Half else NumberRounder.Floor
        val roundFunMax = if (step == 0.5f) NumberRounder.Half else NumberRounder.Ceil
        val min = roundFunMin.round(
            TemperatureConverter.convert(minCelsius, TemperatureUnit.Celsius, serviceProvider.temperatureUnit)
        )
        val max = roundFunMax.round(
            TemperatureConverter.convert(maxCelsius, TemperatureUnit.Celsius, serviceProvider.temperatureUnit)
        )

        // Replaces the picker's value list with values from min to max, spaced by step.
        binding.pickerLevelTemperature.values =
            FloatPicker.StepGenerator.generateSteps(min, max, step, FloatStepFunction(step))
    }

    override fun showLevel(levelLocator: LevelLocator) {
        binding.textOperatingProgram.text = levelLocator.getLabel(resources)
    }

    override fun showMessage(message: String?) {
        binding.textInfoInvisible.setHtmlText(message)
    }

    override fun onValueChanged(picker: ValuePicker<Any?>, value: Any?, fromUser: Boolean) {
        // Null values are skipped. Any other value is converted from the display unit to Celsius
        // and rounded to step before it reaches the presenter.
        val temperature = value as Float?
        val temperatureCelsius: Float? = temperature?.let {
            val temperatureUnit = serviceProvider.temperatureUnit
            val celsius =
                TemperatureConverter.convert(it, temperatureUnit, TemperatureUnit.Celsius)
            return@let NumberRounder.roundToStep(celsius, step)
        }
        logger.debug("temperature: %f", temperature)
        logger.debug("temperatureCelsius: %f", temperatureCelsius)
        if (temperatureCelsius != null) {
            presenter.setTemperature(temperatureCelsius)
        }
    }

    companion object {
        private const val PICKER_MIDDLE_ITEM_RATIO = 0.4f
        const val DEFAULT_INDEX = 0
    }
}
