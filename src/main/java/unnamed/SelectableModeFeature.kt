package unnamed

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode
import io.reactivex.Completable

/**
 * Device feature with a mode chosen from a list of supported modes.
 */
interface SelectableModeFeature : ValueSource5 {
    val value: OperatingMode
    val supportedValues: List<OperatingMode>
    fun createSetAction(value: OperatingMode): Completable
    fun matchesStatus(status: CommandStatus): Boolean
}
