/*
 * Models device addresses as Node subclasses, each built around a Protocols value kept in the
 * shared node field. Kinds with an int id store it and define equals, hashCode and toString over
 * that id only. Most of them pass the id into the matching Protocols constructor; VcuCanNode,
 * OwnBusNode and SecondaryOwnBusNode fix the id instead. Kinds without an id, except
 * PrimaryOwnBusNode, expose a DEFAULT instance created at class initialization and keep Object
 * identity equality. BusNode, PrimaryBusNode, SecondaryBusNode and SharedNodeGroup are abstract
 * groupings that add no state; their nested kinds choose the Protocols variant.
 */
package unnamed;

/**
 * Node address of a device; each subclass wraps the matching {@link Protocols}.
 */
public abstract class Node {
    /**
     * Set once in the constructor and final afterwards. For most kinds that carry an id, it is
     * built from the same id the subclass stores.
     */
    public final Protocols node;

    /**
     * Stores the given Protocols without checking it; each subclass decides which variant to pass.
     */
    public Node(final Protocols node) {
        this.node = node;
    }

    /**
     * Its id is fed into Protocols.MainEcuCan, so node and nodeId always describe the same id.
     */
    public static final class MainEcuCan extends Node {

        /**
         * Plain copy of the id. equals, hashCode and toString read this field, not node.
         */
        public final int nodeId;

        /**
         * Any int is accepted, including zero and negative values; no range check is made.
         */
        public MainEcuCan(final int nodeId) {
            super(new Protocols.MainEcuCan(nodeId));
            this.nodeId = nodeId;
        }

        /**
         * For id 5 the output is LL_0000_Main_ECU_CAN(node=5); the prefix is fixed text.
         */
        @Override
        public String toString() {
            return "LL_0000_Main_ECU_CAN(node=" + this.nodeId + ")";
        }

        /**
         * True for the same object, or for another MainEcuCan with the same nodeId. Null and every
         * other Node kind give false because instanceof fails, even when the id matches.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MainEcuCan) {
                    MainEcuCan that = (MainEcuCan)other;
                    if (this.nodeId == that.nodeId) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * Integer.hashCode returns the int itself, so id 7 hashes to 7. This matches equals, which
         * also compares only nodeId.
         */
        public int hashCode() {
            return Integer.hashCode(this.nodeId);
        }
    }

    /**
     * Follows the same id-based pattern as MainEcuCan but wraps Protocols.HmuCan. An HmuCan and a
     * MainEcuCan with equal ids are not equal.
     */
    public static final class HmuCan extends Node {

        public final int nodeId;

        public HmuCan(final int nodeId) {
            super(new Protocols.HmuCan(nodeId));
            this.nodeId = nodeId;
        }


        @Override
        public String toString() {
            // For id 0 this yields LL_0002_HMU_CAN(node=0).
            return "LL_0002_HMU_CAN(node=" + this.nodeId + ")";
        }

        /**
         * The class is final, so instanceof admits only HmuCan itself and the cast that follows
         * cannot fail.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HmuCan) {
                    HmuCan that = (HmuCan)other;
                    if (this.nodeId == that.nodeId) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.nodeId);
        }
    }

    /**
     * Wraps a Protocols.VcuCan built from the caller's id. VcuCanNode instead fixes the id at 1,
     * and a VcuCan is never equal to a VcuCanNode, even one with the same id.
     */
    public static final class VcuCan extends Node {

        public final int nodeId;

        public VcuCan(final int nodeId) {
            super(new Protocols.VcuCan(nodeId));
            this.nodeId = nodeId;
        }

        @Override
        public String toString() {
            return "LL_0016_VCU_CAN(node=" + this.nodeId + ")";
        }

        /**
         * Checks identity first, then kind, then id, and returns false at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VcuCan) {
                    VcuCan that = (VcuCan)other;
                    if (this.nodeId == that.nodeId) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.nodeId);
        }
    }

    /**
     * Wraps Protocols.HpmuCan. HpmuCanNode wraps the same Protocols variant but is a separate
     * kind, so instances of the two never compare equal.
     */
    public static final class HpmuCan extends Node {

        public final int nodeId;

        public HpmuCan(final int nodeId) {
            super(new Protocols.HpmuCan(nodeId));
            this.nodeId = nodeId;
        }

        @Override
        public String toString() {
            return "LL_0020_HPMU_CAN(node=" + this.nodeId + ")";
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HpmuCan) {
                    HpmuCan that = (HpmuCan)other;
                    if (this.nodeId == that.nodeId) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.nodeId);
        }
    }

    /**
     * Wraps a Protocols.EmcuCan built from the given id and keeps the same id in nodeId.
     */
    public static final class EmcuCan extends Node {

