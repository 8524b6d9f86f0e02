/*
 * Wraps the root, toolbar and start button of the fragment_commissioning_user_welcome layout. bind
 * looks each view up by id in the given view and throws with the first id it cannot find. The
 * three-argument constructor lets a caller that found the views itself reuse its one button for
 * both button fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_user_welcome.
 */
public final class CommissioningWelcomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final MaterialToolbar toolbar;
    public final Button buttonStart;

    public CommissioningWelcomeBinding(LinearLayout rootView, Button button, MaterialToolbar toolbar, Button buttonStart) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.buttonStart = buttonStart;
    }

    /**
     * For callers that look up only these views themselves (CommissioningWelcomeFragment): its button is the
     * buttonStart view it reads.
     */
    public CommissioningWelcomeBinding(LinearLayout rootView, Button button, MaterialToolbar toolbar) {
        this(rootView, button, toolbar, button);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommissioningWelcomeBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonStart;
            // The button field is looked up under R.id.buttonStart, as buttonStart is below, so
            // after a successful bind both fields hold the same view.
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // This is the same id as the first lookup, which has already succeeded, so this check
            // passes whenever it is reached.
            id = R.id.buttonStart;
            Button buttonStart = ViewBindings.findChildViewById(view, id);
            if (buttonStart == null) {
                break missingId;
            }
            return new CommissioningWelcomeBinding((LinearLayout) view, button, toolbar, buttonStart);
        }
        // id still holds the id of the lookup that broke out of the block, so the message names
        // exactly that view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
