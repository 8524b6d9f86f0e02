/*
 * Reads a CompositionLocal value from the layout node behind a modifier node, after reporting an
 * illegal state through ErrorReporter if that node is detached.
 */
package unnamed;

public final class ModifierLocalReader {
    public static final <T> T readCompositionLocal(ViewModifierNode viewModifierNode, androidx.compose.runtime.CompositionLocal local) {
        if (!viewModifierNode.createNode().isAttached()) {
            ErrorReporter.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return (T) androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(viewModifierNode.createNode()).getCompositionLocalMap().get(local);
    }
}
