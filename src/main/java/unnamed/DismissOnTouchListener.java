/*
 * Forwards each touch on the view it is attached to the room details fragment's presenter as an
 * outside touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class DismissOnTouchListener implements View.OnTouchListener {
    public final RoomDetailsFragment fragment;

    public DismissOnTouchListener(RoomDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int unused = RoomDetailsFragment.$stable;
        ((DurationPresenter) this.fragment.getPresenter()).onOutsideTouch();
        // Returning true consumes the touch, so the view's own touch handling does not see it.
        return true;
    }
}
