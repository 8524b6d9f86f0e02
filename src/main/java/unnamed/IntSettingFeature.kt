package unnamed

import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature with an integer setting, its constraints and the command that sets it.
 */
interface IntSettingFeature : ValueSource5 {
    fun getValue(): NumberUnit<Int>?
    fun getConstraints(): IntConstraints?
    fun canApply(status: CommandStatus): Boolean
    fun createSetCommand(capacityNominal: Int): Completable
}
