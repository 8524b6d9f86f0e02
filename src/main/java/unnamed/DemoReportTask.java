/*
 * Chooses which canned measurement stream to return for a report request. It tests the requested
 * properties, resolution and date range in a fixed order, and the first match wins. Three
 * AtomicBoolean flags shared with the task's creator record which kind of report was chosen:
 * reportLoadedFlag is set by several branches, forecastFlag by the forecast branch and monthFlag
 * by the up-to-a-month branch. Any IOException is logged under the DemoBackend tag and gives a
 * null result.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DemoReportTask implements Callable {
    public final DemoBackendClient backend;
    public final LocalDateRange dateRange;
    public final AtomicBoolean forecastFlag;
    public final AtomicBoolean monthFlag;
    public final AtomicBoolean reportLoadedFlag;
    public final Resolution resolution;
    public final List requestedProperties;
    public final String installationId;
    public final String zoneId;

    /**
     * The argument order differs from the field order; the three flags are shared objects that
     * this task only ever sets to true.
     */
    public DemoReportTask(List list, Resolution resolution, AtomicBoolean atomicBoolean, DemoBackendClient demoBackendClient, String str, LocalDateRange localDateRange, AtomicBoolean atomicBoolean2, String str2, AtomicBoolean atomicBoolean3) {
        this.requestedProperties = list;
        this.resolution = resolution;
        this.reportLoadedFlag = atomicBoolean;
        this.backend = demoBackendClient;
        this.installationId = str;
        this.dateRange = localDateRange;
        this.forecastFlag = atomicBoolean2;
        this.zoneId = str2;
        this.monthFlag = atomicBoolean3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean z;
        List list = this.requestedProperties;
        MeasurementDataSource measurementDataSource = this.backend.analysisApi;
        LocalDateRange localDateRange = this.dateRange;
        LocalDate localDate = localDateRange.getEnd();
        LocalDate localDate2 = localDateRange.getStart();
        AtomicBoolean atomicBoolean = this.forecastFlag;
        AtomicBoolean atomicBoolean2 = this.monthFlag;
        try {
            z = ((Collection) ThermalAnalysisPropertyLists.supportedProperties).containsAll(list);
            Resolution resolution = this.resolution;
            AtomicBoolean atomicBoolean3 = this.reportLoadedFlag;
            String str = this.installationId;
            // Checked first, so it wins even when the properties also match a later set. An empty
            // property list passes every containsAll test, so an empty list with a resolution also
            // ends up here.
            if (z && resolution != null) {
                try {
                    atomicBoolean3.set(true);
                    return measurementDataSource.openResolutionStream(resolution, str);
                } catch (IOException e) {
                    Logger.logError("DemoBackend", "Can't handle AdvancedReports properties", e);
                    return null;
                }
            }
            // The archive stream is used only for daily resolution when the end date is exactly
            // eight days after the start, for example day 1 to day 9.
            if (((Collection) ThermalAnalysisProperties.heatingTemperatureProperties).containsAll(list) && resolution == Resolution.Daily && ChronoUnit.DAYS.between(localDate2, localDate) == 8) {
                return measurementDataSource.openArchiveStream();
            }
            // The loaded flag is set even when the resolution is null; in that case the branch
            // still returns null.
            if (((Collection) ThermalVentilationProperties.ventilationAirProperties).containsAll(list)) {
                atomicBoolean3.set(true);
                if (resolution != null) {
                    return measurementDataSource.openResolutionStreamAlt(resolution, str);
                }
                return null;
            }
            if (list.contains(ThermalAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage) || list.contains(ThermalAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage)) {
                return measurementDataSource.openPackedStream(str);
            }
            if (list.contains(ThermalAnalysisProperty.EnergyForecastElectricity7dTotalPercentage) || list.contains(ThermalAnalysisProperty.EnergyForecastGas7dTotalPercentage)) {
                atomicBoolean3.set(true);
                atomicBoolean.set(true);
                return measurementDataSource.openCompressedStream(str);
            }
            // Only a request for exactly this one property gets the root stream; if other
            // properties come with it, the request falls through to the date-based choice.
            if (list.contains(ThermalAnalysisProperty.HeatingSavingsSrcTotalPercentage) && list.size() == 1) {
                return measurementDataSource.openRootStream();
            }
            String str2 = this.zoneId;
            // Pick the report by the length of the requested date range: one day, up to a month, a year change, or anything else
            if (ChronoUnit.DAYS.between(localDate2, localDate) == 1) {
                // An exact one-day span, such as day 4 to day 5, opens the dated stream for the
                // start date.
                return measurementDataSource.openDatedStreamChecked(str, str2, localDate2);
            }
            // Spans of 0 or 2 to 31 days, and negative spans where the end precedes the start,
            // open the stream indexed by the start date's month value.
            if (ChronoUnit.DAYS.between(localDate2, localDate) <= 31) {
                atomicBoolean3.set(true);
                atomicBoolean2.set(true);
                return measurementDataSource.openIndexedStreamChecked(localDate2.getMonthValue(), str, str2);
            }
            // Longer spans whose calendar years differ by exactly one, such as a 40-day range
            // across a year boundary, use the start year.
            if (localDate.getYear() - localDate2.getYear() == 1) {
                return measurementDataSource.openIndexedStreamAlt(localDate2.getYear(), str, str2);
            }
            // Everything else, such as a 60-day range inside one calendar year, gets the plain
            // text stream.
            return measurementDataSource.openTextStreamChecked(str, str2);
        } catch (IOException e) {
            // Falls back to a fixed text when the exception has no message, so the logger always
            // receives a non-null message string.
            Logger.logError("DemoBackend", e.getMessage() == null ? "Exception doesn't have message" : e.getMessage(), e);
            return null;
        }
    }
}
