/*
 * Touch listener that never consumes events, returning false so the view's own touch handling
 * still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return false;
   }
}
