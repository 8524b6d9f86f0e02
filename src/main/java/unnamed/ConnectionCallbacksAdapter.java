/*
 * Lets a ConnectionCallbacks2 implementation be registered wherever Google Play services'
 * BaseGmsClient expects its own connection callback type.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Adapts ConnectionCallbacks2 to BaseGmsClient.BaseConnectionCallbacks. Both callbacks are forwarded with
 * their arguments unchanged.
 */
public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {
    /**
     * Set once in the constructor and not checked for null, so a null delegate fails with
     * NullPointerException on the first callback.
     */
    public final ConnectionCallbacks2 delegate;

    public ConnectionCallbacksAdapter(ConnectionCallbacks2 connectionCallbacks2) {
        this.delegate = connectionCallbacks2;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.delegate.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // The suspension cause code is passed through without being interpreted here.
        this.delegate.onConnectionSuspended(i);
    }
}
