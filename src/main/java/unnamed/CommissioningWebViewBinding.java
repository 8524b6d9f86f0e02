/*
 * Gives typed access to the toolbar and web view of the commissioning_web_view layout. Each
 * inflate overload inflates the layout and hands its root to bind, which finds both views by id.
 * If either view is absent, bind throws with that view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout commissioning_web_view.
 */
public final class CommissioningWebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public CommissioningWebViewBinding(LinearLayout rootView, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CommissioningWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommissioningWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CommissioningWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so root is the layout's own root and bind can
        // search it. The parent is still passed so the root gets layout parameters from it.
        View root = inflater.inflate(R.layout.commissioning_web_view, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and it then needs a non-null parent. The
            // one- and two-argument overloads never attach.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommissioningWebViewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another view type fails
            // here with a ClassCastException rather than the missing-view error.
            return new CommissioningWebViewBinding((LinearLayout) view, toolbar, webView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
