/*
 * Callbacks reporting a connection as established, with a Bundle, or as suspended.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks2 {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);
}
