/*
 * An AsyncFunction that takes a SerializableMessage and, over the fixed list of futures captured
 * at construction, schedules a wrapped SequentialFutureCall on the owning combiner's executor; the
 * index and list are shared by every call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class CombinedFutureFunction implements com.google.common.util.concurrent.AsyncFunction {
   public final FuturesCombiner owner;
   public final int index;
   public final ArrayList futures;

   public CombinedFutureFunction(int index, ArrayList futures, FuturesCombiner combiner) {
      this.owner = combiner;
      this.futures = futures;
      this.index = index;
   }

   @Override
   public final ListenableFuture apply(Object p0) {
      // Any input that is not a SerializableMessage throws ClassCastException here.
      SerializableMessage input = (SerializableMessage)p0;
      FuturesCombiner combiner = this.owner;
      ArrayList futures = this.futures;
      com.google.common.util.concurrent.g.b combinedFuture = new com.google.common.util.concurrent.g.b(false, ImmutableList.k(futures));
      return combinedFuture.b(CallableWrapper.wrap(new SequentialFutureCall(combiner, input, this.index, futures)), combiner.executor);
   }
}
