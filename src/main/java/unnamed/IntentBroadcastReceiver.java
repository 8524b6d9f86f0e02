/*
 * Passes every broadcast intent straight to the callback and ignores the context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentBroadcastReceiver extends BroadcastReceiver {

    public final StateBroadcastListener<Object> callback;

    public IntentBroadcastReceiver(StateBroadcastListener<Object> callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.callback.handleIntent(intent);
    }
}
