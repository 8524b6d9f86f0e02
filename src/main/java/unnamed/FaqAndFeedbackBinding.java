/*
 * Collects the two buttons of a layout rooted in a LinearLayout into final fields. bind looks up
 * the FAQ button and then the feedback button by id. If either one is absent, bind throws a
 * NullPointerException naming the resource of the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout faq_and_feedback.
 */
public final class FaqAndFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton faqButton;
    public final MaterialButton feedbackButton;

    public FaqAndFeedbackBinding(LinearLayout rootView, MaterialButton faqButton, MaterialButton feedbackButton) {
        this.rootView = rootView;
        this.faqButton = faqButton;
        this.feedbackButton = feedbackButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FaqAndFeedbackBinding bind(View view) {
        // Keeps the id of the lookup in progress, so the error names the button that was not
        // found.
        int id;
        missingId: {
            id = R.id.faqButton;
            MaterialButton faqButton = ViewBindings.findChildViewById(view, id);
            if (faqButton == null) {
                break missingId;
            }
            id = R.id.feedbackButton;
            MaterialButton feedbackButton = ViewBindings.findChildViewById(view, id);
            if (feedbackButton == null) {
                break missingId;
            }
            // The root is cast only once both buttons are found. A root of another type throws a
            // ClassCastException here.
            return new FaqAndFeedbackBinding((LinearLayout) view, faqButton, feedbackButton);
        }
        // For example, if the FAQ button exists but the feedback button does not, id is
        // R.id.feedbackButton and its resource name ends the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
