/*
 * Binds the layout geofencing_assistant_device_completed to a finish button, a "how it works"
 * view, an info text and a toolbar. inflate creates the tree and hands it to bind. bind looks up
 * the four children in a fixed order and returns a holder only after every lookup succeeds;
 * otherwise it throws with the first missing id.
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
 * Binds the views of layout geofencing_assistant_device_completed.
 */
public final class GeofencingAssistantDeviceCompletedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonFinish;
    /**
     * Held as a plain View, so any view class in the layout fits it.
     */
    public final View buttonHowItWorks;
    public final HtmlTextView textInfo;
    public final Toolbar toolbar;

    /**
     * Takes the views as given; the null checks happen only in bind.
     */
    public GeofencingAssistantDeviceCompletedBinding(LinearLayout rootView, Button buttonFinish, View buttonHowItWorks, HtmlTextView textInfo, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonFinish = buttonFinish;
        this.buttonHowItWorks = buttonHowItWorks;
        this.textInfo = textInfo;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantDeviceCompletedBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantDeviceCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params while the view is not attached yet; attaching is
        // done on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.geofencing_assistant_device_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantDeviceCompletedBinding bind(View view) {
        int id;
        // Every null lookup breaks to the error path below, leaving id set to the view that was
        // missing.
        missingId: {
            id = R.id.buttonFinish;
            Button buttonFinish = ViewBindings.findChildViewById(view, id);
            if (buttonFinish == null) {
                break missingId;
            }
            id = R.id.buttonHowItWorks;
            View buttonHowItWorks = ViewBindings.findChildViewById(view, id);
            if (buttonHowItWorks == null) {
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
            // Throws a ClassCastException if the view passed in is not a LinearLayout.
            return new GeofencingAssistantDeviceCompletedBinding((LinearLayout) view, buttonFinish, buttonHowItWorks, textInfo, toolbar);
        }
        // Example: with buttonFinish and buttonHowItWorks present but textInfo absent, id is
        // R.id.textInfo and the exception message names that resource; toolbar is never searched.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
