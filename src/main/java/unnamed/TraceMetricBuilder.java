/*
 * Converts a Trace into a TraceMetric by copying the trace's fields, counters, attributes and
 * sessions into one builder, recursing for each subtrace in trace.u so the result nests one metric
 * per child trace.
 */
package unnamed;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TraceMetricBuilder {
    public final Trace trace;

    public TraceMetricBuilder(Trace trace) {
        this.trace = trace;
    }

    public final TraceMetric buildMetric() {
        TraceMetric.Builder builder = TraceMetric.R();
        builder.t(this.trace.f);
        builder.r(this.trace.x.c);
        Trace current = this.trace;
        builder.s(current.x.b(current.y));
        for (Counter counter : (Collection<Counter>) this.trace.g.values()) {
            builder.q(counter.c, counter.d.get());
        }

        ArrayList subtraces = this.trace.u;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : (ArrayList<Trace>) subtraces) {
                // Recursion depth follows the nesting of subtraces; each child gets its own
                // builder.
                builder.p(new TraceMetricBuilder(subtrace).buildMetric());
            }
        }

        Map<String, String> attributes = this.trace.getAttributes();
        builder.o();
        // Every attribute from getAttributes is merged into the builder's map.
        TraceMetric.C(builder.d_3).putAll(attributes);
        Trace sessionOwner = this.trace;
        List sessions;
        // Sessions are copied under a lock on trace.s, dropping null entries, so later changes to
        // that collection do not alter the list sent on.
        synchronized (sessionOwner.s) {
            ArrayList nonNullSessions = new ArrayList<>();
            for (PerfSession session : sessionOwner.s) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            sessions = Collections.unmodifiableList(nonNullSessions);
        }

        com.google.firebase.perf.v1.PerfSession[] protoSessions = PerfSession.b(sessions);
        // When PerfSession.b returns null, no sessions are added to the metric.
        if (protoSessions != null) {
            List sessionList = Arrays.asList(protoSessions);
            builder.o();
            TraceMetric.E(builder.d_3, (List) sessionList);
        }

        return builder.l();
    }
}
