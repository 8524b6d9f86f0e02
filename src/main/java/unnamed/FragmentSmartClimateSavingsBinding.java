/*
 * Holds the root LinearLayout of the smart-climate savings layout together with its toolbar, a
 * data group container, two text views and an icon, all as public final fields. Both inflate
 * overloads inflate the layout and call bind on the root. bind looks up each child in a fixed
 * order and builds the binding only when all five are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_smart_climate_savings.
 */
public final class FragmentSmartClimateSavingsBinding implements ViewBinding {
    /**
     * This field holds the view passed to bind, and getRoot exposes it.
     */
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final LinearLayout dataGroup;
    public final TextView descriptionText;
    public final ImageView icon;
    public final TextView valueText;

    public FragmentSmartClimateSavingsBinding(LinearLayout rootView, MaterialToolbar toolbar, LinearLayout dataGroup, TextView descriptionText, ImageView icon, TextView valueText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.dataGroup = dataGroup;
        this.descriptionText = descriptionText;
        this.icon = icon;
        this.valueText = valueText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSmartClimateSavingsBinding inflate(LayoutInflater inflater) {
        // This overload uses no parent, so the inflated root is neither attached nor given layout
        // params by a container.
        return inflate(inflater, null, false);
    }

    public static FragmentSmartClimateSavingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and attaching only happens in the addView call
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_smart_climate_savings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSmartClimateSavingsBinding bind(View view) {
        int id;
        // A missing child breaks out of this block with id left on the ID that failed. For
        // example, if icon and valueText are both absent, the lookup stops at icon, so icon is the
        // name reported.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.dataGroup;
            LinearLayout dataGroup = ViewBindings.findChildViewById(view, id);
            if (dataGroup == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            // The given view must itself be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentSmartClimateSavingsBinding((LinearLayout) view, toolbar, dataGroup, descriptionText, icon, valueText);
        }
        String name = view.getResources().getResourceName(id);
        // The exception message holds the resource name that getResourceName resolved from the
        // failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
