package unnamed;

/**
 * Running it only completes the emitter; it emits no items and reports no error.
 */
public final class CompletionRunnable<T> implements ThrowingRunnable {
   public final SubscriberCallback<T> emitter;

   public CompletionRunnable(SubscriberCallback<T> emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void run() throws Exception {
      this.emitter.onComplete();
   }
}
