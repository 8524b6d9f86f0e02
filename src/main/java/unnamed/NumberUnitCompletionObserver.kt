/*
 * Completes the emitter once a result arrives whose SetpointRange minimum equals expectedValue
 * exactly as a Float. A null or different minimum leaves the emitter pending.
 */
package unnamed

import io.reactivex.CompletableEmitter

class NumberUnitCompletionObserver(
    private val expectedValue: Float,
    private val completable: CompletableEmitter
) : InstallationModelCallback {
    override fun onResult(result: TreeNode3<*>) {
        val setpointRange = result as SetpointRange
        val minimumSwitchingTemperature = setpointRange.getMinimum()
        val value = minimumSwitchingTemperature?.getValue()?.toFloat()
        if (value == expectedValue) {
            completable.onComplete()
        }
    }
}
