package unnamed

/**
 * The view of the room controller firmware QR code scan screen (QrCodeScannerFragment implements it); no member is
 * called through this type yet.
 */
interface QrCodeScannerView
