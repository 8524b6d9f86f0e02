package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.zenbetor.vicare.view.chart.ChartLayout;

/**
 * Scrolls a chart that is wider than its viewport: drags move the viewport by the dragged pixels
 * and flings keep it moving through the scroller, which the chart layout steps in computeScroll.
 */
public final class ChartScrollController implements ResultCallback7 {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public final ChartLayout view;

    public final ChartViewport viewport;

    public final OverScroller scroller;

    public final GestureDetector gestureDetector;

    public int scrollState = SCROLL_STATE_IDLE;

    public ChartScrollController(ChartLayout view, ChartViewport viewport) {
        this.view = view;
        this.viewport = viewport;
        this.scroller = new OverScroller(view.getContext());
        this.gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling; the down event is not claimed, so taps still
                // reach the selection.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    scrollState = SCROLL_STATE_IDLE;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only a chart with extra width scrolls.
                if (ChartScrollController.this.viewport.getExtraWidth() <= 0.0f) {
                    return false;
                }
                ViewParent parent = ChartScrollController.this.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                scrollState = SCROLL_STATE_DRAGGING;
                ChartScrollController.this.viewport.setZoom(currentOffset() + distanceX);
                onScrolled(scrollState, ChartScrollController.this.viewport);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                ChartViewport chartViewport = ChartScrollController.this.viewport;
                if (chartViewport.getExtraWidth() <= 0.0f) {
                    return false;
                }
                scrollState = SCROLL_STATE_SETTLING;
                scroller.fling((int) currentOffset(), 0, (int) -velocityX, 0, 0, (int) chartViewport.getExtraWidth(), 0, 0);
                ChartScrollController.this.view.postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /**
     * The viewport's scroll offset in pixels: the zoom fraction of its extra width.
     */
    public final float currentOffset() {
        return (float) (viewport.getZoomFraction() * viewport.getExtraWidth());
    }

    /**
     * Moves the chart by distance pixels, as a drag does (onScroll); the viewport keeps the offset
     * within its extra width.
     */
    public final void scrollBy(float distance) {
        viewport.setZoom(currentOffset() + distance);
        onScrolled(scrollState, viewport);
    }

    /**
     * Called after each scroll step; once the scroller has finished the controller is idle again.
     */
    public final void onScrolled(int state, ChartViewport chartViewport) {
        if (state == SCROLL_STATE_SETTLING && scroller.isFinished()) {
            scrollState = SCROLL_STATE_IDLE;
        }
    }

    @Override
    public final void onResult(TimeSeriesStore timeSeriesStore) {
        // New data ends any fling of the old data.
        scroller.forceFinished(true);
        scrollState = SCROLL_STATE_IDLE;
    }
}
