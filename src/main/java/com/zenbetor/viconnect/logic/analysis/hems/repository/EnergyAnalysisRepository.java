/*
 * Builds HEMS energy analysis requests for a gateway, or for one of its devices, and sends them
 * through AnalysisDataSource4, returning RxJava Singles. Period and range fetches both call
 * analyzeWithProperties when a device id is given and analyzeDomain otherwise. They differ in the
 * time frame used to pick properties and in the resolution: the period fetch takes the caller's
 * resolution, while the range fetch uses Yearly. The property list comes from
 * getPropertiesForTimeFrame, which filters three static sets built once in the static initializer,
 * using the period and a feature flag read on each call. Total fetches without a resolution always
 * throw.
 */
package com.zenbetor.viconnect.logic.analysis.hems.repository;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.ArraysKt;
import kotlin.collections.builders.ListBuilder;

import unnamed.AnalysisDataSource4;
import kotlin.collections.MapsKt;
import unnamed.CommonUtils3;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.InstallationRepository;
import unnamed.ListBuilders;
import unnamed.LocalDateRange;
import unnamed.SetOps;
import io.reactivex.Single;

public final class EnergyAnalysisRepository extends AnalysisRepositoryBase {
    public final FeatureFlagManager capabilities;
    public final AnalysisDataSource4 analysisSource;

    public EnergyAnalysisRepository(InstallationRepository installationRepository, FeatureFlagManager capabilities, AnalysisDataSource4 analysisDataSource) {
        super(installationRepository);
        // Each getClass call is a null check: a null argument makes the constructor throw
        // NullPointerException before the matching field is set.
        installationRepository.getClass();
        capabilities.getClass();
        this.capabilities = capabilities;
        analysisDataSource.getClass();
        analysisSource = analysisDataSource;
    }

    /**
     * A null deviceId yields null without touching the gateway; otherwise the lookup is delegated
     * to gateway.getDevice.
     */
    @Override
    public final Device findDevice(Gateway gateway, String deviceId) {
        if (deviceId != null) {
            return gateway.getDevice(deviceId);
        }
        return null;
    }

    /**
     * period, resolution and gatewayId must be non-null. startDate is turned into a start-of-day
     * UTC date and wrapped with period in a PeriodTimeFrame, which drives the property filter.
     * referenceDate and timezoneDate form the LocalDateRange sent with the request.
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
            return analysisRequestSource.analyzeWithProperties(gatewayId, deviceId, getPropertiesForTimeFrame(new PeriodTimeFrame(period, CommonUtils3.toStartOfDayUtcDate(startDate))), resolution, new LocalDateRange(referenceDate, timezoneDate));
        }
        return analysisRequestSource.analyzeDomain(gatewayId, getPropertiesForTimeFrame(new PeriodTimeFrame(period, CommonUtils3.toStartOfDayUtcDate(startDate))), resolution, new LocalDateRange(referenceDate, timezoneDate));
    }

    /**
     * The null checks run before the throw, so a null period or gatewayId surfaces as
     * NullPointerException rather than UnsupportedOperationException.
     */
    @Override
    public final Single fetchTotalData(LocalDate startDate, TimePeriod period, LocalDate referenceDate, LocalDate timezoneDate, String gatewayId) {
        period.getClass();
        gatewayId.getClass();
        throw new UnsupportedOperationException("EnergyRepository: does not support calling without resolution");
    }

    /**
     * Range requests always use Yearly resolution and TotalTimeFrame. Because that frame carries
     * no period, the filter excludes state of charge rather than carbon trees.
     */
    @Override
    public final Single<AnalysisDataSet> fetchRangeData(LocalDate referenceDate, LocalDate timezoneDate, String gatewayId, String deviceId) {
        gatewayId.getClass();
        AnalysisDataSource4 analysisRequestSource = this.analysisSource;
        if (deviceId != null) {
            return analysisRequestSource.analyzeWithProperties(gatewayId, deviceId, getPropertiesForTimeFrame(TotalTimeFrame.INSTANCE), Resolution.Yearly, new LocalDateRange(referenceDate, timezoneDate));
        }
        return analysisRequestSource.analyzeDomain(gatewayId, getPropertiesForTimeFrame(TotalTimeFrame.INSTANCE), Resolution.Yearly, new LocalDateRange(referenceDate, timezoneDate));
    }

