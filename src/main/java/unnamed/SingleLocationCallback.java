/*
 * Location callback that completes a SingleSubject with the newest location in a result and then
 * unregisters itself through the location client's API, so the subject receives one location and
 * updates stop.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import io.reactivex.subjects.SingleSubject;

import java.util.List;

public final class SingleLocationCallback extends LocationResultCallback {

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        List<Location> locations = locationResult.c;
        Location result = null;
        // The last entry is taken as the newest; an empty result leaves result null, so nothing is
        // delivered and the callback stays registered.
        if (locations.size() != 0) {
            result = locations.get(locations.size() - 1);
        }
        if (result != null) {
            subject.onSuccess(result);
            // stop receiving updates once a single location has been delivered
            com.google.android.gms.common.api.GoogleApi apiClient = locationClient.apiClient;
            String simpleName = LocationResultCallback.class.getSimpleName();
            // The listener key pairs this callback with the simple name of LocationResultCallback,
            // which must be non-empty.
            ArgumentChecks.checkNotEmpty(simpleName, "Listener type must not be empty");
            apiClient.d(new ListenerRegistry.Key<>(this, simpleName), 2418).i(ContinuationExecutors.DEFAULT, TaskContinuations.UNREGISTER);
        }
    }

    public SingleLocationCallback(SingleSubject<Location> subject, ClipboardHelper locationClient) {
        super();
        this.subject = subject;
        this.locationClient = locationClient;
    }

    public final SingleSubject<Location> subject;
    public final ClipboardHelper locationClient;
}
