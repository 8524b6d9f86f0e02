package unnamed

import com.zenbetor.common.date.WeekDay

/**
 * What the copy-day screens (CopyDayBaseFragment and its steps) call on their presenter: the next
 * button, and the day list's checked state read and change.
 */
interface CopyDayPresenter : PresenterView4 {
    fun onNextClicked()

    fun isItemSelected(day: WeekDay): Boolean

    fun onCheckedChanged(day: WeekDay, checked: Boolean)
}
