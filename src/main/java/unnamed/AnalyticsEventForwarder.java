/*
 * Listens for app measurement events and passes each one on to an event sink as a new bundle
 * holding the event name, its timestamp and the original parameters.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventSinkHolder eventSink;

    public AnalyticsEventForwarder(EventSinkHolder eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        // Events with a null origin, or with a name in the reserved set, are dropped.
        if (str != null && !ReservedEventNames.names.contains(str2)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            this.eventSink.delegate.dispatch(3, bundle2);
        }
    }
}
