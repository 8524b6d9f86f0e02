package unnamed

import com.zenbetor.common.date.WeekDay

/**
 * What the copy-day presenters call on their screen; CopyDayBaseFragment implements it for every
 * step.
 */
interface CopyDayView : ComposedContract {

    val isAvailable: Boolean

    /**
     * initialState is the enabled flag of every row.
     */
    fun showSelections(selections: List<WeekDay>, initialState: Boolean)

    fun setToolbarNavigationIcon(drawableRes: Int)

    fun setNextButtonEnabled(value: Boolean)

    fun setNextButton(configuration: NextButtonConfiguration)

    fun scrollToDay(selectedDay: WeekDay)

    fun showGenericError()

    fun navigateToDaySelected(selectedDay: WeekDay)

    fun navigateToCopySuccess(selectedDay: WeekDay, selectedDestinations: List<WeekDay>)
}
