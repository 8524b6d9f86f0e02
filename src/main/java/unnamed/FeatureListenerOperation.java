/*
 * A task that unregisters one listener from an ApiClient, found by its ListenerKey in the client's
 * listeners map. The query methods read that entry and fall back to null, false or -1 when it is
 * missing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureListenerOperation extends BaseApiTask {
    public final ListenerRegistration.ListenerKey clientKey;

    public FeatureListenerOperation(ListenerRegistration.ListenerKey listenerKey, TaskCompletionSource taskCompletionSource) {
        super(4, taskCompletionSource);
        this.clientKey = listenerKey;
    }

    /**
     * Left empty: this task records nothing in the registry.
     */
    @Override
    public final void registerResult(PendingResultRegistry pendingResultRegistry, boolean z) {
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClient apiClient) {
        ListenerRegistrationEntry entry = (ListenerRegistrationEntry) apiClient.listeners.get(this.clientKey);
        if (entry == null) {
            return null;
        }
        return entry.registration.features;
    }

    @Override
    public final boolean shouldAutoResolve(ApiClient apiClient) {
        ListenerRegistrationEntry entry = (ListenerRegistrationEntry) apiClient.listeners.get(this.clientKey);
        return entry != null && entry.registration.autoResolve;
    }

    @Override
    public final int getMethodKey(ApiClient apiClient) {
        ListenerRegistrationEntry entry = (ListenerRegistrationEntry) apiClient.listeners.get(this.clientKey);
        if (entry != null) {
            return entry.registration.methodKey;
        }
        return -1;
    }

    @Override
    public final void doExecute(ApiClient apiClient) throws RemoteException {
        // The entry is removed first, so the query methods return their fallbacks from then on.
        // The unregistration action receives the client and this task's completion source.
        ListenerRegistrationEntry entry = (ListenerRegistrationEntry) apiClient.listeners.remove(this.clientKey);
        if (entry != null) {
            entry.unregistration.delegate.action.accept(apiClient.client, this.taskCompletionSource);
            entry.registration.holder.listener = null;
        } else {
            // With nothing to unregister, the task completes with FALSE; trySetResult leaves an
            // already completed task unchanged.
            this.taskCompletionSource.trySetResult(Boolean.FALSE);
        }
    }
}
