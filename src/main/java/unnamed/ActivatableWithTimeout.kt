/*
 * Declares a device feature that runs for a limited time. It exposes its state: remaining and
 * default runtime, active flag, metadata and allowed runtime range. It also has checks of whether
 * a command status allows setting the timeout or default runtime, and Completable commands that
 * activate with a timeout or change those values.
 */
package unnamed

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature that is activated for a runtime and can be given a timeout and a default runtime.
 */
interface ActivatableWithTimeout : ValueSource5 {
    val remainingRuntime: Int
    val defaultRuntime: Int
    val activatableFeatureActions: EvActivatableFeature.Actions
    fun isActive(): Boolean
    val metadata: Metadata
    val runtimeConstraints: IntConstraints
    fun canSetTimeoutInActions(status: CommandStatus): Boolean
    fun canSetTimeout(status: CommandStatus): Boolean
    fun canSetDefaultRuntime(status: CommandStatus): Boolean
    fun activateWithTimeout(timeout: Int): Completable
    fun setTimeout(timeout: Int): Completable
    fun setDefaultRuntime(defaultRuntime: Int): Completable
}
