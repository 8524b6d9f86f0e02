/*
 * Inflates layout temperature_view, or wraps an existing instance of it, finding four required
 * child views by id plus one included subtree that is bound again through
 * ItemTemperatureStaticBinding. Two of the three inflate overloads differ in attaching: the
 * one-argument form never attaches, the parent form always does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;

/**
 * Binds the views of layout temperature_view.
 */
public final class TemperatureViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView decreaseImage;
    public final ImageView icon;
    public final ImageView increaseImage;
    public final FloatPicker temperaturePicker;
    /**
     * A nested binding rather than a view: it comes from binding the child with id
     * temperatureView, so its own required views are checked too.
     */
    public final ItemTemperatureStaticBinding temperatureView;

    public TemperatureViewBinding(LinearLayout rootView, ImageView decreaseImage, ImageView icon, ImageView increaseImage, FloatPicker temperaturePicker, ItemTemperatureStaticBinding temperatureView) {
        this.rootView = rootView;
        this.decreaseImage = decreaseImage;
        this.icon = icon;
        this.increaseImage = increaseImage;
        this.temperaturePicker = temperaturePicker;
        this.temperatureView = temperatureView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TemperatureViewBinding inflate(LayoutInflater inflater) {
        // Never attaches; the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static TemperatureViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Always attaches, so parent must be non-null.
        return inflate(inflater, parent, true);
    }

    public static TemperatureViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, the view bind expects,
        // and attaching happens through addView below.
        View root = inflater.inflate(R.layout.temperature_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TemperatureViewBinding bind(View view) {
        int id;
        // A break leaves id on the first child that was not found, in the order decreaseImage,
        // icon, increaseImage, temperaturePicker, temperatureView.
        missingId: {
            id = R.id.decreaseImage;
            ImageView decreaseImage = ViewBindings.findChildViewById(view, id);
            if (decreaseImage == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.increaseImage;
            ImageView increaseImage = ViewBindings.findChildViewById(view, id);
            if (increaseImage == null) {
                break missingId;
            }
            id = R.id.temperaturePicker;
            FloatPicker temperaturePicker = ViewBindings.findChildViewById(view, id);
            if (temperaturePicker == null) {
                break missingId;
            }
            id = R.id.temperatureView;
            View temperatureViewView = ViewBindings.findChildViewById(view, id);
            if (temperatureViewView == null) {
                break missingId;
            }
            // The nested bind runs its own lookups inside the found subtree and may throw its own
            // error naming a view missing there, after all five ids here have been found.
            ItemTemperatureStaticBinding temperatureView = ItemTemperatureStaticBinding.bind(temperatureViewView);
            return new TemperatureViewBinding((LinearLayout) view, decreaseImage, icon, increaseImage, temperaturePicker, temperatureView);
        }
        // Example: if increaseImage is missing, id equals R.id.increaseImage and its full resource
        // name goes into the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
