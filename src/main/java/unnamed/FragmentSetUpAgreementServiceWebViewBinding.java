/*
 * Binds an agreement web page layout: a WebView and an included error overlay under a LinearLayout
 * root. The inflate overloads build the tree from
 * R.layout.fragment_set_up_agreement_service_web_view and pass its root to bind. bind finds the
 * overlay, wraps it with ErrorOverlayBinding.bind, then finds the WebView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_set_up_agreement_service_web_view.
 */
public final class FragmentSetUpAgreementServiceWebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A nested binding over the included overlay layout, so its children are reached through this
     * field.
     */
    public final ErrorOverlayBinding errorOverlay;
    public final WebView webView;

    public FragmentSetUpAgreementServiceWebViewBinding(LinearLayout rootView, ErrorOverlayBinding errorOverlay, WebView webView) {
        this.rootView = rootView;
        this.errorOverlay = errorOverlay;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSetUpAgreementServiceWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetUpAgreementServiceWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's layout params here; the inflater never attaches the root
        // because false is passed.
        View root = inflater.inflate(R.layout.fragment_set_up_agreement_service_web_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSetUpAgreementServiceWebViewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.errorOverlay;
            View errorOverlayView = ViewBindings.findChildViewById(view, id);
            if (errorOverlayView == null) {
                break missingId;
            }
            // Built before the WebView lookup, so an exception from ErrorOverlayBinding.bind
            // propagates before webView is checked.
            ErrorOverlayBinding errorOverlay = ErrorOverlayBinding.bind(errorOverlayView);
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            return new FragmentSetUpAgreementServiceWebViewBinding((LinearLayout) view, errorOverlay, webView);
        }
        // Example: an overlay that is present with no webView leaves id as R.id.webView, which the
        // message then names.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
