/*
 * Android service that sends its own lifecycle events to a registry, so lifecycle-aware components
 * can observe it through getLifecycle().
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.z;

public class LifecycleBoundService extends Service implements LifecycleProvider {
    public final z lifecycleRegistry = new z(this);

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry.a;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding emits ON_START and returns no binder, so a client binding to this service gets
        // null.
        lifecycleRegistry.a(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        // ON_CREATE is sent before the superclass call.
        lifecycleRegistry.a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        z registry = lifecycleRegistry;
        // ON_STOP is sent before ON_DESTROY, so observers see the stop step before destruction.
        registry.a(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Deprecated
    @Override
    public final void onStart(final Intent intent, final int n) {
        lifecycleRegistry.a(Lifecycle.Event.ON_START);
        super.onStart(intent, n);
    }
}
