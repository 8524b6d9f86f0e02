/*
 * Final subclass that passes an OnBackInvokedDispatcher and an int unchanged to the
 * BackCallbackHandler constructor.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCompat extends BackCallbackHandler {
    public BackDispatcherCompat(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
