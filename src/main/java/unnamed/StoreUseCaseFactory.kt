package unnamed

// VehicleChargingStationDetailsFragment.kt: StoreUseCaseFactory(AppStoreProvider(.., 15), 11) feeds
// VehicleChargingStationDetailsPresenterFactory argument 10 (BusAddressCommands); ProviderFactory46
// is the only (provider, id) class whose id 11 builds BusAddressCommands, from a ResourceStrings2.
typealias StoreUseCaseFactory = ProviderFactory46
