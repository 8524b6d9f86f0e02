/*
 * Holds the typed views of the feedback screen's layout, found once by bind from the inflated
 * root, so callers read fields instead of searching by id. bind is the only place that checks that
 * the views exist: it either fills every field, nameInput included, or throws. The nine-argument
 * constructor passes null for nameInput, so code that may hold such a binding has to allow for a
 * missing name field. Every field is final, so nothing changes after construction.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentLabelStarRating;

/**
 * Binds the views of layout fragment_feedback.
 */
public final class FeedbackFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ComponentLabelStarRating designStarRating;
    public final ComponentLabelStarRating functionalityStarRating;
    public final TextView info;
    public final TextInputEditText message;
    public final Group ratings;
    public final Button send;
    public final ComponentLabelStarRating stabilityStarRating;
    public final MaterialToolbar toolbar;
    /**
     * Null only when the nine-argument constructor was used; bind always sets it.
     */
    public final TextInputEditText nameInput;

    public FeedbackFragmentBinding(LinearLayout rootView, ComponentLabelStarRating designStarRating, ComponentLabelStarRating functionalityStarRating, TextView info, TextInputEditText message, Group ratings, Button send, ComponentLabelStarRating stabilityStarRating, MaterialToolbar toolbar, TextInputEditText nameInput) {
        this.rootView = rootView;
        this.designStarRating = designStarRating;
        this.functionalityStarRating = functionalityStarRating;
        this.info = info;
        this.message = message;
        this.ratings = ratings;
        this.send = send;
        this.stabilityStarRating = stabilityStarRating;
        this.toolbar = toolbar;
        this.nameInput = nameInput;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public FeedbackFragmentBinding(LinearLayout rootView, ComponentLabelStarRating designStarRating, ComponentLabelStarRating functionalityStarRating, TextView info, TextInputEditText message, Group ratings, Button send, ComponentLabelStarRating stabilityStarRating, MaterialToolbar toolbar) {
        this(rootView, designStarRating, functionalityStarRating, info, message, ratings, send, stabilityStarRating, toolbar, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FeedbackFragmentBinding bind(View view) {
        int id;
        // The labelled block acts as a jump target. Each step stores its id in id before the
        // lookup, so a break leaves id holding exactly the view that was missing and the code
        // after the block can name it. For example, if message is absent, id equals R.id.message
        // when control reaches the throw.
        missingId: {
            id = R.id.designStarRating;
            ComponentLabelStarRating designStarRating = ViewBindings.findChildViewById(view, id);
            if (designStarRating == null) {
                break missingId;
            }
            id = R.id.functionalityStarRating;
            ComponentLabelStarRating functionalityStarRating = ViewBindings.findChildViewById(view, id);
            if (functionalityStarRating == null) {
                break missingId;
            }
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(view, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.message;
            TextInputEditText message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.ratings;
            Group ratings = ViewBindings.findChildViewById(view, id);
            if (ratings == null) {
                break missingId;
            }
            id = R.id.send;
            Button send = ViewBindings.findChildViewById(view, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.stabilityStarRating;
            ComponentLabelStarRating stabilityStarRating = ViewBindings.findChildViewById(view, id);
            if (stabilityStarRating == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.nameInput;
            TextInputEditText nameInput = ViewBindings.findChildViewById(view, id);
            if (nameInput == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeeded. The cast assumes the given view is the
            // layout's LinearLayout root; any other root type fails with ClassCastException
            // instead of the missing-view error.
            return new FeedbackFragmentBinding((LinearLayout) view, designStarRating, functionalityStarRating, info, message, ratings, send, stabilityStarRating, toolbar, nameInput);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // which view the layout lacks.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
