/*
 * Accessibility delegate that adds a fixed set of custom actions, each an id and a label, to a
 * view's node info after the default delegate has filled in the standard fields.
 */
package unnamed;

import android.view.View;

public final class AccessibilityDelegate extends BaseAccessibilityDelegate {

	public final AccessibilityActionInfo[] infos;

	public AccessibilityDelegate(final AccessibilityActionInfo[] a){
		super();
		this.infos = a;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(final View view, final NodeInfoWrapper nodeInfo){
		view.getClass();
		// The default delegate runs first on the raw info so the standard properties are in place
		// before the custom actions are appended; an empty array adds no actions.
		defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
		for (final AccessibilityActionInfo accessibilityAction : this.infos) {
			final int actionId = accessibilityAction.actionId;
			final String label = accessibilityAction.label;
			nodeInfo.addAction(new NodeInfoWrapper.ActionWrapper(actionId, label));
		}
	}
}
