/*
 * Binds the fragment_frequency_schedule layout: a LinearLayout root holding a save button, a
 * frequency picker, a time picker and a toolbar. The inflate methods create the views and pass the
 * root to bind. bind looks up the four children in order and returns a binding only when all of
 * them are present.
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
import com.zenbetor.vicare.view.frequency.FrequencyPickerWidget;
import com.zenbetor.vicare.view.time.TimePickerWidget;

/**
 * Binds the views of layout fragment_frequency_schedule.
 */
public final class FragmentFrequencyScheduleBinding implements ViewBinding {
    /**
     * The LinearLayout root; getRoot hands back this object.
     */
    public final LinearLayout rootView;
    public final Button buttonSave;
    public final FrequencyPickerWidget frequencyPickerWidget;
    public final TimePickerWidget hygieneTimePicker;
    public final MaterialToolbar toolbar;

    /**
     * Fields are set exactly as passed, with no null checks; bind is the path that guarantees
     * non-null views.
     */
    public FragmentFrequencyScheduleBinding(LinearLayout rootView, Button buttonSave, FrequencyPickerWidget frequencyPickerWidget, TimePickerWidget hygieneTimePicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.frequencyPickerWidget = frequencyPickerWidget;
        this.hygieneTimePicker = hygieneTimePicker;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    public static FragmentFrequencyScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFrequencyScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a non-null parent is required when attachToParent is true,
        // because the code calls addView on it.
        View root = inflater.inflate(R.layout.fragment_frequency_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentFrequencyScheduleBinding bind(View view) {
        // A failed lookup leaves its id here, and the code after the labeled block reports that
        // id.
        int id;
        missingId: {
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(view, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.frequencyPickerWidget;
            FrequencyPickerWidget frequencyPickerWidget = ViewBindings.findChildViewById(view, id);
            if (frequencyPickerWidget == null) {
                break missingId;
            }
            // The picker stored as hygieneTimePicker is looked up under R.id.hygieneTimePicker; a
            // view of another type under that id throws ClassCastException on assignment.
            id = R.id.hygieneTimePicker;
            TimePickerWidget hygieneTimePicker = ViewBindings.findChildViewById(view, id);
            if (hygieneTimePicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after buttonSave, frequencyPickerWidget, hygieneTimePicker and toolbar
            // all resolved.
            return new FragmentFrequencyScheduleBinding((LinearLayout) view, buttonSave, frequencyPickerWidget, hygieneTimePicker, toolbar);
        }
        // Example: if buttonSave exists but frequencyPickerWidget does not, id is
        // R.id.frequencyPickerWidget and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
