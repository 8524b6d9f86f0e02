/*
 * Watches touches on a view for its TapHandler. Each finger lift calls onTap and records the lift
 * time. Because tapped is reset before onTap and set only after it, onTap sees tapped true only
 * when the previous lift was within 300 ms.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class TapDebounceListener implements View.OnTouchListener {
    public final TapHandler host;

    public TapDebounceListener(TapHandler host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 1 is ACTION_UP, so presses and moves are ignored.
        if (motionEvent.getAction() == 1) {
            long now = SystemClock.uptimeMillis();
            TapHandler host = this.host;
            long elapsed = now - host.lastTapTime;
            // a tap later than 300 ms after the previous one does not continue the sequence
            if (elapsed < 0 || elapsed > 300) {
                host.tapped = false;
            }
            host.onTap();
            host.tapped = true;
            host.lastTapTime = SystemClock.uptimeMillis();
        }
        // Returns false, so the view still receives the event.
        return false;
    }
}
