/*
 * Supplies analysis metadata and data sets for a gateway, keeping an AnalysisService and a
 * SessionGatewayLifecycle for its helper objects and exposing fixed sets of supported properties
 * and resolutions. loadAnalysisInfo and fetchAnalysisData share one shape: a RepositoryCallable
 * built with this repository runs when the Single is subscribed, and its result is flat-mapped
 * into a step that knows the gateway and the request. queryAnalysisData instead defers building
 * its Single. No work starts before subscription.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleDefer;

public final class AnalysisDataRepository2 implements AnalysisDataProvider {
    public final AnalysisService analysisService;
    public final SessionGatewayLifecycle sessionLifecycle;
    public final Set<AnalysisProperty> supportedProperties;
    public final HashSet<Resolution> supportedResolutions;

    @Override
    public Set<AnalysisProperty> getSupportedProperties() {
        return supportedProperties;
    }

    @Override
    public Single<AnalysisInfo> loadAnalysisInfo(@NonNull String gatewayId) {
        // SingleFromCallable runs the callable anew for each subscriber, so two subscriptions
        // repeat both the lookup and the mapping step.
        return new SingleFlatMap(new SingleFromCallable(new RepositoryCallable(this, 4)),
                new RxFunctionAdapter(new ScreenStateMapper(this, gatewayId), 12));
    }

    @Override
    public Single queryAnalysisData(@NonNull String gatewayId, @NonNull String deviceId, ArrayList properties, Resolution resolution, LocalDateRange dateRange) {
        // SingleDefer asks AnalysisQuerySupplier for a fresh Single on each subscription; nothing
        // is built at call time.
        return new SingleDefer(new AnalysisQuerySupplier(properties, this, gatewayId, deviceId, resolution, dateRange));
    }

    @Override
    public Single<AnalysisDataSet> fetchAnalysisData(@NonNull String gatewayId, List<? extends DomainAnalysisProperty> properties, Resolution resolution, LocalDateRange dateRange) {
        // Any other List is copied into an ArrayList first, for the cast below.
        if (!(properties instanceof ArrayList)) {
            properties = new ArrayList<DomainAnalysisProperty>(properties);
        }
        return new SingleFlatMap(new SingleFromCallable(new RepositoryCallable(this, 4)),
                new ViewCallbackAdapter(new DataRequestCallback(this, gatewayId, (ArrayList) properties, resolution, dateRange), 15));
    }

    @Override
    public Set<Resolution> getSupportedResolutions() {
        return supportedResolutions;
    }

    public AnalysisDataRepository2(AnalysisService analysisService, SessionGatewayLifecycle sessionLifecycle) {
        this.analysisService = analysisService;
        this.sessionLifecycle = sessionLifecycle;
        this.supportedProperties = (Set<AnalysisProperty>) (Set) AnalysisPropertySets.SUPPORTED;
        // Six resolutions go into a new HashSet per instance, which getSupportedResolutions
        // returns directly; a HashSet keeps no order, so callers needing FiveMinutes-to-Yearly
        // order must sort it themselves.
        this.supportedResolutions = new HashSet<>((Collection) ListUtils3.listOf(new Resolution[]{Resolution.FiveMinutes, Resolution.QuarterHour, Resolution.Daily, Resolution.Weekly, Resolution.Monthly, Resolution.Yearly}));
    }
}
