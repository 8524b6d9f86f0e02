/*
 * A Runnable that chooses one of three deferred actions by variant, with this$0 and $arg holding
 * the two objects that action needs. Variant 0 applies a completion to a ViewModelStateHolder, 1
 * passes a special-effects operation to the fragment controller, and any other value reads a
 * WebView page's HTML for the Wi-Fi setup fragment.
 */
package unnamed;

import android.webkit.WebView;

import androidx.fragment.app.SpecialEffectsController;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;

public final class DeferredAction15 implements Runnable {
    public final int variant;
    public final Object this$0;
    public final Object $arg;

    public DeferredAction15(int i, Object obj, Object obj2) {
        this.variant = i;
        this.this$0 = obj;
        this.$arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ViewModelStateHolder.applyCompletion((ViewModelStateHolder) this.this$0, (CompletionHolder) this.$arg);
                break;
            case 1:
                ((androidx.fragment.app.b) this.this$0).a((SpecialEffectsController.Operation) this.$arg);
                break;
            default:
                WebView webView = (WebView) this.this$0;
                WifiSetupFragment wifiSetupFragment = (WifiSetupFragment) this.$arg;
                // A missing WebView is reported to the presenter as an error, so the setup flow
                // still receives an outcome.
                if (webView != null) {
                    // The script returns the whole document's outer HTML, which evaluateJavascript
                    // delivers as a JSON-encoded string to HtmlLoadCallback.
                    webView.evaluateJavascript("(function() { return document.documentElement.outerHTML; })();", new HtmlLoadCallback(wifiSetupFragment));
                } else {
                    ((WifiPresenter) wifiSetupFragment.getPresenter()).showError(new IllegalStateException("WebView unavailable"));
                }
                break;
        }
    }
}
