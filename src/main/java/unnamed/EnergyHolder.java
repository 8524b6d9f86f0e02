package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.ElectricityBalanceModel;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.GasConsumptionModel;

import java.util.TimeZone;

/**
 * Energy node of a heating device: the gas consumption, electricity balance, zone temperature,
 * sensor history and autarky history models of the device's address, plus the energy balance
 * built from the gas model and the sensor history. All children share the device's time zone.
 */
public final class EnergyHolder extends InstallationFeatureTask<EnergyHolder> {
    public final FeatureSink device;
    public final GasConsumptionModel gasConsumption;
    public final ElectricityBalanceModel electricityModel;
    public final ZoneTemperatureFeature zoneTemperature;
    public final SensorFeature2 sensorHistory;
    public final HistoryFeature autarkyHistory;
    public final EnergyFeature balance;
    public Float value;

    /**
     * The time zone is the device's (its time zone feature group), or the default one while the
     * device has not reported it.
     */
    public EnergyHolder(FeatureSink device) throws FeatureException {
        super(device);
        this.device = device;
        String address = device.featureId;
        TimeZone timeZone = device.featureGroup != null && device.featureGroup.timeZone != null ? device.featureGroup.timeZone : TimeZone.getDefault();
        this.gasConsumption = new GasConsumptionModel(this, address, timeZone);
        this.electricityModel = new ElectricityBalanceModel(this, address, timeZone);
        this.zoneTemperature = new ZoneTemperatureFeature(this, address, timeZone);
        this.sensorHistory = new SensorFeature2(this, address, timeZone);
        this.autarkyHistory = new HistoryFeature(this, address, timeZone);
        this.balance = new EnergyFeature(this, this.gasConsumption, this.sensorHistory, address, timeZone);
    }

    @Override
    public final EnergyHolder getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.device;
    }
}
