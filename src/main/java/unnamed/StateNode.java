package unnamed;

/**
 * A node of observed state. A {@link Callback} is told when the node changes and hands the new
 * node on to an {@link Observer} (Checks does this).
 */
public interface StateNode {

    /**
     * Receives a node.
     */
    interface Observer {
        void onNode(StateNode node);
    }

    /**
     * Called on a change with the observer to notify, the new node and a flag.
     */
    interface Callback {
        void onChanged(Observer observer, StateNode node, boolean flag);
    }
}
