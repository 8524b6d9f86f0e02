/*
 * Holds the eight child views of one plan row, six texts and two images, so a caller can fill the
 * row without repeated lookups. inflate creates the row and passes its root to bind. bind resolves
 * the children in field order and either returns them all in one binding or throws, naming the
 * first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout vicare_plus_plan_item.
 */
public final class VicarePlusPlanItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    public final TextView free;
    public final ImageView icon;
    public final ImageView planIcon;
    public final TextView price;
    public final TextView title;
    public final TextView trial;
    public final TextView unlocked;

    /**
     * Stores what bind found, in the same order as the fields. icon and planIcon are both
     * ImageViews, so swapping the two arguments would compile and bind the wrong images.
     */
    public VicarePlusPlanItemBinding(LinearLayout rootView, TextView description, TextView free, ImageView icon, ImageView planIcon, TextView price, TextView title, TextView trial, TextView unlocked) {
        this.rootView = rootView;
        this.description = description;
        this.free = free;
        this.icon = icon;
        this.planIcon = planIcon;
        this.price = price;
        this.title = title;
        this.trial = trial;
        this.unlocked = unlocked;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are dropped, so this suits callers that set
     * layout params themselves.
     */
    public static VicarePlusPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VicarePlusPlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so the inflater returns the row
        // root that bind needs. addView then attaches it, and throws NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.vicare_plus_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VicarePlusPlanItemBinding bind(View view) {
        int id;
        // Each lookup sets id first, and a null result breaks out with id still naming that view.
        // So if trial and unlocked are both missing, the error names only trial.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.free;
            TextView free = ViewBindings.findChildViewById(view, id);
            if (free == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.planIcon;
            ImageView planIcon = ViewBindings.findChildViewById(view, id);
            if (planIcon == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(view, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.trial;
            TextView trial = ViewBindings.findChildViewById(view, id);
            if (trial == null) {
                break missingId;
            }
            id = R.id.unlocked;
            TextView unlocked = ViewBindings.findChildViewById(view, id);
            if (unlocked == null) {
                break missingId;
            }
            return new VicarePlusPlanItemBinding((LinearLayout) view, description, free, icon, planIcon, price, title, trial, unlocked);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
