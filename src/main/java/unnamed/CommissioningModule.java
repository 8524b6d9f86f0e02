package unnamed;

/**
 * The module instance of the device commissioning screens' graph (DeviceSetupSummaryFragment,
 * EntryQRCodeFragment, GatewayQRCodeScannerFragment, InvalidFirmwareHb2Fragment,
 * ManualCodeEntryFragment, QRCodeErrorFragment): each screen creates one and hands it to the
 * graph's module provider (index 0). The screens call nothing on it themselves.
 */
public final class CommissioningModule {
}
