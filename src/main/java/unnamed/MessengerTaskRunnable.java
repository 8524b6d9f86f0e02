/*
 * Runs one of two deferred jobs, chosen by kind, which each constructor fixes. Kind 0 passes a
 * finished task's exception to a notifier's failure listener while holding the notifier's lock.
 * Kind 1 times out a request if its binder still has it pending: it logs, removes and fails the
 * request, then asks the binder to maybe unbind.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnFailureListener;

public final class MessengerTaskRunnable implements Runnable {
   /**
    * 0 selects the task-failure job and 1 the timeout job; run treats any value other than 0 as
    * the timeout job.
    */
   public final int kind;
   public final Object primary;
   public final Object secondary;

   public MessengerTaskRunnable(TaskCompletionNotifier notifier, Task task) {
      this.kind = 0;
      this.primary = task;
      this.secondary = notifier;
   }

   public MessengerTaskRunnable(ServiceBinder binder, PendingRequest request) {
      this.kind = 1;
      this.primary = binder;
      this.secondary = request;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            TaskCompletionNotifier notifier = (TaskCompletionNotifier)this.secondary;
            // The listener is read and invoked while holding notifier.lock; with no listener set,
            // the failure is dropped.
            synchronized (notifier.lock) {
               OnFailureListener listener = (OnFailureListener)notifier.listener;
               if (listener != null) {
                  Exception exception = ((Task)this.primary).getException();
                  // The task must have an exception here; a null one fails this check before the
                  // listener is called.
                  Preconditions2.checkNotNull(exception);
                  listener.onFailure(exception);
               }
            }
            return;
         }
         default: {
            PendingRequest request = (PendingRequest)this.secondary;
            ServiceBinder binder = (ServiceBinder)this.primary;
            int requestId = request.requestId;
            // The lookup, removal, failure and unbind check all happen inside one synchronized
            // block on the binder.
            synchronized (binder) {
               SparseArray pendingRequests = binder.pendingRequests;
               PendingRequest pending = (PendingRequest)pendingRequests.get(requestId);
               // A request that is no longer in the map is left alone, so the timeout then does
               // nothing.
               if (pending != null) {
                  // The builder is sized for the 20-character prefix plus the id's digits: id 42
                  // gives 2 + 20 = 22.
                  int length = String.valueOf(requestId).length();
                  Log.w("MessengerIpcClient", new StringBuilder(length + 20).append("Timing out request: ").append(requestId).toString());
                  // The request is removed before fail, so it is no longer pending when its
                  // failure is signalled.
                  pendingRequests.remove(requestId);
                  pending.fail(new zzt("Timed out waiting for response", null));
                  binder.maybeUnbind();
               }
            }
            return;
         }
      }
   }
}
