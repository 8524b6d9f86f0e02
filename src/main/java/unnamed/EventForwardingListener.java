/*
 * Forwards analytics events that the linked registration cares about to that registration's
 * listener. Each matching event is sent as a Bundle that holds only its name.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.common.collect.ImmutableSet;

public final class EventForwardingListener implements AppMeasurementSdk.OnEventListener {
    public final EventRegistration bridge;

    public EventForwardingListener(EventRegistration eventRegistration) {
        this.bridge = eventRegistration;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        EventRegistration eventRegistration = this.bridge;
        if (eventRegistration.eventNames.contains(str2)) {
            Bundle bundle2 = new Bundle();
            ImmutableSet immutableSet = AnalyticsEventRules.NAMES;
            // The name is replaced by what zzjm.zza returns for it; when that is null the original
            // name is kept.
            String mappedName = zzjm.zza(str2);
            if (mappedName != null) {
                str2 = mappedName;
            }
            bundle2.putString("events", str2);
            // Dispatched with code 2 and the name under the key "events".
            eventRegistration.listener.dispatch(2, bundle2);
        }
    }
}
