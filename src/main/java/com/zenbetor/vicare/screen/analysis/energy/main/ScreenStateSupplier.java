/*
 * Builds the observable stream of screen states for the energy analysis presenter by combining
 * three sources: data set updates from the data source, the presenter's view states, and the data
 * source's stored state. Each invoke() call assembles a new chain. The combination and mapping run
 * on the computation scheduler, and results are delivered on the Android main thread.
 */
package com.zenbetor.vicare.screen.analysis.energy.main;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import unnamed.ActionDispatcher;
import unnamed.AnalysisDataSource;
import unnamed.AnalysisPresenter;
import unnamed.CallbackDispatcher;
import unnamed.ErrorHandler;
import unnamed.FunctionAdapter;
import unnamed.TripleFunctionAdapter;
import unnamed.ValueMapper;
import unnamed.ViewCallbackAdapter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ScreenStateSupplier implements Function0 {

    public final AnalysisDataSource dataSource;
    public final HemsEnergyDataAnalysisPresenter presenter;


    public ScreenStateSupplier(AnalysisDataSource dataSource, HemsEnergyDataAnalysisPresenter presenter) {
        this.dataSource = dataSource;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        AnalysisDataSource source = dataSource;
        Observable dataSetUpdates = source.dataSetUpdates();
        AnalysisPresenter analysisPresenter;
        ActionDispatcher actionDispatcher = new ActionDispatcher(analysisPresenter = presenter, 18);

        // doOnEach passes every notification of the data set stream to the handler without
        // changing the items.
        Observable observedUpdates = dataSetUpdates.doOnEach(new ErrorHandler( 5, actionDispatcher));
        Observable viewStates = analysisPresenter.viewStateHolder;
        ValueMapper valueMapper = new ValueMapper(20);

        // throttleLatest emits the first view state at once and then at most the latest one per 32
        // ms window. For example, five states within 10 ms yield the first immediately and the
        // fifth when the window ends.
        Observable throttledViewStates = viewStates.map(new FunctionAdapter( valueMapper,9)).throttleLatest(32L, TimeUnit.MILLISECONDS);
        Observable storedStates = source.stateStore().observe();
        ScreenStateCombiner combiner = ScreenStateCombiner.INSTANCE;

        // Data set updates, view states and stored state are combined into one screen state.
        Observable combinedStates = Observable.combineLatest(observedUpdates, throttledViewStates, storedStates, new TripleFunctionAdapter(combiner, 1))
                .observeOn(Schedulers.computation());
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(analysisPresenter,22);
        // The callback mapping runs on the computation scheduler chosen above, and only its
        // results are moved to the main thread.
        return combinedStates.map(new ViewCallbackAdapter(callbackDispatcher, 1)).observeOn(AndroidSchedulers.mainThread());

    }
}
