/*
 * Sends taps and scrolls on a chart to ChartTouchHandler.snapToNearest at the touch point.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final ChartTouchHandler host;

	public ScrollGestureListener(ChartTouchHandler host) {
		this.host = host;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		// GestureDetector reports the following scroll and tap events only if onDown returns true.
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		return ChartTouchHandler.snapToNearest(this.host, e.getX(), e.getY());
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		ChartTouchHandler handler = this.host;
		boolean result = false;
		ViewParent parent = handler.chartLayout.getParent();
		if (parent != null) {
			// Once scrolling starts, the parent is told not to intercept, so an enclosing scroll
			// container does not take over the gesture.
			parent.requestDisallowInterceptTouchEvent(true);
		}
		// When hasExtraWidth is set, scrolling does not snap and false is returned, but the parent
		// stays blocked.
		if (!handler.hasExtraWidth) {
			result = ChartTouchHandler.snapToNearest(handler, e2.getX(), e2.getY());
		}
		return result;
	}
}
