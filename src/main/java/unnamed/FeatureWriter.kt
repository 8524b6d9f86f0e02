package unnamed

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature whose value (the device time) is written by a command.
 */
interface FeatureWriter : ValueSource5 {
    fun isCompleted(status: CommandStatus): Boolean
    fun createAction(value: String?): Completable
}
