/*
 * Android ValueCallback that passes a loaded HTML string to the wifi setup fragment's presenter. A
 * null result is reported to the presenter as a failure instead.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;

public final class HtmlLoadCallback implements ValueCallback {
    public final WifiSetupFragment fragment;

    public HtmlLoadCallback(WifiSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String html = (String) value;
        MvpFragment fragment = this.fragment;
        // Only null counts as a failure; an empty string still goes to onHtmlLoaded.
        if (html != null) {
            ((WifiSetupContract) fragment.getPresenter()).onHtmlLoaded(html);
            return;
        }
        ((WifiSetupContract) fragment.getPresenter()).onHtmlLoadFailed(new IllegalStateException("loaded html is null"));
    }
}
