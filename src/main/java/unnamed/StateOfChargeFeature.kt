package unnamed

import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature with a vehicle's state of charge, its limits, and a command to set it.
 */
interface StateOfChargeFeature : ValueSource5 {
    val value: NumberUnit<Int>?
    val stateOfChargeConstraints: IntConstraints?

    fun setStateOfCharge(stateOfCharge: Int): Completable

    fun canSetStateOfCharge(status: CommandStatus): Boolean
}
