/*
 * Runs when a permission request completes, deciding by the live fine-location permission rather
 * than by the result object. If the permission is granted, it registers the supplied
 * single-location callback with the host's location client, bound to the main looper. Otherwise it
 * fails the result subject with a missing-permission error. The request, callback and subject all
 * come from the constructor and are only read here.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.subjects.SingleSubject;

public final class LocationPermissionListener implements ScreenLifecycleCallback {
    public final LocationHost host;
    public final LocationRequest locationRequest;
    public final SingleLocationCallback callback;
    public final SingleSubject resultSubject;

    @Override
    public final void onComplete(PermissionResult result) {
        // The getClass call makes a null result throw at once. The result's contents are never
        // read beyond that.
        result.getClass();
        LocationHost host = this.host;
        // A check result of 0 means granted; any other value takes the error path at the bottom.
        if (PermissionUtils.checkSelfPermission(host.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationClient client = host.locationClient;
            Looper mainLooper = Looper.getMainLooper();
            client.getClass();
            // If no main looper is available, it falls back to the calling thread's looper and
            // requires that one to exist.
            if (mainLooper == null) {
                mainLooper = Looper.myLooper();
                Checks.requireNonNull(mainLooper, "invalid null looper");
            }
            String simpleName = LocationResultCallback.class.getSimpleName();
            // One registration object ties the looper, the callback and a name tag taken from
            // LocationResultCallback's simple name.
            SingleLocationCallbackRegistration singleLocationCallbackRegistration = new SingleLocationCallbackRegistration(mainLooper, this.callback, simpleName);
            // The same registration is handed to both the PendingResultHolder and the builder, so
            // the register action and the unregister action refer to one listener.
            PendingResultHolder pendingResultHolder = new PendingResultHolder(client, singleLocationCallbackRegistration);
            ScheduleAssistantModule2 locationRequestCallback = new ScheduleAssistantModule2(4, pendingResultHolder, this.locationRequest);
            ListenerRegistration.RequestBuilder requestBuilder = new ListenerRegistration.RequestBuilder();
            requestBuilder.autoResolve = true;
            requestBuilder.register = locationRequestCallback;
            requestBuilder.unregister = pendingResultHolder;
            requestBuilder.listenerHolder = singleLocationCallbackRegistration;
            requestBuilder.methodKey = 2436;
            // Registration is the last step, after every builder field has been set.
            client.register(requestBuilder.build());
            return;
        }
        this.resultSubject.onError(new IllegalStateException("missing permission"));
    }

    public LocationPermissionListener(LocationHost host, LocationRequest locationRequest, SingleLocationCallback singleLocationCallback, SingleSubject singleSubject) {
        this.host = host;
        this.locationRequest = locationRequest;
        this.callback = singleLocationCallback;
        this.resultSubject = singleSubject;
    }
}
