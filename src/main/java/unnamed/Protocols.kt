package unnamed

/**
 * A diagnostic node (ECU) addressed over DoIP. Concrete nodes are nested in a class of their
 * family, whose name AbstractVddDataPoint.simpleName then uses.
 */
abstract class Protocols {
    /** The node's logical target address. */
    abstract val address: Int
}
