/*
 * Declares the contract for opening and closing connections: an address, checks made before
 * connecting or disconnecting, and chained ConnectPlan steps that each produce a ConnectResult.
 */
package unnamed

interface ConnectionController {

    fun getAddress(): ConnectionAddress

    fun canConnect(fallbackDevice: RegisteredResult<*>?): Boolean

    fun canDisconnect(target: ConnectionTarget): Boolean

    interface ConnectPlan {

        fun createNextPlan(): ConnectPlan

        fun getDevice(): RegisteredResult<*>

        fun cancel()

        fun getConnection(): ConnectResult

        fun getFallback(): ConnectResult

        fun isReady(): Boolean
    }

    /**
     * nextPlan and throwable default to null, so a result can carry only its plan.
     */
    data class ConnectResult(
        val plan: ConnectPlan,
        val nextPlan: ConnectPlan? = null,
        val throwable: Throwable? = null,
    )
}
