/*
 * Picks a scroll feedback listener for a NestedScrollView once, at construction. On API 35 and
 * above it forwards scroll limit and progress events to the platform ScrollFeedbackProvider; below
 * that it uses a listener that does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackHelper {
    public final ScrollFeedbackListener listener;

    public static final class ApiScrollFeedback implements ScrollFeedbackListener {
        public final ScrollFeedbackProvider provider;

        public ApiScrollFeedback(NestedScrollView nestedScrollView) {
            this.provider = ScrollFeedbackProvider.createProvider(nestedScrollView);
        }

        @Override
        public final void onScrollLimit(boolean z, int i, int i2, int i3) {
            // The boolean moves from the first to the last position to match the platform method's
            // parameter order.
            this.provider.onScrollLimit(i, i2, i3, z);
        }

        @Override
        public final void onScrollProgress(int i, int i2, int i3, int i4) {
            this.provider.onScrollProgress(i, i2, i3, i4);
        }
    }

    public interface ScrollFeedbackListener {
        void onScrollLimit(boolean z, int i, int i2, int i3);

        void onScrollProgress(int i, int i2, int i3, int i4);
    }

    /**
     * Lets callers report scroll events on older devices without checking the version themselves.
     */
    public static final class NoOpScrollFeedback implements ScrollFeedbackListener {
        @Override
        public final void onScrollLimit(boolean z, int i, int i2, int i3) {
        }

        @Override
        public final void onScrollProgress(int i, int i2, int i3, int i4) {
        }
    }

    public ScrollFeedbackHelper(NestedScrollView nestedScrollView) {
        // ScrollFeedbackProvider exists only from API 35, so on older devices ApiScrollFeedback
        // must not be created.
        if (Build.VERSION.SDK_INT >= 35) {
            this.listener = new ApiScrollFeedback(nestedScrollView);
        } else {
            this.listener = new NoOpScrollFeedback();
        }
    }
}
