/*
 * Hands a back-invocation dispatcher and priority straight to BackCallbackHandler and adds no
 * behavior of its own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCallbackImpl extends BackCallbackHandler {
    public BackInvokedCallbackImpl(OnBackInvokedDispatcher dispatcher, int priority) {
        super(dispatcher, priority);
    }
}
