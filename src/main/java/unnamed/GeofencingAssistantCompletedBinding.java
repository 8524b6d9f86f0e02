/*
 * Binds the layout geofencing_assistant_completed to a finish button, an invite button, an info
 * text and a toolbar. inflate builds the view tree and passes it to bind. bind looks up the four
 * children in order and builds the holder only when none is missing, so each field of a returned
 * binding is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout geofencing_assistant_completed.
 */
public final class GeofencingAssistantCompletedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonFinish;
    /**
     * Kept as a plain View, unlike buttonFinish, so the layout may use any view class for it.
     */
    public final View buttonInvite;
    public final HtmlTextView textInfo;
    public final Toolbar toolbar;

    /**
     * Stores the views without checking them; bind is what ensures that each one is present.
     */
    public GeofencingAssistantCompletedBinding(LinearLayout rootView, Button buttonFinish, View buttonInvite, HtmlTextView textInfo, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonFinish = buttonFinish;
        this.buttonInvite = buttonInvite;
        this.textInfo = textInfo;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantCompletedBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must place the returned root in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies the parent's layout params to the
        // root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.geofencing_assistant_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantCompletedBinding bind(View view) {
        int id;
        // A break leaves this block with id still holding the id that was not found, and the
        // constructor is skipped.
        missingId: {
            id = R.id.buttonFinish;
            Button buttonFinish = ViewBindings.findChildViewById(view, id);
            if (buttonFinish == null) {
                break missingId;
            }
            id = R.id.buttonInvite;
            View buttonInvite = ViewBindings.findChildViewById(view, id);
            if (buttonInvite == null) {
                break missingId;
            }
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Throws a ClassCastException if the root view is not a LinearLayout.
            return new GeofencingAssistantCompletedBinding((LinearLayout) view, buttonFinish, buttonInvite, textInfo, toolbar);
        }
        // Example: if buttonFinish is found but buttonInvite is not, id is R.id.buttonInvite and
        // the message names it; textInfo and toolbar are never looked up.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
