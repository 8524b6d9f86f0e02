/*
 * Gives typed access to the toolbar and a FrameLayout container under the webview layout's
 * LinearLayout root. inflate builds the layout, can add it to a parent, and then calls bind. bind
 * looks up both children by id and throws an exception naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout webview.
 */
public final class WebviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Found by the id fragment_container, although the field name is camel case.
     */
    public final FrameLayout fragmentContainer;
    public final MaterialToolbar toolbar;

    public WebviewBinding(LinearLayout rootView, FrameLayout fragmentContainer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.webview, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WebviewBinding bind(View view) {
        // id is set before each lookup, so a break leaves it holding the absent view's id.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout.
            return new WebviewBinding((LinearLayout) view, fragmentContainer, toolbar);
        }
        // Reached only through a break; the failed id becomes a resource name in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
