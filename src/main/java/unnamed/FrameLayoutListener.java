/*
 * Holds a FrameLayoutOwner and implements the ContentFrameLayout attach listener with callbacks
 * that do nothing, so attaching or detaching the frame triggers no action.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class FrameLayoutListener implements ContentFrameLayout.OnAttachListener {
    public final FrameLayoutOwner owner;

    public FrameLayoutListener(final FrameLayoutOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
