/*
 * Channel that stays idle until first used: trySend, send and close each call start, and onStart
 * hands this task to AbstractTimelineJobManager.resumeCoroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Starts itself on the first send or close.
public final class StartOnSendChannel<E> extends AbstractCancellableTask<E> {
   public static final int STATE_INIT = 0;

   @Override
   public final Object trySend(E element) {
      this.start();
      return super.trySend(element);
   }

   @Override
   public final void onStart() {
      AbstractTimelineJobManager.resumeCoroutine(null, this);
   }

   @Override
   public final boolean close(Throwable throwable) {
      // The channel is already closed when start runs.
      boolean result = super.close(throwable);
      this.start();
      return result;
   }

   @Override
   public final Object send(E element, Continuation<? super Unit> result) {
      this.start();
      Object sendResult = super.send(element, result);
      // A suspended send passes the marker up so the caller suspends; any other result completes
      // the call with Unit.
      if (sendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return sendResult;
      } else {
         return Unit.INSTANCE;
      }
   }
}
