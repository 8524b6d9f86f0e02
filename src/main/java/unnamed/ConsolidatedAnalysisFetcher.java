/*
 * Turns a consolidator source into an RxJava request for analysis data. invoke translates each
 * requested domain property into a ThermalAnalysisProperty through the lookup table chosen by the
 * source's origin, and drops properties that the table lacks. It then either returns an empty data
 * set at once, or asks the repository for the filtered data and maps the result with
 * ConsolidatedResultMapper, which also receives the source.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.systemconsolidator.SystemConsolidatorSource;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class ConsolidatedAnalysisFetcher implements Function1 {
    public final ArrayList properties;
    public final AnalysisDataSource3 repository;
    public final String start;
    public final String end;
    public final Resolution resolution;
    public final LocalDateRange range;

    public ConsolidatedAnalysisFetcher(ArrayList properties, AnalysisDataSource3 repository, String start, String end,
            Resolution resolution, LocalDateRange range) {
        this.properties = properties;
        this.repository = repository;
        this.start = start;
        this.end = end;
        this.resolution = resolution;
        this.range = range;
    }

    @Override
    public final Object invoke(Object value) {
        SystemConsolidatorSource source = (SystemConsolidatorSource) value;
        source.getClass();
        ArrayList list = new ArrayList<>();
        for (DomainAnalysisProperty property : (ArrayList<DomainAnalysisProperty>) this.properties) {
            SystemConsolidatorSource.ConsolidatorOrigin origin = source.origin;
            Map propertyMap;
            // The origin is fixed for the whole call but is switched on once per property. With an
            // empty properties list the switch never runs, and the empty result below is returned.
            switch (origin) {
                case SYSTEM:
                    propertyMap = ConsolidatorPropertyMaps.SYSTEM_PROPERTIES;
                    break;
                case THERMAL:
                    propertyMap = ConsolidatorPropertyMaps.THERMAL_PROPERTIES;
                    break;
                default:
                    // Any origin other than SYSTEM or THERMAL is reported, and invoke then returns
                    // null in place of a Single.
                    ErrorReporter.reportUnreachable();
                    return null;
            }
            ThermalAnalysisProperty thermalProperty = (ThermalAnalysisProperty) propertyMap.get(property);
            if (thermalProperty != null) {
                list.add(thermalProperty);
            }
        }
        // When no property maps, no request is made: the caller gets an immediate Single of an
        // empty AnalysisDataSet.
        if (list.isEmpty()) {
            return Single.just(new AnalysisDataSet(null, null, 7));
        }
        AnalysisDataSource3 dataSource = this.repository;
        Single request = dataSource.repository.loadFilteredAnalysisData(start, end, list, resolution, range);
        ConsolidatedResultMapper mapper = new ConsolidatedResultMapper(dataSource, source);
        MultiInterfaceAdapter function = new MultiInterfaceAdapter(mapper, 29);
        return new io.reactivex.internal.operators.single.SingleMap<>(request, function);
    }
}
