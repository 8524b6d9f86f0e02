/*
 * Builds thermal analysis requests for a gateway, or for one of its devices, and sends them
 * through AnalysisDataSource4 as RxJava Singles. Period and range fetches both call
 * analyzeWithProperties when a device id is given and analyzeDomain otherwise. Properties come
 * from the static thermalProperties set in two stages. getFilteredThermalProperties always drops
 * the two previous-week comparison percentages. getFilteredThermalPropertiesForPeriod then also
 * drops the SPF and SEER values for Days and Months. Period fetches use both stages with the
 * caller's resolution, while range fetches use only the first stage with Yearly resolution. Total
 * fetches without a resolution always throw.
 */
package com.zenbetor.viconnect.logic.analysis.hems.repository;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.builders.ListBuilder;

import unnamed.AnalysisDataSource4;
import unnamed.InstallationRepository;
import unnamed.ListBuilders;
import unnamed.ListUtils3;
import unnamed.LocalDateRange;
import io.reactivex.Single;

public final class ThermalAnalysisRepository extends AnalysisRepositoryBase {
    public final AnalysisDataSource4 analysisSource;

    public ThermalAnalysisRepository(InstallationRepository installationRepository, AnalysisDataSource4 analysisDataSource) {
        super(installationRepository);
        // Each getClass call is a null check: a null argument throws NullPointerException before
        // the field is assigned.
        installationRepository.getClass();
        analysisDataSource.getClass();
        analysisSource = analysisDataSource;
    }

    /**
     * A null deviceId returns null without consulting the gateway; otherwise the lookup is
     * delegated to gateway.getDevice.
     */
    @Override
    public final Device findDevice(Gateway gateway, String deviceId) {
        if (deviceId != null) {
            return gateway.getDevice(deviceId);
        }
        return null;
    }

    /**
     * period, resolution and gatewayId must be non-null. The period alone picks the property list,
     * and referenceDate with timezoneDate form the LocalDateRange sent with the request.
     */
    @Override
    public final Single<AnalysisDataSet> fetchPeriodData(LocalDate startDate, TimePeriod period, LocalDate referenceDate, Resolution resolution, LocalDate timezoneDate, String gatewayId, String deviceId) {
        period.getClass();
        resolution.getClass();
        gatewayId.getClass();
        AnalysisDataSource4 analysisRequestSource = this.analysisSource;
        // A device id selects the device-level request; null falls back to the gateway-wide
        // analyzeDomain with the same properties, resolution and range.
        if (deviceId != null) {
            return analysisRequestSource.analyzeWithProperties(gatewayId, deviceId, getFilteredThermalPropertiesForPeriod(period), resolution, new LocalDateRange(referenceDate, timezoneDate));
        }
        return analysisRequestSource.analyzeDomain(gatewayId, getFilteredThermalPropertiesForPeriod(period), resolution, new LocalDateRange(referenceDate, timezoneDate));
    }

    /**
     * The null checks come first, so a null period or gatewayId throws NullPointerException
     * instead of UnsupportedOperationException.
     */
    @Override
    public final Single fetchTotalData(LocalDate startDate, TimePeriod period, LocalDate referenceDate, LocalDate timezoneDate, String gatewayId) {
        period.getClass();
        gatewayId.getClass();
        throw new UnsupportedOperationException("ThermalAnalysisRepository: does not support calling without resolution");
    }

    /**
     * Range requests always ask for Yearly data and skip the period filter, so all 35 properties,
     * including the SPF and SEER values, are requested.
     */
    @Override
    public final Single<AnalysisDataSet> fetchRangeData(LocalDate referenceDate, LocalDate timezoneDate, String gatewayId, String deviceId) {
        gatewayId.getClass();
        AnalysisDataSource4 analysisRequestSource = this.analysisSource;
        if (deviceId != null) {
            return analysisRequestSource.analyzeWithProperties(gatewayId, deviceId, getFilteredThermalProperties(), Resolution.Yearly, new LocalDateRange(referenceDate, timezoneDate));
        }
        return analysisRequestSource.analyzeDomain(gatewayId, getFilteredThermalProperties(), Resolution.Yearly, new LocalDateRange(referenceDate, timezoneDate));
    }

    // All thermal properties except the previous-week comparison percentages.
    public static ArrayList getFilteredThermalProperties() {
        // A new list is built on each call, in the iteration order of thermalProperties; of the 37
        // entries, 35 remain.
        ArrayList destination = new ArrayList<>();
        for (Object element : thermalProperties) {
            DomainAnalysisProperty property = (DomainAnalysisProperty) element;
            // The two-element exclusion list is rebuilt for every element, and contains compares
            // with equals.
            if (!ListUtils3.asList(new DomainAnalysisProperty.ThermalDomainProperty[]{DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage.INSTANCE, DomainAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage.INSTANCE}).contains(property)) {
                destination.add(element);
            }
        }
        return destination;
    }

