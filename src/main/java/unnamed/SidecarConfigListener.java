/*
 * Consumer that reacts to each Configuration it receives by reporting the stored activity, with
 * the value sidecarCompat.c returns for it, to the callback held in sidecarCompat.e.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class SidecarConfigListener implements ValueConsumer2 {
    public final SidecarCompat sidecarCompat;
    public final Activity activity;

    public SidecarConfigListener(SidecarCompat sidecarCompat2, Activity activity2) {
        this.sidecarCompat = sidecarCompat2;
        this.activity = activity2;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws on a non-Configuration value, but the configuration's contents are never
        // read.
        Configuration configuration = (Configuration) obj;
        SidecarCompat sidecarCompat2 = this.sidecarCompat;
        SidecarCompat.b callback = sidecarCompat2.e;
        // When no callback is set, the change is dropped.
        if (callback != null) {
            Activity activity2 = this.activity;
            callback.a(activity2, sidecarCompat2.c(activity2));
        }
    }
}
