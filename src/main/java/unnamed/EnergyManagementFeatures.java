package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

/**
 * The energy management settings a gateway reports. Each Boolean is null when the gateway does not
 * report that setting (the screen then hides its row) and otherwise whether it is switched on.
 * The dry contacts 1 to 4 are their toggles, null when the contact is not configured. The settings
 * that can be switched carry their toggle, from which the has...Command checks read whether a
 * command of the given status can be sent.
 * Read by GatewayFlags (the optimized devices rules) and ScreenStateMapper2 kind 1 (the energy
 * management sections); nothing in this tree builds it yet.
 */
public final class EnergyManagementFeatures {
    /** Battery optimization; GatewayFlags.readFlag reads it as "battery optimization enabled". */
    public final Boolean batteryOptimization;
    public final ToggleValue batteryOptimizationToggle;
    /** Plain heat pump optimization; it takes precedence over the tariff based one. */
    public final Boolean heatpumpOptimization;
    public final ToggleValue heatpumpOptimizationToggle;
    /** Tariff based heat pump optimization; it needs tariff data usage switched on. */
    public final Boolean heatpumpTariffOptimization;
    public final ToggleValue heatpumpTariffOptimizationToggle;
    public final Boolean tariffDataUsage;
    public final ToggleValue tariffDataUsageToggle;
    /** Whether the tariff data are configured; false asks the user to enter them. */
    public final Boolean tariffDataConfigured;
    /** Charging the battery from the grid. */
    public final Boolean batteryFromGrid;
    public final ToggleValue batteryFromGridToggle;
    public final Boolean pvImmersionHeater;
    public final Boolean pvPrioritization;
    /** The PV power priority order; only its presence is read. */
    public final Object pvPrioritizationOrder;
    public final Boolean weatherForecast;
    public final ToggleValue weatherForecastToggle;
    public final Boolean overloadProtection;
    public final ToggleValue dryContact1;
    public final ToggleValue dryContact2;
    public final ToggleValue dryContact3;
    public final ToggleValue dryContact4;

    public EnergyManagementFeatures(Boolean batteryOptimization, ToggleValue batteryOptimizationToggle,
                                    Boolean heatpumpOptimization, ToggleValue heatpumpOptimizationToggle,
                                    Boolean heatpumpTariffOptimization, ToggleValue heatpumpTariffOptimizationToggle,
                                    Boolean tariffDataUsage, ToggleValue tariffDataUsageToggle,
                                    Boolean tariffDataConfigured,
                                    Boolean batteryFromGrid, ToggleValue batteryFromGridToggle,
                                    Boolean pvImmersionHeater, Boolean pvPrioritization, Object pvPrioritizationOrder,
                                    Boolean weatherForecast, ToggleValue weatherForecastToggle, Boolean overloadProtection,
                                    ToggleValue dryContact1, ToggleValue dryContact2,
                                    ToggleValue dryContact3, ToggleValue dryContact4) {
        this.batteryOptimization = batteryOptimization;
        this.batteryOptimizationToggle = batteryOptimizationToggle;
        this.heatpumpOptimization = heatpumpOptimization;
        this.heatpumpOptimizationToggle = heatpumpOptimizationToggle;
        this.heatpumpTariffOptimization = heatpumpTariffOptimization;
        this.heatpumpTariffOptimizationToggle = heatpumpTariffOptimizationToggle;
        this.tariffDataUsage = tariffDataUsage;
        this.tariffDataUsageToggle = tariffDataUsageToggle;
        this.tariffDataConfigured = tariffDataConfigured;
        this.batteryFromGrid = batteryFromGrid;
        this.batteryFromGridToggle = batteryFromGridToggle;
        this.pvImmersionHeater = pvImmersionHeater;
        this.pvPrioritization = pvPrioritization;
        this.pvPrioritizationOrder = pvPrioritizationOrder;
        this.weatherForecast = weatherForecast;
        this.weatherForecastToggle = weatherForecastToggle;
        this.overloadProtection = overloadProtection;
        this.dryContact1 = dryContact1;
        this.dryContact2 = dryContact2;
        this.dryContact3 = dryContact3;
        this.dryContact4 = dryContact4;
    }

    /** False when the setting has no toggle. */
    private static boolean hasCommand(ToggleValue toggle, CommandStatus commandStatus) {
        return toggle != null && toggle.isCommandAllowed(commandStatus);
    }

    public final boolean hasBatteryOptimizationCommand(CommandStatus commandStatus) {
        return hasCommand(this.batteryOptimizationToggle, commandStatus);
    }

    public final boolean hasHeatpumpOptimizationCommand(CommandStatus commandStatus) {
        return hasCommand(this.heatpumpOptimizationToggle, commandStatus);
    }

    public final boolean hasHeatpumpTariffOptimizationCommand(CommandStatus commandStatus) {
        return hasCommand(this.heatpumpTariffOptimizationToggle, commandStatus);
    }

    public final boolean hasTariffDataUsageCommand(CommandStatus commandStatus) {
        return hasCommand(this.tariffDataUsageToggle, commandStatus);
    }

    public final boolean hasBatteryFromGridCommand(CommandStatus commandStatus) {
        return hasCommand(this.batteryFromGridToggle, commandStatus);
    }
}
