/*
 * Records frame durations from activity windows into a histogram keyed by whole milliseconds.
 * TrackerState owns a frame metrics listener, a list of weak references to activities, and nine
 * histogram slots, of which the listener fills only slot 0. removeActivity drops the matching weak
 * reference and detaches the shared listener from the activity's window.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class FrameMetricsTracker {
    public final TrackerState state = new TrackerState();

    public final void removeActivity(Activity activity) {
        TrackerState state = this.state;
        ArrayList<WeakReference<Activity>> activities = state.activities;
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Reference<Activity> reference = iterator.next();
            // Compares by identity. Only the first match is removed, and breaking at once keeps
            // the iterator from advancing over the changed list.
            if (reference.get() == activity) {
                activities.remove(reference);
                break;
            }
        }
        // The listener is detached even when no reference matched.
        activity.getWindow().removeOnFrameMetricsAvailableListener(state.frameListener);
    }

    public static final class TrackerState extends StateBase {
        public static HandlerThread handlerThread;
        public static Handler handler;
        public final int flags = 1;
        /**
         * All slots start null; the listener counts nothing until slot 0 is assigned.
         */
        public SparseIntArray[] frameHistograms = new SparseIntArray[9];
        public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
        public final Window.OnFrameMetricsAvailableListener frameListener = new Window.OnFrameMetricsAvailableListener() {
            @Override
            public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
                TrackerState trackerState = TrackerState.this;
                if ((trackerState.flags & 1) != 0) {
                    SparseIntArray sparseIntArray = trackerState.frameHistograms[0];
                    // Metric 8 is FrameMetrics.TOTAL_DURATION, measured in nanoseconds.
                    long metric = frameMetrics.getMetric(8);
                    if (sparseIntArray != null) {
                        // Round nanoseconds to whole milliseconds.
                        int millis = (int) ((metric + 500000) / 1000000);
                        if (metric >= 0) {
                            // A 16,600,000 ns frame falls in bucket (16,600,000 + 500,000) /
                            // 1,000,000 = 17. get returns 0 for a missing key, so the first such
                            // frame stores 1.
                            sparseIntArray.put(millis, sparseIntArray.get(millis) + 1);
                        }
                    }
                }
            }
        };

        public TrackerState() {
        }
    }

    public static class StateBase {
    }
}
