/*
 * Holds the views of the time_picker layout. inflate builds the tree and passes its root to bind,
 * which finds the save button, the stepping time picker and the toolbar under it and wraps them
 * with the root. Any missing view makes bind throw, so an instance returned by bind has all four
 * fields set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.SteppingTimePicker;

/**
 * Binds the views of layout time_picker.
 */
public final class TimePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonSave;
    public final SteppingTimePicker steppingTimePicker;
    public final MaterialToolbar toolbar;

    public TimePickerBinding(LinearLayout rootView, Button buttonSave, SteppingTimePicker steppingTimePicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.steppingTimePicker = steppingTimePicker;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static TimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root; when attachToParent is
        // true it is added to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TimePickerBinding bind(View view) {
        int id;
        // Each id is stored before its lookup, so a break leaves id at the first view that was not
        // found, for example buttonSave when the button is absent.
        missingId: {
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(view, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.steppingTimePicker;
            SteppingTimePicker steppingTimePicker = ViewBindings.findChildViewById(view, id);
            if (steppingTimePicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout or this cast throws ClassCastException.
            return new TimePickerBinding((LinearLayout) view, buttonSave, steppingTimePicker, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
