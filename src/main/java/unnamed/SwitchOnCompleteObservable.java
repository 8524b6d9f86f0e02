/*
 * Operator that mirrors its source and, if the source completes without emitting any item,
 * continues with a fallback source instead of completing. One ResumeObserver serves both sources:
 * it forwards items and errors downstream. Its SequentialDisposable holds whichever upstream is
 * current, so disposing the handle given downstream disposes that one.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class SwitchOnCompleteObservable<T> extends UpstreamObservable {
    public final Subscribable2<? extends T> resumeSource;

    public SwitchOnCompleteObservable(Observable source,
                                      Subscribable2 resumeSource) {
        super(source);
        this.resumeSource = resumeSource;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ResumeObserver<T> resumeObserver = new ResumeObserver<>(observer, resumeSource);
        // Downstream receives the sequential container before the source is subscribed, so it can
        // later dispose whichever source is active.
        observer.onSubscribe(resumeObserver.disposable);
        ((Subscribable2) source).subscribe(resumeObserver);
    }

    public static final class ResumeObserver<T> implements Observer<T> {

        public final Observer<? super T> downstream;

        public final Subscribable2<? extends T> resumeSource;

        /**
         * True until the first item or the first completion. If the source is empty, its
         * completion clears the flag and subscribes the fallback; when the fallback then
         * completes, empty or not, downstream completes, so the fallback is never subscribed
         * twice.
         */
        public boolean resumePending;

        public final SequentialDisposable disposable;

        public ResumeObserver(Observer<? super T> actual, Subscribable2<? extends T> resumeSource) {
            this.downstream = actual;
            this.resumeSource = resumeSource;
            this.resumePending = true;
            this.disposable = new SequentialDisposable();
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            SequentialDisposable disposable = this.disposable;
            // DisposableHelper.set disposes the previous upstream when replacing it, so switching
            // to the fallback swaps the held disposable.
            DisposableHelper.set(disposable, d);
        }

        @Override
        public void onNext(T t) {
            if (resumePending) {
                resumePending = false;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // an upstream that completed without items is replaced by the resume source
            if (resumePending) {
                resumePending = false;
                resumeSource.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }
    }
}
