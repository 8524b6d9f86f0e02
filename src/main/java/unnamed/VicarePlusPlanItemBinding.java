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
    public final ImageView icon;
    public final ImageView planIcon;

    public VicarePlusPlanItemBinding(LinearLayout rootView, TextView description, ImageView icon, ImageView planIcon) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.planIcon = planIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VicarePlusPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VicarePlusPlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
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
            return new VicarePlusPlanItemBinding((LinearLayout) view, description, icon, planIcon);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
