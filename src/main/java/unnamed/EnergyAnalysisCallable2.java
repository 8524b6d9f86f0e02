/*
 * Deferred energy-analysis request. call maps each requested domain property to its energy
 * counterpart through EnergyPropertyMappings.BY_DOMAIN_PROPERTY, keeping input order. It then asks
 * the repository's api for that installation, gateway, resolution and date range, and returns the
 * result wrapped in a SingleMap whose mapper is built from ResponseMapper.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.EnergyAnalysisProperty;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import com.zenbetor.viconnect.logic.analysis.hems.repository.EnergyAnalysisRepository;

public final class EnergyAnalysisCallable2 implements Callable {
    /**
     * Domain properties to request; each one needs an entry in BY_DOMAIN_PROPERTY.
     */
    public final ArrayList properties;
    public final EnergyAnalysisRepository repository;
    public final String installationId;
    public final String gatewaySerial;
    public final Resolution resolution;
    public final LocalDateRange dateRange;

    public EnergyAnalysisCallable2(ArrayList list, EnergyAnalysisRepository energyAnalysisRepository, String str, String str2, Resolution resolution, LocalDateRange localDateRange) {
        this.properties = list;
        this.repository = energyAnalysisRepository;
        this.installationId = str;
        this.gatewaySerial = str2;
        this.resolution = resolution;
        this.dateRange = localDateRange;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Map each domain property to its energy analysis counterpart; unknown ones are rejected
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.properties, 10));
        for (DomainAnalysisProperty property : (Iterable<DomainAnalysisProperty>) this.properties) {
            EnergyAnalysisProperty energyProperty = (EnergyAnalysisProperty) EnergyPropertyMappings.BY_DOMAIN_PROPERTY.get(property);
            if (energyProperty != null) {
                list.add(energyProperty);
                continue;
            }
            // An unmapped property stops the loop before the api is queried, so no request is sent
            // for a list that is only partly supported.
            CompositeHelper.throwWithValue(property, "Unsupported energy analysis property: ");
            return null;
        }
        // Wrapping the result in SingleMap does not subscribe to it; the mapping applies to each
        // emission only once the returned single is subscribed.
        AnalysisSingle single = this.repository.api.queryEnergyAnalysis(this.installationId, this.gatewaySerial, list, this.resolution, this.dateRange);
        ResponseMapper responseMapper = new ResponseMapper(9);
        ResponseMapperAdapter adapter = new ResponseMapperAdapter(responseMapper, 17);
        return new io.reactivex.internal.operators.single.SingleMap<>(single, adapter);
    }
}