        public final int nodeId;

        public EmcuCan(final int nodeId) {
            super(new Protocols.EmcuCan(nodeId));
            this.nodeId = nodeId;
        }

        @Override
        public String toString() {
            // For id 12 this yields LL_0024_EMCU_CAN(node=12).
            return "LL_0024_EMCU_CAN(node=" + this.nodeId + ")";
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof EmcuCan) {
                    EmcuCan that = (EmcuCan)other;
                    if (this.nodeId == that.nodeId) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.nodeId);
        }
    }

    /**
     * Differs from HpmuCan only in its class and toString prefix. Both build a Protocols.HpmuCan
     * from the id, so the variant held in node cannot tell them apart.
     */
    public static final class HpmuCanNode extends Node {

        public final int nodeId;

        public HpmuCanNode(final int nodeId) {
            super(new Protocols.HpmuCan(nodeId));
            this.nodeId = nodeId;
        }

        @Override
        public String toString() {
            return "LL_0082_HPMU_CAN(node=" + this.nodeId + ")";
        }

        /**
         * Matches only HpmuCanNode, so an HpmuCan with the same id returns false.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HpmuCanNode) {
                    HpmuCanNode that = (HpmuCanNode)other;
                    if (this.nodeId == that.nodeId) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * The hash equals the id, so an HpmuCan and an HpmuCanNode with the same id land in the
         * same hash bucket while staying unequal.
         */
        public int hashCode() {
            return Integer.hashCode(this.nodeId);
        }
    }

    /**
     * Wraps a Protocols.PvHemsBus built from the caller's id.
     */
    public static final class PvHemsBusNode extends Node {

        public final int nodeId;

        public PvHemsBusNode(final int nodeId) {
            super(new Protocols.PvHemsBus(nodeId));
            this.nodeId = nodeId;
        }

