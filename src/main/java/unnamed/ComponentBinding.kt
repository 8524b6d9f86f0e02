package unnamed

/**
 * ComponentBinding(component, 1) of DeviceSetupSummaryFragment and EntryQRCodeFragment: the fifth argument
 * of the device graph's first presenter factory (the installation repository), the place where
 * GatewayQRCodeScannerFragment and InvalidFirmwareHb2Fragment take ComponentSource(component, 1). Every
 * declared (component, int) provider taking a DeviceCommissioningPresenter (ComponentSource,
 * DependencyProvider15) returns DeviceCommissioningPresenter.getInstallationRepository() at index 1, so
 * the choice of ComponentSource does not change behaviour.
 */
typealias ComponentBinding = ComponentSource
