/*
 * Holds the root LinearLayout of the location completion layout together with its continue button
 * and its address text. inflate creates the layout and then calls bind. bind checks the button
 * first and the text second, and throws a NullPointerException naming the first one that is
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout commissioning_location_completion.
 */
public final class CommissioningLocationCompletionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonContinue;
    public final TextView textAddress;

    public CommissioningLocationCompletionBinding(LinearLayout rootView, Button buttonContinue, TextView textAddress) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.textAddress = textAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no layout params from a
     * parent.
     */
    public static CommissioningLocationCompletionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommissioningLocationCompletionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, because the root is added below only when
        // asked. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.commissioning_location_completion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommissioningLocationCompletionBinding bind(View view) {
        int id;
        // Each missing view breaks out of this block with id still holding its id, so the message
        // below names that view.
        missingId: {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.textAddress;
            TextView textAddress = ViewBindings.findChildViewById(view, id);
            if (textAddress == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new CommissioningLocationCompletionBinding((LinearLayout) view, buttonContinue, textAddress);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
