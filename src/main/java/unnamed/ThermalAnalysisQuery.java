/*
 * Given a time zone, which it only null-checks, picks the analysis endpoint from the requested
 * properties. When every property is a thermal one, it loads device analysis data and maps it with
 * AnalysisDataLoader. When every property is an efficiency one, it loads filtered analysis data
 * and maps it with ViewFactoryFunction. Otherwise it returns a failed Single. Both data paths ask
 * for the range from startDate to endDate at the given resolution and use request.left and
 * request.right as identifiers.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ThermalAnalysisQuery implements Function1 {
    public final List $properties;
    public final InstallationSettingsPresenter $repository;
    public final GatewayDeviceQuery.StringPair $request;
    public final Resolution $resolution;
    public final LocalDate $startDate;
    public final LocalDate $endDate;
    public final HistoryConfiguration $mapper;

    public ThermalAnalysisQuery(List properties, InstallationSettingsPresenter repository, GatewayDeviceQuery.StringPair request, Resolution resolution, LocalDate startDate, LocalDate endDate, HistoryConfiguration mapper) {
        this.$properties = properties;
        this.$repository = repository;
        this.$request = request;
        this.$resolution = resolution;
        this.$startDate = startDate;
        this.$endDate = endDate;
        this.$mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        TimeZone timeZone = (TimeZone) obj;
        // The time zone is checked against null and then not used.
        Intrinsics.checkNotNullParameter(timeZone, "<unused var>");
        Collection<ThermalAnalysisProperty> thermalProperties = (Collection) InstallationSettingsPresenter.THERMAL_PROPERTIES;
        Collection properties = (Collection) this.$properties;
        // The thermal test runs first, so an empty list, which either set contains, and any list
        // that fits both sets take the thermal path.
        if (thermalProperties.containsAll(properties)) {
            AnalysisApi analysisApi = this.$repository.analysisApi;
            String left = this.$request.left;
            String right = this.$request.right;
            // Only request.right is required to be non-null; checkNotNull throws when it is null.
            // request.left is passed on unchecked.
            Intrinsics.checkNotNull(right);
            Single single = analysisApi.loadAnalysisDataForDevice(left, right, this.$properties, this.$resolution, new LocalDateRange(this.$startDate, this.$endDate));
            AnalysisDataLoader loader = new AnalysisDataLoader(this.$repository, this.$startDate, this.$endDate, this.$mapper);
            FunctionWrapper3 mapFunction = new FunctionWrapper3(loader, 3);
            // The mapping is attached with a SingleMap, so each value the request emits is
            // converted by the mapper-backed loader before subscribers see it.
            return new io.reactivex.internal.operators.single.SingleMap<>(single, mapFunction);
        }
        // Checked only after the thermal test fails, so this branch handles lists that fit the
        // efficiency set and not the thermal one.
        if (((Collection) InstallationSettingsPresenter.EFFICIENCY_PROPERTIES).containsAll(properties)) {
            AnalysisApi analysisApi = this.$repository.analysisApi;
            String left = this.$request.left;
            String right = this.$request.right;
            Intrinsics.checkNotNull(right);
            Single single = analysisApi.loadFilteredAnalysisData(left, right, this.$properties, this.$resolution, new LocalDateRange(this.$startDate, this.$endDate));
            ViewFactoryFunction loader = new ViewFactoryFunction(this.$repository, this.$startDate, this.$endDate, this.$mapper, 0);
            MultiRoleHandler mapFunction = new MultiRoleHandler(loader, 21);
            return new io.reactivex.internal.operators.single.SingleMap<>(single, mapFunction);
        }
        // A list that mixes both sets, or holds properties outside them, is not thrown here. The
        // exception is handed to Single.f instead.
        return Single.error(new IllegalArgumentException("Mixing thermal and efficiency properties is not possible"));
    }
}
