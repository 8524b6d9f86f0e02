/*
 * A Single that mirrors its source but turns a source error into a success. The fallback function,
 * when present, maps the error to a value; otherwise the fixed default value is used. Subscription
 * and success pass straight through. If the fallback throws, throwIfFatal rethrows fatal errors,
 * and others reach downstream as a CompositeException of both errors. A null replacement becomes a
 * NullPointerException whose cause is the original error.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class y9c<T> extends Single<T> {
	public final Single source;
	public final Function<? super Throwable, ? extends T> fallback;
	public final T defaultValue;

	public y9c(Single source, Function itemSupplier,
							   Object defaultValue) {
		this.source = source;
		this.fallback = itemSupplier;
		this.defaultValue = (T) defaultValue;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
		ErrorObserver errorObserver = new ErrorObserver(observer);
		this.source.subscribe(errorObserver);
	}

	public final class ErrorObserver implements SingleObserver<T> {
		public final SingleObserver<? super T> downstream;

		public ErrorObserver(SingleObserver<? super T> downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			this.downstream.onSubscribe(disposable);
		}

		@Override
		public final void onSuccess(T value) {
			this.downstream.onSuccess(value);
		}

		@Override
		public final void onError(Throwable errorParam) {
			Object apply;
			// The fallback takes precedence; defaultValue is read only when fallback is null.
			if (y9c.this.fallback != null) {
				try {
					apply = y9c.this.fallback.apply(errorParam);
				} catch (Throwable cause) {
					Exceptions.throwIfFatal(cause);
					this.downstream.onError(new CompositeException(errorParam, cause));
					return;
				}
			} else {
				apply = y9c.this.defaultValue;
			}

			if (apply == null) {
				NullPointerException nativeException = new NullPointerException("Value supplied was null");
				nativeException.initCause(errorParam);
				this.downstream.onError(nativeException);
			} else {
				((SingleObserver) this.downstream).onSuccess(apply);
			}
		}
	}
}
