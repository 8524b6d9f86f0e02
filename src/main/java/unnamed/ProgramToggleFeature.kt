package unnamed

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature of a program that can be switched on and off (the hot water hygiene program).
 */
interface ProgramToggleFeature : ValueSource5 {
    fun isEnabled(): Boolean
    fun canEnable(status: CommandStatus): Boolean
    fun canDisable(status: CommandStatus): Boolean
    fun enable(): Completable
    fun disable(): Completable
}
