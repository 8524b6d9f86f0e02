/*
 * Bridges the framework AccessibilityNodeProvider to overridable methods on this plain class. The
 * no-argument constructor creates a DefaultNodeProvider that forwards framework calls back to
 * createNodeInfo, findFocusedNode, performNodeAction and addExtraData on this instance. The other
 * constructor wraps an existing framework provider instead. The base methods return null or false,
 * or do nothing, so a subclass supplies the real nodes. The delegate unwraps each NodeInfoWrapper
 * result into the framework's AccessibilityNodeInfo and returns null when there is no wrapper.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderCompat {
    /**
     * Holds either the provider given by the caller or the forwarding delegate built by the
     * no-argument constructor.
     */
    public final AccessibilityNodeProvider provider;

    public static final class DefaultNodeProvider extends NodeProviderDelegate {
        public DefaultNodeProvider(NodeProviderCompat nodeProviderCompat) {
            super(nodeProviderCompat);
        }

        @Override
        public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
            // The framework node is wrapped first, so overrides of addExtraData only ever see a
            // NodeInfoWrapper.
            this.compat.addExtraData(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
        }
    }

    public static class NodeProviderDelegate extends AccessibilityNodeProvider {
        public final NodeProviderCompat compat;

        public NodeProviderDelegate(NodeProviderCompat nodeProviderCompat) {
            this.compat = nodeProviderCompat;
        }

        @Override
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
            NodeInfoWrapper createNodeInfo = this.compat.createNodeInfo(i);
            // A null from createNodeInfo is handed back to the framework as null.
            if (createNodeInfo == null) {
                return null;
            }
            return createNodeInfo.info;
        }

        @Override
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
            this.compat.getClass();
            return null;
        }

        @Override
        public final AccessibilityNodeInfo findFocus(int i) {
            NodeInfoWrapper findFocusedNode = this.compat.findFocusedNode(i);
            if (findFocusedNode == null) {
                return null;
            }
            return findFocusedNode.info;
        }

        @Override
        public final boolean performAction(int i, int i2, Bundle bundle) {
            // The action result comes straight from performNodeAction, which is false unless a
            // subclass overrides it.
            return this.compat.performNodeAction(i, i2, bundle);
        }
    }

    public NodeProviderCompat(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.provider = accessibilityNodeProvider;
    }

    public NodeProviderCompat() {
        // Passing this lets the delegate route framework calls to any overrides on this same
        // instance.
        this.provider = new DefaultNodeProvider(this);
    }

    public NodeInfoWrapper createNodeInfo(int i) {
        return null;
    }

    public NodeInfoWrapper findFocusedNode(int i) {
        return null;
    }

    public void addExtraData(int i, NodeInfoWrapper nodeInfoWrapper, String str, Bundle bundle) {
    }

    public boolean performNodeAction(int i, int i2, Bundle bundle) {
        return false;
    }
}
