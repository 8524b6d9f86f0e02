/*
 * Converts an Android BackEvent into a NavigationEvent with its progress, touch X and Y, and swipe
 * edge. The frame time comes from the event on SDK 36 and later, and is 0 otherwise.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventConverter {
    public static final NavigationEvent toSwipeBackEvent(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        return new NavigationEvent(progress, touchX, touchY, swipeEdge, Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }
}
