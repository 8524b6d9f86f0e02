/*
 * Runs one of two deferred tasks chosen by kind. Kind 0 reads a gauge metric for the wrapped Timer
 * and adds it to the collector's readings only when a reading was produced. Any other kind hands
 * the wrapped RolloutsState to a ResultListener5.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class PerfTraceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object wrapped;

    public PerfTraceRunnable(int kind, Object target, Object wrapped) {
        this.kind = kind;
        this.target = target;
        this.wrapped = wrapped;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GaugeCollector collector = (GaugeCollector) this.target;
                com.google.firebase.perf.v1.b reading = collector.readMetric((Timer) this.wrapped);
                if (reading != null) {
                    collector.readings.add(reading);
                }
                return;
            default:
                ((ResultListener5) this.target).onResult((RolloutsState) this.wrapped);
                return;
        }
    }
}
