/*
 * Runs one deferred action picked by kind: kind 0 redraws a copy-schedule fragment's choices, 1
 * shows an EcoWatt content view, 2 runs a ViewActionRunnable on a new single-thread executor, and
 * any other kind flushes a log buffer's changed map to its owner's file store.
 */
package unnamed

import android.content.Context
import android.view.View
import com.zenbetor.vicare.screen.roomsettings.applyschedule.destination.CopyScheduleDestinationFragment
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DeferredTask5(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as CopyScheduleDestinationFragment
                fragment.choiceAdapter.notifyDataSetChanged()
            }
            1 -> {
                val binding = target as EcoWattSignalsBinding
                val preference = EcoWattSignalsFragment.DEFAULT_INDEX
                binding.contentView.setVisibility(View.VISIBLE)
            }
            2 -> {
                val ctx = target as Context
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>()).execute(ViewActionRunnable(ctx, 2))
            }
            else -> {
                val buffer = target as DualSizeLogStore.LogBuffer
                buffer.pendingTask.set(null)
                var swapped: Map<*, *>? = null

                synchronized(buffer) {
                    // Only a marked map is copied, under the map's own lock, and the mark is then
                    // cleared, so unchanged contents are not persisted again.
                    if (buffer.buffer.isMarked) {
                        val currentMap = buffer.buffer.reference
                        synchronized(currentMap) { swapped = Collections.unmodifiableMap(HashMap(currentMap.entries)) }
                        buffer.buffer.set(buffer.buffer.reference, false)
                    }
                }

                // The write uses the snapshot, after the buffer lock is released.
                if (swapped != null) buffer.owner.fileStore.persist(buffer.owner.sessionId, swapped, buffer.isLarge)
            }
        }
    }
}
