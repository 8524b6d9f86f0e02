/*
 * Holds a set of listeners and at most one RegistryReceiver. updateListenerRegistration registers
 * that receiver for the intent filter while listeners exist and unregisters it once the set is
 * empty.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;

public abstract class BroadcastRegistration {
    public RegistryReceiver broadcastReceiver = null;
    public final Context context;
    public final IntentFilter intentFilter;
    public final HashSet listeners;
    public final StateListener2 owner;

    public BroadcastRegistration(StateListener2 stateListener2, IntentFilter intentFilter, Context context) {
        HashSet hashSet = new HashSet();
        this.listeners = hashSet;
        this.owner = stateListener2;
        this.intentFilter = intentFilter;
        // Prefers the application context and falls back to the given context when
        // getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    // Registers the receiver while listeners exist and unregisters it once none are left.
    public final void updateListenerRegistration() {
        boolean isEmpty = this.listeners.isEmpty();
        Context context = this.context;
        // Creates the receiver only when none exists, so repeated calls with listeners present do
        // not register twice.
        if (!isEmpty && this.broadcastReceiver == null) {
            RegistryReceiver registryReceiver = new RegistryReceiver(this);
            this.broadcastReceiver = registryReceiver;
            int i = Build.VERSION.SDK_INT;
            IntentFilter intentFilter = this.intentFilter;
            // From API 33 registerReceiver takes a flags argument; 2 is Context.RECEIVER_EXPORTED.
            if (i >= 33) {
                context.registerReceiver(registryReceiver, intentFilter, 2);
            } else {
                context.registerReceiver(registryReceiver, intentFilter);
            }
        }
        if (this.listeners.isEmpty()) {
            RegistryReceiver registryReceiver2 = this.broadcastReceiver;
            if (registryReceiver2 != null) {
                context.unregisterReceiver(registryReceiver2);
                // Clearing the field lets a later call with new listeners register a fresh
                // receiver.
                this.broadcastReceiver = null;
            }
        }
    }
}
