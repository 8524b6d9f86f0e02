/*
 * Holds the collapsed row of a schedule block: a colour indicator, an icon, an arrow image and the
 * name and value texts under a LinearLayout root. inflate always goes through bind, which looks up
 * all five children and builds the binding only when every one is present. The first absent id
 * ends the lookup and is named in the thrown NullPointerException.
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
 * Binds the views of layout schedule_block_collapsed.
 */
public final class ScheduleBlockCollapsedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView colorIndicator;
    public final ImageView icon;
    public final ImageView imageArrow;
    public final TextView textName;
    public final TextView textValue;

    public ScheduleBlockCollapsedBinding(LinearLayout rootView, ImageView colorIndicator, ImageView icon, ImageView imageArrow, TextView textName, TextView textValue) {
        this.rootView = rootView;
        this.colorIndicator = colorIndicator;
        this.icon = icon;
        this.imageArrow = imageArrow;
        this.textName = textName;
        this.textValue = textValue;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ScheduleBlockCollapsedBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout parameters are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ScheduleBlockCollapsedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself, so bind gets the
        // layout's own root; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.schedule_block_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleBlockCollapsedBinding bind(View view) {
        // Overwritten before each lookup, so after a break it holds the id that failed; for
        // example, R.id.imageArrow when the colour indicator and icon were found but the arrow was
        // not.
        int id;
        missingId: {
            id = R.id.colorIndicator;
            ImageView colorIndicator = ViewBindings.findChildViewById(view, id);
            if (colorIndicator == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(view, id);
            if (imageArrow == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.textValue;
            TextView textValue = ViewBindings.findChildViewById(view, id);
            if (textValue == null) {
                break missingId;
            }
            return new ScheduleBlockCollapsedBinding((LinearLayout) view, colorIndicator, icon, imageArrow, textName, textValue);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
