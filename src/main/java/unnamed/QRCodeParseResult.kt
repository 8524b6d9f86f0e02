/*
 * Parsed contents of a device QR code: serial, credentials, wireless addresses and pairing codes
 * for several protocols, every field nullable.
 */
package unnamed

data class QRCodeParseResult(
  val serial: String?,
  val backendPassword: String?,
  val wifiESSID: String?,
  val wifiWPA2: String?,
  val marketingUrl: String?,
  val manufacturingDate: String?,
  val itemIdentificationCode: String?,
  val wifiMAC: String?,
  val bluetoothMAC: String?,
  val wifiEUID: String?,
  val homeKitSetupCode: String?,
  val eebus: EEBUSInfo?,
  val nestWeavePairingCode: String?,
  val threadJoiningDeviceCredential: String?,
  val extendedPanId: String?,
  val personalAreaNetworkId: String?,
  val threadNetworkId: String?,
  val zigBeeInstallationCode: String?
) {
  /**
   * EEBUS details, an SKI and a PIN, both optional.
   */
  data class EEBUSInfo(
    val ski: String?,
    val pin: String?
  )
}
