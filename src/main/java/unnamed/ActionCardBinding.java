/*
 * Binds the action card layout. bind looks up the button, description, illustration and title
 * children of a root view by resource ID. When all four exist, it wraps them, together with the
 * root cast to ConstraintLayout, in a holder whose fields never change after construction. getRoot
 * returns that root to ViewBinding callers.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

public final class ActionCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton actionButton;
    public final TextView descriptionView;
    public final ImageView illustrationView;
    public final TextView titleView;

    public ActionCardBinding(ConstraintLayout root, MaterialButton actionButton, TextView descriptionView, ImageView illustrationView, TextView titleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.illustrationView = illustrationView;
        this.titleView = titleView;
    }

    /**
     * Looks children up in a fixed order: button, description, illustration, title. It sets id
     * before each lookup, so when one is missing the message names that first missing ID and later
     * children are not searched. The root is cast to ConstraintLayout only after the first two
     * lookups succeed.
     */
    public static ActionCardBinding bind(View view) {
        int id = R.id.button;
        MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            id = R.id.description;
            TextView description = (TextView)ViewBindings.findChildViewById(view, R.id.description);
            if (description != null) {
                ConstraintLayout layout = (ConstraintLayout)view;
                id = R.id.illustration;
                ImageView illustration = (ImageView)ViewBindings.findChildViewById(view, R.id.illustration);
                if (illustration != null) {
                    id = R.id.title;
                    TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        return new ActionCardBinding(layout, button, description, illustration, title);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the ID into its resource
        // name for the message.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
