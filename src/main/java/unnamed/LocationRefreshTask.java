/*
 * RxJava action whose run only writes a debug line through the geofencing manager's shared logger.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;

public final class LocationRefreshTask implements io.reactivex.functions.Action {
  @Override public final void run() {
    GeofencingManagerImpl.LOG.debug("Refreshed location");
  }
}
