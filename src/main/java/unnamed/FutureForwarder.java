/*
 * Runnable that links a ResultFuture to a Guava future when run. It calls g.d1 on the future. If
 * that throws, result is set to follow the future itself; otherwise the returned value is set on
 * source.target and result is set to follow that target.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class FutureForwarder implements Runnable {
   public final FutureHolder source;
   public final com.google.common.util.concurrent.j future;
   public final ResultFuture result;

   public FutureForwarder(FutureHolder source, com.google.common.util.concurrent.j future, ResultFuture result) {
      this.source = source;
      this.future = future;
      this.result = result;
   }

   @Override
   public final void run() {
      com.google.common.util.concurrent.j future = this.future;
      Object value = future;
      AbstractFuture result = this.result;
      try {
         value = com.google.common.util.concurrent.g.d1(future);
      } catch (Throwable t) {
         // On failure the result follows the original future.
         result.setFuture(future);
         return;
      }

      AbstractFuture target = source.target;
      // target is completed with the value before result is linked to it.
      target.set(value);
      result.setFuture(target);
   }
}
