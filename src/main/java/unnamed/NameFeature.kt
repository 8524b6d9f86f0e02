package unnamed

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature with a name that can be changed within a length range.
 */
interface NameFeature : ValueSource5 {
    fun getNameValue(): String?
    fun getMinNameLength(): Int
    fun getMaxNameLength(): Int
    fun setName(name: String): Completable
    fun isAvailable(status: CommandStatus): Boolean
}
