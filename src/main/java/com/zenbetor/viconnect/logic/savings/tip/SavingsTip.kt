package com.zenbetor.viconnect.logic.savings.tip

/**
 * The savings tips, in the order of ResourceWrapper's switch map. Each tip belongs to one
 * TipCategory; the grouping is read off the tips' names (heating habits, technical measures, hot
 * water, household electricity, and the three feature tips).
 */
enum class SavingsTip(val category: TipCategory) {
    DontTiltWindows(TipCategory.Heating),
    LowerTemperature(TipCategory.Heating),
    RoomsTemperature(TipCategory.Heating),
    ThermostatSteps(TipCategory.Heating),
    ReduceTemperatureWhenAway(TipCategory.Heating),
    DontCoverRadiators(TipCategory.Heating),
    KeepRadiatorsClean(TipCategory.Heating),
    CloseShuttersToKeepHeat(TipCategory.Heating),
    CloseDoorsToKeepHeat(TipCategory.Heating),
    ProperConfiguration(TipCategory.TechnicalSolutions),
    VentRadiators(TipCategory.TechnicalSolutions),
    TakeShowerNotBath(TipCategory.Dhw),
    AvoidStandby(TipCategory.Electricity),
    SwitchOffDevicesIfAway(TipCategory.Electricity),
    CoolingDeviceEnergyRating(TipCategory.Electricity),
    RaiseFridgeTemperature(TipCategory.Electricity),
    AvoidOvenPreHeating(TipCategory.Electricity),
    BakeWithCirculatingAir(TipCategory.Electricity),
    UseLidsForPots(TipCategory.Electricity),
    AdjustCookwareSize(TipCategory.Electricity),
    BulkyPots(TipCategory.Electricity),
    UsePressureCookers(TipCategory.Electricity),
    UseProperWaterRatio(TipCategory.Electricity),
    UseLedBulbs(TipCategory.Electricity),
    UseDishwasherFullyLoaded(TipCategory.Electricity),
    Geofencing(TipCategory.Geofencing),
    OpenWindowDetection(TipCategory.OpenWindowDetection),
    TemperatureDifferenceInRooms(TipCategory.HeatingSavings);

    companion object {
        /**
         * The tips of one category, in declaration order.
         */
        fun categoryTips(category: TipCategory): List<SavingsTip> = entries.filter { it.category == category }
    }
}
