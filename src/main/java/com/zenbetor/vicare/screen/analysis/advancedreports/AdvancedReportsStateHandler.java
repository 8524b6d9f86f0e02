/*
 * Reacts to each state of the advanced report data. On success it stores the two data series in
 * the presenter's dataSet, then waits for the first picked-categories value from the report source
 * and passes it, together with the resource, to a LambdaDispatcher4 callback. On failure the view
 * shows an error. While loading, the chart, totals, selection, categories and entries are cleared
 * before the loading state is shown. Any other state is reported as unexpected.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.AnalysisPresenterBase;
import unnamed.ComposedContract;
import unnamed.ErrorReporter;
import unnamed.LambdaDispatcher4;
import unnamed.MappingFunction3;
import io.reactivex.Observable;
import unnamed.PresenterCallback2;
import unnamed.ReferenceCallbackAdapter;
import unnamed.Resource;
import unnamed.SeriesPair;
import io.reactivex.Single;
import unnamed.TaggedLogger;

public final class AdvancedReportsStateHandler implements Function1 {
    public final AdvancedReportsPresenter presenter;

    public AdvancedReportsStateHandler(AdvancedReportsPresenter advancedReportsPresenter) {
        this.presenter = advancedReportsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        resource.getClass();
        AdvancedReportsPresenter advancedReportsPresenter = this.presenter;
        TaggedLogger logger = advancedReportsPresenter.logger;
        ComposedContract composedContract = advancedReportsPresenter.view;
        logger.debug("observeReportDataAndViewSate: " + resource);
        if (resource instanceof Resource.Success) {
            SeriesPair seriesPair = (SeriesPair) ((Resource.Success) resource).data;
            advancedReportsPresenter.dataSet = new AnalysisDataSet(seriesPair.first, seriesPair.second, 4);
            LambdaDispatcher4 onCategoriesPicked = new LambdaDispatcher4(0, advancedReportsPresenter, resource);
            Observable pickedCategories = advancedReportsPresenter.reportSource.observePickedCategories();
            AdvancedReportsPresenter$awaitPickedCategories$1 awaitPickedCategories = AdvancedReportsPresenter$awaitPickedCategories$1.INSTANCE;
            // firstOrError takes only the first mapped emission and then disposes the stream. If
            // the picked-categories stream completes without emitting, the error handler runs
            // instead.
            Single single = pickedCategories.map(new MappingFunction3(0, awaitPickedCategories)).firstOrError();
            SafeSingleObserver observer = new SafeSingleObserver<>();
            observer.addDisposableConsumer(new PresenterCallback2(advancedReportsPresenter, 0));
            observer.addSuccessConsumer(new AdvancedReportsPresenter.FunctionConsumer(onCategoriesPicked));
            observer.addErrorConsumer(new ReferenceCallbackAdapter(advancedReportsPresenter, 0));
            single.subscribe(observer);
        } else if (resource instanceof Resource.Failure) {
            ((AnalysisPresenterBase) composedContract).showError();
        } else {
            if (!(resource instanceof Resource.Loading)) {
                ErrorReporter.unexpectedState();
                return null;
            }
            // The view must implement AnalysisPresenterBase; otherwise this cast throws
            // ClassCastException.
            AnalysisPresenterBase analysisPresenterBase = (AnalysisPresenterBase) composedContract;
            analysisPresenterBase.resetChart();
            analysisPresenterBase.resetTotals();
            analysisPresenterBase.resetSelection();
            // Categories and entries are set to empty lists rather than null, so the view holds no
            // data while loading.
            analysisPresenterBase.setCategories(EmptyList.INSTANCE);
            analysisPresenterBase.setEntries(EmptyList.INSTANCE);
            analysisPresenterBase.showLoading();
        }
        return Unit.INSTANCE;
    }
}
