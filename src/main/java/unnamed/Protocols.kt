package unnamed

/**
 * A diagnostic node (ECU) addressed over DoIP. Concrete nodes are nested in a class of their
 * family, whose name AbstractVddDataPoint.simpleName then uses.
 */
abstract class Protocols {
    /** The node's logical target address. */
    abstract val address: Int

    // The logical links of Node: each is addressed by the node id it is built from.
    class MainEcuCan(override val address: Int) : Protocols()

    class HmuCan(override val address: Int) : Protocols()

    class VcuCan(override val address: Int) : Protocols()

    class HpmuCan(override val address: Int) : Protocols()

    class EmcuCan(override val address: Int) : Protocols()

    class PvHemsBus(override val address: Int) : Protocols()

    // The nodes behind Node's DEFAULT constants carry no node id; the tree names no logical
    // address for them, so they report 0.
    class Shared : Protocols() {
        override val address: Int = 0
    }

    class Standalone : Protocols() {
        override val address: Int = 0
    }

    class Dedicated : Protocols() {
        override val address: Int = 0
    }

    class Isolated : Protocols() {
        override val address: Int = 0
    }

    class Peripheral : Protocols() {
        override val address: Int = 0
    }

    class Auxiliary : Protocols() {
        override val address: Int = 0
    }

    class Bus {
        class Can(override val address: Int) : Protocols()

        class ServiceBus(override val address: Int) : Protocols()

        /** The bus's own node, id 2 (Node.BusNode.OwnBusNode). */
        object OwnBus : Protocols() {
            override val address: Int = 2
        }
    }

    class PrimaryBus {
        class ServiceBus(override val address: Int) : Protocols()
    }

    class SecondaryBus {
        class ServiceBus(override val address: Int) : Protocols()

        /** The secondary bus's own node, id 1 (Node.SecondaryBusNode.SecondaryOwnBusNode). */
        object OwnBus : Protocols() {
            override val address: Int = 1
        }
    }
}
