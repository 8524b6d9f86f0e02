/*
 * Task continuation that hands the finished task, together with a fetch timestamp and a header map
 * captured at construction, to the fetch handler's b method and returns its result.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class FetchContinuation implements Continuation {
   public final ConfigFetchHandler configFetchHandler;
   public final long fetchTimestamp;
   public final HashMap customHeaders;

   public FetchContinuation(ConfigFetchHandler configFetchHandler, long fetchTimestamp, HashMap customHeaders) {
      this.configFetchHandler = configFetchHandler;
      this.fetchTimestamp = fetchTimestamp;
      this.customHeaders = customHeaders;
   }

   @Override
   public final Object then(Task task) {
      long fetchTimestamp = this.fetchTimestamp;
      HashMap customHeaders = this.customHeaders;
      // The header map is held by reference, so changes made to it before the task finishes are
      // passed on.
      return this.configFetchHandler.b(task, fetchTimestamp, customHeaders);
   }
}
