/*
 * Reports the outcome of a connection attempt to subclasses, using the status code and extras
 * captured at construction. accept ignores its argument. With status 0, nothing is reported when
 * hasResolution returns true; otherwise a result with code 8 is reported. Any other status is
 * reported with that code and an optional PendingIntent taken from the extras. In both reporting
 * paths the client's connection state is first set to 1.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultTask extends BaseEmitter {
    public final ServiceClient clientCallback;
    public final int statusCode;
    public final Bundle extras;

    public ConnectionResultTask(ServiceClient clientCallback, int statusCode, Bundle extras) {
        super(clientCallback);
        this.clientCallback = clientCallback;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    public final void accept(Object obj) {
        ServiceClient client = this.clientCallback;
        int status = this.statusCode;
        if (status == 0) {
            if (!this.hasResolution()) {
                client.setConnectionState(1, null);
                this.onConnectionResult(new ConnectionResult(8, null, null));
            }
            return;
        }
        client.setConnectionState(1, null);
        Bundle bundle = this.extras;
        // The extras may be null; the result then carries no PendingIntent.
        PendingIntent pendingIntent = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
        this.onConnectionResult(new ConnectionResult(status, pendingIntent, null));
    }

    public abstract boolean hasResolution();

    public abstract void onConnectionResult(ConnectionResult result);
}
