/*
 * Keeps a global-layout listener together with the view it was added on, so dispose can remove it
 * from that view's tree observer.
 */
package unnamed;

import android.view.View;

public final class GlobalLayoutListenerDisposable implements DisposableResult {
    public final View anchorView;
    public final GlobalLayoutListener layoutListener;

    public GlobalLayoutListenerDisposable(View anchorView, GlobalLayoutListener layoutListener) {
        this.anchorView = anchorView;
        this.layoutListener = layoutListener;
    }

    @Override // unnamed.DisposableResult
    public void dispose() {
        // Each call fetches the view's current ViewTreeObserver rather than reusing one saved at
        // registration.
        this.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }
}
