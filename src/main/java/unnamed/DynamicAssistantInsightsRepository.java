/*
 * Serves analysis data for a gateway, with the total for a date range as its only working query.
 * fetchTotalData asks AnalysisService for a fixed set of five finance properties. The period and
 * range queries null-check their arguments and then always throw NotImplementedError. findDevice
 * picks the device to report on, preferring an explicit id and falling back to the gateway's Hems
 * device.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import kotlin.NotImplementedError;
import io.reactivex.Single;

public final class DynamicAssistantInsightsRepository extends AnalysisRepositoryBase {
    /**
     * This fixed property set is sent with every total-data request, in this order, to
     * loadAnalysisDataByPeriod.
     */
    public static final List<FinanceAnalysisProperty> financeProperties = ListUtils3.listOf(new FinanceAnalysisProperty[]{FinanceAnalysisProperty.IndividualPrice,
            FinanceAnalysisProperty.GridConsumptionHouseholdKwh, FinanceAnalysisProperty.TariffPrice,
            FinanceAnalysisProperty.EstimatedSavings, FinanceAnalysisProperty.ReferencePrice});
    public final AnalysisService analysisClient;

    public DynamicAssistantInsightsRepository(AnalysisService analysisClient, InstallationRepository installationRepository) {
        // Both arguments are null-checked; installationRepository on its way to the superclass
        // constructor.
        super(Objects.requireNonNull(installationRepository));
        analysisClient.getClass();
        this.analysisClient = analysisClient;
    }

    @Override
    public final Single<AnalysisDataSet> fetchPeriodData(LocalDate date, TimePeriod period, LocalDate startDate,
            Resolution resolution, LocalDate endDate, String gatewayId, String deviceId) {
        period.getClass();
        resolution.getClass();
        gatewayId.getClass();
        // Thrown for every call with a non-null period, resolution and gatewayId; a null one fails
        // on its getClass check first.
        throw new NotImplementedError("getAnalysisAggregatedData is not supported in DynamicAssistantInsightsRepository");
    }

    @Override
    public final Single fetchTotalData(LocalDate date, TimePeriod period, LocalDate from, LocalDate to, String gatewayId) {
        period.getClass();
        gatewayId.getClass();
        // Only from and to shape the request. date is ignored, and period is used only for the
        // null check.
        LocalDateRange range = new LocalDateRange(from, to);
        List<FinanceAnalysisProperty> properties = DynamicAssistantInsightsRepository.financeProperties;
        return analysisClient.loadAnalysisDataByPeriod(gatewayId, range, properties);
    }

    @Override
    public final Single<AnalysisDataSet> fetchRangeData(LocalDate from, LocalDate to, String gatewayId, String deviceId) {
        gatewayId.getClass();
        throw new NotImplementedError("getAnalysisAggregatedTotalData is not supported in DynamicAssistantInsightsRepository");
    }

    @Override
    public final Device findDevice(Gateway gateway, String deviceId) {
        // Example: a null deviceId, or an id the gateway cannot find, both return whatever
        // findDeviceByGroup gives for Hems.
        if (deviceId != null) {
            Device device = gateway.findDeviceById(deviceId);
            if (device != null) {
                return device;
            }
        }
        return gateway.findDeviceByGroup(DeviceGroup.Hems);
    }
}
