/*
 * Finds the Android View that hosts a modifier node through its layout node's owner; a detached
 * node is first reported through ErrorReporter.throwIllegalState.
 */
package unnamed;

import android.view.View;

public final class ModifierNodeViews {

    public static final View requireView(ModifierNodeFactory receiver) {
        if (!receiver.createNode().isAttached) {
            ErrorReporter.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) LayoutNodeUtils.requireOwner(LayoutNodeAccess.requireLayoutNode(receiver));
    }
}
