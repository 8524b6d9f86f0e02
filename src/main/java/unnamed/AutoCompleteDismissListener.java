/*
 * Records on the owning AutoCompleteController that its popup was dismissed and when, then marks
 * the popup as not showing.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final AutoCompleteController this$0;

    public AutoCompleteDismissListener(AutoCompleteController this$02) {
        this.this$0 = this$02;
    }

    @Override
    public final void onDismiss() {
        this.this$0.dismissed = true;
        // uptimeMillis is monotonic, so this stamp compares reliably with later uptime readings.
        this.this$0.dismissedAt = SystemClock.uptimeMillis();
        this.this$0.setPopupShowing(false);
    }
}
