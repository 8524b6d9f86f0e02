/*
 * A BroadcastRegistration that adds nothing of its own: the constructor passes listener, filter
 * and context straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class BroadcastStateReceiver extends BroadcastRegistration {
    public BroadcastStateReceiver(StateListener2 listener, IntentFilter intentFilter, Context context) {
        super(listener, intentFilter, context);
    }
}
