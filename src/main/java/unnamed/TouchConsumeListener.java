/*
 * Touch listener that returns true for every event, which tells Android that each touch on the
 * view was handled here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zenbetor.vicare.mobile.AppActivity;

public final class TouchConsumeListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TaggedLogger taggedLogger = AppActivity.LOGGER;
        return true;
    }
}
