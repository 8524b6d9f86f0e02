/*
 * Completes a request whose expected reply is only an acknowledgement, and isSuccess reports true
 * unconditionally.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

public final class OneWayRequest extends dhg {
    public OneWayRequest(final int n, final int n2, final Bundle bundle) {
        super(n, n2, bundle);
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }

    @Override
    public final void onResponse(final Bundle bundle) {
        // A bundle without the "ack" key reads as false, so it fails like an explicit false does.
        if (bundle.getBoolean("ack", false)) {
            this.complete(null);
            return;
        }
        this.fail(new zzt("Invalid response to one way request", null));
    }
}
