/*
 * Records a chain of holders, each with the value it held when its link was built, and reports a
 * change once any holder in the chain returns something other than its snapshot. The second
 * constructor fills the same three fields with a bridge handler, a bridge and a string.
 */
package unnamed;

public final class ChainedValueCondition {
    public final Object source;
    public final Object next;
    public final Object snapshot;

    public ChainedValueCondition(ValueHolder7 source, ChainedValueCondition next) {
        this.source = source;
        this.next = next;
        this.snapshot = source.getValue();
    }

    public ChainedValueCondition(JsBridge jsBridge, BridgeHandler bridgeHandler, String str) {
        bridgeHandler.getClass();
        jsBridge.getClass();
        this.source = bridgeHandler;
        this.next = jsBridge;
        this.snapshot = str;
    }

    /** True when this holder or one further down the chain no longer holds its captured value. */
    public final boolean hasChanged() {
        // Compared by identity, so an equal but distinct object still counts as a change.
        if (((ValueHolder7) this.source).getValue() == this.snapshot) {
            ChainedValueCondition nextCondition = (ChainedValueCondition) this.next;
            if (nextCondition == null || !nextCondition.hasChanged()) {
                return false;
            }
        }
        return true;
    }
}
