/*
 * Completes a task with the latest location from one location result, then unregisters itself from
 * the client under the GetCurrentLocation listener key.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

import java.util.List;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationListener extends LocationResultCallback {
    public final TaskCompletionSource callback;
    public final EverestGmsClient client;

    public CurrentLocationListener(EverestGmsClient everestGmsClient, TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
        this.client = everestGmsClient;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        List list = locationResult.c;
        // The last list entry is taken as the newest fix; an empty result completes the task with
        // null.
        Location location = list.isEmpty() ? null : (Location) list.get(list.size() - 1);
        // trySetResult leaves an already completed task as it is instead of throwing, so a
        // repeated callback does not fail.
        this.callback.trySetResult(location);
        try {
            EverestGmsClient everestGmsClient = this.client;
            ArgumentChecks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            ListenerRegistration.ListenerKey listenerKey = new ListenerRegistration.ListenerKey<>(this, "GetCurrentLocation");
            // A RemoteException while unregistering is swallowed; the caller's task already holds
            // its result by then.
            everestGmsClient.removeListener(listenerKey, false, new TaskCompletionSource<>());
        } catch (RemoteException ignored) {
        }
    }
}
