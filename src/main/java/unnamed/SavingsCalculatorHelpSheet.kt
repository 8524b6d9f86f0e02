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
        // Throws when the fragment has no arguments or the extra is missing.
        requireNotNull(requireArguments().getParcelable(SAVINGS_CALCULATOR_INFO_EXTRA))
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
        when (calculatorInfo) {
            SavingsCalculatorInfo.DURATION -> BasicInfoBottomSheet.ScreenContent(
                R.string.screen_savings_calculator_duration_help_text,
                R.drawable.img_no_internet
            )
            SavingsCalculatorInfo.NEW_ENERGY_CONSUMPTION -> BasicInfoBottomSheet.ScreenContent(
                R.string.screen_savings_calculator_consumption_help_text,
                R.drawable.img_no_internet
            )
            // No drawable is passed, so this case uses the constructor's default image.
            SavingsCalculatorInfo.TARGET_TEMPERATURE -> BasicInfoBottomSheet.ScreenContent(
                R.string.screen_savings_calculator_temperature_help_text
            )
        }
    }
}
