package unnamed

import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException
import io.reactivex.Completable

/**
 * Results for feature commands that the device reports as not executable.
 */
object CommandErrors {
    /**
     * Fails at subscription with a CommandNotExecutableException carrying the message.
     */
    @JvmStatic
    fun notExecutable(message: String): Completable = Completable.error(CommandNotExecutableException(message))
}
