package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

/**
 * The gateway's thermal cockpit figures (the feature thermal.cockpit, EvThermalCockpitFeature):
 * electricity and gas going in, heat coming out. Each is null while the gateway has not reported
 * it. NumberUnitFeature2 (GatewayFeatureSet.hemsFeature) holds them.
 */
public interface GatewayModelHolder {
    NumberUnit<Float> getElectricityInput();

    NumberUnit<Float> getGasInput();

    NumberUnit<Float> getThermalOutput();

    /**
     * The heat pump's current electrical power as the HEMS power balance uses it (same value as
     * getElectricityInput).
     */
    default NumberUnit<Float> getCurrentHemsPower() {
        return getElectricityInput();
    }
}
