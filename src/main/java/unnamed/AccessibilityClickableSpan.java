/*
 * Turns a tap on a text span into an accessibility action: onClick puts the span id into a Bundle
 * and calls performAction with the stored action id on the host's node info.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final NodeInfoHolder host;
    public final int spanId;
    public final int actionId;

    @Override
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        int i = this.actionId;
        NodeInfoHolder node = this.host;
        node.nodeInfo.performAction(i, arguments);
    }

    public AccessibilityClickableSpan(int spanId, NodeInfoHolder host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }
}
