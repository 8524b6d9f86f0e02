/*
 * Runnable that performs one of five deferred actions, chosen by kind, on a target whose type
 * depends on that kind. Kinds 0 to 3 invoke a function, attach scan preview listeners, advance a
 * demo live update channel or resume a fragment. Any other kind expects an AtomicBoolean and sets
 * it to true.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class DeferredTask2 implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Function0)target).invoke();
                return;
            case 1:
                QrScanFragment fragment = (QrScanFragment)target;
                int i = QrScanFragment.NO_ERROR_CODE;
                ((ScanBinding)fragment.getBinding()).view.setListeners(new QrScanFragment.ScanPreviewCallbacks(fragment), new QrScanFragment.ScanPreviewStateListener(fragment));
                return;
            case 2:
                // One simulation step: choose a time, load that time's events, publish the time,
                // then clear the enabled flag.
                DemoLiveUpdateChannel channel = (DemoLiveUpdateChannel)target;
                AtomicBoolean enabled = channel.enabled;
                try {
                    AtomicLong currentTime = channel.currentTime;
                    long timestamp;
                    // When both enabled and scheduled are set, the current time is reused, for
                    // example 5 stays 5; otherwise it is first advanced, so 5 becomes 6.
                    if (enabled.get() && channel.scheduled.get()) {
                        timestamp = currentTime.get();
                    } else {
                        timestamp = currentTime.incrementAndGet();
                    }
                    channel.loadEventsForTime(timestamp);
                    channel.timeSubject.onNext(timestamp);
                    enabled.set(false);
                    return;
                } catch (Throwable e) {
                    // Failures are logged and swallowed, so the caller that runs this step keeps
                    // running the following ones.
                    DemoLiveUpdateChannel.log.error("liveUpdateSimulation: failure, however simulation will continue", e);
                    return;
                }
            case 3:
                ((Fragment)target).onResume();
                return;
        }
        ((AtomicBoolean)target).set(true);

    }
}
