/*
 * Derives an updated heating curve state from a slope level and a shift offset. It formats both
 * for display, maps every default chart value through the converter, and sets each step button's
 * enabled flag from the converter's constraint ranges.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveState
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import java.util.Locale

class HeatingCurveStateMapper(
    presenter: HeatingCurvePresenter2<*>,
    val level: Float,
    val offset: Float,
    val converter: ClampedFloatValue,
) : (HeatingCurveState) -> HeatingCurveState {
    /**
     * The slope always shows one decimal in the device locale, so a level of 1.4 shows as 1,4
     * under a German locale. The shift is rounded using upperConstraints.min.
     */
    override fun invoke(state: HeatingCurveState): HeatingCurveState = state.copy(
        slope = String.format(Locale.getDefault(), "%.1f", level),
        shift = FloatFormatter.formatRounded(offset, converter.upperConstraints.min),
        chartValues = HeatingCurveState.defaultChartValues.map { baseValue ->
            converter.clampToRange(baseValue, level, offset)
        },
        decreaseSlopeEnabled = level + converter.lowerConstraints.min <= converter.lowerConstraints.max,
        increaseSlopeEnabled = level - converter.lowerConstraints.min >= converter.lowerConstraints.step,
        decreaseShiftEnabled = (offset + converter.upperConstraints.min) <= converter.upperConstraints.max,
        increaseShiftEnabled = (offset - converter.upperConstraints.min) >= converter.upperConstraints.step
    )
}