    // SPF and SEER values are left out for daily and monthly periods.
    public static ArrayList getFilteredThermalPropertiesForPeriod(TimePeriod timePeriod) {
        // Starts from the already filtered list, so the previous-week percentages are gone before
        // the period rule applies.
        ArrayList properties = getFilteredThermalProperties();
        ArrayList destination = new ArrayList<>();
        for (Object element : properties) {
            DomainAnalysisProperty domainAnalysisProperty = (DomainAnalysisProperty) element;
            // Example: Days or Months excludes HeatingSpfTotal, HeatingSpfHeating, HeatingSpfDhw
            // and HeatingSeerCooling, leaving 31 of 35. Any other period, including null, excludes
            // nothing and returns all 35.
            ListBuilder builder = ListBuilders.newListBuilder();
            if (timePeriod == TimePeriod.Days || timePeriod == TimePeriod.Months) {
                builder.add(DomainAnalysisProperty.HeatingSpfTotal.INSTANCE);
                builder.add(DomainAnalysisProperty.HeatingSpfHeating.INSTANCE);
                builder.add(DomainAnalysisProperty.HeatingSpfDhw.INSTANCE);
                builder.add(DomainAnalysisProperty.HeatingSeerCooling.INSTANCE);
            }
            if (!builder.build().contains(domainAnalysisProperty)) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * Holds 37 distinct properties, built once in the static initializer. Its iteration order sets
     * the order of every filtered list.
     */
    public static final Set<DomainAnalysisProperty> thermalProperties;

    static {
        DomainAnalysisProperty[] thermalDomainPropertyArr = {DomainAnalysisProperty.EnergyConsumptionGasComparisonPreviousweekPercentage.INSTANCE, DomainAnalysisProperty.EnergyConsumptionPowerComparisonPreviousweekPercentage.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionTotal.INSTANCE, DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerTotal.INSTANCE, DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerUsageDhw.INSTANCE, DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerUsageDhwPercent.INSTANCE, DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerUsageCentralHeating.INSTANCE, DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerUsageCentralHeatingPercent.INSTANCE, DomainAnalysisProperty.ThermalOutputTotal.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionUsageDhw.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionUsageDhwPercent.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionUsageCooling.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionUsageCoolingPercent.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionUsageCentralHeating.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionUsageCentralHeatingPercent.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionDeviceElectricHeaterPercent.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionDeviceElectricHeater.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionDeviceCompressorPercent.INSTANCE, DomainAnalysisProperty.ElectricityConsumptionDeviceCompressor.INSTANCE, DomainAnalysisProperty.HeatingSpfTotal.INSTANCE, DomainAnalysisProperty.HeatingSpfHeating.INSTANCE, DomainAnalysisProperty.HeatingSpfDhw.INSTANCE, DomainAnalysisProperty.HeatingSeerCooling.INSTANCE, DomainAnalysisProperty.ThermalOutputUsageCooling.INSTANCE, DomainAnalysisProperty.ThermalOutputUsageCoolingPercentage.INSTANCE, DomainAnalysisProperty.ThermalOutputUsageDHW.INSTANCE, DomainAnalysisProperty.ThermalOutputUsageDHWPercentage.INSTANCE, DomainAnalysisProperty.ThermalOutputUsageHeating.INSTANCE, DomainAnalysisProperty.ThermalOutputUsageHeatingPercentage.INSTANCE, DomainAnalysisProperty.ThermalOutputSystemDeviceCompressor.INSTANCE, DomainAnalysisProperty.ThermalOutputSystemDeviceCompressorPercent.INSTANCE, DomainAnalysisProperty.ThermalOutputSystemDeviceElectricHeater.INSTANCE, DomainAnalysisProperty.ThermalOutputSystemDeviceElectricHeaterPercent.INSTANCE, DomainAnalysisProperty.ThermalOutputSystemDeviceSolar.INSTANCE, DomainAnalysisProperty.ThermalOutputSystemDeviceSolarPercent.INSTANCE, DomainAnalysisProperty.ThermalOutputSystemDevicePeakboiler.INSTANCE, DomainAnalysisProperty.ThermalOutputSystemDevicePeakboilerPercent.INSTANCE};
        // Kotlin's toSet keeps the array's order and would merge duplicates; all 37 entries here
        // are distinct.
        thermalProperties = ArraysKt.toSet(thermalDomainPropertyArr);
    }
}
