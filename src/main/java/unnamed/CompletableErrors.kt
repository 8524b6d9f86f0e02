package unnamed

import io.reactivex.Completable

/**
 * Completables that fail at subscription, for commands that cannot run (the communication
 * module's low power radio toggle when its command is not executable).
 */
object CompletableErrors {
    /**
     * The same failure as CommonHelpers2.failedTask, which RoomControlPresenter uses for its
     * "Command for ... is not executable" cases: an IllegalStateException carrying the message.
     */
    @JvmStatic
    fun failed(message: String): Completable = CommonHelpers2.failedTask(message)
}
