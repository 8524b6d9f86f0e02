/*
 * A coroutine context element that ties a trace section to the threads that use it and ends the
 * section when closed. Each thread's nesting depth is kept in a map guarded by the instance lock,
 * and the creating thread starts at one. close ends the section on the calling thread's track only
 * when that thread's depth is exactly one, and resets the depth to zero first. Track lookup goes
 * through the tracer's two-entry cache and happens outside the lock.
 */
package unnamed;

import android.system.Os;

import java.util.List;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class ThreadTraceContext extends AbstractCoroutineContextElement implements ContextElementProvider, AutoCloseable {
    /**
     * A single shared key, so every instance replaces another of this type in a coroutine context.
     */
    public static final CoroutineContext.Key<ThreadTraceContext> KEY = new CoroutineContext.Key<ThreadTraceContext>() {
    };
    public final String category;
    public final MutableLongToIntMap depthCounter;
    public final String name;
    public final TraceSession tracer;
    public final List<Long> tids;

    public ThreadTraceContext(TraceSession tracer, String name, String category, List<Long> tids) {
        super(KEY);
        this.tracer = tracer;
        this.name = name;
        this.category = category;
        this.tids = tids;
        // The map is keyed by thread id and holds depths; it is created with capacity 6.
        this.depthCounter = new MutableLongToIntMap(6);
        // The creating thread starts with a depth of one
        synchronized (this) {
            this.depthCounter.set(1, Thread.currentThread().getId());
        }
    }

    public String getName() {
        return this.name;
    }

    public List<Long> getTids() {
        return this.tids;
    }

    public String getCategory() {
        return this.category;
    }

    public TraceSession getTracer() {
        return this.tracer;
    }

    @Override
    public final void close() {
        boolean outermost;
        synchronized (this) {
            long id = Thread.currentThread().getId();
            LongToIntMap longToIntMap = this.depthCounter;
            // A thread with no entry counts as depth 0.
            int indexOf = longToIntMap.indexOf(id);
            outermost = true;
            // Only a depth of exactly one is outermost. Example: depth 2 or a missing entry leaves
            // the map unchanged and ends nothing.
            if ((indexOf >= 0 ? longToIntMap.values[indexOf] : 0) != 1) {
                outermost = false;
            }
            if (outermost) {
                // The depth is reset inside the lock, so a second close on the same thread sees 0
                // and does nothing.
                this.depthCounter.set(0, id);
            }
        }
        // Ends the section on this thread's track, reusing the cached track when it belongs to this thread
        if (outermost) {
            ThreadTrackCache trackCache = getTracer().threadTracks;
            Thread currentThread = Thread.currentThread();
            long threadId = currentThread.getId();
            ThreadTrack track = trackCache.current;
            ThreadTrack previous = trackCache.previous;
            // The current entry is checked first, then the previous one. A miss creates a track
            // from the thread id, the kernel thread id and the thread name, and the old current
            // entry becomes previous.
            if (track == null || track.threadId != threadId) {
                if (previous != null && previous.threadId == threadId) {
                    track = previous;
                } else {
                    track = trackCache.createTrack(threadId, Os.gettid(), currentThread.getName());
                    trackCache.previous = trackCache.current;
                    trackCache.current = track;
                }
            }
            // Called outside the lock, so ending the track does not block other threads that
            // change depths.
            track.end();
        }
    }

    @Override
    public final CoroutineContext.Element getContextElement() {
        return this;
    }
}
