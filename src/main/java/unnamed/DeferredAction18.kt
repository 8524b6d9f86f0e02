/*
 * Runnable whose classId picks one of three deferred actions. It can refresh a week-day row in a
 * copy-days fragment's choice adapter, log a delay and then invoke a stored function, or pass
 * argument and Unit to a call on target.
 */
package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseFragment
import java.time.Duration

class DeferredAction18(
    val classId: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    constructor(scheduler: ExpirationScheduler, duration: Duration, action: Function0<*>) : this(1, duration, action)

    // classId selects which of the merged actions this instance runs.
    override fun run() {
        when (classId) {
            0 -> {
                val copyDayBaseFragment = target as CopyDayBaseFragment
                val weekDay = argument as WeekDay
                // The adapter position is the week day's ordinal, so the rows must follow WeekDay
                // declaration order.
                copyDayBaseFragment.choiceAdapter.notifyItemChanged(weekDay.ordinal)
                return
            }
            1 -> {
                // Here target holds the delay, which is used only as the log argument.
                val args = arrayOf<Any?>(target as Duration)
                val action = argument as Function0<*>
                ExpirationScheduler.LOGGER.log("runOnError: executes delayed runnable after: %s", args)
                action.invoke()
                return
            }
            else -> {
                (target as kotlinx.coroutines.d).F(argument as ContinuationDispatcher, Unit)
                return
            }
        }
    }
}
