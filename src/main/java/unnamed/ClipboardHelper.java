/*
 * Produces a location result as an RxJava Single through a Google API location client, and only
 * issues the request when the ACCESS_FINE_LOCATION permission is granted. getResumeNext sends the
 * request at once and routes its success, failure or the missing permission into a MaybeSubject.
 * That subject is then observed on the Android main thread, replaced by a deferred fallback when
 * it completes empty, and replaced again on error by a function built from this helper. isEnabled
 * wraps its own emitter logic in a SingleCreate.
 */
package unnamed;

import android.content.Context;

import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.subjects.MaybeSubject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDefer;

public final class ClipboardHelper implements SingleSourceProvider {

    public final Context context;
    public final LocationClient client;
    public final LocationRequestParams permissionGate;

    public ClipboardHelper(Context context) {
        // getClass() on a null context throws a NullPointerException, so a null context fails here
        // rather than inside the client.
        context.getClass();
        this.context = context;
        int i = NotificationConstants.DEFAULT_VALUE;
        this.client = new LocationClient(context, LocationClient.LOCATION_API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS,
                com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
        this.permissionGate = new LocationRequestParams();
    }

    @Override
    public final SingleResumeNext getResumeNext() {
        // 1. Create a Maybe Subject
        MaybeSubject subject = MaybeSubject.create();
        try {
            // PermissionChecker returns 0 only when the permission is granted; any denial,
            // including a denied app op, takes the else branch.
            boolean hasPermission = androidx.core.content.PermissionChecker.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0;
            if (hasPermission) {
                // 2. Request the location through the API client
                com.google.android.gms.common.api.GoogleApi client = this.client;
                client.getClass();
                GmsApiCall.Builder builder = GmsApiCall.builder();
                builder.requestHandler = LocationHelper.INSTANCE;
                builder.precondition = 2414;

                // Execute the task and chain the listeners
                TaskImpl task = client.e(0, builder.build());
                DispatchingFunction15 dispatchingFunction = new DispatchingFunction15(6, this, subject);
                ErrorMapper errorMapper = new ErrorMapper(dispatchingFunction, 22);
                task.getClass();
                MainThreadExecutor2 executor = FactoryHolder.primaryFactory;
                task.addOnSuccessListener(executor, errorMapper);
                task.addOnFailureListener(executor, new CallbackAdapter8(subject, 0));
            } else {
                // A missing permission surfaces as an error in the same stream, so the resume
                // function below treats it like a failed request.
                subject.onError(new SecurityException("missing permission"));
            }
        } catch (Exception e) {
            // Any exception while building or starting the request goes into the subject instead
            // of escaping getResumeNext.
            subject.onError(e);
        }

        // 3. Observe on the main scheduler, fall back when empty and resume on errors
        io.reactivex.Maybe observeOn = subject.observeOn(AndroidSchedulers.mainThread());
        GeofenceLocationTask geofenceTask = new GeofenceLocationTask(this, 2);
        // SingleDefer creates the GeofenceLocationTask source only when the Maybe completes
        // without a value.
        SingleDefer singleDefer = new SingleDefer(geofenceTask);
        MaybeSwitchIfEmptySingle switched = new MaybeSwitchIfEmptySingle(observeOn, singleDefer);
        ValueFactory5 resultHandler = new ValueFactory5(this, 10);
        FunctionAdapter resumeFunction = new FunctionAdapter(resultHandler, 28);

        return new SingleResumeNext(switched, resumeFunction);
    }

    @Override
    public final SingleCreate isEnabled() {
        // The returned Single does nothing until subscribed, and each subscription runs
        // ErrorMapper3 again.
        ErrorMapper3 mapper = new ErrorMapper3(this, 25);
        return new SingleCreate(mapper);
    }
}
