/*
 * Pipeline strategy that turns the finance screen model into list states by running an ordered set
 * of series providers. apply pushes tariff details, notification state, the selected filter and
 * the heating system type into the providers by setting their fields. createRequest asks every
 * provider for its series on a loaded data set, createEvent does the same for the loading state,
 * and createResponse yields an empty state. Providers keep the values set by apply, so series
 * fetched later reflect the last model applied.
 */
package com.zenbetor.vicare.screen.analysis.finance;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataAdditionalInformation;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import unnamed.ItemsState;
import unnamed.AnalysisSeriesProvider;
import unnamed.CollectionUtils;
import unnamed.TimeFrameSeriesProvider;
import unnamed.FinanceBenefitAnalysis;
import unnamed.Pipeline;
import unnamed.AnalysisDataSetResult;
import unnamed.FinanceBalanceSheetProvider;
import unnamed.FinanceChartProvider;
import unnamed.Resource;
import unnamed.FinanceNotificationsProvider;

public final class FinanceItemList implements Pipeline<FinanceAnalysisPresenter.FinanceAnalysisScreenModel> {

    /**
     * Sorted once, ascending by each provider's order() value. Providers with equal order keep
     * whatever order the set's stream delivered.
     */
    public final List<AnalysisSeriesProvider> items;

    public FinanceItemList(final Set<AnalysisSeriesProvider> items) {
        this.items = items.stream()
            .sorted(new ItemOrderComparator<>())
            .collect(Collectors.toList());
    }

    @Override
    public ItemsState.Idle getDescriptor() {
        return ItemsState.Idle.INSTANCE;
    }

    /**
     * Each provider takes only the first instanceof branch it matches, and providers that match no
     * branch are left untouched.
     */
    @Override
    public void apply(final FinanceAnalysisPresenter.FinanceAnalysisScreenModel value) {
        final FinanceAnalysisPresenter.TariffsInfoResult tariffsInfo = value.tariffsInfoResult;
        for (final AnalysisSeriesProvider item : items) {
            if (item instanceof final TimeFrameSeriesProvider timeFrameSeriesProvider) {
                // Restriction is lifted only when tariff info loaded and current tariffs exist.
                // For example, Success with noTariffsPresent false and onlyFutureTariffsPresent
                // false gives false, while any non-Success result gives true.
                timeFrameSeriesProvider.restricted = tariffsInfo.result instanceof final Resource.Success<FinanceAnalysisPresenter.TariffInfo> result
                        ? result.data.noTariffsPresent || result.data.onlyFutureTariffsPresent
                        : true;
            } else if (item instanceof final FinanceNotificationsProvider finanaceChart) {
                // Without a Success, these four flags keep the values from the previous apply
                // call.
                if (tariffsInfo.result instanceof final Resource.Success<FinanceAnalysisPresenter.TariffInfo> result) {
                    final FinanceAnalysisPresenter.TariffInfo tariffInfo = result.data;
                    finanaceChart.tariffsPresent = !tariffInfo.noTariffsPresent;
                    finanaceChart.onlyFutureTariffs = tariffInfo.onlyFutureTariffsPresent;
                    finanaceChart.tariffsAvailableForPeriod = tariffInfo.tariffsAvailableForTimePeriod;
                    finanaceChart.unassignedInverter = tariffInfo.isUnassignedInverter;
                }
                finanaceChart.notificationsState = value.notificationsState;
                // Heating and household flags are overwritten only when the additional-information
                // entry exists and is a Boolean. A missing key or another value type leaves the
                // earlier flag as it was.
                if (value.dataSetResult.getDataSetResource() instanceof final Resource.Success<AnalysisDataSet> result) {
                    final Object tariffNeededHeatingObject = result.data.getAdditionalInformation().get(AnalysisDataAdditionalInformation.HeatingTariffNeeded);
                    final Boolean tariffNeededHeating = tariffNeededHeatingObject instanceof Boolean
                        ? (Boolean) tariffNeededHeatingObject : null;
                    if (tariffNeededHeating != null) {
                        finanaceChart.heatingTariffNeeded = tariffNeededHeating;
                    }

                    final Object tariffNeededHouseholdObject = result.data.getAdditionalInformation().get(AnalysisDataAdditionalInformation.HouseholdTariffNeeded);
                    final Boolean tariffNeededHousehold = tariffNeededHouseholdObject instanceof Boolean
                        ? (Boolean) tariffNeededHouseholdObject : null;
                    if (tariffNeededHousehold != null) {
                        finanaceChart.householdTariffNeeded = tariffNeededHousehold;
                    }
                }
            } else if (item instanceof final FinanceBenefitAnalysis benefitChart) {
                if (tariffsInfo.result instanceof final Resource.Success<FinanceAnalysisPresenter.TariffInfo> result) {
                    benefitChart.done = result.data.noTariffsPresent;
                }
            } else if (item instanceof final FinanceBalanceSheetProvider balanceSheetChart) {
                if (tariffsInfo.result instanceof final Resource.Success<FinanceAnalysisPresenter.TariffInfo> result) {
                    balanceSheetChart.includePv = result.data.noTariffsPresent;
                    balanceSheetChart.includeEarnings = result.data.invertersPresent;
                }
            } else if (item instanceof final FinanceChartProvider financeChart) {
                // Filter and heating system type are copied even when tariff info has not loaded,
                // unlike the tariff-derived flags below.
                financeChart.pickedProperty = value.selectedFilter;
                financeChart.activeHemsType = value.hemsType;
                if (tariffsInfo.result instanceof final Resource.Success<FinanceAnalysisPresenter.TariffInfo> result) {
                    final FinanceAnalysisPresenter.TariffInfo tariffInfo = result.data;
                    financeChart.isLoading = tariffInfo.noTariffsPresent;
                    financeChart.isEstimated = tariffInfo.invertersPresent;
                }
            }
        }
    }

