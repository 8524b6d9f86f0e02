/*
 * Implements AnalysisService on two backend clients: a caching data-lake analytics API and a
 * reports API. Each client is built lazily, on first use, from the factory, the API module and the
 * session. Most load methods turn a date range, resolution and property list into an
 * AnalyticsDataLakeRequest and call one analytics endpoint. They then pass the response and the
 * property list to ScheduleHelper.zipSingles to get an AnalysisDataSet. The supported-property,
 * summary, wiring-history and report-list methods instead map the raw response through a converter
 * with SingleMap. clearCache and reset empty different caches of the shared analytics client.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.api.everest.EverestReportsApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingEverestDataLakeAnalyticsApi;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReportStatus;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.saving.dhw.DhwSavingCalculatorAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class EverestAnalysisRepository implements AnalysisService {
    /**
     * Built on the first getValue call, so constructing the repository creates no API client. Both
     * lambdas capture the session, so each client is bound to that session.
     */
    public final Lazy analyticsApi;
    public final Lazy reportsApi;

    public EverestAnalysisRepository(ZenbetorApiFactory zenbetorApiFactory, EverestApiModule everestApiModule, Session session) {
        // The caching wrapper owns the memoized caches that clearCache and reset clear.
        this.analyticsApi = LazyKt.lazy(() -> new CachingEverestDataLakeAnalyticsApi((EverestDataLakeAnalyticsApi) zenbetorApiFactory.createSessionApi(session, everestApiModule.dataLakeAnalyticsProvider)));
        this.reportsApi = LazyKt.lazy(() -> (EverestReportsApi) zenbetorApiFactory.createSessionApi(session, everestApiModule.reportsProvider));
    }

    @Override
    public final Single<AnalysisSummary> loadSummary(String deviceId, String reportId) {
        EverestReportsApi everestReportsApi = (EverestReportsApi) this.reportsApi.getValue();
        Single generatedReport = everestReportsApi.getGeneratedReport(deviceId, reportId);
        // The converter built with id 10 maps the raw generated report to the AnalysisSummary the
        // method returns.
        DispatchFunction4 converter = new DispatchFunction4(10);
        io.reactivex.functions.Function mapper = converter::invoke;
        // SingleMap is the operator behind Single.map. The mapper runs on the emitted value, and
        // an exception thrown in it fails the Single.
        return new io.reactivex.internal.operators.single.SingleMap<>(generatedReport, mapper);
    }

    @Override
    public final Single<AnalysisSupportedProperties> loadConsumptionSummary(String deviceId, String subDeviceId) {
        // Queries the HEMS supported-properties endpoint for the device and sub-device. The result
        // goes through ValueMapper7 with id 8, the same mapping loadEfficiency uses.
        Single supportedProperties = getAnalyticsApi().getHemsAnalysisSupportedProperties(new SupportedPropertiesRequest(deviceId, subDeviceId));
        ValueMapper7 converter = new ValueMapper7(8);
        io.reactivex.functions.Function mapper = converter::invoke;
        return new io.reactivex.internal.operators.single.SingleMap<>(supportedProperties, mapper);
    }

    @Override
    public final Single<AnalysisDataSet> loadAnalysisData(String deviceId, List<? extends AnalysisProperty> properties, Resolution resolution, LocalDateRange localDateRange) {
        String interval;
        LocalDate startDate = localDateRange.getStart();
        LocalDate endDate = localDateRange.getEnd();
        // A null resolution sends a null interval in the request.
        if (resolution != null) {
            interval = ResolutionFormatter.toIntervalString(resolution);
        } else {
            interval = null;
        }
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        // Each date is sent as its midnight in ISO local date-time form, the date followed by
        // T00:00:00. So the end date contributes its start instant, not its whole day.
        String startText = dateTimeFormatter.format(startDate.atStartOfDay());
        String endText = dateTimeFormatter.format(endDate.atStartOfDay());
        Iterable<? extends AnalysisProperty> iterable = properties;
        // Only property names go into the request. The full property list is also passed to
        // zipSingles along with the response.
        ArrayList propertyNames = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnalysisProperty analysisProperty : iterable) {
            propertyNames.add(analysisProperty.getPropertyName());
        }
        // Financial endpoint. The device id goes in the request's second field, and the first and
        // third fields are null.
        return ScheduleHelper.zipSingles(getAnalyticsApi().getFinancialAnalysisData(new AnalyticsDataLakeRequest(null, deviceId, null, interval, startText, endText, propertyNames)), properties);
    }

    @Override
    public final Single<AnalysisDataSet> loadAnalysisDataForDevice(String gatewaySerial, String deviceId, List<? extends AnalysisProperty> properties, Resolution resolution, LocalDateRange localDateRange) {
        // Request building is left to AppUtils2.createAnalysisRequest. The same request shape also
        // serves loadFilteredAnalysisData and loadAnalysisDataForProperties, each against a
        // different endpoint.
        AnalyticsDataLakeRequest request = AppUtils2.createAnalysisRequest(gatewaySerial, deviceId, localDateRange.getStart(), localDateRange.getEnd(), resolution, properties);
        return ScheduleHelper.zipSingles(getAnalyticsApi().getChronosEfficiencyAnalysisData(request), properties);
    }

    @Override
    public final Single<AnalysisDataSet> loadSavingsOverview(Integer num, String gatewaySerial, String deviceId, List<? extends SavingsOverviewAnalysisProperty> properties, LocalDateRange localDateRange, ZoneId zoneId, Resolution resolution) {
        String interval;
        LocalDate startDate = localDateRange.getStart();
        LocalDate endDate = localDateRange.getEnd();
        if (resolution != null) {
            interval = ResolutionFormatter.toIntervalString(resolution);
        } else {
            interval = null;
        }
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        String startText = dateTimeFormatter.format(startDate.atStartOfDay());
        String endText = dateTimeFormatter.format(endDate.atStartOfDay());
        Iterable<? extends SavingsOverviewAnalysisProperty> iterable = properties;
        ArrayList propertyNames = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (SavingsOverviewAnalysisProperty savingsOverviewAnalysisProperty : iterable) {
            propertyNames.add(savingsOverviewAnalysisProperty.getPropertyName());
        }
        // Unlike the other builders, this one fills all three leading request fields: num,
        // gatewaySerial and deviceId.
        return ScheduleHelper.zipSingles(getAnalyticsApi().getSavingsOverviewData(new AnalyticsDataLakeRequest(num, gatewaySerial, deviceId, interval, startText, endText, propertyNames)), properties);
    }

    @Override
    public final Single<AnalysisSupportedProperties> loadEfficiency(String deviceId, String chronosId) {
        // Chronos supported-properties endpoint, mapped the same way as loadConsumptionSummary.
        Single supportedProperties = getAnalyticsApi().getChronosAnalysisSupportedProperties(new SupportedPropertiesRequest(deviceId, chronosId));
        ValueMapper7 converter = new ValueMapper7(8);
        io.reactivex.functions.Function mapper = converter::invoke;
        return new io.reactivex.internal.operators.single.SingleMap<>(supportedProperties, mapper);
    }

    @Override
    public final Completable createPdfReport(String gatewaySerial, String installationId, YearMonth yearMonth, String isoLanguageAndRegionCode) {
        EverestReportsApi everestReportsApi = (EverestReportsApi) this.reportsApi.getValue();
        // The month is sent as its number from 1 to 12, so March becomes 3.
        MonthlyPdfReportRequest monthlyPdfReportRequest = new MonthlyPdfReportRequest(yearMonth.getYear(), yearMonth.getMonth().getValue());
        // Only asks the backend to prepare the report. The reports listed by loadMonthlyReports
        // each carry a generation status.
        return everestReportsApi.requestMonthlyPdfReportPreparation(gatewaySerial, installationId, monthlyPdfReportRequest, isoLanguageAndRegionCode);
    }

    @Override
    public final Single<List<WiringSchemeHistory>> loadGatewayList(String gatewaySerial) {
        EverestWiringSchemeHistoryRequest request = new EverestWiringSchemeHistoryRequest(gatewaySerial);
        // The wiring history response is mapped to the WiringSchemeHistory list by ApiMapper with
        // id 10.
        Single wiringSchemeHistory = getAnalyticsApi().getWiringSchemeHistory(request);
        ApiMapper converter = new ApiMapper(10);
        io.reactivex.functions.Function mapper = converter::invoke;
        return new io.reactivex.internal.operators.single.SingleMap<>(wiringSchemeHistory, mapper);
    }

    /**
     * Every analytics call goes through here, so they all share one caching client, created on the
     * first call.
     */
    public final CachingEverestDataLakeAnalyticsApi getAnalyticsApi() {
        return (CachingEverestDataLakeAnalyticsApi) this.analyticsApi.getValue();
    }

    @Override
    public final void clearCache() {
        ((MemoizedFunction) getAnalyticsApi().getDynamicAssistantInsightsDataCache().getValue()).clearCache();
    }

    @Override
    public final Single<AnalysisDataSet> loadFilteredAnalysisData(String gatewaySerial, String deviceId, List<? extends AnalysisProperty> properties, Resolution resolution, LocalDateRange localDateRange) {
        // Same request as loadAnalysisDataForDevice, but sent to the Chronos analysis endpoint
        // instead of the efficiency one.
        AnalyticsDataLakeRequest request = AppUtils2.createAnalysisRequest(gatewaySerial, deviceId, localDateRange.getStart(), localDateRange.getEnd(), resolution, properties);
        return ScheduleHelper.zipSingles(getAnalyticsApi().getChronosAnalysisData(request), properties);
    }

    @Override
    public final void reset() {
        // Clears the HEMS and Chronos supported-properties memos and leaves the insights memo
        // untouched, the reverse of clearCache.
        CachingEverestDataLakeAnalyticsApi api = getAnalyticsApi();
        ((MemoizedFunction) api.getHemsSupportedPropertiesCache().getValue()).clearCache();
        ((MemoizedFunction) api.getChronosSupportedPropertiesCache().getValue()).clearCache();
    }

    @Override
    public final Single<AnalysisDataSet> loadAnalysisDataByPeriod(String gatewaySerial, LocalDateRange localDateRange, List<? extends AnalysisProperty> properties) {
        LocalDate startDate = localDateRange.getStart();
        LocalDate endDate = localDateRange.getEnd();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        String startText = dateTimeFormatter.format(startDate.atStartOfDay());
        String endText = dateTimeFormatter.format(endDate.atStartOfDay());
        Iterable<? extends AnalysisProperty> iterable = properties;
        ArrayList propertyNames = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnalysisProperty analysisProperty : iterable) {
            propertyNames.add(analysisProperty.getPropertyName());
        }
        // No resolution is taken here, so the interval is always null. Only the gateway serial
        // identifies the target.
        return ScheduleHelper.zipSingles(getAnalyticsApi().getDynamicAssistantInsightsData(new AnalyticsDataLakeRequest(null, gatewaySerial, null, null, startText, endText, propertyNames)), properties);
    }

    @Override
    public final Single<AnalysisDataSet> loadAnalysisDataInRange(String gatewaySerial, String deviceId, List<? extends AnalysisProperty> properties, Resolution resolution, LocalDateTime startInclusive, LocalDateTime endExclusive) {
        String interval;
        if (resolution != null) {
            interval = ResolutionFormatter.toIntervalString(resolution);
        } else {
            interval = null;
        }
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        // Exact date-times are formatted without shifting to midnight. Seconds always appear, and
        // fractions appear only if non-zero.
        String startText = dateTimeFormatter.format(startInclusive);
        String endText = dateTimeFormatter.format(endExclusive);
        Iterable<? extends AnalysisProperty> iterable = properties;
        ArrayList propertyNames = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnalysisProperty analysisProperty : iterable) {
            propertyNames.add(analysisProperty.getPropertyName());
        }
        return ScheduleHelper.zipSingles(getAnalyticsApi().getChronosAnalysisData(new AnalyticsDataLakeRequest(null, gatewaySerial, deviceId, interval, startText, endText, propertyNames)), properties);
    }

    @Override
    public final Single<AnalysisDataSet> loadScheduleComparison(String gatewaySerial, String deviceId, Schedule targetSchedule, int targetValue, Schedule currentSchedule, int currentValue, BigDecimal baseTariff) {
        // Both schedules are converted by ScheduleHelper.toDhwSavingsDuration. The property list
        // is every DhwSavingCalculatorAnalysisProperty entry, not one chosen by the caller.
        EverestDhwSavingsCalculatorRequest request = new EverestDhwSavingsCalculatorRequest(gatewaySerial, deviceId, ScheduleHelper.toDhwSavingsDuration(targetSchedule), targetValue, ScheduleHelper.toDhwSavingsDuration(currentSchedule), currentValue, baseTariff);
        return ScheduleHelper.zipSingles(getAnalyticsApi().getDhwSavingsCalculatorData(request), DhwSavingCalculatorAnalysisProperty.getEntries());
    }

    @Override
    public final Single loadAnalysisDataForProperties(String gatewaySerial, String deviceId, ArrayList properties, Resolution resolution, LocalDateRange localDateRange) {
        AnalyticsDataLakeRequest request = AppUtils2.createAnalysisRequest(gatewaySerial, deviceId, localDateRange.getStart(), localDateRange.getEnd(), resolution, properties);
        // HEMS analysis endpoint, with the request built the same way as
        // loadAnalysisDataForDevice.
        return ScheduleHelper.zipSingles(getAnalyticsApi().getHemsAnalysisData(request), properties);
    }

    @Override
    public final Single<List<MonthlyPdfReport>> loadMonthlyReports(String gatewaySerial, String installationId) {
        EverestReportsApi everestReportsApi = (EverestReportsApi) this.reportsApi.getValue();
        Single reports = everestReportsApi.getReports(gatewaySerial, installationId);
        // Each backend report becomes one app report, in the same order; the month number becomes
        // a Month and the generation status the app status of the same name.
        io.reactivex.functions.Function mapper = response -> {
            List<EverestMonthlyPdfReport> data = ((MonthlyPdfReportsResponse) response).data;
            // The output list keeps the size and order of the backend list.
            ArrayList reportList = new ArrayList(CollectionUtils.sizeOrDefault(data, 10));
            for (EverestMonthlyPdfReport report : data) {
                MonthlyPdfReportStatus status;
                switch (report.pdfGenerationStatus) {
                    case Started:
                        status = MonthlyPdfReportStatus.Started;
                        break;
                    case Ongoing:
                        status = MonthlyPdfReportStatus.Ongoing;
                        break;
                    case Completed:
                        status = MonthlyPdfReportStatus.Completed;
                        break;
                    case Failed:
                        status = MonthlyPdfReportStatus.Failed;
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                }
                // report.month must be between 1 and 12. Otherwise Month.of throws
                // DateTimeException, which fails the returned Single.
                reportList.add(new MonthlyPdfReport(report.processId, report.year, java.time.Month.of(report.month), status));
            }
            return reportList;
        };
        return new io.reactivex.internal.operators.single.SingleMap<>(reports, mapper);
    }
}
