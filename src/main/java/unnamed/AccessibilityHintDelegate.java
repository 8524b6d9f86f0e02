package unnamed;

import android.view.View;

public final class AccessibilityHintDelegate extends AccessibilityDelegateWrapper {
    public final View targetView;
    public final int descriptionResId;

    public AccessibilityHintDelegate(View targetView, int descriptionResId) {
        this.targetView = targetView;
        this.descriptionResId = descriptionResId;
        super();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // Platform defaults are filled in first, so the action below is added on top of them.
        platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        // Id 16 is AccessibilityNodeInfo.ACTION_CLICK. The click is relabelled with
        // descriptionResId, resolved through targetView's context each time.
        info.addAction(new NodeInfoWrapper.Action(16, this.targetView.getContext().getString(this.descriptionResId)));
    }
}
