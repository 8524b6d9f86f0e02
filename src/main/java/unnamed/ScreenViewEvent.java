/*
 * Task that reports an activity creation to the measurement service held by its owner; the work
 * happens in a, which the BinderTask base runs. From the given extras it copies only the screen
 * service entry, and only when that entry is itself a Bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class ScreenViewEvent extends BinderTask {
    public final Bundle extras;
    public final Activity activity;
    public final ScreenOwner owner;

    public ScreenViewEvent(ScreenOwner analyticsDispatcher, Bundle bundle, Activity activity) {
        super(analyticsDispatcher.measurementHost, true);
        extras = bundle;
        this.activity = activity;
        owner = analyticsDispatcher;
    }

    @Override
    public final void a() throws RemoteException {
        Bundle screenViewExtras;
        // Null extras are passed on as null, while non-null extras always yield a Bundle, which is
        // empty when the key is absent or holds something other than a Bundle.
        if (extras != null) {
            Bundle screenViewData = new Bundle();
            if (extras.containsKey("com.google.app_measurement.screen_service")) {
                Object screenInfo = extras.get("com.google.app_measurement.screen_service");
                if (screenInfo instanceof Bundle) {
                    screenViewData.putBundle("com.google.app_measurement.screen_service", (Bundle) screenInfo);
                }
            }
            screenViewExtras = screenViewData;
        } else {
            screenViewExtras = null;
        }
        TestFlagService testFlagService = owner.measurementHost.measurementService;
        Preconditions2.checkNotNull(testFlagService);
        // The timestamp passed is the base class's createdAtElapsedMillis value.
        testFlagService.onActivityCreatedByScionActivityInfo(zzdd.j(activity), screenViewExtras, createdAtElapsedMillis);
    }
}
