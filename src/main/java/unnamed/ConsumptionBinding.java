/*
 * Wraps the consumption layout so callers reach its views through fields instead of searching.
 * inflate builds the view tree and hands the root to bind, which finds each required child by ID.
 * Every child must be present: the first one absent stops the search and raises a
 * NullPointerException naming it. The root itself must be a LinearLayout.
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
 * Binds the views of layout consumption.
 */
public final class ConsumptionBinding implements ViewBinding {
    /**
     * The root given to bind; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final MaterialToolbar toolbar;
    public final LinearLayout dataGroup;
    public final ImageView mainIcon;
    public final TextView percentageText;
    public final TextView subtitleText;

    public ConsumptionBinding(LinearLayout rootView, LinearLayout container, MaterialToolbar toolbar, LinearLayout dataGroup, ImageView mainIcon, TextView percentageText, TextView subtitleText) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.dataGroup = dataGroup;
        this.mainIcon = mainIcon;
        this.percentageText = percentageText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root is created without a parent's layout parameters and is not
     * attached.
     */
    public static ConsumptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, then adds the root by hand, so bind
     * always gets the layout's own root rather than the parent. attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    public static ConsumptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.consumption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConsumptionBinding bind(View view) {
        // id is set before each lookup and not touched on the break, so after the block it holds
        // the first missing ID. For example, a layout lacking only mainIcon fails naming
        // R.id.mainIcon, and percentageText and subtitleText are never checked.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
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
            id = R.id.mainIcon;
            ImageView mainIcon = ViewBindings.findChildViewById(view, id);
            if (mainIcon == null) {
                break missingId;
            }
            id = R.id.percentageText;
            TextView percentageText = ViewBindings.findChildViewById(view, id);
            if (percentageText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ConsumptionBinding((LinearLayout) view, container, toolbar, dataGroup, mainIcon, percentageText, subtitleText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
