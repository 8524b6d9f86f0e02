/*
 * Bridges the platform OnBackInvokedCallback to a BackPressHandler by forwarding each back
 * invocation to the handler's onBackPressed.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final BackPressHandler host;

    public BackCallbackAdapter(BackPressHandler handler) {
        this.host = handler;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        this.host.onBackPressed();
    }
}
