/*
 * Wraps a remote API method call as a FeatureCheck whose outcome is delivered through a
 * TaskCompletionSource. execute invokes the method's remote call with the client's connection and
 * the task source. Remote and runtime failures, and status results passed to onStatusResult,
 * complete the task exceptionally. notifyListener registers the task with a PendingResultRegistry.
 * The feature list, auto-resolve flag and method key all come from the PermissionRequestConfig.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureMethodCall extends FeatureCheck {
    public final TaskCompletionSource taskSource;
    public final PermissionRequestConfig method;
    public final AppUtils callback;

    public FeatureMethodCall(
            int task,
            PermissionRequestConfig method,
            TaskCompletionSource taskSource,
            AppUtils callback) {
        super(task);
        this.taskSource = taskSource;
        this.method = method;
        this.callback = callback;
        // Task code 2 may not be combined with autoResolveMissingFeatures; that combination is
        // reported through ErrorReporter.fail and the constructor does not return normally.
        if (task == 2 && method.autoResolveMissingFeatures) {
            ErrorReporter.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void onStatusResult(Status status) {
        ApiException apiException;
        // A status whose e is non-null becomes a ResolvableApiException and any other becomes an
        // ApiException; trySetException leaves an already completed task untouched.
        if (status.e != null)
            apiException = new ResolvableApiException(status);
        else
            apiException = new ApiException(status);
        this.taskSource.trySetException(apiException);
    }

    @Override
    public final void onException(Exception exception) {
        this.taskSource.trySetException(exception);
    }

    @Override
    public final void notifyListener(PendingResultRegistry pendingResultRegistry, boolean flag) {
        // The task is entered in pendingCallbacks with the given flag, and a
        // MessageTaskContinuation built on the same registry and task is attached for completion.
        pendingResultRegistry.pendingCallbacks.put(this.taskSource, Boolean.valueOf(flag));
        this.taskSource.a.addOnCompleteListener(new MessageTaskContinuation(pendingResultRegistry, this.taskSource));
    }

    @Override
    public final void execute(ApiClient apiClient) throws DeadObjectException {
        TaskCompletionSource taskCompletionSource;
        taskCompletionSource = this.taskSource;
        try {
            this.method.callback.remoteCall.accept(apiClient.client, taskCompletionSource);
            return;
        } catch (DeadObjectException deadobjectexception) {
            throw deadobjectexception;
        } catch (RemoteException remoteexception) {
            onStatusResult(RemoteCallbackTask.toStatus(remoteexception));
            return;
        } catch (RuntimeException runtimeexception) {
            taskCompletionSource.trySetException(runtimeexception);
        }
    }

    @Override
    public final Feature[] getFeatures(ApiClient apiClient) {
        return this.method.features;
    }

    @Override
    public final boolean isAvailable(ApiClient apiClient) {
        return this.method.autoResolveMissingFeatures;
    }

    @Override
    public final int getVersionCode(ApiClient apiClient) {
        return this.method.methodKey;
    }
}
