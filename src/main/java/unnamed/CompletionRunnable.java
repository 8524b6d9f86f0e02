/*
 * RxJava Action that, when run, completes the wrapped observer through onComplete, emitting no
 * items or errors.
 */
package unnamed;

import io.reactivex.Observer;

public final class CompletionRunnable<T> implements io.reactivex.functions.Action {
   public final Observer<T> emitter;

   public CompletionRunnable(Observer<T> emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void run() throws Exception {
      this.emitter.onComplete();
   }
}
