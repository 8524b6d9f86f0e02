/*
 * Wraps the inflated connect_vitoconnect layout, a LinearLayout root with an HtmlTextView and a
 * plain TextView, and exposes both as final fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves the two children in a fixed order and either builds the
 * binding or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout connect_vitoconnect.
 */
public final class ConnectVitoconnectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HtmlTextView htmlText;
    public final TextView infoView;

    public ConnectVitoconnectBinding(LinearLayout rootView, HtmlTextView htmlText, TextView infoView) {
        this.rootView = rootView;
        this.htmlText = htmlText;
        this.infoView = infoView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate with no parent and no attaching, so the root gets no parent layout
     * parameters.
     */
    public static ConnectVitoconnectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConnectVitoconnectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ConnectVitoconnectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connect_vitoconnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConnectVitoconnectBinding bind(View view) {
        // Holds the id of the lookup tried last, so when a break leaves the block it names the
        // view that was not found. For example, if htmlText is found but infoView is not, id is
        // R.id.infoView.
        int id;
        missingId: {
            id = R.id.htmlText;
            HtmlTextView htmlText = ViewBindings.findChildViewById(view, id);
            if (htmlText == null) {
                break missingId;
            }
            id = R.id.infoView;
            TextView infoView = ViewBindings.findChildViewById(view, id);
            if (infoView == null) {
                break missingId;
            }
            return new ConnectVitoconnectBinding((LinearLayout) view, htmlText, infoView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
