/*
 * Turns a Single into a Maybe: each subscription wraps the MaybeObserver in FromSingleObserver and
 * subscribes it to the source. The wrapper forwards onSubscribe, onSuccess and onError one to one,
 * and onComplete is never called.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;

public final class SingleToObservable2<T> extends io.reactivex.Maybe<T> {
   public final Single source;

   public SingleToObservable2(Single source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(MaybeObserver<? super T> observer) {
      FromSingleObserver<T> parent = new FromSingleObserver<>(observer);
      this.source.subscribe(parent);
   }

   /**
    * Acts as both the source's observer and the Disposable given downstream, so disposing
    * downstream cancels the upstream subscription.
    */
   public static final class FromSingleObserver<T> implements SingleObserver<T>, Disposable {
      public Disposable upstream;
      public final MaybeObserver<? super T> downstream;

      public FromSingleObserver(MaybeObserver<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void dispose() {
         // Requires onSubscribe to have run first; before that, upstream is null.
         this.upstream.dispose();
         this.upstream = DisposableHelper.DISPOSED;
      }

      @Override
      public final boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public final void onError(Throwable error) {
         // Marking upstream as DISPOSED before forwarding a terminal event makes isDisposed return
         // true afterwards.
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onError(error);
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // validate refuses a second Disposable once upstream is set, so downstream receives
         // onSubscribe only once.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public final void onSuccess(T value) {
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onSuccess(value);
      }
   }
}
