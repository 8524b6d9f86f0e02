/*
 * Holds the views of one inflated access point instruction layout, so callers reach its OK button
 * and content frame without repeated lookups. bind resolves them from a root that is already
 * inflated, and getRoot returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout include_wifi_commissioning_e3_network_instruction.
 */
public final class EnableAccessPointBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonOk;
    public final FrameLayout content;

    public EnableAccessPointBinding(LinearLayout rootView, Button buttonOk, FrameLayout content) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EnableAccessPointBinding bind(View view) {
        // Holds the id of the lookup in progress, so after a break out of the labelled block it
        // still names the view that was missing.
        int id;
        missingId: {
            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(view, id);
            if (buttonOk == null) {
                break missingId;
            }
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            // The root view is cast to LinearLayout, so binding a root of another type fails with
            // a ClassCastException.
            return new EnableAccessPointBinding((LinearLayout) view, buttonOk, content);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
