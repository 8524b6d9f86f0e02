package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization;

/**
 * The device groups that take part in PV power prioritization (DeviceGroupMapper maps a DeviceGroup
 * to one of them); the presenter picks a device's help sheet by it.
 */
public enum PvPowerPrioritizationDeviceGroup {
    BatteryWithPhotovoltaic,
    DryContactGenericConsumer,
    DryContactHeatPump,
    HeatPump,
    ThirdPartySolarLogHeater,
    VehicleChargingStation,
    VitochargeMonovalentCascade
}
