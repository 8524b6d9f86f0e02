/*
 * Observable operator that drops the first count items of its source and forwards the rest. Each
 * subscription gets its own SkipCountObserver with a fresh counter.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SkipCountObservable<T> extends ProxyHolder {
   /**
    * Applied per subscriber; a count of 0 forwards everything.
    */
   public final long count;

   public SkipCountObservable(Observable source, long n) {
      super(source);
      this.count = n;
   }

   @Override
   public final void subscribeActual(Observer<? super T> t) {
      ((Subscribable2)this.value).subscribe(new SkipCountObservable.SkipCountObserver<>(t, this.count));
   }

   public static final class SkipCountObserver<T> implements Observer<T>, Disposable {
      public final Observer<? super T> downstream;
      public Disposable upstream;
      public long remaining;

      public SkipCountObserver(Observer<? super T> actual, long n) {
         this.downstream = actual;
         this.remaining = n;
      }

      @Override
      public final void onSubscribe(Disposable d) {
         // validate accepts only the first upstream, so a duplicate subscription is disposed
         // instead of replacing it.
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public final void onNext(T t) {
         long r = this.remaining;
         // Counts down before forwarding: with count 2 and items a, b, c, only c reaches
         // downstream.
         if (r != 0L) {
            this.remaining = r - 1L;
         } else {
            this.downstream.onNext(t);
         }

      }

      @Override
      public final void onError(Throwable t) {
         // Errors and completion pass straight through, even if fewer than count items arrived.
         this.downstream.onError(t);
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public final void dispose() {
         // Disposal is delegated entirely to the upstream.
         this.upstream.dispose();
      }

      @Override
      public final boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
