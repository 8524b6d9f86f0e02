/*
 * Connects an enabled/disabled state to the platform back-dispatch API. onStateChanged registers
 * the callback with the dispatcher at the fixed priority when enabled, and unregisters it when
 * disabled. The registered flag makes both transitions idempotent, so repeated enable or disable
 * calls never register the callback twice or unregister one that is absent.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackHandler extends DispatchedInput {
    public final OnBackInvokedCallback callback;
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher2;
    public final int priority;

    public BackCallbackHandler(OnBackInvokedDispatcher dispatcher2, int priority) {
        this.dispatcher2 = dispatcher2;
        this.priority = priority;
        // API 33 gets a plain callback, later releases the animated one
        this.callback = Build.VERSION.SDK_INT == 33 ? this::onBackPressed : new AnimatedBackCallback(this);
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        if (enabled && !registered) {
            dispatcher2.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher2.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
