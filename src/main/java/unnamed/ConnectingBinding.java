/*
 * Wraps an already inflated connecting-to-network layout whose LinearLayout root holds one
 * HtmlTextView. It has no inflate methods, so callers inflate the layout themselves and pass the
 * root to bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_wifi_setup_connecting_device_to_network.
 */
public final class ConnectingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HtmlTextView infoTextView;

    public ConnectingBinding(LinearLayout rootView, HtmlTextView infoTextView) {
        this.rootView = rootView;
        this.infoTextView = infoTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConnectingBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.infoTextView;
            HtmlTextView infoTextView = ViewBindings.findChildViewById(view, id);
            if (infoTextView == null) {
                break missingId;
            }
            return new ConnectingBinding((LinearLayout) view, infoTextView);
        }
        // Reached only through the break. getResourceName turns the stored id into its full
        // resource name for the message, and the failure is thrown as a NullPointerException.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
