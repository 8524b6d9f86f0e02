package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Adapts a ConnectionFailedListener to ServiceClient.FailureListener, forwarding the
 * ConnectionResult unchanged.
 */
public final class ConnectionFailedListener2 implements ServiceClient.FailureListener {
     public final ConnectionFailedListener listener;

     public ConnectionFailedListener2(ConnectionFailedListener connectionFailedListener) {
          this.listener = connectionFailedListener;
     }

     @Override
     public final void onConnectionFailed(ConnectionResult connectionResult) {
          this.listener.onConnectionFailed(connectionResult);
     }
}
