/*
 * subscribeActual attaches a ReduceSubscriber to the source Flowable; it requests all values,
 * folds them in onNext and signals the Maybe observer on completion. getFlow builds RxJava's
 * FlowableReduce over the same source and reducer for callers that need a Flowable. In the
 * subscriber, the done flag is the one gate shared by dispose, onNext, onError and onComplete, so
 * once it is set no further value or terminal signal reaches the downstream.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableReduce;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.MaybeObserver;
import org.reactivestreams.Subscription;

/**
 * Reduces a flow with a binary function over the current accumulator
 * and each new value, and emits the final accumulated value, or
 * completes empty if the flow had no values.
 *
 * @param <T> the value type
 */

public final class ReduceOperator<T> extends io.reactivex.Maybe<T> implements FlowProvider3<T>
{
	public final Flowable<T>           source;
	public final BiFunction<T, T, T> reducer;

	public ReduceOperator(Flowable<T> source, BiFunction<T, T, T> reducer)
	{
		this.source = source;
		this.reducer = reducer;
	}

	@Override
	public final Flowable<T> getFlow()
	{
		return new FlowableReduce<>(source, reducer);
	}

	@Override
	public final void subscribeActual(MaybeObserver<? super T> observer)
	{
    	ReduceSubscriber subscriber = new ReduceSubscriber<>(observer, this.reducer);
		this.source.subscribe(subscriber);
	}

	public static final class ReduceSubscriber<T> implements io.reactivex.FlowableSubscriber<T>, Disposable
    {
		public final MaybeObserver<? super T>  downstream;
		public final BiFunction<T, T, T> reducer;

		/**
		 * Accumulator; null means no value has been seen yet, which is why a null result from the
		 * reducer is rejected.
		 */
		public T v;

		public Subscription s;

		public boolean done;

		public ReduceSubscriber(MaybeObserver<? super T> actual, BiFunction<T, T, T> reducer)
		{
			this.downstream = actual;
			this.reducer = reducer;
		}

		@Override
		public final void dispose()
		{
			this.s.cancel();
			this.done = true;
		}

		@Override
		public final void onSubscribe(Subscription s)
		{
			// validate refuses a second upstream subscription, so s is assigned once; the
			// downstream is told before the request so it can dispose early.
			if (SubscriptionHelper.validate(this.s, s))
			{
				this.s = s;
				this.downstream.onSubscribe(this);
				// Unbounded request, because a reduce must see every value before it can emit.
				s.request(Long.MAX_VALUE);
			}
		}

		@Override
		public final boolean isDisposed()
		{
			return done;
		}

		@Override
		public final void onNext(T value)
		{
			if (this.done)
			{
				return;
			}

    		T accumulated = this.v;
			// The first value seeds the accumulator without calling the reducer; with values 2, 3
			// and 4 and addition, v becomes 2, then 5, then 9.
			if (accumulated == null)
			{
				this.v = value;
			}
			else
			{
				try
				{
					T result = this.reducer.apply(accumulated, value);
					Preconditions3.checkNotNull(result, "The reducer returned a null value");
					this.v = result;
				}
				catch (Throwable error)
				{
					// Fatal errors are rethrown; any other error cancels upstream before
					// reporting, so no further values arrive.
					io.reactivex.exceptions.Exceptions.throwIfFatal(error);
					this.s.cancel();
					onError(error);
				}
			}
		}

		@Override
		public final void onError(Throwable error)
		{
			// An error arriving after termination goes to the global handler instead of a second
			// downstream signal.
			if (this.done)
			{
				SchedulerPlugins.onError(error);
			}
			else
			{
				this.done = true;
				this.downstream.onError(error);
			}
		}

		@Override
		public final void onComplete()
		{
			if (this.done)
			{
				return;
			}
			this.done = true;

			T accumulated = this.v;
			MaybeObserver<? super T> observer = this.downstream;
			// An empty source leaves v null, so the observer gets onComplete with no value.
			if (accumulated != null)
			{
				observer.onSuccess(accumulated);
			}
			else
			{
				observer.onComplete();
			}
		}
	}
}
