/*
 * Inflates layout temperature_control, or wraps an existing instance of it, and checks that six
 * required child views exist: save and set default buttons, a slider with buttons, a help image, a
 * toolbar and a headline. Both inflate overloads route through bind, so a missing view surfaces as
 * a NullPointerException naming the first absent id in lookup order, not as a null field later.
 */
package unnamed;

import com.google.android.material.appbar.MaterialToolbar;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.slider.SliderWithButtons;

/**
 * Binds the views of layout temperature_control.
 */
public final class TemperatureControlBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button saveButton;
    public final MaterialButton setDefaultButton;
    public final SliderWithButtons valueSelectionSlider;
    public final ImageView helpButton;
    public final MaterialToolbar toolbar;
    public final HeadlineView chooseLevelHeader;

    public TemperatureControlBinding(LinearLayout rootView, Button saveButton, MaterialButton setDefaultButton, SliderWithButtons valueSelectionSlider, ImageView helpButton, MaterialToolbar toolbar, HeadlineView chooseLevelHeader) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.setDefaultButton = setDefaultButton;
        this.valueSelectionSlider = valueSelectionSlider;
        this.helpButton = helpButton;
        this.toolbar = toolbar;
        this.chooseLevelHeader = chooseLevelHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TemperatureControlBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static TemperatureControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself, the view bind
        // expects; attaching is done separately below.
        View root = inflater.inflate(R.layout.temperature_control, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TemperatureControlBinding bind(View view) {
        int id;
        // The lookup order sets which id is reported: saveButton is checked first and
        // chooseLevelHeader last, and a break leaves id on the view that failed.
        missingId: {
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.setDefaultButton;
            MaterialButton setDefaultButton = ViewBindings.findChildViewById(view, id);
            if (setDefaultButton == null) {
                break missingId;
            }
            id = R.id.valueSelectionSlider;
            SliderWithButtons valueSelectionSlider = ViewBindings.findChildViewById(view, id);
            if (valueSelectionSlider == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.chooseLevelHeader;
            HeadlineView chooseLevelHeader = ViewBindings.findChildViewById(view, id);
            if (chooseLevelHeader == null) {
                break missingId;
            }
            // Reached only after all six lookups return non-null; casting the root throws
            // ClassCastException if it is not a LinearLayout.
            return new TemperatureControlBinding((LinearLayout) view, saveButton, setDefaultButton, valueSelectionSlider, helpButton, toolbar, chooseLevelHeader);
        }
        // Example: with toolbar absent but the four earlier views present, id equals R.id.toolbar
        // and its resource name goes into the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
