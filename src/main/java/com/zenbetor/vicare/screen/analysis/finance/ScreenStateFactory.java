/*
 * Builds the observable that drives the finance analysis screen, taking every input from the
 * presenter's fields each time invoke runs. Date ranges, offers, feature items and view-state
 * holders become separate streams, most seeded with a Failure result and given an error fallback.
 * They are merged by combineLatest into one stream, whose values finally pass through a mapper
 * bound to the presenter.
 */
package com.zenbetor.vicare.screen.analysis.finance;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import kotlin.jvm.functions.Function0;

import unnamed.ValueTransformer;
import unnamed.Resource;
import unnamed.TimeConstraintsResult;
import unnamed.MappingFunction;
import unnamed.FunctionWrapper;
import unnamed.ResultDispatcher;
import unnamed.MappingAdapter;
import unnamed.ValueMapper;
import unnamed.StateMapper;
import unnamed.CompletableMapper2;
import unnamed.FunctionAdapter;
import unnamed.MapArguments;
import unnamed.MultiStepMapper;
import unnamed.LogArchiver;
import unnamed.ResultMapper3;
import unnamed.CombineAdapter;
import unnamed.ResultMapper4;
import unnamed.LambdaDispatcher9;
import unnamed.MappingFunction6;
import unnamed.DispatchFunction9;
import unnamed.BooleanResult;
import unnamed.DateRangeSource;
import unnamed.FinanceStateMapper;
import unnamed.MapFunctionAdapter;
import io.reactivex.Observable;
import unnamed.ValueMapper8;
import unnamed.ErrorMapper3;
import unnamed.AutoConnectObservable;
import unnamed.MultiFunctionAdapter3;

public final class ScreenStateFactory implements Function0<Observable> {
    public final FinanceAnalysisPresenter presenter;

    public ScreenStateFactory(FinanceAnalysisPresenter financeAnalysisPresenter) {
        this.presenter = financeAnalysisPresenter;
    }

    @Override
    public final Observable invoke() {
        FinanceAnalysisPresenter financeAnalysisPresenter = this.presenter;
        DateRangeSource dateRangeSource = financeAnalysisPresenter.stateResetter;
        AutoConnectObservable safeStartDate = dateRangeSource.startDateFlow();
        // The Failure seed lets the combined stream emit before the first range status arrives,
        // and onErrorReturn below replaces later errors instead of ending the stream.
        Observable startWith = dateRangeSource.rangeStatusFlow().map(new CompletableMapper2(new MappingFunction6(10), 25)).startWith(new TimeConstraintsResult(new Resource.Failure(TimeConstraints.class)));
        MappingFunction mappingFunction = new MappingFunction(17);
        Observable onErrorReturn = startWith.onErrorReturn(new LogArchiver(mappingFunction, 21));
        Observable offer = financeAnalysisPresenter.analysisController.observeOffer();
        Observable offerAvailable = financeAnalysisPresenter.analysisController.observeOfferAvailable();
        AutoConnectObservable startDate = dateRangeSource.rangeStatusFlow();
        Observable dateRange = dateRangeSource.dateRangeFlow();
        final Class cls = Boolean.TYPE;
        // Boolean.TYPE marks the failed seed as a Boolean result.
        Observable startWith2 = financeAnalysisPresenter.featureProvider.observeItems().map(new MultiFunctionAdapter3(new DispatchFunction9(10), 17)).startWith(new BooleanResult(new Resource.Failure(cls)));
        StateMapper stateMapper = new StateMapper(13);
        Observable onErrorReturn2 = startWith2.onErrorReturn(new MapArguments(stateMapper, 21));
        // flatMap starts a new inner lookup for each offer-availability emission and merges all
        // their results.
        Observable startWith3 = financeAnalysisPresenter.analysisController.observeOfferAvailable().flatMap(new ErrorMapper3(new LambdaDispatcher9(financeAnalysisPresenter, 17), 22)).startWith(new BooleanResult(new Resource.Failure(cls)));
        ValueMapper valueMapper = new ValueMapper(20);
        Observable onErrorReturn3 = startWith3.onErrorReturn(new ResultMapper4(valueMapper, 26));
        FinanceStateMapper financeStateMapper = new FinanceStateMapper();
        // Six sources feed the tariff info. The Failure seed lets it emit at once, and
        // FinanceItemList reads that as restricted with no tariff flags applied.
        Observable startWith4 = Observable.combineLatest(offer, offerAvailable, startDate, dateRange, onErrorReturn2, onErrorReturn3, new ValueTransformer(financeStateMapper, 26)).startWith(new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Failure(FinanceAnalysisPresenter.TariffInfo.class)));
        startWith4.getClass();
        Observable observable = financeAnalysisPresenter.viewStateHolder2;
        // distinctUntilChanged stops repeated projections of the same view state from re-emitting
        // the whole screen state. The map2 stream below has no such filter and passes every
        // emission through.
        Observable map = observable.map(new FunctionWrapper(new ValueMapper8(14), 20)).distinctUntilChanged();
        Observable observable2 = financeAnalysisPresenter.viewStateHolder;
        MultiStepMapper multiStepMapper = new MultiStepMapper(15);
        Observable map2 = observable2.map(new FunctionAdapter(multiStepMapper, 26));
        Observable map3 = observable.map(new MappingAdapter(new ResultMapper3(15), 20)).distinctUntilChanged();
        // hide() exposes the holder only as a plain Observable, so downstream code cannot cast it
        // back and push values into it.
        Observable distinctUntilChanged = financeAnalysisPresenter.hemsTypeHolder.hide().distinctUntilChanged();
        final FinanceAnalysisPresenter$screenState$2$4 financeAnalysisPresenter$screenState$2$4 = FinanceAnalysisPresenter$screenState$2$4.INSTANCE;
        // combineLatest emits only after all seven sources have emitted once. The start-date flow,
        // the view-state projections and the heating type get no seed here, so the first screen
        // state waits for them.
        Observable combineLatest = Observable.combineLatest(safeStartDate, onErrorReturn, startWith4, map, map2, map3, distinctUntilChanged, new CombineAdapter(financeAnalysisPresenter$screenState$2$4, 22));
        final FinanceAnalysisPresenter financeAnalysisPresenter2 = this.presenter;
        ResultDispatcher resultDispatcher = new ResultDispatcher(financeAnalysisPresenter2, 8);
        return combineLatest.map(new MapFunctionAdapter(resultDispatcher, 21));
    }
}
