/*
 * Handles a broadcast whose action is LocationManager.PROVIDERS_CHANGED_ACTION by enqueuing the
 * geofencing recovery work and then the geofencing settings notification work. Every intent is
 * first logged at debug level. Any other intent, including null, is only logged as a warning.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.service.geofencing.worker.GeofencingRecoveryWorker;
import com.zenbetor.vicare.service.geofencing.worker.GeofencingSettingsNotificationsWorker;

import java.util.concurrent.CopyOnWriteArraySet;

public final class GeofencingLocationReceiver extends BroadcastReceiver {
  public static final TaggedLogger LOG;

  public boolean isRegistered;

  static {
    CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    LOG = new TaggedLogger("GeofencingLocationProvidersReceiver");
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    LOG.debug("onReceive: " + intent, new Object[0]);

    if (isLocationProvidersChangedIntent(intent)) {
      TaggedLogger recoveryLog = GeofencingRecoveryWorker.logger;
      GeofencingRecoveryWorker.RecoveryEnqueuer.enqueue(context);
      TaggedLogger notificationsLog = GeofencingSettingsNotificationsWorker.logger;
      GeofencingSettingsNotificationsWorker.SettingsEnqueuer.enqueue(context);
    } else {
      LOG.warn("onReceive: Invalid intent", new Object[0]);
    }
  }

  private static boolean isLocationProvidersChangedIntent(Intent intent) {
    // A null intent yields a null action, and equals on the constant then returns false, so it
    // takes the warning branch.
    String action = intent != null ? intent.getAction() : null;
    return android.location.LocationManager.PROVIDERS_CHANGED_ACTION.equals(action);
  }
}
