package unnamed

import io.reactivex.Observable

interface DemoSimulationController {
  fun observeState(): Observable<DemoSimulationState?>
  fun start()
  fun stop()
  fun isDemoGateway(gatewaySerial: String): Boolean
  /**
   * Milliseconds, the same unit as timeMillis.
   */
  fun setTime(ms: Long)

  data class DemoSimulationState(val timeMillis: Long, val isActive: Boolean, val installationId: String)
}
