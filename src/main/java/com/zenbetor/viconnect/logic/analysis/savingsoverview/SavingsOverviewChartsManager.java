/*
 * Loads savings overview chart data for the current installation and publishes it through relays.
 * onStart fetches the current installation once, with retries, and passes the result to an adapter
 * over timeConstraintsRelay. refresh, setTimeFrame and setResolution each build and subscribe a
 * load chain. That chain reads the latest time frame and resolution from their relays, requests an
 * analysis data set, stores it in dataSetRelay and maps it to a SavingsOverviewState for
 * dataRelay. Every subscription is collected in disposables, which onPause clears, and callers
 * read results only through the read-only views the getters return.
 */
package com.zenbetor.viconnect.logic.analysis.savingsoverview;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import io.reactivex.internal.operators.flowable.FlowableRetryWhen;
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle;
import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleToFlowable;

import java.time.LocalDate;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import unnamed.ActionConsumer;
import unnamed.AnalysisDataSource5;
import unnamed.AnalysisService;
import unnamed.CallbackConsumer;
import unnamed.CommonUtils3;
import unnamed.CompositeDisposableAddAdapter;
import unnamed.ConsumerAdapter7;
import unnamed.DataSetRequest;
import unnamed.DisposableCollector;
import unnamed.ErrorConsumer;
import unnamed.ErrorStateMapper;
import unnamed.FailedSingle;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableSingleSingle;
import unnamed.FunctionAdapter7;
import unnamed.GatewayDeviceQuery;
import unnamed.InstallationMapper;
import unnamed.InstallationRepository;
import unnamed.BaseManager;
import unnamed.ListUtils3;
import unnamed.LoadingStateAction;
import unnamed.MapFunctionAdapter;
import io.reactivex.Maybe;
import unnamed.MultiFunctionAdapter2;
import unnamed.RelayConsumer;
import unnamed.RetryHandler;
import unnamed.RxFunctions;
import io.reactivex.Single;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class SavingsOverviewChartsManager extends BaseManager implements AnalysisDataSource5 {
    /**
     * Emits an Error state as a normal value rather than failing, so a load without a time frame
     * reaches dataRelay through the success consumer like any other state; being static, one
     * instance is shared by every manager.
     */
    public static final Single timeFrameMissingError = Single.just(new SavingsOverviewState.Error(new IllegalStateException("Time frame is null at the time of call to get savings overviewData")));
    public final PausableLifecycle lifecycle;
    public final InstallationRepository installations;
    public final GatewayDeviceQuery analysisSource;
    public final AnalysisService lifecycleBinder;
    /**
     * Holds the subscriptions started by onStart and loadSavingsOverview; clearing it disposes
     * them, and the set stays usable for later loads.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final BehaviorRelay<TimeConstraints> timeConstraintsRelay = BehaviorRelay.create();
    public final BehaviorRelay<RangeTimeFrame> timeFrameRelay = BehaviorRelay.create();
    public final BehaviorRelay<SavingsOverviewState> dataRelay = BehaviorRelay.create();
    public final BehaviorRelay<AnalysisDataSet> dataSetRelay = BehaviorRelay.create();
    /**
     * Read only by loadSavingsOverview; it holds nothing until setResolution is first called, and
     * that case is treated like an empty selection.
     */
    public final BehaviorRelay<Optional<Resolution>> resolutionRelay = BehaviorRelay.create();

    public SavingsOverviewChartsManager(PausableLifecycle lifecycle2, InstallationRepository installations2, GatewayDeviceQuery analysisSource2, AnalysisService lifecycleBinder2) {
        this.lifecycle = lifecycle2;
        this.installations = installations2;
        this.analysisSource = analysisSource2;
        this.lifecycleBinder = lifecycleBinder2;
        // Registers this manager as a lifecycle listener, so the overridden onStart, onPause and
        // onResume callbacks can reach it.
        lifecycle2.addListener(this);
    }

    @Override
    public final void onPause() {
        // Disposes every running subscription, including a pending installation fetch or data
        // load; the relays keep their last values, so the getters still replay them.
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        this.lifecycle.removeListener(this);
    }

    @Override
    public final void onStart() {
        // An empty current installation is turned into an IllegalStateException below, so the
        // retry step sees a failure instead of a silent completion.
        Maybe currentInstallation = this.installations.getCurrent();
        InstallationMapper installationMapper = new InstallationMapper(7);
        MapFunctionAdapter mapFunction = new MapFunctionAdapter(installationMapper, 22);
        io.reactivex.internal.operators.maybe.MaybeMap mapped = new io.reactivex.internal.operators.maybe.MaybeMap<>(currentInstallation, mapFunction);
        FailedSingle noInstallation = MultiFunctionAdapter2.newIllegalStateFailure("There were no active installation");
        MaybeSwitchIfEmptySingle map = new MaybeSwitchIfEmptySingle<>(mapped, noInstallation);
        RetryHandler retryHandler = new RetryHandler(20);
        // retryWhen is applied to a Flowable, so the Single is converted here, using the source's
        // own fused conversion when it offers one.
        Flowable flowable = (Object) map instanceof FuseToFlowable ? ((FuseToFlowable) (Object) map).fuseToFlowable() : new SingleToFlowable<>(map);
        FlowableRetryWhen retrying = new FlowableRetryWhen<>(flowable, retryHandler);
        // Turns the retried stream back into a Single; with no default value, a stream that ends
        // without an item signals NoSuchElementException.
        Single each = new FlowableSingleSingle<>(retrying, null);
        SafeSingleObserver safeSingleObserver = new SafeSingleObserver<>();
        // Adding the subscription to disposables lets onPause cancel the fetch and any retries
        // still pending.
        safeSingleObserver.addDisposableConsumer(new DisposableCollector(this.disposables, 7));
        safeSingleObserver.addSuccessConsumer(new ConsumerAdapter7(this.timeConstraintsRelay, 5));
        safeSingleObserver.addErrorConsumer(new ActionConsumer(this, 14));
        each.subscribe(safeSingleObserver);
    }

    @Override
    public final void refresh() {
        loadSavingsOverview();
    }

    @Override
    public final Observable<TimeConstraints> getTimeConstraints() {
        BehaviorRelay<TimeConstraints> behaviorRelay = this.timeConstraintsRelay;
        // hide() keeps callers from pushing values; a new subscriber first gets the last stored
        // constraints, then later ones.
        Observable<TimeConstraints> hide = behaviorRelay.hide();
        return hide;
    }

    @Override
    public final void setTimeFrame(RangeTimeFrame timeFrame) {
        // The frame is stored before loading because loadSavingsOverview reads it back from the
        // relay instead of taking it as an argument.
        this.timeFrameRelay.accept(timeFrame);
        loadSavingsOverview();
    }

    @Override
    public final Observable<RangeTimeFrame> getTimeFrame() {
        BehaviorRelay<RangeTimeFrame> behaviorRelay = this.timeFrameRelay;
        Observable<RangeTimeFrame> hide = behaviorRelay.hide();
        return hide;
    }

    @Override
    public final void setResolution(Resolution resolution) {
        // Optional.ofNullable lets a null resolution be recorded, since a BehaviorRelay rejects
        // null; an empty Optional makes the next load use Monthly.
        this.resolutionRelay.accept(Optional.ofNullable(resolution));
        loadSavingsOverview();
    }

    @Override
    public final Observable<SavingsOverviewState> getData() {
        BehaviorRelay<SavingsOverviewState> behaviorRelay = this.dataRelay;
        Observable<SavingsOverviewState> hide = behaviorRelay.hide();
        return hide;
    }

    @Override
    public final List<Resolution> getSupportedResolutions() {
        // Only Monthly and Yearly are offered, and the Monthly fallback in loadSavingsOverview is
        // the first of them.
        return ListUtils3.listOf(new Resolution[]{Resolution.Monthly, Resolution.Yearly});
    }

    public final void loadSavingsOverview() {
        // Values are read at call time, so a refresh before setTimeFrame has ever run yields the
        // missing-time-frame Error state and requests no data.
        RangeTimeFrame current = this.timeFrameRelay.getValue();
        Single single;
        if (current == null) {
            single = timeFrameMissingError;
        } else {
            LocalDate dateToLocalDate = CommonUtils3.dateToLocalDate(current.getStart(), current.getTimeZone());
            // The end date is exclusive, so the last day of the frame is included
            LocalDate localDate = CommonUtils3.dateToLocalDate(current.getEnd(), current.getTimeZone()).plusDays(1L);
            Set overviewProperties = SavingsOverviewAnalysisProperty.Companion.getOverviewProperties();
            Optional<Resolution> current2 = this.resolutionRelay.getValue();
            Resolution resolution;
            // Falls back to a monthly resolution when none was selected
            if (current2 == null || (resolution = current2.orElse(null)) == null) {
                resolution = Resolution.Monthly;
            }
            // Pairs the current installation with the flattened analysis source into a source key;
            // if either Maybe is empty, the zip completes empty.
            Maybe sourceKey = Maybe.zip(this.installations.getCurrent(), this.analysisSource.getFlattenedSource(), RxFunctions.SOURCE_KEY_ZIPPER);
            DataSetRequest dataSetRequest = new DataSetRequest(this, overviewProperties, dateToLocalDate, localDate, resolution, 1);
            FunctionAdapter7 requestFunction = new FunctionAdapter7(dataSetRequest, 7);
            // An empty source key makes this Single fail with NoSuchElementException, which the
            // error mapping below turns into a state.
            MaybeFlatMapSingle dataSet = new MaybeFlatMapSingle<>(sourceKey, requestFunction);
            // Wraps dataSetRelay.accept as a one-argument function so the raw data set can be
            // stored through a Consumer.
            SavingsOverviewHistoryChartsManagerImpl$getSavingsOverviewData$2 acceptDataSet = new SavingsOverviewHistoryChartsManagerImpl$getSavingsOverviewData$2(1,
                    this.dataSetRelay, BehaviorRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
            SavingsOverviewHistoryDataConsumer dataSetConsumer = new SavingsOverviewHistoryDataConsumer(acceptDataSet);
            // Stores the raw data set before it is mapped, so dataSetRelay is updated even if the
            // mapping step later fails.
            SingleDoOnSuccess storedDataSet = new SingleDoOnSuccess<>(dataSet, dataSetConsumer);
            SavingsOverviewState.Companion companion = SavingsOverviewState.Companion;
            SavingsOverviewHistoryChartsManagerImpl$getSavingsOverviewData$3 toDataSet = new SavingsOverviewHistoryChartsManagerImpl$getSavingsOverviewData$3(1,
                    companion, SavingsOverviewState.Companion.class, "invoke",
                    "invoke(Lcom/zenbetor/viconnect/logic/analysis/data/AnalysisDataSet;)Lcom/zenbetor/viconnect/logic/analysis/savingsoverview/SavingsOverviewDataSet;",
                    0);
            SavingsOverviewHistoryDataMapper dataSetMapper = new SavingsOverviewHistoryDataMapper(toDataSet);
            // Maps the data set into the state for dataRelay through
            // SavingsOverviewState.Companion.invoke.
            SingleMap mapped = new SingleMap<>(storedDataSet, dataSetMapper);
            ErrorStateMapper errorStateMapper = new ErrorStateMapper(companion, 18);
            // Any upstream failure, such as a failed request or an empty source key, becomes a
            // state from ErrorStateMapper, so the observer normally receives a value instead of an
            // error.
            single = new SingleOnErrorReturn<>(mapped, errorStateMapper, null);
        }
        LoadingStateAction loadingStateAction = new LoadingStateAction(this, 7);
        CallbackConsumer onSubscribe = new CallbackConsumer(loadingStateAction, 11);
        // The subscribe hook runs for both branches, including the missing-time-frame state,
        // before any result is delivered.
        Single from = new SingleDoOnSubscribe<>(single, onSubscribe);
        SafeSingleObserver safeSingleObserver = new SafeSingleObserver<>();
        // Each load adds its own subscription; earlier loads are disposed only when onPause clears
        // the set.
        safeSingleObserver.addDisposableConsumer(new CompositeDisposableAddAdapter(this.disposables, 2));
        // Every resulting state, data or error, is pushed into dataRelay through RelayConsumer.
        safeSingleObserver.addSuccessConsumer(new RelayConsumer(this.dataRelay, 6));
        safeSingleObserver.addErrorConsumer(new ErrorConsumer(this, 23));
        from.subscribe(safeSingleObserver);
    }
}
