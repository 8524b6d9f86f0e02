/*
 * Wraps the inflated connect_s2 layout, a LinearLayout root holding one HtmlTextView, so callers
 * reach the paragraph through a field instead of a lookup. Each inflate overload ends in bind,
 * which does the lookup and fails fast if the view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout connect_s2.
 */
public final class ConnectS2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final HtmlTextView textParagraph;

    public ConnectS2Binding(LinearLayout rootView, HtmlTextView textParagraph) {
        this.rootView = rootView;
        this.textParagraph = textParagraph;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ConnectS2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConnectS2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * A given parent is passed to inflate only to supply the root's layout parameters. Attaching
     * is done afterwards by addView, and only when asked. Passing true with a null parent throws.
     */
    public static ConnectS2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connect_s2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConnectS2Binding bind(View view) {
        int id;
        missingId: {
            id = R.id.textParagraph;
            HtmlTextView textParagraph = ViewBindings.findChildViewById(view, id);
            if (textParagraph == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ConnectS2Binding((LinearLayout) view, textParagraph);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
