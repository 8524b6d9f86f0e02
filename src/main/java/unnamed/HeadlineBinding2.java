/*
 * View binding over two HeadlineView instances: the first doubles as the root returned by getRoot,
 * and the second is only held for callers.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.HeadlineView;

public final class HeadlineBinding2 implements ViewBinding {
    public final HeadlineView headlineView;
    public final HeadlineView secondHeadlineView;

    public HeadlineBinding2(HeadlineView headlineView, HeadlineView secondHeadlineView) {
        this.headlineView = headlineView;
        this.secondHeadlineView = secondHeadlineView;
    }

    @Override
    public final View getRoot() {
        return this.headlineView;
    }
}
