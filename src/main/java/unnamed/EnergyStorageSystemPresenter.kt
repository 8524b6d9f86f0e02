package unnamed

/**
 * The presenter of EnergyStorageSystemFragment: the energy storage details presenter, built by
 * ScreenComponentFactory (kind 0) with the fragment as its EnergyStorageSystemView, whose
 * updateGravityImage it drives.
 */
typealias EnergyStorageSystemPresenter = EnergyStorageDetailsPresenter
