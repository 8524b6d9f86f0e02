package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_set_up_agreement_service_webview.
 */
public final class FragmentSetUpAgreementServiceWebviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView webViewChild;
    public final WebView webView;

    public FragmentSetUpAgreementServiceWebviewBinding(FrameLayout rootView, WebView webViewChild, WebView webView) {
        this.rootView = rootView;
        this.webViewChild = webViewChild;
        this.webView = webView;
    }

    /**
     * For callers that look up only these views themselves (WebAgreementFragment): its webViewChild is the webView
     * it reads.
     */
    public FragmentSetUpAgreementServiceWebviewBinding(FrameLayout rootView, WebView webViewChild) {
        this(rootView, webViewChild, webViewChild);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSetUpAgreementServiceWebviewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.webView;
            WebView webViewChild = ViewBindings.findChildViewById(view, id);
            if (webViewChild == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            return new FragmentSetUpAgreementServiceWebviewBinding((FrameLayout) view, webViewChild, webView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
