/*
 * Dagger factory that returns the history configuration matching the consumption type held by the
 * injected InstanceFactory: the electricity config for Electricity and the thermal config for
 * Thermal.
 */
package com.zenbetor.vicare.screen.energy.power.consumption.history;

import unnamed.InstanceFactory;
import unnamed.ErrorReporter;
import dagger.internal.Factory;

public final class ConsumptionHistoryConfigProvider implements Factory {
    public final InstanceFactory energyConsumptionTypeFactory;

    public ConsumptionHistoryConfigProvider(ConsumptionHistoryTag module, InstanceFactory energyConsumptionTypeFactory) {
        this.energyConsumptionTypeFactory = energyConsumptionTypeFactory;
    }

    @Override
    public final Object get() {
        Configuration.EnergyConsumptionType energyConsumptionType = (Configuration.EnergyConsumptionType) energyConsumptionTypeFactory.instance;
        // A null type makes this switch throw NullPointerException; any other unlisted value is
        // reported and yields null.
        switch (energyConsumptionType) {
            case Electricity:
                return Configuration.ElectricityConsumptionConfig.INSTANCE;
            case Thermal:
                return Configuration.ThermalConsumptionConfig.INSTANCE;
            default:
                ErrorReporter.reportUnexpectedValue();
                return null;
        }
    }
}
