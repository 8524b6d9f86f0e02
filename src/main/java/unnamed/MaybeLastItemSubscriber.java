/*
 * Relays only the last item of an ObservableSource. subscribeActual casts the held value to
 * ObservableSource and subscribes a LastItemObserver. That observer keeps the newest onNext value
 * and sends nothing downstream until onComplete, then emits that value once followed by
 * completion.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class MaybeLastItemSubscriber<T> extends ProxyHolder {
   @Override
   public final void subscribeActual(Observer observer) {
      ((io.reactivex.ObservableSource) this.value).subscribe(new MaybeLastItemSubscriber.LastItemObserver<>(observer));
   }

   public MaybeLastItemSubscriber(Object source) {
      super(source);
   }

   // Remembers the latest item and emits only that one when the source completes.
   public static final class LastItemObserver<T> implements Observer<T>, Disposable {
      public final Observer<? super T> downstream;
      public Disposable upstream;
      public T lastValue;

      public LastItemObserver(Observer<? super T> observer) {
         this.downstream = observer;
      }

      @Override
      public final void dispose() {
         this.lastValue = null;
         this.upstream.dispose();
      }

      @Override
      public final boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      /**
       * RxJava forbids null items, so a null lastValue means the source emitted nothing, and then
       * only onComplete is sent. Example: for the items 1, 2, 3 and then completion, downstream
       * sees 3 and then completion.
       */
      @Override
      public final void onComplete() {
         T item = this.lastValue;
         Observer<? super T> actual = this.downstream;
         if (item != null) {
            this.lastValue = null;
            actual.onNext(item);
         }

         actual.onComplete();
      }

      @Override
      public final void onError(Throwable error) {
         // An error drops the buffered item, so nothing is emitted before onError.
         this.lastValue = null;
         this.downstream.onError(error);
      }

      @Override
      public final void onNext(T value) {
         this.lastValue = value;
      }

      @Override
      public final void onSubscribe(Disposable d) {
         // validate rejects a second upstream, so downstream gets onSubscribe only once, with this
         // observer as its Disposable.
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }

      }
   }
}
