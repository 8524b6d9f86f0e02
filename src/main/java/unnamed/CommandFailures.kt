package unnamed

import com.zenbetor.viconnect.logic.installation.feature.exception.CommandNotExecutableException
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import io.reactivex.Completable

/**
 * Commands that fail at once, for the branches where nothing can be sent: the failure goes down the
 * same error path as a command the gateway rejected.
 */
object CommandFailures {
    /**
     * The feature or the operation is not available.
     */
    @JvmStatic
    fun of(message: String): Completable = Completable.error(FeatureException(message))

    /**
     * The command exists but is not executable now.
     */
    @JvmStatic
    fun notExecutable(message: String): Completable = Completable.error(CommandNotExecutableException(message))

    @JvmStatic
    fun fromError(error: Throwable): Completable = Completable.error(error)
}
