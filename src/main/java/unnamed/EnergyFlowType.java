/*
 * Defines a closed set of energy flow variants, each a singleton with a drawable resource and a
 * distinct numeric type id, plus a resolver that maps a gateway model onto one of them. The
 * resolver first checks the gateway's device roles for OBNG. Without it, the only choice is
 * between the photovoltaic and no-photovoltaic variants. With it, enabled heating programs select
 * the Ground variants and otherwise the Air variants, and a gas boiler device or the
 * InterfaceSolar role picks the Gas, Solar or GasSolar form. A null model or feature set counts as
 * empty roles and so yields ThermalNoPv.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class EnergyFlowType implements ChartEntry2 {
    /**
     * Drawable resource id shown for this variant.
     */
    public final int getDrawableRes;
    /**
     * Numeric id that differs per variant: 10003, 10006, and 10010 to 10017 below.
     */
    public final long typeId;

    public EnergyFlowType(int getDrawableRes, long typeId) {
        this.getDrawableRes = getDrawableRes;
        this.typeId = typeId;
    }

    /**
     * Stateless holder for the resolution logic; it only returns the shared INSTANCE singletons.
     */
    public static final class Resolver {
        // Picks the energy flow variant from the gateway's device roles, gas boiler and heating programs.
        public static EnergyFlowType fromGatewayModel(GatewayModel model) {
            GatewayFeatureSet featureSet;
            Set roles;
            // Roles stay null when either the model or its feature set is missing.
            if(model != null && (featureSet = model.getFeatureSet()) != null) {
                roles = featureSet.getDeviceRoles();
            }
            else {
                roles = null;
            }

            // An empty set stands in for missing roles, so the contains checks below need no null
            // handling.
            if(roles == null) {
                roles = EmptySet.INSTANCE;
            }

            // Without the OBNG role, the heating programs, gas boiler and solar inputs are never
            // read.
            if(!roles.contains(DeviceRole.OBNG)) {
                if(model != null) {
                    PhotovoltaicFeatureModel photovoltaic = model.getPhotovoltaic();
                    // Only a non-null photovoltaic feature that is active gives ThermalPv.
                    if(photovoltaic != null && photovoltaic.active) {
                        return ThermalPv.INSTANCE;
                    }
                }

                return ThermalNoPv.INSTANCE;
            }

            FeatureSink heatingFeature;
            HeatingPrograms heatingPrograms;
            // True only when every link in the chain is non-null and the heating programs are
            // enabled. Any missing link selects the Air variants.
            boolean isGroundSource = model != null && (heatingFeature = model.getHeatingFeature()) != null
                    && (heatingPrograms = heatingFeature.heatingPrograms) != null && heatingPrograms.enabled;

            boolean hasGasBoiler = false;
            if(model != null) {
                GatewayFeatureSet devices = model.getFeatureSet();
                if(devices != null) {
                    DeviceGroup group = DeviceGroup.GasBoiler;
                    // A gas boiler counts as present when filtering the device view by the
                    // GasBoiler group leaves at least one device.
                    if(!CollectionExtensionsKt.filterByGroup(devices.devicesView, group).isEmpty()) {
                        hasGasBoiler = true;
                    }
                }
            }

            boolean hasSolar = roles.contains(DeviceRole.InterfaceSolar);
            // Example: roles {OBNG, InterfaceSolar}, heating programs enabled, no gas boiler
            // device gives ThermalGroundSolar.
            if(isGroundSource) {
                if(hasGasBoiler && hasSolar) {
                    return ThermalGroundGasSolar.INSTANCE;
                }

                if(hasGasBoiler) {
                    return ThermalGroundGas.INSTANCE;
                }

                if(hasSolar) {
                    return ThermalGroundSolar.INSTANCE;
                }

                return ThermalGround.INSTANCE;
            }

            // The combined check must come first, or a gateway with both gas and solar would stop
            // at ThermalAirGas.
            if(hasGasBoiler && hasSolar) {
                return ThermalAirGasSolar.INSTANCE;
            }

            if(hasGasBoiler) {
                return ThermalAirGas.INSTANCE;
            }

            if(hasSolar) {
                return ThermalAirSolar.INSTANCE;
            }

            return ThermalAir.INSTANCE;
        }
    }

    public static final class ThermalAirGas extends EnergyFlowType {
        public static final ThermalAirGas INSTANCE = new ThermalAirGas(R.drawable.ic_energy_flow_type_thermal_air_gas, 10011L);

        public ThermalAirGas(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalAirGasSolar extends EnergyFlowType {
        public static final ThermalAirGasSolar INSTANCE = new ThermalAirGasSolar(R.drawable.ic_energy_flow_type_thermal_air_gas_solar, 10013L);

        public ThermalAirGasSolar(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalAir extends EnergyFlowType {
        public static final ThermalAir INSTANCE = new ThermalAir(R.drawable.ic_energy_flow_type_thermal_air, 10010L);

        public ThermalAir(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalAirSolar extends EnergyFlowType {
        public static final ThermalAirSolar INSTANCE = new ThermalAirSolar(R.drawable.ic_energy_flow_type_thermal_air_solar, 10012L);

        public ThermalAirSolar(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalGroundGas extends EnergyFlowType {
        public static final ThermalGroundGas INSTANCE = new ThermalGroundGas(R.drawable.ic_energy_flow_type_thermal_ground_gas, 10015L);

        public ThermalGroundGas(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalGroundGasSolar extends EnergyFlowType {
        public static final ThermalGroundGasSolar INSTANCE = new ThermalGroundGasSolar(R.drawable.ic_energy_flow_type_thermal_ground_gas_solar, 10017L);

        public ThermalGroundGasSolar(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalGround extends EnergyFlowType {
        public static final ThermalGround INSTANCE = new ThermalGround(R.drawable.ic_energy_flow_type_thermal_ground, 10014L);

        public ThermalGround(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalGroundSolar extends EnergyFlowType {
        public static final ThermalGroundSolar INSTANCE = new ThermalGroundSolar(R.drawable.ic_energy_flow_type_thermal_ground_solar, 10016L);

        public ThermalGroundSolar(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalNoPv extends EnergyFlowType {
        public static final ThermalNoPv INSTANCE = new ThermalNoPv(R.drawable.ic_energy_flow_type_thermal_no_pv, 10006L);

        public ThermalNoPv(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }

    public static final class ThermalPv extends EnergyFlowType {
        public static final ThermalPv INSTANCE = new ThermalPv(R.drawable.ic_energy_flow_type_thermal_pv, 10003L);

        public ThermalPv(int drawableRes, long typeId) {
            super(drawableRes, typeId);
        }
    }
}
