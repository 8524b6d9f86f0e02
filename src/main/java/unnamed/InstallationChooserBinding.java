/*
 * Binds the views of the installation_chooser layout to typed fields. bind takes an already built
 * root view, looks up six required children by id under it, and returns a binding that holds them
 * together with the root. getRoot returns that same root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout installation_chooser.
 */
public final class InstallationChooserBinding implements ViewBinding {
    /**
     * This is the view passed to bind. It is cast to LinearLayout, so the layout's root element
     * must be one.
     */
    public final LinearLayout rootView;
    public final ConstraintLayout container;
    public final ImageView expandIcon;
    public final LinearLayout gatewayContainer;
    public final ImageView gatewayImageIcon;
    public final HtmlTextView header;
    public final TextView title;

    public InstallationChooserBinding(LinearLayout rootView, ConstraintLayout container, ImageView expandIcon, LinearLayout gatewayContainer, ImageView gatewayImageIcon, HtmlTextView header, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.expandIcon = expandIcon;
        this.gatewayContainer = gatewayContainer;
        this.gatewayImageIcon = gatewayImageIcon;
        this.header = header;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static InstallationChooserBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the missing
        // view's id, so the code after the block reports that exact view. A full match returns
        // from inside the block, so reaching the code after it always means one lookup returned
        // null.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.expandIcon;
            ImageView expandIcon = ViewBindings.findChildViewById(view, id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.gatewayContainer;
            LinearLayout gatewayContainer = ViewBindings.findChildViewById(view, id);
            if (gatewayContainer == null) {
                break missingId;
            }
            id = R.id.gatewayImageIcon;
            ImageView gatewayImageIcon = ViewBindings.findChildViewById(view, id);
            if (gatewayImageIcon == null) {
                break missingId;
            }
            id = R.id.header;
            HtmlTextView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException rather than the missing-view error if the root is
            // not a LinearLayout.
            return new InstallationChooserBinding((LinearLayout) view, container, expandIcon, gatewayContainer, gatewayImageIcon, header, title);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // shows which view is absent instead of a bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
