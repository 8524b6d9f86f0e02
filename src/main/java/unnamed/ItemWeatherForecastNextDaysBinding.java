/*
 * Binds the next-days weather forecast item, whose LinearLayout root holds one required
 * ConstraintLayout. Inflating goes through bind, which throws if that child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_weather_forecast_next_days.
 */
public final class ItemWeatherForecastNextDaysBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout constraint;

    public ItemWeatherForecastNextDaysBinding(LinearLayout rootView, ConstraintLayout constraint) {
        this.rootView = rootView;
        this.constraint = constraint;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemWeatherForecastNextDaysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWeatherForecastNextDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself, which bind needs,
        // and attachment is done separately below. parent may be null only when attachToParent is
        // false, or addView throws.
        View root = inflater.inflate(R.layout.item_weather_forecast_next_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemWeatherForecastNextDaysBinding bind(View view) {
        int id;
        // With a single child to check, the block either returns the binding or breaks with id set
        // to R.id.constraint, the only id the error can name.
        missingId: {
            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(view, id);
            if (constraint == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemWeatherForecastNextDaysBinding((LinearLayout) view, constraint);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
