/*
 * Wraps the views of the operating mode chooser layout. The inflate methods build the layout and
 * hand the root to bind, which looks up ten required children by id. bind returns them with the
 * root in one binding, or throws naming the first child it could not find. getRoot returns the
 * LinearLayout root that bind was given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout operating_mode_chooser.
 */
public final class OperatingModeChooserBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as a ViewGroup, like reset as a plain View, so code that needs a narrower type must
     * cast it.
     */
    public final ViewGroup container;
    public final LinearLayout contentContainer;
    public final HtmlTextView description;
    public final HeadlineView header;
    public final HeadlineView headline;
    public final HtmlTextView info;
    public final RecyclerView recyclerView;
    public final View reset;
    public final MaterialToolbar toolbar;
    public final ImageView helpButton;

    public OperatingModeChooserBinding(LinearLayout rootView, ViewGroup container, LinearLayout contentContainer, HtmlTextView description, HeadlineView header, HeadlineView headline, HtmlTextView info, RecyclerView recyclerView, View reset, MaterialToolbar toolbar, ImageView helpButton) {
        this.rootView = rootView;
        this.container = container;
        this.contentContainer = contentContainer;
        this.description = description;
        this.header = header;
        this.headline = headline;
        this.info = info;
        this.recyclerView = recyclerView;
        this.reset = reset;
        this.toolbar = toolbar;
        this.helpButton = helpButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attaching, so the inflater has no parent from which to build
     * layout params for the root.
     */
    public static OperatingModeChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OperatingModeChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root itself only when asked, while
        // parent still supplies the root's layout params. With attachToParent true, parent must
        // not be null, or addView throws.
        View root = inflater.inflate(R.layout.operating_mode_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so a missing child throws while the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static OperatingModeChooserBinding bind(View view) {
        // Holds the id of the current lookup, so after a break it names the missing child for the
        // error message.
        int id;
        // Each failed lookup breaks out of this block and skips the return. The error path below
        // therefore runs only when one of the ten children is absent.
        missingId: {
            id = R.id.container;
            ViewGroup container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.description;
            HtmlTextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.header;
            HeadlineView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.headline;
            HeadlineView headline = ViewBindings.findChildViewById(view, id);
            if (headline == null) {
                break missingId;
            }
            id = R.id.info;
            HtmlTextView info = ViewBindings.findChildViewById(view, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.reset;
            View reset = ViewBindings.findChildViewById(view, id);
            if (reset == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, after all children are found, so a root
            // of another type throws ClassCastException at this point.
            return new OperatingModeChooserBinding((LinearLayout) view, container, contentContainer, description, header, headline, info, recyclerView, reset, toolbar, helpButton);
        }
        // Example: if the layout lacks helpButton, the nine earlier lookups succeed, id equals
        // R.id.helpButton, and its full resource name ends up in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
