/*
 * View callbacks for a timed process: started, scheduled with a running flag, reset and stopped.
 */
package unnamed;

import java.time.Instant;

public interface TimedCallbacks extends BaseView {

    void onStarted(final Instant time);

    void onScheduled(final Instant time, final boolean running);

    void onReset();

    void onStopped(final Instant time);

}
