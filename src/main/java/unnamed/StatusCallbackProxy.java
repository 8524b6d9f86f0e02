/*
 * Status-callback stub whose interface descriptor string goes to the superclass; it carries a
 * Boolean result and the TaskCompletionSource it was created with.
 */
package unnamed;

public final class StatusCallbackProxy extends StatusCallbackStub {
    public final Object result;
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public StatusCallbackProxy(Boolean bool, com.google.android.gms.tasks.TaskCompletionSource taskResultSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.result = bool;
        this.taskSource = taskResultSource;
    }
}
