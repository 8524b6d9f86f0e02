/*
 * Packages six unrelated deferred actions as one Runnable, with the kind chosen at construction
 * deciding how the stored target is cast and what run does with it. Kind 0 invokes a function, and
 * kind 1 records an app-start timer once. Kind 2 calls into a carousel layout manager, and kind 3
 * releases a task gate's callback under its lock. Kind 4 reports a card's on-screen position, and
 * any other kind sets an atomic flag.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.usercentrics.sdk.ui.components.cards.UCCard;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class DeferredAction10 implements Runnable {
    /**
     * Must agree with the runtime type of target, since run casts target by this value without
     * checking.
     */
    public final int kind;
    public final Object target;

    public DeferredAction10(Object action, int kind) {
        this.kind = kind;
        this.target = action;
    }

    @Override
    public final void run() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1: {
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                com.google.firebase.perf.v1.i.b traceBuilder = appStartTrace.f;
                // K works as a once-only guard: only the first run while K is null creates the
                // Timer and feeds values derived from it into the builder, and later runs do
                // nothing.
                if (appStartTrace.K == null) {
                    appStartTrace.K = new Timer();
                    traceBuilder.r(appStartTrace.b().c);
                    traceBuilder.s(appStartTrace.b().b(appStartTrace.K));
                    appStartTrace.d(traceBuilder);
                }
                return;
            }
            case 2:
                ((CarouselLayoutManager) obj).l1();
                return;
            case 3: {
                TaskGate gate = (TaskGate) obj;
                // Holding the gate lock makes clearing the scheduled flag and testing the counters
                // one step against other users of the same lock.
                synchronized (gate.lock) {
                    gate.isScheduled = false;
                    // The callback fires only when nothing is active and the gate is not closed.
                    // Otherwise the flag is still cleared, so another run can be scheduled later.
                    if (gate.activeCount == 0 && !gate.isClosed) {
                        gate.callback.invoke();
                        gate.onCallbackInvoked();
                    }
                }
                return;
            }
            case 4: {
                UCCard card = (UCCard) obj;
                card.getClass();
                // Filled by getLocationOnScreen with x at index 0 and y at index 1. Only the y
                // value, together with the card height, reaches the expanded listener.
                int[] iArr = {0, 0};
                card.getLocationOnScreen(iArr);
                card.getOnExpandedListener().invoke(iArr[1], card.getHeight());
                return;
            }
            // Any kind above 4 lands here and treats target as an AtomicBoolean to set.
            default:
                ((AtomicBoolean) obj).set(true);
                return;
        }
    }
}
