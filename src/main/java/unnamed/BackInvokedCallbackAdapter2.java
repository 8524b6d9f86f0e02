/*
 * Adapts a ViewActionRunnable to Android's OnBackInvokedCallback, so each back invocation the
 * platform reports runs that action.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter2 implements OnBackInvokedCallback {
    public final ViewActionRunnable callback;

    public BackInvokedCallbackAdapter2(ViewActionRunnable viewActionRunnable) {
        this.callback = viewActionRunnable;
    }

    public final void onBackInvoked() {
        this.callback.run();
    }
}
