/*
 * Adapts a location status callback to a PendingResultSource. Each status result is handed to
 * CommonUtils2.resolveResult together with its c field and Boolean.TRUE.
 */
package unnamed;

import com.google.android.gms.internal.location.zzl;

public final class LocationCallbackAdapter extends FusedLocationCallback {
    public final PendingResultSource callback;

    public LocationCallbackAdapter(PendingResultSource pendingResultSource) {
        this.callback = pendingResultSource;
    }

    @Override
    public final void onStatusResult(zzl zzlVar) {
        CommonUtils2.resolveResult(zzlVar.c, Boolean.TRUE, this.callback);
    }

    @Override
    public final void zze() {
    }
}
