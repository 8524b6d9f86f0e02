/*
 * Controls geofences through the Play Services location APIs. The constructor builds one broadcast
 * PendingIntent aimed at the app's geofence event receiver, and registration and removal both use
 * it, so removing by that intent clears every fence registered with it. Both operations return
 * CompletableSubjects that Task listeners complete or fail, and each first logs battery state and
 * an analytics event. Other methods start or stop the geofencing service, check location
 * permissions and settings, and expose the enabled Single as an Observable.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Completable;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.zenbetor.vicare.service.geofencing.Fence;
import com.zenbetor.vicare.service.geofencing.receiver.GeofencingEventReceiver;
import com.zenbetor.vicare.service.geofencing.service.GeofencingService;
import com.zenbetor.vicare.service.geofencing.worker.GeofencingSettingsNotificationsWorker;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

public final class GmsGeofencingEngine implements SubscriptionController {
    public static final TaggedLogger logger = new TaggedLogger("GmsGeofencingEngine");
    public final Context context;
    public final SingleSourceProvider settings;
    public final GeofencingClient client;
    public final PendingIntent pendingIntent;
    /**
     * Obtained once in the constructor. getState converts this same Single, so each subscription
     * runs it again.
     */
    public final SingleCreate enabled;

    public GmsGeofencingEngine(Context context, SingleSourceProvider source) {
        this.context = context;
        this.settings = source;
        client = LocationServices.getGeofencingClient(context);

        // The explicit component plus setPackage keeps the broadcast inside this app.
        Intent intent = new Intent(context, GeofencingEventReceiver.class);
        intent.setAction("com.zenbetor.vicare.GEOFENCING_EVENT");
        intent.setPackage(context.getPackageName());

        // Selection of FLAG_MUTABLE based on Android version
        int flags = (Build.VERSION.SDK_INT >= 31) ? 33554432 : 0;  // FLAG_MUTABLE = 0x02000000
        // FLAG_UPDATE_CURRENT reuses the intent for request code 0, so rebuilding yields a
        // PendingIntent that matches for removeGeofences. Mutability on API 31 and later lets the
        // system add geofence event data to the intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0x8000000 | flags); // FLAG_UPDATE_CURRENT = 0x08000000
        pendingIntent.getClass();
        this.pendingIntent = pendingIntent;
        enabled = settings.isEnabled();
    }

    @Override
    public io.reactivex.Observable<Boolean> getState() {
        return this.enabled.toObservable();
    }

    @Override
    public void setEnabled(boolean enable) {

        Context context = this.context;
        // Enabling starts GeofencingService through a helper. Disabling stops it directly, and
        // stopService just returns false if the service is not running.
        if (enable) {
            context.getClass();

            Intent startIntent = new Intent(context, GeofencingService.class);
            GeofencingDispatcher.startServiceSafely(context, startIntent);
            return;
        }
        context.getClass();
        Intent stopIntent = new Intent(context, GeofencingService.class);
        context.stopService(stopIntent);
    }

    @Override
    public CompletableSubject clear() {
        Object[] args = new Object[0];
        logger.debug("unregisterAllFences", args);
        logBatteryStatus();
        AnalyticsTracker.trackUserAction("geo_fences_unregistered", null, AnalyticsNames.Funnel.Geofencing);
        // The subject is returned before the Task finishes, so callers learn the outcome only by
        // subscribing. Success is routed through ForwardingCallback on the main thread, and
        // failure goes to onError.
        CompletableSubject subject = CompletableSubject.create();

        client.getClass();
        Task task = client.removeGeofences(this.pendingIntent);
        DispatchingFunction1 listener = new DispatchingFunction1(subject, 16);
        ForwardingCallback callback = new ForwardingCallback(listener, 0);
        task.getClass();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);

        task.addOnFailureListener(error -> subject.onError(error));
        return subject;
    }

    @Override
    public CompletableSubject saveAll(Collection fences) {
        Object[] args = new Object[]{fences};
        logger.debug("registerFences: %s", args);
        logBatteryStatus();
        AnalyticsTracker.trackUserAction("geo_fences_registered", null, AnalyticsNames.Funnel.Geofencing);

        CompletableSubject subject = CompletableSubject.create();
        // An empty collection completes at once without calling the client, because the request
        // checked below may not be empty.
        if (fences.isEmpty()) {
            subject.onComplete();
            return subject;
        }

        Iterable<Fence> iterable = fences;
        ArrayList<Geofence> geofences = new ArrayList<>();
        for (Fence fence : iterable) {
            String id = fence.getId();
            Preconditions5.checkNotNull(id, "Request ID can't be set to null");

            String str;

            double latitude = fence.getLatitude();
            boolean bVar;
            // Latitude must lie within [-90, 90]. The negated <= test also rejects NaN, so 91.0
            // and NaN fail while 90.0 passes.
            if (latitude < -90.0 || !(latitude <= 90.0)) {
                bVar = false;
            } else {
                bVar = true;
            }
            str = String.valueOf(latitude);
            Preconditions2.checkArgument("Invalid latitude: " + str, bVar);

            double longitude = fence.getLongitude();
            boolean b2;
            // Same test for longitude within [-180, 180], which also rejects NaN.
            if (longitude < -180.0 || !(longitude <= 180.0)) {
                b2 = false;
            } else {
                b2 = true;
            }

            str = String.valueOf(longitude);
            Preconditions2.checkArgument("Invalid longitude: " + str, b2);

            float radius = fence.getRadius();
            // The radius must be strictly positive, so 0 and NaN fail.
            boolean b3 = radius > 0.0F;


            str = String.valueOf(radius);
            Preconditions2.checkArgument("Invalid radius: " + str, b3);
            // Transition types 3 combines enter (1) and exit (2). The fences never expire and stay
            // until clear removes them.
            geofences.add(
                    new Geofence.Builder().setRequestId(id).setTransitionTypes(3).setCircularRegion(latitude, longitude, radius).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
            );
        }
        String message = "No geofence has been added to this request.";
        Preconditions2.checkArgument(message, !geofences.isEmpty());

        ArrayList<Geofence> outputList = new ArrayList(geofences);
        // Initial trigger 3 asks for enter and exit events at registration when the device is
        // already inside or outside a fence.
        GeofencingRequest request = new GeofencingRequest.Builder().setInitialTrigger(3).addGeofences(outputList).build();

        client.getClass();
        Task task = client.addGeofences(request, pendingIntent);
        ResultDispatcher listener = new ResultDispatcher(subject, 14);
        ForwardingCallback callback = new ForwardingCallback(listener, 26);
        task.getClass();
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, callback);
        task.addOnFailureListener(executor, error -> subject.onError(error));

        return subject;
    }

    @Override
    public boolean isBusy() {
        // Returns true only when every listed permission is granted. From Android 10, background
        // location is required alongside fine location.
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) { // SDK_INT >= 29
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        } else {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        }

        // Check if all permissions are granted
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;  // a required permission is missing
            }
        }

        // All required permissions granted
        return true;
    }

    @Override
    public void reset() {
        // Only hands the context to the worker enqueuer; no state held here changes.
        GeofencingSettingsNotificationsWorker.SettingsEnqueuer.enqueue(context);
    }

    @Override
    public Completable getSource() {
        // Completes when the settings Single succeeds and fails with its error, dropping the
        // emitted value.
        SingleResumeNext resume = settings.getResumeNext();
        return new CompletableFromSingle<>(resume);
    }

    @Override
    public io.reactivex.Single<Boolean> checkLocationSettings() {
        // Priority and interval are assumptions: the tree does not give the request this check used.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L).build();
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        // The settings check starts inside create, so each subscriber triggers a fresh check.
        return io.reactivex.Single.create(emitter -> {
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context).checkLocationSettings(request);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackDispatcher2(emitter, 18)::invoke);
            // A resolvable failure means the settings are not satisfied (location switched off).
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, error -> {
                if (error instanceof ResolvableApiException) {
                    emitter.onSuccess(false);
                } else {
                    // tryOnError does not push the error to the global handler when the subscriber
                    // has already disposed.
                    emitter.tryOnError(error);
                }
            });
        });
    }

    public final void logBatteryStatus() {
        Context context = this.context;
        // getSystemService may return null, and getClass() turns that into an immediate
        // NullPointerException.
        Object batteryManagerService = context.getSystemService(Context.BATTERY_SERVICE);
        batteryManagerService.getClass();
        BatteryManager batteryManager = (BatteryManager) batteryManagerService;
        int batteryLevel = batteryManager.getIntProperty(4); // 4: BatteryManager.BATTERY_PROPERTY_CAPACITY

        Object powerManagerService = context.getSystemService(Context.POWER_SERVICE);
        powerManagerService.getClass();
        PowerManager powerManager = (PowerManager) powerManagerService;
        boolean powerSaveMode = powerManager.isPowerSaveMode();

        // For example, a level of 57 with power save off logs "Battery level: 57%, Power save
        // mode: false".
        String message = "Battery level: " + batteryLevel + "%, Power save mode: " + powerSaveMode;
        logger.debug(message, new Object[0]);
    }

}
