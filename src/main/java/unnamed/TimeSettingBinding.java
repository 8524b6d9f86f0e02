/*
 * Holds the views of the fragment_assistant_time_setting layout. bind finds seven views under an
 * already-inflated root, among them the next button, two time pickers, two HTML text views and the
 * toolbar, and wraps them with the root. A second constructor lets callers that find views
 * themselves leave timePicker out. bind uses only the eight-argument form and requires all seven
 * views to exist.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.SteppingTimePicker;

/**
 * Binds the views of layout fragment_assistant_time_setting.
 */
public final class TimeSettingBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button buttonNext;
    public final SteppingTimePicker pickerTime;
    public final HtmlTextView textInfo;
    public final HtmlTextView textInfoInvisible;
    public final TextView textOperatingProgram;
    public final MaterialToolbar toolbar;
    /**
     * Null when built through the seven-argument constructor; an instance from bind always has it.
     */
    public final TimePicker timePicker;

    public TimeSettingBinding(RelativeLayout rootView, Button buttonNext, SteppingTimePicker pickerTime, HtmlTextView textInfo, HtmlTextView textInfoInvisible, TextView textOperatingProgram, MaterialToolbar toolbar, TimePicker timePicker) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.pickerTime = pickerTime;
        this.textInfo = textInfo;
        this.textInfoInvisible = textInfoInvisible;
        this.textOperatingProgram = textOperatingProgram;
        this.toolbar = toolbar;
        this.timePicker = timePicker;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public TimeSettingBinding(RelativeLayout rootView, Button buttonNext, SteppingTimePicker pickerTime, HtmlTextView textInfo, HtmlTextView textInfoInvisible, TextView textOperatingProgram, MaterialToolbar toolbar) {
        // Delegates with null for timePicker, so code reading that field must handle null for such
        // instances.
        this(rootView, buttonNext, pickerTime, textInfo, textInfoInvisible, textOperatingProgram, toolbar, null);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TimeSettingBinding bind(View view) {
        int id;
        // Lookups run buttonNext, pickerTime, textInfo, textInfoInvisible, textOperatingProgram,
        // toolbar, timePicker. id is set before each one, so a layout without the TimePicker fails
        // on the last lookup and the message names timePicker.
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.pickerTime;
            SteppingTimePicker pickerTime = ViewBindings.findChildViewById(view, id);
            if (pickerTime == null) {
                break missingId;
            }
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            id = R.id.textInfoInvisible;
            HtmlTextView textInfoInvisible = ViewBindings.findChildViewById(view, id);
            if (textInfoInvisible == null) {
                break missingId;
            }
            id = R.id.textOperatingProgram;
            TextView textOperatingProgram = ViewBindings.findChildViewById(view, id);
            if (textOperatingProgram == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.timePicker;
            TimePicker timePicker = ViewBindings.findChildViewById(view, id);
            if (timePicker == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, the type getRoot returns; another root type
            // throws ClassCastException here.
            return new TimeSettingBinding((RelativeLayout) view, buttonNext, pickerTime, textInfo, textInfoInvisible, textOperatingProgram, toolbar, timePicker);
        }
        // Reached only through a break; the message carries the resource name of the id that was
        // missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
