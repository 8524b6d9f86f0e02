/*
 * Retrofit call adapter factory built on RxJava2CallAdapterFactory. get asks the RxJava factory
 * for an adapter and wraps it in SchedulerCallAdapter. That wrapper takes the reactive object the
 * RxJava adapter builds and adds two steps: any error is replaced by the result of
 * ThrowableMapper.map, and delivery then moves onto the given scheduler. Observable, Flowable,
 * Completable, Single and Maybe are handled, and any other adapted value is returned unchanged.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableOnErrorNext;
import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

public final class SchedulerCallAdapterFactory extends CallAdapter.Factory {

    public final RxJava2CallAdapterFactory rxAdapterFactory;
    public final Scheduler scheduler;
    public final ThrowableMapper throwableMapper;

    public SchedulerCallAdapterFactory(ThrowableMapper throwableMapper, Scheduler scheduler) {
        this.throwableMapper = throwableMapper;
        this.scheduler = scheduler;
        // createWithScheduler makes every call subscribe on Schedulers.io(), while results are observed on
        // scheduler.
        this.rxAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    /**
     * Keeps the delegate's response type and only post-processes the object that the delegate
     * returns.
     */
    public static final class SchedulerCallAdapter implements CallAdapter<Object, Object> {
        public final CallAdapter<Object, Object> delegate;
        public final ThrowableMapper throwableMapper;
        public final Scheduler scheduler;

        public SchedulerCallAdapter(CallAdapter<Object, Object> delegate, ThrowableMapper throwableMapper, Scheduler scheduler) {
            this.delegate = delegate;
            this.throwableMapper = throwableMapper;
            this.scheduler = scheduler;
        }

        @Override
        public final Type responseType() {
            return this.delegate.responseType();
        }

        /**
         * Error mapping is added before observeOn, so a mapped error reaches subscribers on the
         * scheduler, just as items do.
         */
        @Override
        public final Object adapt(Call<Object> call) {
            CallAdapter<Object, Object> adapter = this.delegate;
            Object result = adapter.adapt(call);
            if (result instanceof Observable) {
                result = ((Observable) result).onErrorResumeNext((Function<Throwable, Observable>) error -> Observable.error(this.throwableMapper.map(error))).observeOn(this.scheduler);
            } else if (result instanceof Flowable) {
                // Builds the same chain as onErrorResumeNext(...).observeOn(scheduler) from the
                // operator classes directly, with allowFatal false, delayError false and the
                // default Flowable.bufferSize() prefetch. A null scheduler fails with a
                // NullPointerException, and a non-positive buffer size is rejected.
                Flowable flowable = (Flowable) result;
                Function resumeFunction = (Function<Throwable, Flowable>) error -> Flowable.error(this.throwableMapper.map(error));
                FlowableOnErrorNext next = new FlowableOnErrorNext<>(flowable, resumeFunction, false);
                int bufferSize = Flowable.bufferSize();
                ObjectHelper.requireNonNull(this.scheduler, "scheduler is null");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                result = new FlowableObserveOn<>(next, this.scheduler, false, bufferSize);
            } else if (result instanceof Completable) {
                // CompletableResumeNext is built directly, with the same error mapping as the
                // other branches.
                result = new CompletableResumeNext((Completable) result, (Function<Throwable, Completable>) error -> Completable.error(this.throwableMapper.map(error))).observeOn(this.scheduler);
            } else if (result instanceof Single) {
                Function resumeFunction = (Function<Throwable, Single>) error -> Single.error(this.throwableMapper.map(error));
                result = new SingleResumeNext<>((Single) result, resumeFunction).observeOn(this.scheduler);
            }
            else if (result instanceof Maybe) {
                Function resumeFunction = (Function<Throwable, Maybe>) error -> Maybe.error(this.throwableMapper.map(error));
                result = ((Maybe) result).onErrorResumeNext(resumeFunction).observeOn(this.scheduler);
            }

            return result;
        }
    }

    @Override
    public final CallAdapter<Object, Object> get(Type type, Annotation[] annotationArray, Retrofit retrofit) {
        CallAdapter adapter = this.rxAdapterFactory.get(type, annotationArray, retrofit);

        if (adapter != null) {
            return new SchedulerCallAdapter(adapter, this.throwableMapper, this.scheduler);
        } else {
            return null;
        }
    }
}
