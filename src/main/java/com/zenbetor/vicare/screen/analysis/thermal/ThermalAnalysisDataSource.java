/*
 * Gathers chart series from a set of AnalysisSeriesProvider objects into item states for the
 * thermal analysis screen. The providers are sorted by order() once, at construction. Each of the
 * three builders walks them in that order and appends every provider's series to one list.
 * createRequest wraps fetched data series in ItemsState.Data, createResponse wraps additional
 * series in ItemsState.Empty, and createEvent wraps plain series in ItemsState.Loading. The only
 * input to each builder is the screen model, and the provider list does not change after
 * construction.
 */
package com.zenbetor.vicare.screen.analysis.thermal;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.Pipeline;
import unnamed.AnalysisSeriesProvider;
import unnamed.ItemsState;
import unnamed.CollectionUtils;
import unnamed.Resource;

public final class ThermalAnalysisDataSource implements Pipeline<ThermalAnalysisPresenter.ThermalAnalysisScreenModel> {

    public final List<AnalysisSeriesProvider> dataSources;

    public ThermalAnalysisDataSource(final Set<AnalysisSeriesProvider> dataSources) {
        super();

        // sorted by each source's order
        this.dataSources = kotlin.collections.CollectionsKt.sortedWith(
            dataSources,
            new OrderComparator<>()
        );
    }

    @Override
    public ItemsState.Idle getDescriptor() {
        return ItemsState.Idle.INSTANCE;
    }

    @Override
    public ItemsState.Data createRequest(ThermalAnalysisPresenter.ThermalAnalysisScreenModel model) {
        final var result = (ThermalAnalysisPresenter.ThermalAnalysisScreenModel) model;

        // The data set is later cast to Resource.Success, so this builder needs a model that holds
        // a loaded result; any other Resource kind throws ClassCastException.
        final var dataSetResource = result.dataSetResult.dataSetResource;

        final var timeFrame = result.dataSetResult.timeFrame;

        // An absent selection is passed on as null, and the gateway model and device id are
        // unwrapped to null the same way.
        final var selectedDate = result.dataSelected
            .orElse(null);

        final ArrayList list = new ArrayList<>();
        for (final AnalysisSeriesProvider source : this.dataSources) {
            CollectionUtils.addAll(
                source.fetchSeries(
                    (AnalysisDataSet) ((Resource.Success) dataSetResource).data,
                    timeFrame,
                    selectedDate,
                    result.timeConstraints,
                    result.gatewayModel.orElse(null),
                    result.deviceId.orElse(null)
                ),
                list
            );
        }
        return new ItemsState.Data(list);
    }

    @Override
    public ItemsState.Empty createResponse(ThermalAnalysisPresenter.ThermalAnalysisScreenModel model) {
        final var result = (ThermalAnalysisPresenter.ThermalAnalysisScreenModel) model;

        final var timeFrame = result.dataSetResult.timeFrame;

        final var selectedDate = result.dataSelected
            .orElse(null);

        final ArrayList list = new ArrayList<>();
        // Uses the same provider order as createRequest, but no data set is read here, so the
        // Resource kind does not matter.
        for (final AnalysisSeriesProvider source : dataSources) {
            CollectionUtils.addAll(
                source.getAdditionalSeries(
                    timeFrame,
                    result.timeConstraints,
                    result.gatewayModel.orElse(null),
                    result.deviceId.orElse(null)
                ),
                list
            );
        }
        return new ItemsState.Empty(list);
    }

    @Override
    public ItemsState.Loading createEvent(ThermalAnalysisPresenter.ThermalAnalysisScreenModel model) {
        final var result = (ThermalAnalysisPresenter.ThermalAnalysisScreenModel) model;

        final var timeFrame = result.dataSetResult.timeFrame;

        final ArrayList list = new ArrayList<>();
        for (final AnalysisSeriesProvider source : dataSources) {
            CollectionUtils.addAll(
                source.getSeries(
                    timeFrame,
                    result.timeConstraints
                ),
                list
            );
        }
        return new ItemsState.Loading(list);
    }

    @Override
    public void apply(ThermalAnalysisPresenter.ThermalAnalysisScreenModel model) {
        // nothing to do
    }
}
