package unnamed

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature of the financial optimisation: whether it and the tariffs are active, and the
 * command that switches it.
 */
interface FinancialOptimization : ValueSource5 {
    val isActive: Boolean?
    val isTariffsActive: Boolean?
    fun buildRequest(active: Boolean): Completable
    fun canExecute(status: CommandStatus): Boolean
}
