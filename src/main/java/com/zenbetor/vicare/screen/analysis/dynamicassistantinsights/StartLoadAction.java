/*
 * Zero-argument action that starts loading the insights data and returns the RxJava subscription.
 * It fetches an instant from the view model's time provider as a Single, maps it through a wrapped
 * mapper and converts it to an Observable. It then runs a view model callback for each emitted
 * instant and flat-maps each instant into a result stream built from the view model. Results go to
 * updateViewStateOnNext, errors go to updateViewStateOnError, and completion does nothing.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;

import unnamed.CallbackDispatcher2;
import unnamed.ConsumerCallback;
import unnamed.ErrorMapper;
import unnamed.FunctionAdapter10;
import unnamed.MultiActionFunction;
import unnamed.ResultMapper6;
import io.reactivex.Single;
import io.reactivex.Observable;

public final class StartLoadAction implements Function0 {
    public final DynamicAssistantInsightsViewModel viewModel;

    public StartLoadAction(DynamicAssistantInsightsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        DynamicAssistantInsightsViewModel viewModel = this.viewModel;
        Single instantSingle = viewModel.timeProvider.fetch();
        ResultMapper6 mapper = new ResultMapper6(6);
        FunctionAdapter10 errorHandler = new FunctionAdapter10(mapper, 15);
        Observable instantObservable =
        new io.reactivex.internal.operators.single.SingleMap<>(instantSingle, errorHandler).toObservable();

        // doOnNext runs before flatMap, so the view model callback sees each instant before its
        // result stream is subscribed.
        Observable instantsObservable = instantObservable.doOnNext(
            new ConsumerCallback(3, new CallbackDispatcher2(viewModel, 10)));

        Observable resultsObservable = instantsObservable.flatMap(
            new ErrorMapper(new MultiActionFunction(viewModel, 8), 7));

        resultsObservable.getClass();
        // subscribeBy takes onError, onComplete and onNext in that order; the resulting Disposable
        // is returned, so the caller holds the only handle for cancelling the load.
        return SubscribersKt.subscribeBy(resultsObservable,
            new DynamicAssistantInsightsViewModel$onStart$1$3(1, viewModel,
                DynamicAssistantInsightsViewModel.class, "updateViewStateOnError",
                "updateViewStateOnError(Ljava/lang/Throwable;)V", 0), () -> kotlin.Unit.INSTANCE,

            new DynamicAssistantInsightsViewModel$onStart$1$2(1, viewModel,
                DynamicAssistantInsightsViewModel.class, "updateViewStateOnNext",
                "updateViewStateOnNext(Lcom/zenbetor/viconnect/logic/analysis/data/AnalysisDataSetResult;)V", 0));
    }
}
