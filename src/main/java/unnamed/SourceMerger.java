/*
 * Joins two Task instances into one result by attaching the same listener, flag and completion
 * source to both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Completable;
import com.google.android.gms.tasks.Task;

// Both tasks report to one listener that shares a single completion source.
public final class SourceMerger {
    public static final ListenerExecutor sharedKey = new ListenerExecutor();

    public static Completable firstOf(Task task1, Task task2) {
        StateResetter stateResetter = new StateResetter();
        CompletionSource sourceControlChannel = new CompletionSource(stateResetter.stateHolder);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        SaveAddressFunction listener =
            new SaveAddressFunction(sourceControlChannel, atomicBoolean, stateResetter);
        ListenerExecutor holder = sharedKey;
        // The AtomicBoolean starts false and is shared by both registrations, so the listener sees
        // one flag whichever task finishes first.
        task1.addListener(holder, listener);
        task2.addListener(holder, listener);
        return sourceControlChannel.task;
    }
}