        @Override
        public String toString() {
            // For id 3 the text is LL_0084_PV_HemsBus(node=3).
            return "LL_0084_PV_HemsBus(node=" + this.nodeId + ")";
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PvHemsBusNode) {
                    PvHemsBusNode that = (PvHemsBusNode)other;
                    if (this.nodeId == that.nodeId) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.nodeId);
        }
    }

    /**
     * Fixed-address kind: it takes no argument and always carries id 1, both in nodeId and in the
     * Protocols.VcuCan it wraps.
     */
    public static final class VcuCanNode extends Node {

        public final int nodeId;

        /**
         * Every instance is built the same way, so any two VcuCanNode objects are equal and hash
         * to 1.
         */
        public VcuCanNode() {
            super(new Protocols.VcuCan(1));
            this.nodeId = 1;
        }

        @Override
        public String toString() {
            // Always prints LL_0099_VCU_CAN(node=1).
            return "LL_0099_VCU_CAN(node=" + this.nodeId + ")";
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VcuCanNode) {
                    VcuCanNode that = (VcuCanNode)other;
                    if (this.nodeId == that.nodeId) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return Integer.hashCode(this.nodeId);
        }
    }

    /**
     * Has no id of its own and does not override equals or hashCode, so two instances are equal
     * only when they are the same object.
     */
    @Deprecated
    public static final class DeprecatedMainEcuNode extends Node {

        /**
         * Shared instance created during class initialization around a Protocols.MainEcuCan with
         * id 1. Reusing it avoids allocation and gives callers one object to compare by identity.
         */
        public static final DeprecatedMainEcuNode DEFAULT = new DeprecatedMainEcuNode(new Protocols.MainEcuCan(1));

        /**
         * Wraps whatever Protocols is passed; the parameter type does not restrict it to
         * MainEcuCan.
         */
        public DeprecatedMainEcuNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    /**
     * One of several kinds whose DEFAULT wraps a Protocols.Shared. Each kind builds its own Shared
     * instance, so their node fields are distinct objects.
     */
    public static final class FirstSharedNode extends Node {

        public static final FirstSharedNode DEFAULT = new FirstSharedNode(new Protocols.Shared());

        public FirstSharedNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    /**
     * Identity-equality kind whose DEFAULT wraps a new Protocols.Standalone.
     */
    public static final class StandaloneNode extends Node {

        public static final StandaloneNode DEFAULT = new StandaloneNode(new Protocols.Standalone());

        public StandaloneNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    public static final class SecondSharedNode extends Node {

        /**
         * This Protocols.Shared is a separate object from the one in FirstSharedNode.DEFAULT.
         * Whether the two node values are equal depends on Protocols.Shared's own equals.
         */
        public static final SecondSharedNode DEFAULT = new SecondSharedNode(new Protocols.Shared());

        public SecondSharedNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    /**
     * Identity-equality kind whose DEFAULT wraps a new Protocols.Dedicated.
     */
    public static final class DedicatedNode extends Node {

        public static final DedicatedNode DEFAULT = new DedicatedNode(new Protocols.Dedicated());

        public DedicatedNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    /**
     * Identity-equality kind whose DEFAULT wraps a new Protocols.Isolated.
     */
    public static final class IsolatedNode extends Node {

        public static final IsolatedNode DEFAULT = new IsolatedNode(new Protocols.Isolated());

        public IsolatedNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    /**
     * Identity-equality kind whose DEFAULT wraps a new Protocols.Peripheral.
     */
    public static final class PeripheralNode extends Node {

        public static final PeripheralNode DEFAULT = new PeripheralNode(new Protocols.Peripheral());

        public PeripheralNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    /**
     * Identity-equality kind whose DEFAULT wraps a new Protocols.Auxiliary.
     */
    public static final class AuxiliaryNode extends Node {

        public static final AuxiliaryNode DEFAULT = new AuxiliaryNode(new Protocols.Auxiliary());

        public AuxiliaryNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    /**
     * A third Shared-backed kind. Its DEFAULT holds another separate Protocols.Shared instance.
     */
    public static final class ThirdSharedNode extends Node {

        public static final ThirdSharedNode DEFAULT = new ThirdSharedNode(new Protocols.Shared());

        public ThirdSharedNode(final Protocols nodeId) {
            super(nodeId);
        }
    }

    /**
     * Abstract grouping that adds nothing to Node. Its nested kinds each wrap a Protocols.Bus
     * variant.
     */
    public static abstract class BusNode extends Node {

        public BusNode(final Protocols nodeId) {
            super(nodeId);
        }

        /**
         * Wraps a Protocols.Bus.Can built from the id.
         */
        public static final class CanBusNode extends BusNode {

            public final int nodeId;

            public CanBusNode(final int nodeId) {
                super(new Protocols.Bus.Can(nodeId));
                this.nodeId = nodeId;
            }

            @Override
            public String toString() {
                // Unlike the top-level kinds, this text has no fixed prefix; id 4 gives
                // CAN(node=4).
                return "CAN(node=" + this.nodeId + ")";
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CanBusNode) {
                        CanBusNode that = (CanBusNode)other;
                        if (this.nodeId == that.nodeId) {
                            return true;
                        }

                        return false;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }

            public int hashCode() {
                return Integer.hashCode(this.nodeId);
            }
        }

        /**
         * Prints the same ServiceBus(node=n) text as PrimaryServiceBusNode and
         * SecondaryServiceBusNode, but equals matches only ServiceBusNode. Equal strings therefore
         * do not mean equal nodes.
         */
        public static final class ServiceBusNode extends BusNode {

            public final int nodeId;

            public ServiceBusNode(final int nodeId) {
                super(new Protocols.Bus.ServiceBus(nodeId));
                this.nodeId = nodeId;
            }


            @Override
            public String toString() {
                return "ServiceBus(node=" + this.nodeId + ")";
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ServiceBusNode) {
                        ServiceBusNode that = (ServiceBusNode)other;
                        if (this.nodeId == that.nodeId) {
                            return true;
                        }

                        return false;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }

            public int hashCode() {
                return Integer.hashCode(this.nodeId);
            }
        }

        /**
         * Fixed kind built on the shared Protocols.Bus.OwnBus.INSTANCE. Its id is always 2 and
         * does not come from any argument.
         */
        public static final class OwnBusNode extends BusNode {

            public final int ownBusNodeId;

            /**
             * Every instance gets id 2, so all OwnBusNode objects are equal and hash to 2.
             */
            public OwnBusNode() {
                super(Protocols.Bus.OwnBus.INSTANCE);
                this.ownBusNodeId = 2;
            }

            @Override
            public String toString() {
                return "OwnBus(node=" + this.ownBusNodeId + ")";
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof OwnBusNode) {
                        OwnBusNode that = (OwnBusNode)other;
                        if (this.ownBusNodeId == that.ownBusNodeId) {
                            return true;
                        }

                        return false;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }

            public int hashCode() {
                return Integer.hashCode(this.ownBusNodeId);
            }
        }
    }

    /**
     * Abstract grouping for Protocols.PrimaryBus variants; it adds no state.
     */
    public static abstract class PrimaryBusNode extends Node {

        public PrimaryBusNode(final Protocols nodeId) {
            super(nodeId);
        }

        /**
         * Wraps a Protocols.PrimaryBus.ServiceBus built from the id.
         */
        public static final class PrimaryServiceBusNode extends PrimaryBusNode {

            public final int nodeId;

            public PrimaryServiceBusNode(final int nodeId) {
                super(new Protocols.PrimaryBus.ServiceBus(nodeId));
                this.nodeId = nodeId;
            }

            @Override
            public String toString() {
                return "ServiceBus(node=" + this.nodeId + ")";
            }

            /**
             * Bus.ServiceBusNode with the same id gives the same text and hash, but instanceof
             * rejects it here.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof PrimaryServiceBusNode) {
                        PrimaryServiceBusNode that = (PrimaryServiceBusNode)other;
                        if (this.nodeId == that.nodeId) {
                            return true;
                        }

                        return false;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }

            public int hashCode() {
                return Integer.hashCode(this.nodeId);
            }
        }

        /**
         * Has no id field. toString, equals and hashCode are constant and ignore the Protocols it
         * was given.
         */
        public static final class PrimaryOwnBusNode extends PrimaryBusNode {

            @Override
            public String toString() {
                // Always prints node=0 because no id is stored.
                return "OwnBus(node=0)";
            }

            /**
             * Any two PrimaryOwnBusNode instances are equal, even when built around different
             * Protocols values. Only null and other kinds give false.
             */
            public boolean equals(final Object other) {
                if (this != other) {
                    if (!(other instanceof PrimaryOwnBusNode)) {
                        return false;
                    }

                    return true;
                } else {
                    return true;
                }
            }

            /**
             * Constant 0, which keeps hashing consistent with equals treating every instance as
             * equal.
             */
            public int hashCode() {
                return 0;
            }

            /**
             * Accepts any Protocols. Unlike OwnBusNode, it picks no fixed instance itself and has
             * no DEFAULT.
             */
            public PrimaryOwnBusNode(final Protocols nodeId) {
                super(nodeId);
            }
        }
    }

    /**
     * Abstract grouping for Protocols.SecondaryBus variants; it adds no state.
     */
    public static abstract class SecondaryBusNode extends Node {

        public SecondaryBusNode(final Protocols nodeId) {
            super(nodeId);
        }

        /**
         * Wraps a Protocols.SecondaryBus.ServiceBus built from the id.
         */
        public static final class SecondaryServiceBusNode extends SecondaryBusNode {

            public final int nodeId;

            public SecondaryServiceBusNode(final int nodeId) {
                super(new Protocols.SecondaryBus.ServiceBus(nodeId));
                this.nodeId = nodeId;
            }

            @Override
            public String toString() {
                return "ServiceBus(node=" + this.nodeId + ")";
            }

            /**
             * Written with negated checks, but the rule is the same as the other kinds: identity,
             * then exact kind, then nodeId.
             */
            public boolean equals(final Object other) {
                if (this != other) {
                    if (!(other instanceof SecondaryServiceBusNode)) {
                        return false;
                    } else {
                        SecondaryServiceBusNode that = (SecondaryServiceBusNode)other;
                        if (this.nodeId != that.nodeId) {
                            return false;
                        }

                        return true;
                    }
                } else {
                    return true;
                }
            }

            public int hashCode() {
                return Integer.hashCode(this.nodeId);
            }
        }

        /**
         * Fixed kind built on Protocols.SecondaryBus.OwnBus.INSTANCE, with an id that is always 1.
         */
        public static final class SecondaryOwnBusNode extends SecondaryBusNode {

            public final int nodeId;

            public SecondaryOwnBusNode() {
                super(Protocols.SecondaryBus.OwnBus.INSTANCE);
                this.nodeId = 1;
            }

            /**
             * Always prints OwnBus(node=1), unlike Bus.OwnBusNode with node=2 and
             * PrimaryOwnBusNode with node=0.
             */
            public String toString() {
                return "OwnBus(node=" + this.nodeId + ")";
            }

            public boolean equals(final Object other) {
                if (this != other) {
                    if (!(other instanceof SecondaryOwnBusNode)) {
                        return false;
                    } else {
                        SecondaryOwnBusNode that = (SecondaryOwnBusNode)other;
                        if (this.nodeId != that.nodeId) {
                            return false;
                        }

                        return true;
                    }
                } else {
                    return true;
                }
            }

            public int hashCode() {
                return Integer.hashCode(this.nodeId);
            }
        }
    }

    /**
     * Abstract grouping with a single nested kind; it adds no state to Node.
     */
    public abstract static class SharedNodeGroup extends Node {

        public SharedNodeGroup(final Protocols nodeId) {
            super(nodeId);
        }

        /**
         * Its DEFAULT wraps its own Protocols.Shared, separate from those of the other
         * Shared-backed kinds. Equality is by identity.
         */
        public static final class GroupedSharedNode extends SharedNodeGroup {

            public static final GroupedSharedNode DEFAULT = new GroupedSharedNode(new Protocols.Shared());

            public GroupedSharedNode(final Protocols nodeId) {
                super(nodeId);
            }
        }
    }
}
