package unnamed

interface DemoSimulationController {
  fun observeState(): ss9<DemoSimulationState?>
  fun start()
  fun stop()
  fun isDemoGateway(gatewaySerial: String): Boolean
  /**
   * Milliseconds, the same unit as timeMillis.
   */
  fun setTime(ms: Long)

  data class DemoSimulationState(val timeMillis: Long, val isActive: Boolean, val installationId: String)
}
