/*
 * Pairs a ScrollView with a ComposeView and returns the ScrollView as the root view. Callers
 * attach the scroll container to the hierarchy and set content on composeView.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;

public final class ScrollComposeHolder implements RootViewProvider {
    public final ScrollView scrollView;
    public final ComposeView composeView;

    public ScrollComposeHolder(ScrollView scrollView, ComposeView composeView) {
        this.scrollView = scrollView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
