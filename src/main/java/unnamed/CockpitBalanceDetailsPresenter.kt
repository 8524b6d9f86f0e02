package unnamed

/**
 * The presenter of CockpitBalanceDetailsFragment: its provider (ProviderFactory12, kind 1) picks by
 * CockpitBalanceDetailsScreen.Type the thermal output card (ThermalOutputCard) or the electricity
 * tile (ThermalBalanceElectricityTile), both of this base, which drives the fragment's title and
 * rows.
 */
typealias CockpitBalanceDetailsPresenter = DeviceThermalCockpitPresenter
