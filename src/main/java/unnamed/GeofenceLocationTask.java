/*
 * Callable whose call() runs one of three jobs picked by second, each using first as its input.
 * Case 0 returns the geofencing manager of the session's gateway component. Case 1 runs the
 * presenter's permission check and flat-maps its result to a Maybe. Any other value builds a
 * location request, starts a location settings check, and returns a Single read from a
 * SingleSubject, wrapped so that disposing it runs DisposeAction.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingPresenter;

import io.reactivex.internal.operators.single.SingleDoOnDispose;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;

public final class GeofenceLocationTask implements Callable {
    public final Object first;
    public final int second;

    public GeofenceLocationTask(Object object, int n) {
        this.second = n;
        this.first = object;
    }

    @Override
    public final Object call() {
        int index = this.second;
        Object target = this.first;
        switch (index) {
            case 0: {
                // first must be a RenderSource whose lifecycle is a SessionGatewayLifecycle; a
                // null gateway component or a null manager ends in throwIllegalState with the
                // logged-out hint.
                GatewayComponent gatewayComponent = ((SessionGatewayLifecycle) ((RenderSource) target).lifecycle).gatewayComponent;
                if (gatewayComponent != null) {
                    GeofencingManager manager = gatewayComponent.getGeofencingManager();
                    if (manager != null) {
                        return manager;
                    }
                }
                CrashlyticsBuildIdParser.throwIllegalState("Geofencing manager was not available (user logged out?)");
                return null;
            }
            case 1: {
                GeofencingPresenter presenter = (GeofencingPresenter) target;
                // check() is called at once; the mapper, wrapping ValueFactory5 over the
                // presenter, turns its result into a Maybe.
                Single permission = presenter.permissionChecker.check();
                ValueFactory5 resultHandler = new ValueFactory5(presenter, 9);
                SearchForContractorsMapper2 mapper = new SearchForContractorsMapper2(resultHandler, 26);
                return new SingleFlatMapMaybe<>(permission, mapper);
            }
            default: {
                LocationFetcher fetcher = (LocationFetcher) target;
                // The returned Single reads only this subject; the settings listener and the
                // location callback are handed it, and the catch below fails it.
                SingleSubject<Location> subject = SingleSubject.create();
                Context context = fetcher.context;
                int versionCode = PlayServicesInfo.versionCode;
                com.google.android.gms.common.api.GoogleApi settingsClient = new LocationSettingsClient(context, LocationApiRegistry.settingsApi,
                        com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
                LocationRequest request = LocationRequest.j();
                long fastestInterval = request.e;
                long interval = request.d;
                if (fastestInterval == interval / 6L) {
                    request.e = 166L;
                }
                if (request.v == interval) {
                    request.v = 1000L;
                }
                request.d = 1000L;
                request.e = 500L;
                PriorityChecks.checkPriority(100);
                request.c = 100;
                // The same callback object goes to the settings listener and to DisposeAction, so
                // disposal works on the callback that was registered.
                LocationUpdateCallback callback = new LocationUpdateCallback(subject, fetcher);
                ArrayList list = new ArrayList<>();
                // The settings request carries this one location request.
                list.add(request);
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest(list, false, false);
                // Check the location settings first; the listener then requests the location update.
                try {
                    GmsApiCall.Builder builder = GmsApiCall.builder();
                    builder.requestHandler = new PlatformCallbackAdapter(settingsRequest);
                    builder.precondition = 2426;
                    settingsClient.e(0, builder.build()).b(new SettingsCheckListener(fetcher, request, callback, subject));
                } catch (Exception exception) {
                    // An exception while starting the check fails the subject instead of escaping
                    // call(), so the caller still gets the wrapped Single.
                    subject.onError(exception);
                }
                SingleObserveOn observed = subject.r(10000L, TimeUnit.MILLISECONDS, TimeoutSchedulers.DEFAULT).l(UiSchedulers.main());
                // Disposing the returned Single runs DisposeAction with the fetcher and the shared
                // callback.
                DisposeAction disposeAction = new DisposeAction(1, fetcher, callback);
                return new SingleDoOnDispose<>(observed, disposeAction);
            }
        }
    }
}
