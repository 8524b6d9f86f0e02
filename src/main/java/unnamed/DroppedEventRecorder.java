/*
 * Contract for tallying dropped log events by reason and path, exposing them as ClientMetrics and
 * clearing them.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface DroppedEventRecorder {

	void clear();

	com.google.android.datatransport.runtime.firebase.transport.ClientMetrics getStore();

	void recordDropped(long droppedEventsCount, LogEventDropped.Reason reason, String logPath);
}
