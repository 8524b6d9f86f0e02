/*
 * Serves analysis data for the outside temperature sensor of the current gateway. Each load first
 * resolves the outside temperature source from the session's gateway component; when it cannot be
 * found, the returned Single fails with NoSuchElementException. Requested domain properties are
 * translated into thermal properties through a map picked by the sensor's origin, loaded from the
 * analysis service for the given device, and the result is mapped together with the source. The
 * supported properties and resolutions are fixed at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import io.reactivex.Single;

public final class OutsideTemperatureRepository implements AnalysisSource {
    public final AnalysisService analysisRepository;
    public final SessionGatewayLifecycle installationRepository;
    /**
     * Built once from the outside temperature domain properties; every caller gets this same set.
     */
    public final Set<AnalysisProperty> supportedProperties;
    public final Set<Resolution> supportedResolutions;

    public OutsideTemperatureRepository(AnalysisService analysisRepository, SessionGatewayLifecycle installationRepository) {
        this.analysisRepository = analysisRepository;
        this.installationRepository = installationRepository;
        this.supportedProperties = kotlin.collections.CollectionsKt.toSet((Iterable) DomainAnalysisProperty.Companion.getOutsideTemperatureDomainProperties());
        // Six resolutions are supported; any other Resolution is absent from this set.
        this.supportedResolutions = kotlin.collections.ArraysKt.toSet(new Resolution[]{Resolution.FiveMinutes, Resolution.QuarterHour, Resolution.Daily, Resolution.Weekly, Resolution.Monthly, Resolution.Yearly});
    }

    @Override
    public Single<DomainAnalysisSupportedPropertiesSet> loadSupportedProperties(String systemId) {
        OutsideTemperatureSource source = getTemperatureSource();
        if (source != null) {
            String sourceId = source.deviceId;
            // The source is resolved a second time; the mapper receives this second result, and a
            // null here also ends in the error below.
            OutsideTemperatureSource source2 = getTemperatureSource();
            if (source2 != null) {
                // Loads efficiency data for the source's device and maps it with a function built
                // from systemId, this repository and the source.
                return new io.reactivex.internal.operators.single.SingleMap<>(this.analysisRepository.loadEfficiency(systemId, sourceId), new SingleMapFunction(new ActionLambda4(systemId, this, source2), 29));
            }
            return Single.error(new NoSuchElementException("Unknown device id for outside temperature analysis data source"));
        }
        return Single.error(new NoSuchElementException("Unknown device id for outside temperature analysis data source"));
    }

    @Override
    public Set<Resolution> getSupportedResolutions() {
        return this.supportedResolutions;
    }

    @Override
    public Set<AnalysisProperty> getSupportedProperties() {
        return this.supportedProperties;
    }

    @Override
    public Single loadAnalysisData(String systemId, String deviceId, ArrayList properties, Resolution resolution, DateRange dateRange) {
        OutsideTemperatureSource source = getTemperatureSource();
        if (source == null) {
            return Single.error(new NoSuchElementException("Unknown device id for outside temperature analysis data source"));
        }
        ArrayList thermalProperties = new ArrayList<>();
        // Each element is cast to DomainAnalysisProperty; an element of another type throws
        // ClassCastException.
        for (DomainAnalysisProperty p : (ArrayList<DomainAnalysisProperty>) properties) {
            OutsideTemperatureSource.SensorOrigin sensorOrigin = source.sensorOrigin;
            Map propertyMap;
            // The origin is read from the source on each pass but does not change within the loop;
            // SYSTEM and HEATING each have their own translation map.
            switch (sensorOrigin) {
                case SYSTEM:
                    propertyMap = ThermalPropertyMaps.systemMap;
                    break;
                case HEATING:
                    propertyMap = ThermalPropertyMaps.heatingSensorsMap;
                    break;
                default:
                    // Any other origin reports through ErrorReporter.unexpectedBranch and makes
                    // the method return null rather than a Single.
                    ErrorReporter.unexpectedBranch();
                    return null;
            }
            ThermalAnalysisProperty tp = (ThermalAnalysisProperty) propertyMap.get(p);
            // Properties without an entry for this origin are dropped: with origin HEATING and
            // properties [a, b] where only a is mapped, one thermal property is requested. An
            // empty list is still sent to the service.
            if (tp != null) {
                thermalProperties.add(tp);
            }
        }
        // deviceId is used as given here, while loadAnalysisDataForDomains passes the source's own
        // device id.
        Single it = this.analysisRepository.loadFilteredAnalysisData(systemId, deviceId, thermalProperties, resolution, dateRange);
        return new io.reactivex.internal.operators.single.SingleMap<>(it, new DataSetMapFunction(new DispatchFunction12(29, this, source), 10));
    }

    @Override
    public Single<AnalysisDataSet> loadAnalysisDataForDomains(String systemId, List<? extends DomainAnalysisProperty> properties, Resolution resolution, DateRange dateRange) {
        OutsideTemperatureSource source = getTemperatureSource();
        if (source == null) {
            return Single.error(new NoSuchElementException("Unknown device id for outside temperature analysis data source"));
        }
        // Any other List is copied into an ArrayList first, for the cast below.
        if (!(properties instanceof ArrayList)) {
            properties = new ArrayList<DomainAnalysisProperty>(properties);
        }
        // The source is looked up again inside loadAnalysisData.
        return loadAnalysisData(systemId, source.deviceId, (ArrayList) properties, resolution, dateRange);
    }

    /**
     * Walks gateway component, installation model manager and gateway model; a null at any step,
     * or no consolidator feature, gives null. The gateway model is cast to
     * InstallationGatewayModel, which throws for any other model type.
     */
    public final OutsideTemperatureSource getTemperatureSource() {
        OutsideTemperatureFeature outsideTemperatureFeature;
        GatewayModel g;
        ServiceLocator4 serviceLocator = this.installationRepository.gatewayComponent;
        if (serviceLocator != null) {
            InstallationModelManager installationModelManager = serviceLocator.getInstallationModelManager();
            if (installationModelManager != null && (g = installationModelManager.getGatewayModel()) != null) {
                InstallationGatewayModel gatewayModel = (InstallationGatewayModel) g;
                if ((outsideTemperatureFeature = gatewayModel.consolidatorFeature) != null) {
                    return outsideTemperatureFeature.outsideSource;
                }
            }
        }
        return null;
    }
}
