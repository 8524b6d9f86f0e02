/*
 * Wraps Android service binding and unbinding in a process-wide singleton. Before binding, it
 * refuses packages whose flags carry the bit the log calls STOPPED. ConnectionWrapper instances
 * are bound directly; any other connection is recorded in a concurrent map so a later unbind can
 * find it, and a failed or throwing bind drops that record again. Unbinding swallows the
 * exceptions the platform raises for connections that are not bound.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built tracker to
     * other threads.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; ConnectionWrapper instances are never put here.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions2.checkNotNull(tracker);
        return tracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // Labels the binding with the context's class name and passes no executor, so this path
        // always uses the three-argument overload.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ConnectionWrapper)) {
            ConcurrentHashMap concurrentHashMap = this.bindings;
            // For a tracked connection the mapped value is unbound, and the finally block drops
            // the entry even if the unbind throws something other than the three caught types.
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    ServiceConnection tracked = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        context.unbindService(tracked);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    }
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
                return;
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // If the package cannot be found, the exception is swallowed and binding goes ahead.
            try {
                if ((SharedInstanceHolder.getInstance(context).getPackageInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        Executor executor2 = null;
        if (serviceConnection instanceof ConnectionWrapper) {
            if (executor != null) {
                executor2 = executor;
            }
            // The executor overload is used only from API 29, so older releases or a null executor
            // fall back to the plain call.
            if (Build.VERSION.SDK_INT < 29 || executor2 == null) {
                return context.bindService(intent, serviceConnection, i);
            }
            return context.bindService(intent, i, executor2, serviceConnection);
        }
        ConcurrentHashMap concurrentHashMap = this.bindings;
        // putIfAbsent returns the connection already mapped under an equal key; a warning is
        // logged only when that is a different instance, and the existing entry is kept.
        ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (existing != null && serviceConnection != existing) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
        }
        if (executor != null) {
            executor2 = executor;
        }
        boolean bound;
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor2 != null) {
                bound = context.bindService(intent, i, executor2, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, i);
            }
        } catch (Throwable th) {
            // Drops the record when binding throws, so a failed bind leaves nothing for
            // unbindService to find.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
        // A refused bind is untracked the same way.
        if (!bound) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        }
        return true;
    }
}
