/*
 * Tracks playback requests in a weakly keyed set and a strongly held pending list, together with a
 * paused flag that toString reports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
   /**
    * Weak keys let requests with no other reference drop out of the set, so numRequests counts
    * only requests still reachable.
    */
   public final Set<PlaybackControl> requests = Collections.newSetFromMap(new WeakHashMap<PlaybackControl, Boolean>());
   public final ArrayList pendingRequests = new ArrayList();
   public boolean paused;

   /**
    * Removes the request from both collections and clears it if it was in either. It returns false
    * only when the request was in neither, and it treats null as already removed.
    */
   public final boolean removeRequest(PlaybackControl request) {
      if (request == null) {
         return true;
      } else {
         boolean removed = this.requests.remove(request);
         if (!this.pendingRequests.remove(request)) {
            if (!removed) {
               return false;
            }
         }

         request.clear();
         return true;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append("{numRequests=");
      builder.append(this.requests.size());
      builder.append(", isPaused=");
      return CommonHelpers.appendBoolAndString("}", builder, this.paused);
   }
}
