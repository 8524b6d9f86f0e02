/*
 * Wraps a compose view as a dispose action, so calling dispose() forwards to the view's e()
 * method.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewDisposer implements DisposeAction {
    public final AbstractComposeView composeView;

    public ComposeViewDisposer(AbstractComposeView abstractComposeView) {
        this.composeView = abstractComposeView;
    }

    @Override
    public final void dispose() {
        this.composeView.e();
    }
}
