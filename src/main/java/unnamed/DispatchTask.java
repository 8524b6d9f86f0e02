/*
 * Runs one of three deferred jobs chosen by taskType, casting target, payload and extra to the
 * types that job needs. Type 0 hands a batch of live-update events to a subscription's callback
 * while the demo simulation is running. Type 1 runs a worker unless a flag is set, then completes
 * a future with its outcome. Any other type wraps a network event in a metric builder and logs it
 * with the process state.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The three objects must match the types that the chosen taskType casts them to, or run throws
     * ClassCastException.
     */
    public DispatchTask(Object target, Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.taskType) {
            case 0: {
                DemoLiveUpdateChannel channel = (DemoLiveUpdateChannel)target;
                ArrayList eventList = (ArrayList)payload;
                LiveUpdateSubscription subscription = (LiveUpdateSubscription)extra;
                // If the simulation is not running, the events are dropped without being logged or
                // delivered.
                if (channel.simulation.isRunning()) {
                    DemoLiveUpdateChannel.LOG.log("advanceSimulation: delivering %d events", eventList.size());
                    Object[] objectArray = new Object[1];
                    LiveUpdateCallback callback = subscription.getCallback();
                    objectArray[0] = callback;
                    LiveUpdateDispatcher.log.log("dispatchLiveUpdated: \n\tcallback: %s", objectArray);
                    callback.onLiveUpdated(eventList);
                }
                return;
            }
            case 1: {
                AtomicBoolean cancelledFlag = (AtomicBoolean)target;
                androidx.concurrent.futures.a completer = (androidx.concurrent.futures.a)payload;
                WorkerTask workerTask = (WorkerTask)extra;
                // When the flag is already set, the worker is skipped and this code never
                // completes the completer.
                if (!cancelledFlag.get()) {
                    try {
                        workerTask.invoke();
                        completer.b(null);
                    }
                    catch (Throwable t) {
                        completer.c(t);
                    }
                }
                return;
            }
            // Every taskType other than 0 and 1 lands here, so its three objects must be the
            // attributes, network event and process state.
            default: {
                EmptyAttributes attributes = (EmptyAttributes)target;
                com.google.firebase.perf.v1.i networkEvent = (com.google.firebase.perf.v1.i)payload;
                ApplicationProcessState processState = (ApplicationProcessState)extra;
                com.google.firebase.perf.v1.g.b builder = com.google.firebase.perf.v1.g.E();
                builder.o();
                com.google.firebase.perf.v1.g.A(builder.d_3, networkEvent);
                attributes.logMetric(builder, processState);
                return;
            }
        }
    }
}
