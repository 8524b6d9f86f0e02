/*
 * Passes every Throwable it receives to coordinator.consumeConnectionError, for use as an RxJava
 * error consumer.
 */
package unnamed

import io.reactivex.functions.Consumer

class ConnectionErrorConsumer(val coordinator: NavigationManager) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        coordinator.consumeConnectionError(throwable)
    }
}
