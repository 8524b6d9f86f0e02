/*
 * Pipeline stage over a fixed set of analysis series providers, sorted once by order() at
 * construction. apply copies the day mode and selected dates from the energy screen's view state
 * into the first EnergyConsumptionSection, if any. createRequest gathers series from every
 * provider against the ready data set, time frame and production date, and wraps them as Data.
 * createEvent does the same with plain getSeries and wraps them as Loading. createResponse gives
 * Empty(0) and getDescriptor the Idle singleton. Each method casts the holder to
 * EnergyDetailedScreenModel.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SortedDataSource implements Pipeline {

    public final List<AnalysisSeriesProvider> dataSets;

    public SortedDataSource(Set<AnalysisSeriesProvider> sections) {
        sections.getClass();
        // Sorting happens only here, so provider order in every later result follows order(); the
        // sort is stable, so ties keep the set's iteration order.
        this.dataSets = kotlin.collections.CollectionsKt.sortedWith(sections, new OrderComparator());
    }

    @Override
    public ItemsState.Idle getDescriptor() {
        return ItemsState.Idle.INSTANCE;
    }

    @Override
    public void apply(AnalysisPresenter.AnalysisResourceHolder analysisResourceHolder) {
        // The cast throws ClassCastException for any other holder type.
        Object receiver = (EnergyDetailedViewModel.EnergyDetailedScreenModel) analysisResourceHolder;
        List<AnalysisSeriesProvider> dataSets = this.dataSets;
        List<AnalysisSeriesProvider> sections = (List) (dataSets);
        List<EnergyConsumptionSection> sections2 = new ArrayList<>();
        Iterator<?> iterator = sections.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Only the first section of that type in sorted order is updated; with none, nothing
            // changes.
            if (element instanceof EnergyConsumptionSection) {
                sections2.add((EnergyConsumptionSection) element);
            }
        }
        EnergyConsumptionSection section = (EnergyConsumptionSection) kotlin.collections.CollectionsKt.firstOrNull(sections2);
        if (section != null) {
            section.dayMode = ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).viewState.isWhereFrom;
            section.dayInstant = ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).viewState.consumptionSelectedDateFrom;
            section.selectedInstant = ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).viewState.consumptionSelectedDateTo;
        }
    }

    @Override
    public ItemsState.Data createRequest(AnalysisPresenter.AnalysisResourceHolder analysisResourceHolder) {
        Object receiver = (EnergyDetailedViewModel.EnergyDetailedScreenModel) analysisResourceHolder;
        AnalysisDataSetResult result = ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).dataSetResult;
        // The resource is cast to Ready inside the loop. A resource of another type fails there
        // once any provider exists, and with no providers the result is an empty Data.
        AnalysisResourceSeriesProvider dataSult = result.getDataSetResource();
        TimeFrame timeFrame = result.getTimeFrame();
        Instant selectedDate = ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).viewState.productionSelectedDate;

        List<AnalysisSeriesProvider> dataSets = this.dataSets;
        Iterable data = (Iterable) (dataSets);
        List seriesList = new ArrayList();
        Iterator<?> iterator = data.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            AnalysisSeriesProvider provider = (AnalysisSeriesProvider) next;
            Iterable series = (Iterable) AnalysisSeriesProvider.fetchSeriesWithDefaults(
                    provider, (AnalysisDataSet) ((AnalysisResourceSeriesProvider.Ready) dataSult).dataSet, timeFrame, selectedDate,
                    ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).timeConstraints,
                    ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).gatewayModel, 32);

            Iterable iterable = series;
            // Series are concatenated in provider order. Providers with orders 1 and 2 yielding
            // two and three series give five entries, the first two from order 1.
            CollectionUtils2.addAll(iterable, seriesList);
        }

        return new ItemsState.Data(seriesList);
    }

    @Override
    public ItemsState.Empty createResponse(AnalysisPresenter.AnalysisResourceHolder analysisResourceHolder) {
        Object receiver = (EnergyDetailedViewModel.EnergyDetailedScreenModel) analysisResourceHolder;
        // Always an Empty with 0, whatever the holder contains.
        return new ItemsState.Empty(0);
    }

    @Override
    public ItemsState.Loading createEvent(AnalysisPresenter.AnalysisResourceHolder analysisResourceHolder) {
        Object receiver = (EnergyDetailedViewModel.EnergyDetailedScreenModel) analysisResourceHolder;
        // Unlike createRequest, this needs no ready data set: each provider uses only the time
        // frame and time constraints.
        TimeFrame timeFrame = ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).dataSetResult.timeFrame;
        List<AnalysisSeriesProvider> dataSets = this.dataSets;
        Iterable data = (Iterable) (dataSets);
        List seriesList = new ArrayList();
        Iterator<?> it = data.iterator();
        while (it.hasNext()) {
            Object source = it.next();
            AnalysisSeriesProvider provider = (AnalysisSeriesProvider) source;
            Iterable series = (Iterable) provider.getSeries(timeFrame,
                    ((EnergyDetailedViewModel.EnergyDetailedScreenModel) receiver).timeConstraints);
            CollectionUtils2.addAll(series, seriesList);
        }

        return new ItemsState.Loading(seriesList);
    }
}
