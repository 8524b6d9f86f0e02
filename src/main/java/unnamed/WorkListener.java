/*
 * Callbacks for a start signal and for events carrying a CustomTabsSession.
 */
package unnamed;

import androidx.browser.customtabs.CustomTabsSession;
public interface WorkListener {
    void onEvent(CustomTabsSession customTabsSession);

    void onStart();
}
