/*
 * Flowable that hands each subscriber straight to the wrapped Publisher with no operators in
 * between, so emissions and backpressure come from the source itself.
 */
package unnamed;

import io.reactivex.Flowable;

public final class SingleSourceObservable<T> extends Flowable<T> {
   public final org.reactivestreams.Publisher<? extends T> source;

   public SingleSourceObservable(org.reactivestreams.Publisher<? extends T> source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
      this.source.subscribe(observer);
   }
}
