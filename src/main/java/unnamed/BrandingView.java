/*
 * Callbacks a view exposes for branding strings, progress, messages and finishing.
 */
package unnamed;

import com.zenbetor.vicare.util.branding.StringLocator;

public interface BrandingView
        extends StringLocatorReceiver {

    void applyBranding(StringLocator stringLocator);

    void onFinished();

    void showMessage(String message);

    void showProgress();
}
