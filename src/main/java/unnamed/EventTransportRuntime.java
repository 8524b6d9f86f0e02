/*
 * Process-wide access point for an event transport runtime. initialize builds a dependency
 * component once from a context, and getInstance asks that component's provider for the runtime.
 * The constructor stores two clocks, an event store and an uploader, and queues a start-up task on
 * the given executor. createTransport turns an endpoint description into a transport factory
 * carrying an encoding set and a backend context.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class EventTransportRuntime {
    /**
     * Declared volatile so that the double-checked creation in initialize publishes a fully built
     * component to other threads.
     */
    public static volatile ResourceHolder instance;
    public final TimeSource2 wallClock;
    public final TimeSource2 monotonicClock;
    public final EventStore eventStore;
    public final EventScheduler uploader;

    public EventTransportRuntime(TimeSource2 wallClock, TimeSource2 monotonicClock, EventStore eventStore, EventScheduler uploader, SchedulerHolder2 executor) {

        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.eventStore = eventStore;
        this.uploader = uploader;
        executor.executor.execute(new DispatchRunnable(executor, 3));
    }

    public static EventTransportRuntime getInstance() {
        ResourceHolder resourcer = EventTransportRuntime.instance;
        if (resourcer != null) {
            return resourcer.runtimeProvider.get();
        }
        else {
            // Calling getInstance before initialize reports an illegal-state error.
            CrashlyticsBuildIdParser.throwIllegalState("Not initialized!");
            return null;
        }
    }

    public static void initialize(Context context) {
        // The unlocked check avoids taking the lock after start-up, and the second check under the
        // lock stops two racing threads from both building a component.
        if (EventTransportRuntime.instance == null) {
            synchronized (EventTransportRuntime.class) {
                if (EventTransportRuntime.instance == null) {
                    DependencyHolder builder = new DependencyHolder();
                    context.getClass();
                    builder.value = context;
                    EventTransportRuntime.instance = builder.createAppComponent();
                }
            }
        }
    }

    public final EncodingCheckedFactory createTransport(CctEndpoint eventInfo) {
        Set encodings;
        if (eventInfo != null) {
            encodings = Collections.unmodifiableSet(CctEndpoint.supportedEncodings);
        } else {
            encodings = Collections.singleton(new PayloadEncoding("proto"));
        }
        TransportContextData.Builder builder = TransportContextBase.builder();
        eventInfo.getClass();
        builder.backendName = "cct";
        String str1 = eventInfo.endpoint;
        String str2 = eventInfo.apiKey;

        byte[] bytes;
        // Extras are set only when an endpoint or a key is present, and a missing key becomes
        // empty. For example, endpoint E with no key gives the prefix, then E, then a single
        // backslash, encoded as UTF-8.
        if (str2 != null || str1 != null) {
            if (str2 == null) {

                str2 = "";
            }

            String rawString = "1$" + str1 + "\\" + str2;
            Charset charset = Charset.forName("UTF-8");
            bytes = rawString.getBytes(charset);
        }
        else {
            bytes = null;
        }

        builder.extras = bytes;
        TransportContextData payload = builder.build();
        return new EncodingCheckedFactory(encodings, payload, this);
    }
}
