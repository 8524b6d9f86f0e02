/*
 * Builds the accessibility node for a view hosted inside a Compose layout so that it joins the
 * Compose semantics tree. It walks up the layout tree to find the node that becomes the virtual
 * parent, and hides the node when the Compose delegate's v() check holds. It then links traversal
 * order to sibling nodes, pointing either at a hosted view or at a virtual id under the root view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

/**
 * Holds the Compose view that owns the accessibility data, the layout node of this hosted view,
 * and the root view that virtual ids are resolved against.
 */
public final class ComposeAccessibilityDelegate extends AccessibilityDelegateAdapter {
    public final AndroidComposeView composeView;
    public final LayoutNode layoutNode;
    public final AndroidComposeView rootView;

    public ComposeAccessibilityDelegate(
            AndroidComposeView composeView,
            LayoutNode layoutNode,
            AndroidComposeView rootView) {
        super();
        this.composeView = composeView;
        this.layoutNode = layoutNode;
        this.rootView = rootView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        // Runs the default initialisation first, so the Compose-specific settings below override
        // it.
        baseDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate = this.composeView.V;
        if (accessibilityDelegate.v()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        // Takes the nearest ancestor for which c0.d(8) holds; if none matches, the loop ends with
        // parentNode null.
        LayoutNode parentNode = this.layoutNode.H();
        while (true) {
            if (parentNode == null) {
                parentNode = null;
                break;
            } else {
                if (parentNode.c0.d(8)) {
                    break;
                }
                parentNode = parentNode.H();
            }
        }
        Integer parentId = parentNode != null ? Integer.valueOf(parentNode.d_3) : null;
        // The semantics root maps to no virtual parent (-1)
        nodeInfoWrapper.parentVirtualId = (parentId == null || parentId.intValue() != this.composeView.getSemanticsOwner().a().f) ? parentId == null ? -1 : parentId.intValue() : -1;
        AndroidComposeView androidComposeView = this.rootView;
        // The parent is a virtual child of the root view, not a real view.
        accessibilityNodeInfo.setParent(androidComposeView, nodeInfoWrapper.parentVirtualId);
        LayoutNode layoutNode = this.layoutNode;
        int nodeId = layoutNode.d_3;
        // A result of -1 means there is no traversal-before link for this node.
        int beforeId = accessibilityDelegate.X.c(nodeId);
        if (beforeId != -1) {
            // Prefers a hosted view registered under that id, and otherwise falls back to a
            // virtual descendant of the root view.
            AndroidViewHolder beforeHolder = AndroidViewsLookup.holderFor(this.composeView.getAndroidViewsHandler$ui(), beforeId);
            if (beforeHolder != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeHolder);
            } else {
                accessibilityNodeInfo.setTraversalBefore(androidComposeView, beforeId);
            }
            AndroidComposeView.L(this.composeView, nodeId, accessibilityNodeInfo, accessibilityDelegate.Z);
        }
        // Same lookup as above, using the Y map and the a0 argument for the traversal-after link.
        int afterId = accessibilityDelegate.Y.c(nodeId);
        if (afterId != -1) {
            AndroidViewHolder afterHolder = AndroidViewsLookup.holderFor(this.composeView.getAndroidViewsHandler$ui(), afterId);
            if (afterHolder != null) {
                accessibilityNodeInfo.setTraversalAfter(afterHolder);
            } else {
                accessibilityNodeInfo.setTraversalAfter(androidComposeView, afterId);
            }
            AndroidComposeView.L(this.composeView, nodeId, accessibilityNodeInfo, accessibilityDelegate.a0);
        }
    }
}
