/*
 * Wraps the views of the CO2 target screen so a caller gets typed fields instead of repeated
 * lookups. A caller either inflates through inflate, which hands the new root to bind, or calls
 * bind on a view it already holds. bind finds each child by id, then builds the binding with the
 * root view itself as rootView. Fields are final and set once by a constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.NumberUnitPicker;

/**
 * Binds the views of layout fragment_co2_target.
 */
public final class Co2TargetBinding implements ViewBinding {
    /**
     * saveButton is found under id save and targetPicker under co2TargetPicker, so the field names
     * do not match the ids.
     */
    public final Button saveButton;
    public final ImageView helpButton;
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final NumberUnitPicker targetPicker;
    public final MaterialButton backButton;
    public final MaterialButton doneButton;
    public final NumberPicker valueSlider;

    /**
     * Arguments come in field order, with rootView third, not in the order bind looks the views
     * up.
     */
    public Co2TargetBinding(Button saveButton, ImageView helpButton, ConstraintLayout rootView, MaterialToolbar toolbar, NumberUnitPicker targetPicker, MaterialButton backButton, MaterialButton doneButton, NumberPicker valueSlider) {
        this.saveButton = saveButton;
        this.helpButton = helpButton;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.targetPicker = targetPicker;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.valueSlider = valueSlider;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public Co2TargetBinding(Button saveButton, ImageView helpButton, ConstraintLayout rootView, MaterialToolbar toolbar, NumberUnitPicker targetPicker) {
        this(saveButton, helpButton, rootView, toolbar, targetPicker, null, null, null);
    }

    /**
     * Returns ConstraintLayout rather than View, so callers get the root's own type without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent and no attach, the inflated root is returned detached.
     */
    public static Co2TargetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate gets false so that it returns the layout's root rather than parent. The
     * root is then added by hand when attachToParent is true, which needs a non-null parent.
     */
    public static Co2TargetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_co2_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static Co2TargetBinding bind(View view) {
        // id holds the id of the lookup in progress, so a break leaves it naming the view that was
        // not found. For example, if helpButton is absent, the save button found before it is
        // dropped and the message names helpButton.
        int id;
        missingId: {
            id = R.id.save;
            Button saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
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
            id = R.id.co2TargetPicker;
            NumberUnitPicker targetPicker = ViewBindings.findChildViewById(view, id);
            if (targetPicker == null) {
                break missingId;
            }
            id = R.id.backButton;
            MaterialButton backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.doneButton;
            MaterialButton doneButton = ViewBindings.findChildViewById(view, id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.valueSlider;
            NumberPicker valueSlider = ViewBindings.findChildViewById(view, id);
            if (valueSlider == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here.
            return new Co2TargetBinding(saveButton, helpButton, (ConstraintLayout) view, toolbar, targetPicker, backButton, doneButton, valueSlider);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
