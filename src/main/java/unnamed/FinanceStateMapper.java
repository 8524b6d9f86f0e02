/*
 * Folds six inputs (tariffs, feed-in tariffs, time constraints, a date range and two flag results)
 * into one TariffsInfoResult. Loading is checked first, source by source in a fixed order, and the
 * first Loading's type is passed on. If none is loading, any input that is not a Success turns the
 * whole result into a Failure for TariffInfo. Only when all six succeed does it derive three
 * booleans: no tariffs at all, everything starts in the future, and something is valid in the
 * selected range. The two flag values are passed through unchanged.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisPresenter;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.inverter.Inverter;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.functions.Function6;

public final class FinanceStateMapper implements Function6 {
    @Override
    public final Object f(Object tariffsArg, Object feedInTariffsArg, Object timeConstraintsArg, Object dateRangeArg,
            Object firstFlagArg, Object secondFlagArg) {
        // The casts throw ClassCastException if an argument has another type.
        Resource tariffsResource = (Resource) tariffsArg;
        Resource feedInTariffsResource = (Resource) feedInTariffsArg;
        Resource timeConstraintsResource = (Resource) timeConstraintsArg;
        Resource dateRangeResource = (Resource) dateRangeArg;
        BooleanResult firstFlagResult = (BooleanResult) firstFlagArg;
        BooleanResult secondFlagResult = (BooleanResult) secondFlagArg;
        // These getClass calls throw NullPointerException on a null argument before any state is
        // inspected.
        tariffsResource.getClass();
        feedInTariffsResource.getClass();
        timeConstraintsResource.getClass();
        dateRangeResource.getClass();
        firstFlagResult.getClass();
        // Each flag result is unwrapped to its inner Resource so that it goes through the same
        // Loading and Success checks as the other inputs.
        Resource firstFlagResource = firstFlagResult.result;
        secondFlagResult.getClass();
        Resource secondFlagResource = secondFlagResult.result;
        // the first source that is still loading decides the result
        if (tariffsResource instanceof Resource.Loading) {
            return new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Loading(((Resource.Loading) tariffsResource).type));
        }
        if (feedInTariffsResource instanceof Resource.Loading) {
            return new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Loading(((Resource.Loading) feedInTariffsResource).type));
        }
        if (timeConstraintsResource instanceof Resource.Loading) {
            return new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Loading(((Resource.Loading) timeConstraintsResource).type));
        }
        if (dateRangeResource instanceof Resource.Loading) {
            return new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Loading(((Resource.Loading) dateRangeResource).type));
        }
        if (firstFlagResource instanceof Resource.Loading) {
            return new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Loading(((Resource.Loading) firstFlagResource).type));
        }
        if (secondFlagResource instanceof Resource.Loading) {
            return new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Loading(((Resource.Loading) secondFlagResource).type));
        }
        // Reached only when nothing is loading. One input in any state other than Success is
        // enough to fail the whole result.
        if (!(tariffsResource instanceof Resource.Success) || !(feedInTariffsResource instanceof Resource.Success) || !(timeConstraintsResource instanceof Resource.Success) || !(dateRangeResource instanceof Resource.Success) || !(firstFlagResource instanceof Resource.Success) || !(secondFlagResource instanceof Resource.Success)) {
            return new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Failure(FinanceAnalysisPresenter.TariffInfo.class));
        }
        Object tariffsData = ((Resource.Success) tariffsResource).data;
        // Draft tariffs are ignored when checking whether tariffs exist.
        Collection nonDraftTariffs = new ArrayList();
        for (Object item : (Iterable) tariffsData) {
            if (!((Tariff) item).isDraft()) {
                nonDraftTariffs.add(item);
            }
        }
        // True only when there is no non-draft tariff and the feed-in list is empty. Feed-in
        // drafts still count here.
        boolean hasNoTariffs = nonDraftTariffs.isEmpty() && ((List) ((Resource.Success) feedInTariffsResource).data).isEmpty();
        List tariffs = (List) tariffsData;
        List feedInTariffs = (List) ((Resource.Success) feedInTariffsResource).data;
        TimeZone timeZone = ((TimeConstraints) ((Resource.Success) timeConstraintsResource).data).getTimeZone();
        Collection currentTariffs = new ArrayList();
        for (Object item : tariffs) {
            if (!((Tariff) item).isDraft()) {
                currentTariffs.add(item);
            }
        }
        // true when there is something and all of it only starts in the future
        boolean hasOnlyFutureTariffs;
        // With nothing to look at, the result is false rather than vacuously true.
        if (currentTariffs.isEmpty() && feedInTariffs.isEmpty()) {
            hasOnlyFutureTariffs = false;
        } else {
            hasOnlyFutureTariffs = true;
            // A single non-draft tariff whose status is not Future clears the flag.
            for (Object item : currentTariffs) {
                if (((Tariff) item).getStatus() != TariffStatus.Future) {
                    hasOnlyFutureTariffs = false;
                    break;
                }
            }
            if (hasOnlyFutureTariffs) {
                feedInLoop:
                for (Object item : feedInTariffs) {
                    Iterable<Inverter> inverters = (Iterable<Inverter>) ((FeedInTariff) item).getInverters();
                    for (Inverter inverter : inverters) {
                        // An inverter that starts exactly now already counts as started. The
                        // current instant is taken in the time zone from the time constraints, and
                        // draft feed-in tariffs are included.
                        if (!inverter.getStartDate().isAfter(ZonedDateTime.now(timeZone.toZoneId()).toInstant())) {
                            hasOnlyFutureTariffs = false;
                            break feedInLoop;
                        }
                    }
                }
            }
        }
        DateRangeSource.DateRange dateRange = (DateRangeSource.DateRange) ((Resource.Success) dateRangeResource).data;
        ZonedDateTime rangeStart = dateRange.getStartDate();
        // A null end means the range is open-ended.
        ChronoZonedDateTime<?> rangeEnd = dateRange.getEndDate();
        Collection activeTariffs = new ArrayList();
        for (Object item : tariffs) {
            // Only Active and Historic tariffs take part in the range test. Future tariffs, drafts
            // and other statuses are skipped.
            if (kotlin.collections.CollectionsKt.contains((Iterable) ListUtils3.listOf(new TariffStatus[]{TariffStatus.Active, TariffStatus.Historic}), ((Tariff) item).getStatus())) {
                activeTariffs.add(item);
            }
        }
        // true when a tariff or an inverter is valid at some point of the selected range
        boolean hasTariffsInRange = false;
        for (Object item : activeTariffs) {
            Tariff tariff = (Tariff) item;
            ChronoZonedDateTime<?> startDate = tariff.getStartDate();
            // A tariff with no start date can never match the range.
            if (startDate == null) {
                continue;
            }
            // Started before the range: it still counts if it has no end or ends on or after the
            // range start. For example, a tariff from Jan 1 to Mar 1 matches a range starting Feb
            // 1.
            if (startDate.isBefore(rangeStart)) {
                ChronoZonedDateTime<?> endDate = tariff.getEndDate();
                if (endDate == null || !endDate.isBefore(rangeStart)) {
                    hasTariffsInRange = true;
                    break;
                }
            }
            // Starts inside the range. The end is exclusive: with a range of Feb 1 to Mar 1, a
            // tariff starting Mar 1 does not match.
            if (!startDate.isBefore(rangeStart) && (rangeEnd == null || startDate.isBefore(rangeEnd))) {
                hasTariffsInRange = true;
                break;
            }
        }
        // Feed-in tariffs are examined only when no tariff matched.
        if (!hasTariffsInRange) {
            ChronoZonedDateTime<?> feedInRangeStart = dateRange.getStartDate();
            Collection activeFeedInTariffs = new ArrayList();
            for (Object item : feedInTariffs) {
                // Draft feed-in tariffs are left out of this test, unlike the future check above.
                if (!((FeedInTariff) item).isDraft()) {
                    activeFeedInTariffs.add(item);
                }
            }
            feedInLoop:
            for (Object item : activeFeedInTariffs) {
                Instant instant = feedInRangeStart.toInstant();
                Iterable<Inverter> inverters = (Iterable<Inverter>) ((FeedInTariff) item).getInverters();
                for (Inverter inverter : inverters) {
                    // This is the same two-case test as for tariffs, done on instants, with the
                    // inverter's deactivation date as its end.
                    if (inverter.getStartDate().isBefore(instant)) {
                        Instant deactivationDate = inverter.getDeactivationDate();
                        if (deactivationDate == null || !deactivationDate.isBefore(instant)) {
                            hasTariffsInRange = true;
                            break feedInLoop;
                        }
                    }
                    // The inverter starts at or after the range start and before the range end, or
                    // the range has no end.
                    if (!(inverter.getStartDate().isBefore(instant) || (rangeEnd != null && !inverter.getStartDate().isBefore(rangeEnd.toInstant())))) {
                        hasTariffsInRange = true;
                        break feedInLoop;
                    }
                }
            }
        }
        // The flag payloads are cast to Boolean. Any other payload type throws ClassCastException.
        return new FinanceAnalysisPresenter.TariffsInfoResult(new Resource.Success(new FinanceAnalysisPresenter.TariffInfo(hasNoTariffs, hasOnlyFutureTariffs, hasTariffsInRange, (Boolean) ((Resource.Success) firstFlagResource).data, (Boolean) ((Resource.Success) secondFlagResource).data)));
    }
}
