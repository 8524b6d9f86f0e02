/*
 * Holds the LinearLayout root of the activate-manual-program block and its five children: primary
 * button, extra view, icon, message text and secondary button. bind checks them in declaration
 * order and builds the holder only when all five are present. getRoot returns the same root view
 * that bind received.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the children of DetailsSummaryActivateManualView (layout activate_manual_program, which it
 * binds once inflated).
 */
public final class DetailsSummaryActivateManualViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    /**
     * Typed as a plain View, so bind accepts any widget class under this id.
     */
    public final View extraView;
    public final ImageView icon;
    public final TextView messageView;
    public final Button secondaryButton;

    public DetailsSummaryActivateManualViewBinding(LinearLayout rootView, Button button, View extraView, ImageView icon, TextView messageView, Button secondaryButton) {
        this.rootView = rootView;
        this.button = button;
        this.extraView = extraView;
        this.icon = icon;
        this.messageView = messageView;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DetailsSummaryActivateManualViewBinding bind(View view) {
        int id;
        // Any null lookup breaks out of this block with id left at the failing id, so the code
        // after it can name that resource. For example, a missing icon exits with id set to
        // R.id.icon and skips the messageView and secondaryButton lookups.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.extraView;
            View extraView = ViewBindings.findChildViewById(view, id);
            if (extraView == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.messageView;
            TextView messageView = ViewBindings.findChildViewById(view, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }
            // This line is reached only after all five lookups succeeded. The root is cast to
            // LinearLayout, so a root of another class throws ClassCastException.
            return new DetailsSummaryActivateManualViewBinding((LinearLayout) view, button, extraView, icon, messageView, secondaryButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
