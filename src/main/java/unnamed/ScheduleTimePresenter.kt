package unnamed

/**
 * A presenter that takes a picked time of day as minutes since midnight. Built by nothing in this
 * tree: CallbackDispatcher4 kind 11 casts its target to it and hands on the picked TimeOfDay as
 * hour * 60 + minutes; the rest of its work is not in this tree.
 */
interface ScheduleTimePresenter {
    fun onMinuteOfDaySelected(minuteOfDay: Int)
}
