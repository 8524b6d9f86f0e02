/*
 * Adds no behaviour of its own, but unlike its base it can be subclassed and instantiated.
 */
package unnamed

open class DefaultTcfUserDecisions : BaseTcfUserDecisions()
