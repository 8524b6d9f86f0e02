/*
 * A BlockRunner block that records every entry of a map of drop counts as dropped log events. Each
 * entry's key is the event key, its value is the count, and the reason is always INVALID_PAYLOD.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LogEventDropReporter implements BlockRunner.Block {
    public final EventScheduler scheduler;
    /**
     * Keys must be Strings and values Integers. Other types fail with ClassCastException, and a
     * null value fails on unboxing, when execute runs.
     */
    public final HashMap droppedCounts;

    public LogEventDropReporter(EventScheduler eventScheduler, HashMap hashMap) {
        this.scheduler = eventScheduler;
        this.droppedCounts = hashMap;
    }

    @Override
    public final Object execute() {
        Iterator it = this.droppedCounts.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                // Always returns null. An empty map records nothing.
                return null;
            }
            Map.Entry entry = (Map.Entry) it.next();
            this.scheduler.metricsStore.recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
    }
}
