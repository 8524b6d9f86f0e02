package unnamed

/**
 * The first presenter factory of the device commissioning graph as DeviceSetupSummaryFragment and
 * EntryQRCodeFragment name it: the same place (screen, commissioning view, module provider, component
 * index 4, component index 1) that GatewayQRCodeScannerFragment and InvalidFirmwareHb2Fragment fill
 * with GatewayScannerPresenterFactory, so it is that class.
 */
typealias CommissioningStepFactory = GatewayScannerPresenterFactory
