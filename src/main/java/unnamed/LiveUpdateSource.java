package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * One subscriber of the demo live-update channel: the recorded loops it listens to, the callback
 * that receives its events, and the loader of the events recorded for one loop at one time.
 */
public interface LiveUpdateSource<T> {

    /**
     * The loops of this subscriber, fixed when it is created.
     */
    List<DemoLiveUpdateSubject> getLoops();

    LiveUpdateCallback getSource();

    /**
     * The events recorded for the loop at the given loop time; a read failure is thrown.
     */
    List<T> loadEvents(DemoLiveUpdateSubject subject, long time) throws IOException;
}
