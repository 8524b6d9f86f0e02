/*
 * View binding that pairs a FrameLayout container with a WebView; getRoot returns the container,
 * not the web view.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebViewHolder implements RootViewBinding {
    public final FrameLayout container;
    public final WebView webView;

    public WebViewHolder(FrameLayout frameLayout, WebView webView) {
        this.container = frameLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
