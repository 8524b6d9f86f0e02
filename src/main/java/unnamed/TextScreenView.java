/*
 * Contract for a screen that shows a message, HTML text from a resource locator, or a URL, sets
 * its progress, and closes.
 */
package unnamed;

import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator;

public interface TextScreenView extends ComposedContract {

    void showMessage(String message);

    void showHtmlText(ParameterisedHtmlTextResourceLocator locator);

    void showUrl(String url);

    void close();

    void setProgress(int value);
}
