/*
 * Builds an analysis data source for the system-consolidator domain properties. Each of the three
 * loading methods returns a deferred Single that first runs CallableSource(this, 6) and then
 * flat-maps its result into a function object that holds the request arguments and this instance.
 * The supported properties and resolutions are computed once in the constructor and returned as
 * the same sets on every getter call. The two injected services stay in final fields, reachable
 * through the instance handed to those function objects.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AnalysisDataSource3 implements AnalysisDataSource {
    public final Set<AnalysisProperty> supportedProperties;
    public final Set<Resolution> supportedResolutions;
    public final AnalysisService repository;
    public final SessionGatewayLifecycle analysisService;

    public AnalysisDataSource3(AnalysisService repository, SessionGatewayLifecycle analysisService) {
        // Throws NullPointerException at construction when analysisService is null; repository
        // gets no such check and may be stored as null.
        analysisService.getClass();
        this.repository = repository;
        this.analysisService = analysisService;
        // Copies the system-consolidator domain property list into a Set, so duplicates in that
        // list collapse.
        this.supportedProperties = kotlin.collections.CollectionsKt.toSet((Iterable) DomainAnalysisProperty.Companion.getSystemConsolidatorDomainProperties());
        // Exactly these six resolutions are reported as supported, in a set built once and shared
        // by every caller.
        this.supportedResolutions = kotlin.collections.ArraysKt.toSet(new Resolution[]{Resolution.FiveMinutes, Resolution.QuarterHour, Resolution.Daily, Resolution.Weekly, Resolution.Monthly, Resolution.Yearly});
    }

    @Override // unnamed.AnalysisDataSource
    public Single<AnalysisDataSet> loadAnalysisData(String serialNumber, List<? extends DomainAnalysisProperty> domainProperties, Resolution resolution, LocalDateRange localDateRange) {
        // Rejects a null serial number right away, before any Single exists.
        serialNumber.getClass();
        // Nothing runs until subscription: SingleFromCallable calls the source then, and
        // SingleFlatMap passes its value to the date-range function. domainProperties must really
        // be an ArrayList, since it is cast before being captured.
        return new SingleFlatMap(new SingleFromCallable(new CallableSource(this, 6)), new FunctionAdapter3(new DateRangeAnalysisFunction(this, serialNumber, (ArrayList) domainProperties, resolution, localDateRange), 12));
    }

    @Override // unnamed.AnalysisDataSource
    public Single fetchConsolidatedAnalysis(String serialNumber, String analysisUnitId, ArrayList properties, Resolution resolution, LocalDateRange dateRange) {
        serialNumber.getClass();
        // Both identifiers are null-checked eagerly; properties, resolution and dateRange are
        // passed through unchecked.
        analysisUnitId.getClass();
        return new SingleFlatMap(new SingleFromCallable(new CallableSource(this, 6)), new CallbackAdapter2(new ConsolidatedAnalysisFetcher(properties, this, serialNumber, analysisUnitId, resolution, dateRange), 16));
    }

    @Override // unnamed.AnalysisDataSource
    public Single<DomainAnalysisSupportedPropertiesSet> loadSupportedProperties(String installationId) {
        installationId.getClass();
        // Uses the same deferred callable-then-flat-map chain as the other loaders, capturing only
        // this instance and installationId.
        return new SingleFlatMap(new SingleFromCallable(new CallableSource(this, 6)), new ForwardingCallback(new MultiCaseFunction12(13, this, installationId), 20));
    }

    @Override // unnamed.AnalysisDataSource
    public Set<AnalysisProperty> getSupportedProperties() {
        return this.supportedProperties;
    }

    @Override // unnamed.AnalysisDataSource
    public Set<Resolution> getSupportedResolutions() {
        return this.supportedResolutions;
    }
}
