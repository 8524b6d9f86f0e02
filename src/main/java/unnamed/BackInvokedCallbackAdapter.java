/*
 * Adapts a Kotlin no-argument function to the platform back-invocation callback, running it on
 * each back event.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokedCallbackAdapter(Function0 function0) {
        this.callback = function0;
    }

    public final void onBackInvoked() {
        Function0 function0 = this.callback;
        // A null function turns back events into no-ops.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
