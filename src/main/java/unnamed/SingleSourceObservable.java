package unnamed;

import io.reactivex.Flowable;

public final class SingleSourceObservable<T> extends Flowable<T> {
   public final Subscribable3<? extends T> source;

   public SingleSourceObservable(Subscribable3<? extends T> source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(TypedMarker2 observer) {
      // Subscribes the observer directly to the wrapped source, with no extra operator in between.
      this.source.subscribe(observer);
   }
}
