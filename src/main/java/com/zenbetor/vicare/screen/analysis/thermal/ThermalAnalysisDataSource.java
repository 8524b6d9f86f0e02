package com.zenbetor.vicare.screen.analysis.thermal;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AnalysisDataSource;
import unnamed.AnalysisScreen;
import unnamed.AnalysisSeriesSource;
import unnamed.ChartData;
import unnamed.CollectionUtils;
import unnamed.DataSetState;

/**
 * Merges the series of all sources into one chart request, response or event. Sources are visited
 * in ascending order().
 */
public final class ThermalAnalysisDataSource implements AnalysisDataSource {

    public final List<AnalysisSeriesSource> dataSources;

    /**
     * Sorted once here, and every later call reuses this order. sortedWith is stable, so sources
     * with equal order keep the set's iteration order.
     */
    public ThermalAnalysisDataSource(final Set<AnalysisSeriesSource> dataSources) {
        super();

        // sorted by each source's order
        this.dataSources = kotlin.collections.CollectionsKt.sortedWith(
            dataSources,
            new OrderComparator<>()
        );
    }

    @Override
    public ChartData.Descriptor getDescriptor() {
        return ChartData.Descriptor.DEFAULT;
    }

    @Override
    public ChartData.Request createRequest(AnalysisScreen.Model model) {
        // Only ThermalAnalysisPresenter.ScreenModel2 models are accepted. Any other model throws
        // ClassCastException.
        final var result = (ThermalAnalysisPresenter.ScreenModel2) model;

        final var dataSetResource = result.dataSetResult.dataSetResource;

        final var timeFrame = result.dataSetResult.timeFrame;

        // An absent selected date, gateway model or device id reaches the sources as null.
        final var selectedDate = result.dataSelected
            .orElse(null);

        final ArrayList list = new ArrayList<>();
        for (final AnalysisSeriesSource source : this.dataSources) {
            // createRequest needs the data set result to be in the ReportEventPicked state. Any
            // other state throws ClassCastException on the first source.
            CollectionUtils.addAll(
                source.fetchSeries(
                    (AnalysisDataSet) ((DataSetState.ReportEventPicked) dataSetResource).data,
                    timeFrame,
                    selectedDate,
                    result.timeConstraints,
                    result.gatewayModel.orElse(null),
                    result.deviceId.orElse(null)
                ),
                list
            );
        }
        // An empty source set yields a request with an empty list.
        return new ChartData.Request(list);
    }

    @Override
    public ChartData.Response createResponse(AnalysisScreen.Model model) {
        final var result = (ThermalAnalysisPresenter.ScreenModel2) model;

        final var timeFrame = result.dataSetResult.timeFrame;

        final var selectedDate = result.dataSelected
            .orElse(null);

        final ArrayList list = new ArrayList<>();
        for (final AnalysisSeriesSource source : dataSources) {
            CollectionUtils.addAll(
                source.loadSeries(
                    timeFrame,
                    result.timeConstraints,
                    result.gatewayModel.orElse(null),
                    result.deviceId.orElse(null)
                ),
                list
            );
        }
        return new ChartData.Response(list);
    }

    @Override
    public ChartData.Event createEvent(AnalysisScreen.Model model) {
        final var result = (ThermalAnalysisPresenter.ScreenModel2) model;

        final var timeFrame = result.dataSetResult.timeFrame;

        final ArrayList list = new ArrayList<>();
        for (final AnalysisSeriesSource source : dataSources) {
            CollectionUtils.addAll(
                source.getSeries(
                    timeFrame,
                    result.timeConstraints
                ),
                list
            );
        }
        // Events depend only on the time frame and time constraints, not on the date, gateway or
        // device.
        return new ChartData.Event(list);
    }

    @Override
    public void onModelChanged(AnalysisScreen.Model model) {
        // nothing to do
    }
}