    // Drops carbon trees for daily periods (state of charge otherwise) and the PV immersion heater unless its flag is enabled.
    public final ArrayList getPropertiesForTimeFrame(TimeFrame timeFrame) {
        Iterable filterNot;
        TimePeriod timePeriod = null;
        // Only a PeriodTimeFrame has a period; any other frame leaves timePeriod null, which takes
        // the non-Days branch below.
        PeriodTimeFrame periodTimeFrame = timeFrame instanceof PeriodTimeFrame ? (PeriodTimeFrame) timeFrame : null;
        if (periodTimeFrame != null) {
            timePeriod = periodTimeFrame.getTimePeriod();
        }
        // Covers the 27 properties of the three static sets. Each one is kept unless it appears in
        // the exclusion list built for it below.
        filterNot = SetOps.plus(SetOps.plus(energyProperties, otherConsumptionProperties), carChargerProperties);
        ArrayList destination = new ArrayList<>();
        for (Object element : filterNot) {
            // The cast holds because the static initializer fills all three sets only with
            // HemsDomainProperty values.
            DomainAnalysisProperty.HemsDomainProperty property = (DomainAnalysisProperty.HemsDomainProperty) element;
            // The exclusion list is rebuilt for every property with the same content, so the flag
            // is read once per property on each call. Example: a Days period with the flag off
            // excludes HemsCarbonTrees and the PV immersion heater, leaving 25 of 27. A Months
            // period with the flag on excludes only HemsStateOfCharge, leaving 26.
            ListBuilder builder = ListBuilders.newListBuilder();
            if (timePeriod == TimePeriod.Days) {
                builder.add(DomainAnalysisProperty.HemsCarbonTrees.INSTANCE);
            } else {
                builder.add(DomainAnalysisProperty.HemsStateOfCharge.INSTANCE);
            }
            // Reading the flag here rather than at construction makes a flag change apply to the
            // next request.
            if (!this.capabilities.getBooleanValue(FeatureFlag.ShowPvImmersionHeaterFlag.INSTANCE)) {
                builder.add(DomainAnalysisProperty.HemsEnergyConsumptionPVImmersionHeater.INSTANCE);
            }
            // Membership uses equals on the property singletons. Kept elements stay in the order
            // in which the combined set yields them.
            if (!builder.build().contains(property)) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * These sets are filled once in the static initializer below and combined on every
     * getPropertiesForTimeFrame call.
     */
    public static final LinkedHashSet energyProperties;
    public static final LinkedHashSet otherConsumptionProperties;
    public static final LinkedHashSet carChargerProperties;

    static {
        DomainAnalysisProperty.HemsDomainProperty[] hemsDomainPropertyArr = {DomainAnalysisProperty.HemsEnergyProductionToConsumption.INSTANCE, DomainAnalysisProperty.HemsEnergyStorageToConsumption.INSTANCE, DomainAnalysisProperty.HemsEnergyGridConsumption.INSTANCE, DomainAnalysisProperty.HemsEnergyGridFeedIn.INSTANCE, DomainAnalysisProperty.HemsEnergyProductionTotal.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionTotal.INSTANCE, DomainAnalysisProperty.HemsEnergyGridToConsumption.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionPVImmersionHeater.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionHousehold.INSTANCE, DomainAnalysisProperty.HemsEnergyProductionToGrid.INSTANCE, DomainAnalysisProperty.HemsEnergyProductionToStorage.INSTANCE, DomainAnalysisProperty.HemsEnergyKpiAutarky.INSTANCE, DomainAnalysisProperty.HemsEnergyKpiSelfConsumption.INSTANCE, DomainAnalysisProperty.HemsStateOfCharge.INSTANCE, DomainAnalysisProperty.HemsCarbonSavings.INSTANCE, DomainAnalysisProperty.HemsCarbonTrees.INSTANCE, DomainAnalysisProperty.HemsCarbonEmissions.INSTANCE, DomainAnalysisProperty.HemsCarbonCarDistance.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionHeatPump.INSTANCE};
        // mapCapacity sizes the set for its 19 entries, and LinkedHashSet keeps the array order.
        LinkedHashSet energySet = new LinkedHashSet<>(MapsKt.mapCapacity(19));
        ArraysKt.toCollection(hemsDomainPropertyArr, energySet);
        energyProperties = energySet;
        DomainAnalysisProperty.HemsDomainProperty[] otherConsumptionArr = {DomainAnalysisProperty.HemsEnergyConsumptionOther2.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionOther3.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionOther4.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionOther5.INSTANCE};
        int capacity;
        // The capacity computed for four entries is kept and reused for the car charger set, which
        // also has four.
        LinkedHashSet otherConsumptionSet = new LinkedHashSet<>(capacity = MapsKt.mapCapacity(4));
        ArraysKt.toCollection(otherConsumptionArr, otherConsumptionSet);
        otherConsumptionProperties = otherConsumptionSet;
        DomainAnalysisProperty.HemsDomainProperty[] carChargerArr = {DomainAnalysisProperty.HemsEnergyConsumptionCarCharger.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionCarCharger1.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionCarCharger2.INSTANCE, DomainAnalysisProperty.HemsEnergyConsumptionCarCharger3.INSTANCE};
        LinkedHashSet carChargerSet = new LinkedHashSet<>(capacity);
        ArraysKt.toCollection(carChargerArr, carChargerSet);
        carChargerProperties = carChargerSet;
    }
}
