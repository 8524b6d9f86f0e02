/*
 * Holds the root LinearLayout of the pairing-success layout in final fields, together with its
 * three buttons, instructions text, HTML message and toolbar. bind fills them by searching the
 * given root for six ids in a fixed order and throws on the first one that is absent. getRoot
 * returns that same root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_src_commissioning_pairing_success.
 */
public final class PairingSuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonAssignLater;
    public final Button buttonGuide;
    public final Button buttonNext;
    public final TextView instructionsInfo;
    public final HtmlTextView message;
    public final MaterialToolbar toolbar;

    public PairingSuccessBinding(LinearLayout rootView, Button buttonAssignLater, Button buttonGuide, Button buttonNext, TextView instructionsInfo, HtmlTextView message, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonAssignLater = buttonAssignLater;
        this.buttonGuide = buttonGuide;
        this.buttonNext = buttonNext;
        this.instructionsInfo = instructionsInfo;
        this.message = message;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PairingSuccessBinding bind(View view) {
        // Tracks the id currently searched. A break leaves it on the missing id, and views later
        // in the order are never searched.
        int id;
        // Every failed lookup leaves this block early and falls through to the throw below; only
        // full success returns from inside it.
        missingId: {
            id = R.id.buttonAssignLater;
            Button buttonAssignLater = ViewBindings.findChildViewById(view, id);
            if (buttonAssignLater == null) {
                break missingId;
            }
            id = R.id.buttonGuide;
            Button buttonGuide = ViewBindings.findChildViewById(view, id);
            if (buttonGuide == null) {
                break missingId;
            }
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.instructionsInfo;
            TextView instructionsInfo = ViewBindings.findChildViewById(view, id);
            if (instructionsInfo == null) {
                break missingId;
            }
            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a view that is not a LinearLayout throws
            // ClassCastException even when all six children exist.
            return new PairingSuccessBinding((LinearLayout) view, buttonAssignLater, buttonGuide, buttonNext, instructionsInfo, message, toolbar);
        }
        // For example, with buttonNext absent the first two lookups pass, id is R.id.buttonNext at
        // the break, and its resource name ends the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
