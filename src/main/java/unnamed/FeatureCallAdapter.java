/*
 * Task that runs a stored listener registration call against a connected API client, then records
 * the registration holder under its listener key in that client's map. The features, availability
 * flag and version code it reports all come straight from the holder's registerCall, so one holder
 * object drives both the checks and the execution.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureCallAdapter extends BaseApiTask {
    public final ListenerRegistrationMethods featureHolder;

    public FeatureCallAdapter(ListenerRegistrationMethods featureHolder, TaskCompletionSource taskCompletionSource) {
        super(3, taskCompletionSource);
        this.featureHolder = featureHolder;
    }

    @Override
    public final Feature[] getFeatures(ApiClient apiClient) {
        return this.featureHolder.registerCall.features;
    }

    @Override
    public final boolean isAvailable(ApiClient apiClient) {
        return this.featureHolder.registerCall.available;
    }

    @Override
    public final void doExecute(ApiClient apiClient) throws RemoteException {
        ListenerRegistrationMethods featureHolder = this.featureHolder;
        ListenerRegisterCall registerCall = featureHolder.registerCall;
        com.google.android.gms.common.api.Api.Client client = apiClient.client;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        // The remote call runs before the listener is recorded, so a RemoteException from accept
        // leaves registeredListeners unchanged; a null key also leaves it unchanged.
        registerCall.remoteCall.call.accept(client, taskCompletionSource);
        ListenerRegistration.ListenerKey listenerKey = registerCall.registration.listenerKey;
        if (listenerKey != null) {
            apiClient.registeredListeners.put(listenerKey, featureHolder);
        }
    }

    @Override
    public final int getVersionCode(ApiClient apiClient) {
        return this.featureHolder.registerCall.versionCode;
    }

    /**
     * Left empty; this task reports nothing to listeners itself.
     */
    @Override
    public final void notifyListener(PendingResultRegistry pendingResultRegistry, boolean flag) {
    }
}
