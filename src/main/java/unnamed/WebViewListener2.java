/*
 * Contract for showing a web view from WebViewData and reporting URL loads and closing.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;

public interface WebViewListener2 extends ComposedContract {
    void onWebViewClosed();

    void onWebViewUrlLoaded(String url2);

    void showWebView(WebViewData webViewData);
}
