package unnamed

/**
 * What QRCodeParser reads from a device's QR code; every field is null when the code does not
 * carry it.
 */
data class QrCodeParseResult(
    val hardwareId: String?,
    val wlanPassword: String?,
    val ssid: String?,
    val wpa2Password: String?,
    val activationUrl: String?,
    val assistantCode: String?,
    val serviceIdent: String?,
    val wifiMac: String?,
    val bluetoothMac: String?,
    val euid: String?,
    val ahks: String?,
    val eebus: EEBUSInfo?,
    val nwpc: String?,
    val tjdc: String?,
    val epid: String?,
    val pid: String?,
    val tnid: String?,
    val zbic: String?,
) {
    /**
     * The EEBUS(...) group: the device's SKI and PIN, each null when the group leaves it out.
     */
    data class EEBUSInfo(val ski: String?, val pin: String?)
}
