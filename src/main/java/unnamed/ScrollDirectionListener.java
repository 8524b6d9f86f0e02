package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gives RecyclerView and NestedScrollView one shared direction check, so both report through the
 * same two callbacks.
 */
public final class ScrollDirectionListener extends RecyclerView.OnScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final Function0<Unit> onScrollUp;
    public final Function0<Unit> onScrollDown;

    public int lastScrollY;

    public ScrollDirectionListener(Function0<Unit> onScrollUp, Function0<Unit> onScrollDown) {
        this.onScrollUp = onScrollUp;
        this.onScrollDown = onScrollDown;
    }

    /**
     * Listens to the given scroll view's scroll changes.
     */
    public final void attachTo(NestedScrollView scrollView) {
        scrollView.setOnScrollChangeListener(this);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The signed delta is scrollY minus oldScrollY; a positive value means forward scrolling.
        checkScrollThreshold(scrollY - oldScrollY, scrollY, nestedScrollView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getClass();
        // RecyclerView reports only the delta here, so the absolute offset comes from
        // computeVerticalScrollOffset.
        checkScrollThreshold(dy, recyclerView.computeVerticalScrollOffset(), recyclerView);
    }

    // Forward scrolling past the touch slop fires onScrollUp; reaching the top or scrolling back past the slop fires onScrollDown.
    public final void checkScrollThreshold(int dy, int scrollY, ViewGroup scrollView) {
        Context context = scrollView.getContext();
        int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A zero delta does not count as forward, so it takes the backward path and can fire
        // onScrollDown.
        if (dy > 0) {
            // lastScrollY moves only on forward scrolls, so backward distance is measured from
            // there. With last 100 and slop 8, a position of 95 stays quiet and 90 fires
            // onScrollDown.
            this.lastScrollY = scrollY;
            if (scrollY > scaledTouchSlop) {
                this.onScrollUp.invoke();
            }
        } else if (scrollView.canScrollVertically(-1) && this.lastScrollY - scrollY <= scaledTouchSlop) {
            return;
        } else {
            this.onScrollDown.invoke();
        }
    }

    public final void dispatchScrollCheck(NestedScrollView nestedScrollView) {
        nestedScrollView.getClass();
        // Runs the check later from the view's message queue rather than right away. The body is
        // TaskRunner2's kind 4 (that merged class's other kinds are library internals).
        nestedScrollView.post(() -> {
            // Current position is stored before the listener is attached, so the first change is
            // measured from it.
            this.lastScrollY = nestedScrollView.getScrollY();
            nestedScrollView.setOnScrollChangeListener(this);
        });
    }
}
