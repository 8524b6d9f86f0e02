package com.zenbetor.viconnect.logic.installation.value.heating

/**
 * The operating state a solid-fuel boiler reports; Unknown when the backend sends none or one
 * that the app does not know.
 */
enum class HeatingDeviceStatus {
    ZeroBoilerAirDampers,
    FlushBoilerCombChamber,
    FillBoilerDosingHopper,
    FillBoilerScrewConveyor,
    FillCombustionChamber,
    IgniteBoiler,
    IgniteBoilerFirebed,
    BoilerIgniteRecharge,
    BoilerLoadOperation,
    BoilerRunOn,
    BoilerStandby,
    RunScrewConveyourTillEmpty,
    FeedTubeWarm,
    GrateCleaning,
    DayHopperEmpty,
    CalibrateO2Probe,
    AshBoxFull,
    BoilerTestMode,
    BoilerResidHeatUtilisation,
    TransferHeat,
    Burner,
    CloseBoilerValves,
    BufferDrawing,
    EnableAdditionalBoiler,
    BoilerHeatUp,
    BoilerOff,
    FillVacuumModule,
    SolarBufferReheatingSuppression,
    BoilerRechargingAllowed,
    ChamberDoorOpen,
    FrostProtectionActive,
    BoilerCleaning,
    AshRemoval,
    RechargeWood,
    Unknown,
}
