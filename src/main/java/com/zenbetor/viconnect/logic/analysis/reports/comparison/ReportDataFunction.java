/*
 * Maps a ComparisonConfiguration to an Observable of Resource states for a comparison. It builds
 * two ReportConfigurations that share the selected resolution and picked categories but differ in
 * time frame. Both are loaded from the manager's dataSource and zipped, and the combined result is
 * mapped into a ready Resource. Errors become a failure Resource through ResourceFailureFunction.
 */
package com.zenbetor.viconnect.logic.analysis.reports.comparison;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ComparisonConfiguration;
import unnamed.ComparisonRequest;
import unnamed.ComparisonSelector;
import unnamed.MapArguments;
import io.reactivex.Observable;
import unnamed.ReportChartController;
import unnamed.ReportConfiguration;
import unnamed.Resource;
import unnamed.ResourceFailureFunction;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class ReportDataFunction implements Function1 {
    public final AnalysisComparisonManagerImpl manager;

    public ReportDataFunction(AnalysisComparisonManagerImpl analysisComparisonManagerImpl) {
        this.manager = analysisComparisonManagerImpl;
    }

    @Override
    public final Object invoke(Object object) {
        // A non-ComparisonConfiguration argument throws ClassCastException.
        ComparisonConfiguration proxy = (ComparisonConfiguration)object;
        RangeTimeFrame rangeTimeFrame = proxy.getReferenceTimeFrame();
        Resolution resolution = proxy.getSelectedResolution();
        List<PickedReportCategory> list2 = proxy.getPickedCategoriesToCompare();
        ReportConfiguration referenceParams = new ReportConfiguration(resolution, rangeTimeFrame, list2);
        RangeTimeFrame comparedTimeFrame = proxy.getComparedTimeFrame();
        // Reusing the same resolution and category list keeps the two reports comparable point for
        // point.
        ReportConfiguration comparedParams = new ReportConfiguration(resolution, comparedTimeFrame, list2);
        ReportChartController reportFetcher = this.manager.dataSource;
        Single referenceSingle = reportFetcher.loadReport(referenceParams);
        Single comparedSingle = reportFetcher.loadReport(comparedParams);
        ComparisonSelector selector = new ComparisonSelector(proxy, 1);
        // zip emits only after both loads succeed. If either load fails, the zip fails and no
        // partial result is produced.
        Single comparisonSingle = Single.zip(referenceSingle, comparedSingle, new MapArguments(selector, 0));
        Resource.Companion companion = Resource.Companion;
        // A function reference to Resource.Companion.ready that turns each zipped comparison into
        // a ready Resource.
        AnalysisComparisonManagerImpl$getReportData$1$2 ready2 = new AnalysisComparisonManagerImpl$getReportData$1$2(1, companion,
                Resource.Companion.class, "ready", "ready(Ljava/lang/Object;)Lcom/zenbetor/common/Resource;", 0);
        ReportDataMapper mapper = new ReportDataMapper(ready2);
        io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(comparisonSingle, mapper);
        ResourceFailureFunction failure = new ResourceFailureFunction(companion, 1);
        // Errors from either load or from the mapping are passed to ResourceFailureFunction, which
        // turns them into an emitted item instead of terminating the Observable with an error.
        Observable observable = new SingleOnErrorReturn<>(mapped, failure, null).toObservable();
        // Emits a loading state before the comparison result or its failure
        return observable.startWith(new Resource.Loading(ComparisonRequest.class));
    }
}
