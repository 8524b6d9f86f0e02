package unnamed

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

/**
 * Device feature with a temperature level and the range its set command accepts.
 */
interface FloatStateProvider : ValueSource5 {
    val unit: Unit
    val constraints: FloatConstraints
    fun isCommandAccepted(status: CommandStatus): Boolean
    fun getTargetValue(): Float?
    fun toRange(value: Float): Completable
}
