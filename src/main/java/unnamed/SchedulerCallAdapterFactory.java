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

/**
 * Wraps RxJava2 adapters so each returned stream resumes errors through a mapper and delivers
 * results on scheduler.
 */
public final class SchedulerCallAdapterFactory extends CallAdapter.Factory {

    public final RxJava2CallAdapterFactory rxAdapterFactory;
    public final wrb scheduler;
    public final ThrowableMapper throwableMapper;

    public SchedulerCallAdapterFactory(ThrowableMapper throwableMapper, wrb scheduler) {
        this.throwableMapper = throwableMapper;
        this.scheduler = scheduler;
        // createWithScheduler makes every call subscribe on bsb.c, while results are observed on
        // scheduler.
        this.rxAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(bsb.c);
    }

    public static final class SchedulerCallAdapter implements CallAdapter<Object, Object> {
        public final CallAdapter<Object, Object> delegate;
        public final ThrowableMapper throwableMapper;
        public final wrb scheduler;

        public SchedulerCallAdapter(CallAdapter<Object, Object> delegate, ThrowableMapper throwableMapper, wrb scheduler) {
            this.delegate = delegate;
            this.throwableMapper = throwableMapper;
            this.scheduler = scheduler;
        }

        @Override
        public final Type responseType() {
            return this.delegate.responseType();
        }

        @Override
        public final Object adapt(Call<Object> call) {
            CallAdapter<Object, Object> adapter = this.delegate;
            Object result = adapter.adapt(call);
            if (result instanceof ss9) {
                // Error resumption is applied before observeOn, so values produced by the resume
                // function are also delivered on scheduler.
                result = ((ss9) result).onErrorResumeNext(new MultiCaseFunction(this, 11)::invoke).observeOn(this.scheduler);
            } else if (result instanceof rw5) {
                rw5 flowable = (rw5) result;
                vi6 resumeFunction = new DispatchingFunction13(this, 19)::invoke;
                FlowableOnErrorNext next = new FlowableOnErrorNext<>(flowable, resumeFunction);
                int bufferSize = rw5.c;
                // These checks run before the operator is built, so bad arguments fail at adapt
                // time rather than at subscription.
                gs9.b(this.scheduler, "scheduler is null");
                gs9.c(bufferSize, "bufferSize");
                result = new FlowableObserveOn<>(next, this.scheduler, bufferSize);
            } else if (result instanceof vz1) {
                result = new CompletableResumeNext((vz1) result, new ErrorFunctionAdapter(new LambdaDispatcher13(this, 12), 16)).o(this.scheduler);
            } else if (result instanceof k9c) {
                vi6 resumeFunction = new ActionDispatcher3(this, 16)::invoke;
                result = new SingleResumeNext<>((k9c) result, resumeFunction).l(this.scheduler);
            }
            else if (result instanceof n29) {
                vi6 resumeFunction = new CallbackDispatcher2(this, 12)::invoke;
                result = new MaybeOnErrorNext<>((n29) result, resumeFunction).g(this.scheduler);
            }

            // Any other type is returned as the delegate produced it.
            return result;
        }
    }

    @Override
    public final CallAdapter<Object, Object> get(Type type, Annotation[] annotationArray, Retrofit retrofit) {
        // Retrofit treats null as "unsupported type" and asks the next factory, so no wrapper is
        // made in that case.
        CallAdapter adapter = this.rxAdapterFactory.get(type, annotationArray, retrofit);

        if (adapter != null) {
            return new SchedulerCallAdapter(adapter, this.throwableMapper, this.scheduler);
        } else {
            return null;
        }
    }
}
