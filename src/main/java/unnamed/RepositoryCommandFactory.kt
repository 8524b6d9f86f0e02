package unnamed

// VehicleChargingStationDetailsFragment.kt: RepositoryCommandFactory(AppRepositoryProvider(.., 14), 7)
// feeds the LimitationFilter builder; ProviderFactory42 is the only (provider, id) class whose id 7
// builds a LimitationTextMapper, from the Resources its provider gives.
typealias RepositoryCommandFactory = ProviderFactory42
