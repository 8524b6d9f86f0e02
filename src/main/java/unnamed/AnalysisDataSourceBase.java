package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;

/**
 * The analysis source members that AnalysisDataSource4 extends: the supported properties and
 * resolutions, and the queries for one host or device.
 */
public interface AnalysisDataSourceBase {
    Set getProperties();

    Single<DomainAnalysisSupportedPropertiesSet> findByKey(String instanceId);

    Single analyzeWithProperties(String serialNumber, String featurePath, ArrayList properties, Resolution resolution, LocalDateRange range);

    Single<AnalysisDataSet> analyzeDomain(String host, List<? extends DomainAnalysisProperty> properties, Resolution resolution, LocalDateRange localDateRange);

    Set getSupportedResolutions();
}
