/*
 * Holds the views of the commissioning overview layout. inflate creates the layout and passes it
 * to bind, which finds each child by id in a fixed order. The binding is built only when all
 * thirteen are present, otherwise bind throws naming the first one missing. A second, shorter
 * constructor fills only the first six children and leaves the other seven null. Code that uses it
 * must check those fields before use, unlike bindings made by bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_commissioning_overview.
 */
public final class OverviewBinding implements ViewBinding {
    /**
     * A plain View, not cast, so bind accepts a root of any type.
     */
    public final View rootView;
    public final Button buttonContinue;
    public final ImageView optionsButton;
    public final LinearLayout stagesLayout;
    public final HtmlTextView textInfo;
    public final HtmlTextView textTitle;
    public final MaterialToolbar toolbar;
    /**
     * Null when the binding comes from the shorter constructor; bind always sets it.
     */
    public final LinearLayout bulletList;
    public final TextView htmlDescription;
    public final MaterialButton logoutButton;
    public final TextView userName;
    public final ImageView forecastImage;
    public final TextView forecastDescription;
    public final TextView forecastInfo;

    public OverviewBinding(View rootView, Button buttonContinue, ImageView optionsButton, LinearLayout stagesLayout, HtmlTextView textInfo, HtmlTextView textTitle, MaterialToolbar toolbar, LinearLayout bulletList, TextView htmlDescription, MaterialButton logoutButton, TextView userName, ImageView forecastImage, TextView forecastDescription, TextView forecastInfo) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.optionsButton = optionsButton;
        this.stagesLayout = stagesLayout;
        this.textInfo = textInfo;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.bulletList = bulletList;
        this.htmlDescription = htmlDescription;
        this.logoutButton = logoutButton;
        this.userName = userName;
        this.forecastImage = forecastImage;
        this.forecastDescription = forecastDescription;
        this.forecastInfo = forecastInfo;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public OverviewBinding(View rootView, Button buttonContinue, ImageView optionsButton, LinearLayout stagesLayout, HtmlTextView textInfo, HtmlTextView textTitle, MaterialToolbar toolbar) {
        // Passes null for the seven later views, so those fields cannot be relied on here.
        this(rootView, buttonContinue, optionsButton, stagesLayout, textInfo, textTitle, toolbar, null, null, null, null, null, null, null);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static OverviewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // parent and the view is not attached.
        return inflate(inflater, null, false);
    }

    public static OverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout root itself, so bind
        // receives that root and not the parent.
        View root = inflater.inflate(R.layout.fragment_commissioning_overview, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        // Lookup and error reporting are the same as when bind is called directly.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static OverviewBinding bind(View view) {
        // Keeps the id of the current lookup; after a break it is the id that was missing.
        int id;
        // Any break skips the return and reaches the throw below.
        missingId: {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.optionsButton;
            ImageView optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.stagesLayout;
            LinearLayout stagesLayout = ViewBindings.findChildViewById(view, id);
            if (stagesLayout == null) {
                break missingId;
            }
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            id = R.id.textTitle;
            HtmlTextView textTitle = ViewBindings.findChildViewById(view, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // From here on bind also requires the seven later views, so a layout that lacks them
            // fails here even though the shorter constructor allows them to be null.
            id = R.id.bulletList;
            LinearLayout bulletList = ViewBindings.findChildViewById(view, id);
            if (bulletList == null) {
                break missingId;
            }
            id = R.id.htmlDescription;
            TextView htmlDescription = ViewBindings.findChildViewById(view, id);
            if (htmlDescription == null) {
                break missingId;
            }
            id = R.id.logoutButton;
            MaterialButton logoutButton = ViewBindings.findChildViewById(view, id);
            if (logoutButton == null) {
                break missingId;
            }
            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.forecastImage;
            ImageView forecastImage = ViewBindings.findChildViewById(view, id);
            if (forecastImage == null) {
                break missingId;
            }
            id = R.id.forecastDescription;
            TextView forecastDescription = ViewBindings.findChildViewById(view, id);
            if (forecastDescription == null) {
                break missingId;
            }
            id = R.id.forecastInfo;
            TextView forecastInfo = ViewBindings.findChildViewById(view, id);
            if (forecastInfo == null) {
                break missingId;
            }
            // The root is passed on uncast, so unlike the other bindings no root type check
            // happens here.
            return new OverviewBinding(view, buttonContinue, optionsButton, stagesLayout, textInfo, textTitle, toolbar, bulletList, htmlDescription, logoutButton, userName, forecastImage, forecastDescription, forecastInfo);
        }
        // getResourceName turns the numeric id into its full name, package:id/entry, for the
        // message.
        String name = view.getResources().getResourceName(id);
        // A NullPointerException, so callers that catch it by that type see a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
