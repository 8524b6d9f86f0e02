package unnamed

// VehicleChargingStationDetailsFragment.kt: NoDependencyUseCaseFactory(.., 3) feeds
// VehicleChargingStationDetailsPresenterFactory argument 6 (ChargingStationTile). ComponentSupplier
// ignores its owner and is the only (owner, kind) provider whose kind 3 builds a ChargingStationTile.
typealias NoDependencyUseCaseFactory = ComponentSupplier