    @Override
    public ItemsState.Data createRequest(final FinanceAnalysisPresenter.FinanceAnalysisScreenModel value) {
        // Both casts assume loaded data. If the data set or the time constraints are not
        // Resource.Success, this throws ClassCastException, so call it only once both have loaded.
        final AnalysisDataSetResult dataSetResult = value.dataSetResult;
        final AnalysisDataSet dataSet =
            ((Resource.Success<AnalysisDataSet>) dataSetResult.getDataSetResource()).data;
        final TimeFrame timeFrame = dataSetResult.getTimeFrame();
        final TimeConstraints timeConstraints =
            ((Resource.Success<TimeConstraints>) value.timeConstraints.result).data;
        // An empty selection is passed on as null.
        final Instant selectedDate = value.selectedDate.orElse(null);
        final ArrayList series = new ArrayList<>();
        // Series are appended in provider order, so the resulting list follows the order() values.
        for (final AnalysisSeriesProvider item : items) {
            // 48 is the default-argument mask; the masked parameters take their default values.
            CollectionUtils.addAll((Iterable) AnalysisSeriesProvider.fetchSeriesWithDefaults(item, dataSet, timeFrame, selectedDate, timeConstraints, null, 48), series);
        }
        return new ItemsState.Data(series);
    }

    @Override
    public ItemsState.Empty createResponse(final FinanceAnalysisPresenter.FinanceAnalysisScreenModel value) {
        // Always returns the same empty state, whatever the model holds.
        return new ItemsState.Empty(0);
    }

    @Override
    public ItemsState.Loading createEvent(final FinanceAnalysisPresenter.FinanceAnalysisScreenModel value) {
        // Unlike createRequest, this tolerates missing time constraints by passing null when they
        // are not a Success. It reads only the data set's time frame.
        final TimeFrame timeFrame = value.dataSetResult.getTimeFrame();
        final Resource<TimeConstraints> timeConstraintsResource = value.timeConstraints.result;
        final TimeConstraints timeConstraints =
            timeConstraintsResource instanceof final Resource.Success<TimeConstraints> constraints
                ? constraints.data : null;
        final ArrayList series = new ArrayList<>();
        for (final AnalysisSeriesProvider item : items) {
            CollectionUtils.addAll((Iterable) item.getSeries(timeFrame, timeConstraints), series);
        }
        return new ItemsState.Loading(series);
    }

    public static final class ItemOrderComparator<T extends AnalysisSeriesProvider> implements Comparator<T> {

        @Override
        public int compare(final T o1, final T o2) {
            // Compares as Integers rather than subtracting, so order values such as
            // Integer.MIN_VALUE and 1 cannot overflow into a wrong sign.
            return Integer.valueOf(o1.order()).compareTo(o2.order());
        }
    }
}
