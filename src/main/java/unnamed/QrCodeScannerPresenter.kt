package unnamed

/**
 * The presenter of the room controller firmware QR code scan screen (vitotrolfirmware QrCodeScannerFragment). It is
 * what QrScanFragment hands the scan results to (QrScanFragment's presenter bound is SensorStatisticsView); the
 * fragment calls nothing else on it.
 */
interface QrCodeScannerPresenter : SensorStatisticsView
