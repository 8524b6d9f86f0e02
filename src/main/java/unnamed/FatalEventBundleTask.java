/*
 * Callable that builds a Bundle with fatal set to 1 and the stored timestamp, passes it to
 * controller.k.f and returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventBundleTask implements Callable {
    public final com.google.firebase.crashlytics.internal.common.a controller;
    public final long timestamp;

    public FatalEventBundleTask(com.google.firebase.crashlytics.internal.common.a controller, long timestamp) {
        this.controller = controller;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() throws Exception {
        com.google.firebase.crashlytics.internal.common.a controller = this.controller;
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        // The timestamp is fixed at construction, so running the task later does not change it;
        // any exception from f reaches whoever runs the Callable.
        bundle.putLong("timestamp", this.timestamp);
        controller.k.f(bundle);
        return null;
    }
}
