/*
 * View contract that sets a title and shows a web view from WebViewData.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;

public interface WebViewView extends ComposedContract {

	void setTitle(String title);

	void showWebView(WebViewData url);
}
