/*
 * Builds the item lists for the energy analysis screen from a set of series providers kept sorted
 * by their order value. The constructor sorts the providers once and reads a string resource to
 * decide whether the CO2 footprint disclaimer may appear. createRequest keeps the providers that
 * fit the data set, depending on whether production data exists, gathers their series, and drops
 * the disclaimer when no link is configured. createEvent gathers series from every provider for
 * the loading state, and createResponse yields an empty state. apply adjusts the first consumption
 * section in place from the current selection.
 */
package com.zenbetor.vicare.screen.analysis.energy.main;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.AnalysisDataSetResult;
import unnamed.AnalysisItem;
import unnamed.AnalysisPresenter;
import unnamed.AnalysisSeriesProvider;
import unnamed.CollectionUtils;
import unnamed.EnergyConsumptionSection;
import unnamed.FootprintDisclaimerItem;
import unnamed.ItemsState;
import unnamed.Pipeline;
import unnamed.Resource;
import unnamed.ResourceHolder;
import unnamed.StringUtils;
import unnamed.TimeFrameSeriesProvider;

public final class EnergyAnalysisModel implements Pipeline {

    /**
     * Providers in ascending order() as sorted by OrderComparator. apply and the request methods
     * walk this same list, so changes apply makes to a section object are visible to later calls.
     */
    public final List<AnalysisSeriesProvider> items;
    public final boolean showCo2Link;

    public EnergyAnalysisModel(Set<AnalysisSeriesProvider> set, ResourceHolder resourceHolder) {
        // These getClass() calls reject null arguments with a NullPointerException.
        set.getClass();
        resourceHolder.getClass();
        // Sorting once here fixes the order in which createRequest and createEvent later emit
        // items. For example, providers with orders 2, 0 and 1 end up as 0, 1, 2.
        this.items = kotlin.collections.CollectionsKt.sortedWith((Iterable) set, new OrderComparator<>());
        String string = resourceHolder.resources.getString(R.string.hems_co2_link);
        string.getClass();
        // True when the hems_co2_link string is not blank according to StringUtils.isBlank.
        // createRequest consults it to keep or drop FootprintDisclaimerItem entries.
        this.showCo2Link = !StringUtils.isBlank(string);
    }

    @Override
    public final ItemsState.Idle getDescriptor() {
        // Returns the shared Idle singleton, which does not depend on any model.
        return ItemsState.Idle.INSTANCE;
    }

    @Override
    public final void apply(AnalysisPresenter.AnalysisResourceHolder screenModelHolder) {
        HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel screenModel = (HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel) screenModelHolder;
        screenModel.getClass();
        Iterable<AnalysisSeriesProvider> itemList = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object item : itemList) {
            if (item instanceof EnergyConsumptionSection) {
                arrayList.add(item);
            }
        }
        // Only the first consumption section in sorted order is changed. If there is none, the
        // call does nothing.
        EnergyConsumptionSection section = (EnergyConsumptionSection) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
        if (section != null) {
            section.dayMode = false;
            section.showDetailToggle = false;
            // An empty selection becomes null, so a previously stored instant is cleared rather
            // than kept.
            section.selectedInstant = (Instant) screenModel.dataSelected.orElse(null);
        }
    }

    @Override
    public final ItemsState.Data createRequest(AnalysisPresenter.AnalysisResourceHolder screenModelHolder) {
        HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel screenModel = (HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel) screenModelHolder;

        screenModel.getClass();
        AnalysisDataSetResult datasetResult = screenModel.dataSetResult;
        Resource<AnalysisDataSet> dataSetResource = datasetResult.getDataSetResource();
        TimeFrame timeFrame = datasetResult.getTimeFrame();
        Instant selectedInstant = (Instant) screenModel.dataSelected.orElse(null);
        // Precondition: the data set resource must already be a Resource.Success, otherwise this
        // cast throws ClassCastException.
        AnalysisDataSet dataSet = (AnalysisDataSet) ((Resource.Success) dataSetResource).data;
        Iterable<AnalysisSeriesProvider> itemList = this.items;
        ArrayList providers = new ArrayList();
        for (Object item : itemList) {
            // Without production data only the time frame and consumption sections are shown,
            // otherwise everything except the consumption section.
            boolean productionMissing = DomainAnalysisProperty.HemsEnergyProductionTotal.INSTANCE.getValue(dataSet) == null;
            // Example: for providers [time frame, consumption section, other], a missing
            // production total keeps the first two. A present one keeps the time frame and the
            // other provider.
            boolean booleanValue = productionMissing
                    ? ((AnalysisSeriesProvider) item) instanceof TimeFrameSeriesProvider || ((AnalysisSeriesProvider) item) instanceof EnergyConsumptionSection
                    : !(((AnalysisSeriesProvider) item) instanceof EnergyConsumptionSection);
            if (booleanValue) {
                providers.add(item);
            }
        }
        ArrayList series = new ArrayList();
        for (AnalysisSeriesProvider provider : (ArrayList<AnalysisSeriesProvider>) providers) {
            // Each kept provider's series are appended in list order, so the output follows the
            // sorted provider order. The null and 48 are passed unchanged on every call.
            CollectionUtils.addAll((Iterable) AnalysisSeriesProvider.fetchSeries(
                            provider,
                            dataSet,
                            timeFrame,
                            selectedInstant,
                            screenModel.timeConstraints,
                            null,
                            48),
                    series);
        }
        ArrayList visibleItems = new ArrayList();
        for (Object analysisItem : series) {
            // The CO2 disclaimer is only shown when a CO2 link is configured.
            boolean isFootprintDisclaimer = ((AnalysisItem) analysisItem) instanceof FootprintDisclaimerItem;
            if (this.showCo2Link || !isFootprintDisclaimer) {
                visibleItems.add(analysisItem);
            }
        }
        // The filtered items are wrapped as they are, with no further sorting or deduplication.
        return new ItemsState.Data(visibleItems);
    }

    @Override
    public final ItemsState.Empty createResponse(AnalysisPresenter.AnalysisResourceHolder screenModelHolder) {
        ((HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel) screenModelHolder).getClass();
        // The screen model is only null-checked, and the empty state is the same for every input.
        return new ItemsState.Empty(0);
    }

    @Override
    public final ItemsState.Loading createEvent(AnalysisPresenter.AnalysisResourceHolder screenModelHolder) {
        HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel screenModel = (HemsEnergyDataAnalysisPresenter.EnergyAnalysisScreenModel) screenModelHolder;
        screenModel.getClass();
        // Reads the timeFrame field directly and uses no selected instant. The loading items
        // therefore depend only on the time frame and the time constraints.
        TimeFrame timeFrame = screenModel.dataSetResult.timeFrame;
        Iterable items = this.items;
        ArrayList arrayList = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // Unlike createRequest, no provider is filtered out and the disclaimer is not removed,
            // so the loading list draws on every provider.
            CollectionUtils.addAll(((AnalysisSeriesProvider) it.next()).getSeries(timeFrame, screenModel.timeConstraints), arrayList);
        }
        return new ItemsState.Loading(arrayList);
    }
}
