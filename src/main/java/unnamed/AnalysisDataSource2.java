package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.time.ZoneId;
import java.util.Set;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface AnalysisDataSource2<T> {

    /**
     * Single-property form of loadAnalysis. The property is wrapped in a one-element set.
     */
    default Single<Resource<T>> fetchValue(DomainAnalysisProperty property, String installationId, ZoneId installationZoneId) {

        // A null property or installationId throws NullPointerException here, before loading
        // starts.
        property.getClass();
        installationId.getClass();

        return loadAnalysis(java.util.Collections.singleton(property), installationId, installationZoneId);
    }

    Single<Resource<T>> loadAnalysis(
        final Set<? extends DomainAnalysisProperty> properties,
        final String installationId,
        final ZoneId installationZoneId
    );

    Observable<Resource<T>> createFlow(String installationId, Set properties);

    Single<Boolean> observeAnalysis(String installationId, Set properties);

    /**
     * Single-property form of createFlow. Only the property is null-checked.
     */
    default Observable<Resource<T>> loadFlowForProperty(DomainAnalysisProperty property, String installationId) {

        property.getClass();

        return createFlow(installationId, java.util.Collections.singleton(property));
    }

    /**
     * The value of one property in the time zone of the given installation (AnalysisForecastManager
     * reads its forecast percentages this way, as its compiled lambdas GasForecastPercentageFunction
     * and ElectricityForecastPercentageFunction show: fetchValue with the installation's zone id).
     */
    default Single<Resource<T>> getValueFirstValid(DomainAnalysisProperty property, Installation installation, String installationId) {
        return fetchValue(property, installationId, ZoneId.of(installation.getTimeZone().toZoneId().getId()));
    }
}
