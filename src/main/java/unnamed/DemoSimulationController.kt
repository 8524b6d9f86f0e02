/*
 * Contract for a demo mode: start and stop it, set simulated time, ask whether an installation id
 * is simulated, and observe nullable state.
 */
package unnamed

import io.reactivex.Observable

interface DemoSimulationController {
  fun getSimulationState(): Observable<DemoSimulationState?>
  fun startDemo()
  fun stopDemo()
  fun isSimulatedFor(identifier: String): Boolean
  fun setSimulationTime(time: Long)

  data class DemoSimulationState(val timeMillis: Long, val isActive: Boolean, val installationId: String)
}
