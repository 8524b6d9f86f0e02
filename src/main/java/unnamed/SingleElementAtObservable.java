/*
 * Maybe that succeeds with the source Observable's item at a zero-based index, or completes empty
 * if the source ends first. Each subscription gets its own ElementAtObserver. That observer counts
 * items, disposes the upstream once the target arrives, and guarantees a single terminal signal.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;

public final class SingleElementAtObservable<T> extends io.reactivex.Maybe<T>
    implements
        ObservableSupplier<T>
{

    public final Observable<T> source;

    public final long index;

    public SingleElementAtObservable(final Observable<T> source, final long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Observable<T> observable() {
        return new ElementAtMaybe<>(this.source, this.index, null, false);
    }

    @Override
    public final void subscribeActual(final MaybeObserver<? super T> observer) {
        ElementAtObserver<T> elementAtObserver = new SingleElementAtObservable.ElementAtObserver<>(observer, this.index);
        this.source.subscribe(elementAtObserver);
    }

    public static final class ElementAtObserver<T> implements
            Observer<T>,
            Disposable {

        public final MaybeObserver<? super T> downstream;

        public final long targetIndex;

        public Disposable upstream;

        /**
         * Number of items skipped so far, starting at 0.
         */
        public long count;

        /**
         * Set on the first terminal event, so later items and completions are ignored; later
         * errors go to SchedulerPlugins.onError instead.
         */
        public boolean done;

        public ElementAtObserver(final MaybeObserver<? super T> downstream, long targetIndex) {
            this.downstream = downstream;
            this.targetIndex = targetIndex;
        }

        @Override
        public final void dispose() {
            // Requires onSubscribe to have run first, since upstream is null until then.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(final Throwable throwable) {
            if (this.done) {
                SchedulerPlugins.onError(throwable);
            } else {
                this.done = true;
                this.downstream.onError(throwable);
            }
        }

        @Override
        public final void onNext(T value) {
            if (!this.done) {
                long current = this.count;
                // Example: with index 2 and items A, B, C, count reaches 2 after B, so C succeeds.
                // A negative index never matches, and the Maybe completes empty.
                if (current == this.targetIndex) {
                    this.done = true;
                    // Stops the source from emitting further items once the answer is known.
                    this.upstream.dispose();
                    this.downstream.onSuccess(value);
                } else {
                    this.count = current + 1L;
                }
            }
        }

        @Override
        public final void onSubscribe(final Disposable disposable) {
            // DisposableHelper.validate refuses a second Disposable, so the downstream sees
            // onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }

        }
    }
}
