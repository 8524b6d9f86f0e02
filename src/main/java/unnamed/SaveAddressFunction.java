/*
 * Holds three values and offers two entry points. One is an RxJava mapping step that sends an
 * address update for an installation. The other is a GMS Tasks continuation that forwards a
 * finished task's outcome to a shared completion source. Only the entry point that matches how the
 * fields were filled can be called; the other fails its casts.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.user.value.Address;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Function;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/**
 * The fields serve two roles. As a function, payload is an Installation and token is a String. As
 * a continuation, payload is a TaskCompletionSource, address an AtomicBoolean and token a
 * CancellationTokenSource (GMS Tasks' first-of continuation).
 */
public final class SaveAddressFunction implements Continuation, Function {
    public final Object payload;

    public final Serializable address;

    public final Object token;

    public SaveAddressFunction(Object payload, Serializable address, Object token) {
        this.payload = payload;
        this.address = address;
        this.token = token;
    }

    @Override
    public Object apply(Object obj) {
        Installation installation = (Installation) this.payload;
        // The Address, the installation's id and the token string go to the ViconnectApi supplied
        // by the stream, and whatever updateAddress returns becomes the mapped value.
        return ((ViconnectApi) obj).updateAddress((Address) this.address, installation.getId(), (String) this.token);
    }

    @Override
    public Object then(Task task2) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.payload;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.address;
        CancellationTokenSource stateResetter = (CancellationTokenSource) this.token;
        // A successful task hands its result to the shared completion source, and a failed task
        // hands over its exception.
        if (task2.isSuccessful()) {
            completionSource.setResult(task2.getResult());
        } else if (task2.getException() != null) {
            completionSource.setException(task2.getException());
        } else if (atomicBoolean.getAndSet(true)) {
            stateResetter.cancel();
        }
        // A completed task with a null result is always returned, so the outcome is read from the
        // completion source rather than from this task.
        return Tasks.forResult(null);
    }
}
