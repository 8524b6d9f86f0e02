/*
 * Holds one named event and sends it to the bound remote service when execute runs. Along with the
 * event it passes the origin, the parameters, two flags, a start time and an elapsed value.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends BinderTask {
   public final RemoteServiceHolder serviceConnection;
   public final Long startTime;
   public final Long endTime;
   public final String eventName;
   public final String origin;
   public final Bundle params;
   public final boolean isPersonalData;
   public final boolean isAnonymous;

   public LogEventTask(RemoteServiceHolder serviceConnection, Long startTime, Long endTime, String eventName, String origin, Bundle params, boolean isPersonalData, boolean isAnonymous) {
      super(serviceConnection, true);
      this.serviceConnection = serviceConnection;
      this.startTime = startTime;
      this.endTime = endTime;
      this.eventName = eventName;
      this.origin = origin;
      this.params = params;
      this.isPersonalData = isPersonalData;
      this.isAnonymous = isAnonymous;
   }

   @Override
   public final void execute() throws RemoteException {
      // A null startTime falls back to the inherited createdAtMillis. elapsedMillis is
      // createdAtElapsedMillis when endTime is null and 0 otherwise; endTime's own value is never
      // passed on.
      Long start = this.startTime;
      long startMillis = start == null ? this.createdAtMillis : start.longValue();
      long elapsedMillis = this.endTime == null ? this.createdAtElapsedMillis : 0L;

      TestFlagService service = this.serviceConnection.service;
      // The service reference is run through Preconditions2.checkNotNull before the remote call.
      Preconditions2.checkNotNull(service);
      service.logEventWithElapsedTime(this.eventName, this.origin, this.params, this.isPersonalData, this.isAnonymous, startMillis, elapsedMillis);
   }
}
