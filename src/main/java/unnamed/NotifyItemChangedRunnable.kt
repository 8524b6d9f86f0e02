/*
 * Runnable that, when run, tells the fragment's choice adapter to redraw the item at the stored
 * position.
 */
package unnamed

import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ImportScheduleSourceFragment

class NotifyItemChangedRunnable(val fragment: ImportScheduleSourceFragment,
                                val position: Int) : Runnable {
    override fun run() {
        fragment.choiceAdapter.notifyItemChanged(position)
    }
}
