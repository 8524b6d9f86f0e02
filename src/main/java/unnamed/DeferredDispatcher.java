/*
 * A coroutine dispatcher that forwards each dispatch, yield, dispatch-needed check and parallelism
 * request. Each call goes to whichever dispatcher resolveDispatcher picks at that moment, the
 * shared fallback or the wrapped delegate, based on an atomically read integer flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends InterceptorBase {
   /**
    * Bound to the volatile int field by its name string, so renaming that field breaks class
    * initialisation.
    */
   public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "f");
   public final InterceptorBase delegate;
   public volatile int f;

   public DeferredDispatcher(InterceptorBase delegate) {
      this.delegate = delegate;
      // The flag starts at 1, so a new instance sends work to the fallback.
      this.f = 1;
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable runnable) {
      this.resolveDispatcher().dispatch(context, runnable);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable runnable) {
      this.resolveDispatcher().dispatchYield(context, runnable);
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineContext context) {
      return this.resolveDispatcher().isDispatchNeeded(context);
   }

   @Override
   public final InterceptorBase limitedParallelism(int parallelism) {
      // The returned dispatcher comes from the one chosen now and does not follow later flag
      // changes.
      return this.resolveDispatcher().limitedParallelism(parallelism);
   }

   // While the state flag is 1, work goes to the fallback dispatcher instead of the delegate.
   public final InterceptorBase resolveDispatcher() {
      return stateUpdater.get(this) == 1 ? DefaultValues2.defaultMode : this.delegate;
   }

   @Override
   public final String toString() {
      return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
   }
}
