/*
 * Data class that ties a demo live update loop to an installation, with optional gateway and
 * device ids.
 */
package unnamed

data class DemoLiveUpdateSubject(
  val loop: DemoLiveUpdateLoop,
  val installationId: String,
  val gatewayId: String?,
  val deviceId: String?)
