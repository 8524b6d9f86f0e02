/*
 * Tracks one bound-service connection for a supervisor and fans its callbacks out to registered
 * listeners. bind builds the intent and binds through the supervisor's connection tracker. On
 * success it posts delayed message 1, keyed by the request, after the supervisor's timeout. The
 * connect and disconnect callbacks cancel that message under the supervisor's lock, store the
 * binder and component, and notify every listener. connectionState becomes 3 when binding starts,
 * 1 on connect, and 2 on failure or disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaf;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder2 implements ServiceConnection, ConnectionStateListener {
    public final ConfigEntry2 request;
    public final GmsClientSupervisor clientManager;
    /**
     * Listener values must be ServiceConnection instances, as the callbacks cast them.
     */
    public final HashMap listeners = new HashMap();
    public boolean bound;

    public int connectionState = 2;
    public ComponentName componentName;
    public IBinder binder;

    public ServiceConnectionHolder2(GmsClientSupervisor gsm, ConfigEntry2 originalRequest) {
        Objects.requireNonNull(gsm);
        this.clientManager = gsm;
        this.request = originalRequest;
    }

    public final ConnectionResult bind(String serviceAction, Executor executor) {
        Intent intent;
        try {
            intent = IntentFactory.createIntent(this.clientManager.context, this.request);
        } catch (zzaf e) {
            // An intent that cannot be built ends the bind early with the exception's result,
            // before any state changes.
            return e.zza;
        }

        connectionState = 3;
        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();

        // On API 31 and up, a VM policy built from the current one by StrictModePolicyHelper is in
        // force only during the bind. finally restores the old policy on every path.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(
                    StrictModePolicyHelper.allowUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(oldPolicy))
                            .build());
        }
        try {
            boolean bindSuccess = this.clientManager.connectionTracker.bindServiceInternal(
                    this.clientManager.context,
                    serviceAction,
                    intent,
                    this,
                    4225,
                    executor
            );
            this.bound = bindSuccess;

            if (bindSuccess) {
                ConfigEntry2 config = this.request;
                GmsClientSupervisor gsm = this.clientManager;
                // The request is the message object, so removeMessages(1, request) in the
                // callbacks cancels exactly this message.
                Message msg = gsm.handler.obtainMessage(1, config);
                gsm.handler.sendMessageDelayed(msg, gsm.timeout);
                return ConnectionResult.p;
            } else {
                // A failed bind still unbinds; the IllegalArgumentException thrown for an
                // unregistered connection is ignored.
                this.connectionState = 2;
                try {
                    GmsClientSupervisor gsm = this.clientManager;
                    gsm.connectionTracker.unbindService(gsm.context, this);
                } catch (IllegalArgumentException e) {
                    // ignore
                }
                return new ConnectionResult(16, null, null);
            }
        } finally {
            StrictMode.setVmPolicy(oldPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        GmsClientSupervisor gsm = this.clientManager;
        synchronized (gsm.lock) {
            // The pending message is removed first, so one not yet handled cannot run after this
            // callback.
            gsm.handler.removeMessages(1, this.request);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection listener : (Collection<ServiceConnection>) this.listeners.values()) {
                listener.onServiceConnected(name, service);
            }
            // The state becomes 1 only after every listener has been notified.
            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        GmsClientSupervisor gsm = this.clientManager;
        synchronized (gsm.lock) {
            gsm.handler.removeMessages(1, this.request);
            // Only the binder is cleared; componentName keeps the last name.
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection listener : (Collection<ServiceConnection>) this.listeners.values()) {
                listener.onServiceDisconnected(name);
            }
            this.connectionState = 2;
        }
    }
}
