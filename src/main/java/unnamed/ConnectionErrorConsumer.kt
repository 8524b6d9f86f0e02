package unnamed

/**
 * Forwards stream errors to the navigator's connection-error handling.
 */
class ConnectionErrorConsumer(val coordinator: Navigator) : Consumer3<Throwable> {

    override fun accept(throwable: Throwable) {
        coordinator.consumeConnectionError(throwable)
    }
}
