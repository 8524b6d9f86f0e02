package unnamed

/**
 * The loading placeholder row of an analysis list (ThermalEnergyBalanceProvider's items before data
 * arrives, after the cascade section).
 */
class LoadingItem : AnalysisItem
