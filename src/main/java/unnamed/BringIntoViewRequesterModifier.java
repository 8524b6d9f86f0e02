/*
 * Ties this node to the node held in the requester field. When requester is an
 * androidx.compose.foundation.relocation.a, j2 calls a_4.k and then a_4.b with this node, and k2
 * calls a_4.k. Any other requester, null included, is ignored by both methods.
 */
package unnamed;

public final class BringIntoViewRequesterModifier extends androidx.compose.ui.Modifier.Node {
    /**
     * The instanceof checks in j2 and k2 read this field, so it must be set before j2 runs for the
     * node to be registered.
     */
    public SuspendLoader requester;

    /**
     * Returns false on every call and reads no state.
     */
    @Override // androidx.compose.ui.Modifier.Node
    public final boolean g2() {
        return false;
    }

    @Override // androidx.compose.ui.Modifier.Node
    public final void j2() {
        SuspendLoader suspendLoader = this.requester;
        // Register again with the current requester, dropping any earlier registration first.
        if (suspendLoader instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) suspendLoader).a_4.k(this);
        }
        if (suspendLoader instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) suspendLoader).a_4.b(this);
        }
        // Writes back the same reference that was read at the start, so this method leaves the
        // field unchanged.
        this.requester = suspendLoader;
    }

    @Override // androidx.compose.ui.Modifier.Node
    public final void k2() {
        SuspendLoader suspendLoader = this.requester;
        // A null requester fails the instanceof test, so detaching a node that never had a
        // requester does nothing.
        if (suspendLoader instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) suspendLoader).a_4.k(this);
        }
    }
}
