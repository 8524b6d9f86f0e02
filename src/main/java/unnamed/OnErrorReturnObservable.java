/*
 * Maybe operator that replaces an upstream error with a value. Each subscriber gets an observer
 * that forwards success, completion and disposal unchanged, and turns onError into onSuccess with
 * the value that valueSupplier computes from the error.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.MaybeObserver;

public final class OnErrorReturnObservable<T> extends SourceWrapper3<T, T> {

	public final Function<? super Throwable, ? extends T> valueSupplier;

	public OnErrorReturnObservable(io.reactivex.MaybeSource source, Function valueSupplier) {
		super(source);
		this.valueSupplier = valueSupplier;
	}

	@Override
	public final void subscribeActual(MaybeObserver<? super T> observer) {
		this.source.subscribe(new OnErrorReturnObserver<>(observer, this.valueSupplier));
	}

	public static final class OnErrorReturnObserver<T> implements MaybeObserver<T>, Disposable {

		public final MaybeObserver<? super T> downstream;

		public final Function<? super Throwable, ? extends T> valueSupplier;

		public Disposable upstream;

		public OnErrorReturnObserver(MaybeObserver<? super T> downstream, Function<? super Throwable, ? extends T> valueSupplier) {
			this.downstream = downstream;
			this.valueSupplier = valueSupplier;
		}

		@Override
		public void onSubscribe(Disposable d) {
			// validate accepts only the first Disposable, so upstream is set once.
			if (DisposableHelper.validate(this.upstream, d)) {
				this.upstream = d;
				// Passing this observer downstream routes dispose and isDisposed through it to
				// upstream, which onSubscribe must have stored before either is called.
				this.downstream.onSubscribe(this);
			}

		}

		@Override
		public void onSuccess(T value) {
			this.downstream.onSuccess(value);
		}

		@Override
		public void onError(Throwable e) {
			T v;
			try {
				v = this.valueSupplier.apply(e);
				Preconditions3.checkNotNull(v, "The valueSupplier returned a null value");
			} catch (Throwable ex) {
				// Fatal errors are rethrown here instead of being delivered.
				io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
				// If the supplier fails, downstream gets both errors, the original first, and
				// receives no value.
				this.downstream.onError(new CompositeException(e, ex));
				return;
			}

			this.downstream.onSuccess(v);
		}

		@Override
		public void dispose() {
			this.upstream.dispose();
		}

		@Override
		public boolean isDisposed() {
			return this.upstream.isDisposed();
		}

		@Override
		public void onComplete() {
			this.downstream.onComplete();
		}
	}
}
