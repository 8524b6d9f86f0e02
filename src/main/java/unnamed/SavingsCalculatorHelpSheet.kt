package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo

/**
 * Displays a bottom sheet with additional information about the selected
 * [savings calculator info][SavingsCalculatorInfo] values.
 */
class SavingsCalculatorHelpSheet : BasicInfoBottomSheet() {
    /**
     * Lazy, so the title in effect on first access is kept for good. Reading it needs the
     * arguments and an attached context.
     */
    override val analyticsName: String by lazy { title }
    private val calculatorInfo: SavingsCalculatorInfo by lazy {
        // Throws when the fragment has no arguments or the extra is missing. The sheet's factory
        // (ActionInvoker kind 4) stores the enum's name, so it is read back with valueOf
        // (ThunkInvoker kind 16).
        requireNotNull(
            requireArguments().getString(SAVINGS_CALCULATOR_INFO_EXTRA)?.let { SavingsCalculatorInfo.valueOf(it) }
        ) { "Invalid SavingsCalculatorTip provided to the Fragment" }
    }
    /**
     * This is a getter, so getString runs on every access.
     */
    override val title: String
        get() = when (calculatorInfo) {
            SavingsCalculatorInfo.DURATION -> getString(R.string.screen_savings_calculator_duration_help_title)
            SavingsCalculatorInfo.NEW_ENERGY_CONSUMPTION -> getString(R.string.screen_savings_calculator_consumption_help_title)
            SavingsCalculatorInfo.TARGET_TEMPERATURE -> getString(R.string.screen_savings_calculator_temperature_help_title)
        }
    override val screenContent: BasicInfoBottomSheet.ScreenContent by lazy {
        // As ZeroArgDispatcher's default case builds it for this sheet: an icon item and an
        // outlined text section, both picked by the info value.
        val iconRes = when (calculatorInfo) {
            SavingsCalculatorInfo.DURATION -> R.drawable.ic_vi_care_plus_basic_features_time_program
            SavingsCalculatorInfo.NEW_ENERGY_CONSUMPTION -> R.drawable.ic_vi_care_plus_basic_features_build_in_wizards
            SavingsCalculatorInfo.TARGET_TEMPERATURE -> R.drawable.ic_vi_care_plus_savings_assistant_features_heat_control
        }
        val textRes = when (calculatorInfo) {
            SavingsCalculatorInfo.DURATION -> R.string.screen_savings_calculator_duration_help_description
            SavingsCalculatorInfo.NEW_ENERGY_CONSUMPTION -> R.string.screen_savings_calculator_consumption_help_description_new
            SavingsCalculatorInfo.TARGET_TEMPERATURE -> R.string.screen_savings_calculator_temperature_help_description_new
        }
        BasicInfoBottomSheet.ScreenContent(
            image = ScreenItem.NumberItem(iconRes),
            textSection = ScreenItem.ButtonItem(
                getString(textRes),
                ScreenItem.ButtonItem.ButtonStyle.OutlinedButtonStyle.INSTANCE,
                R.attr.textAppearanceBody2,
                8388611,
                1,
            ),
        )
    }

    companion object {
        const val SAVINGS_CALCULATOR_INFO_EXTRA = "SAVINGS_CALCULATOR_INFO"
    }
}
