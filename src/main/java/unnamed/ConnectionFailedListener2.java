/*
 * Lets a ConnectionFailedListener be handed to a BaseGmsClient, which accepts only its own
 * failure-callback type; the wrapper keeps no state besides the wrapped listener.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Adapts a ConnectionFailedListener to BaseGmsClient.BaseOnConnectionFailedListener, forwarding the
 * ConnectionResult unchanged.
 */
public final class ConnectionFailedListener2 implements BaseGmsClient.BaseOnConnectionFailedListener {
     public final ConnectionFailedListener listener;

     public ConnectionFailedListener2(ConnectionFailedListener connectionFailedListener) {
          this.listener = connectionFailedListener;
     }

     @Override
     public final void onConnectionFailed(ConnectionResult connectionResult) {
          // The constructor does not check for null, so a null listener shows up as a
          // NullPointerException only here, when a failure is reported.
          this.listener.onConnectionFailed(connectionResult);
     }
}
