package unnamed

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature of a filter change: start it, confirm it or cancel it.
 */
interface FilterChangeFeatureContract : ValueSource5 {
    fun activate(): Completable
    fun canActivate(commandStatus: CommandStatus): Boolean
    fun confirm(): Completable
    fun canCancel(commandStatus: CommandStatus): Boolean
    fun cancel(): Completable
}
