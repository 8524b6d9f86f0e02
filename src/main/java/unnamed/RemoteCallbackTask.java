/*
 * Abstract task run against an ApiClient, with hooks for a status result, an exception and
 * listener notification; the feature id is set once.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallbackTask {
   public final int featureId;

   public RemoteCallbackTask(int featureId) {
      this.featureId = featureId;
   }

   /**
    * Example: an exception with no message yields the text "DeadObjectException: null".
    */
   public static Status toStatus(RemoteException exception) {
      String message = exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage();
      return new Status(19, message, null, null);
   }

   public abstract void onStatusResult(Status status);

   public abstract void onException(Exception exception);

   public abstract void notifyListener(PendingResultRegistry registry, boolean flag);

   public abstract void execute(ApiClient client) throws DeadObjectException;
}
