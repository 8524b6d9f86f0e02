/*
 * Wraps the choose-circuit layout so that its one message text view is held as a field next to the
 * LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_choose_circuit.
 */
public final class FragmentChooseCircuitBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind.
     */
    public final LinearLayout rootView;
    public final HtmlTextView messageText;

    public FragmentChooseCircuitBinding(LinearLayout rootView, HtmlTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentChooseCircuitBinding bind(View view) {
        int id;
        missingId: {
            // With only one lookup, any failure names R.id.messageText in the thrown message.
            id = R.id.messageText;
            HtmlTextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }
            // Casting the given view to LinearLayout throws ClassCastException if the layout's
            // root is of another type.
            return new FragmentChooseCircuitBinding((LinearLayout) view, messageText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
