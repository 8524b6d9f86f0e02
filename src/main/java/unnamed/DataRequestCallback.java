/*
 * Holds the fixed parts of an analysis-data query (installation, properties, resolution, date
 * range) so the query can be run once per device. invoke receives a device id and passes it with
 * the captured values to AnalysisDataRepository2.queryAnalysisData, returning that result
 * unchanged.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DataRequestCallback implements Function1 {
    public final AnalysisDataRepository2 repository;
    public final String installationId;
    public final ArrayList properties;
    public final Resolution resolution;
    public final LocalDateRange dateRange;

    public DataRequestCallback(AnalysisDataRepository2 repository, String installationId, ArrayList properties, Resolution resolution, LocalDateRange dateRange) {
        this.repository = repository;
        this.installationId = installationId;
        this.properties = properties;
        this.resolution = resolution;
        this.dateRange = dateRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a String; any other type fails here with ClassCastException.
        String deviceId = (String) obj;
        return this.repository.queryAnalysisData(this.installationId, deviceId, this.properties, this.resolution, this.dateRange);
    }
}
