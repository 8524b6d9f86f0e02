/*
 * Connects the holiday_program_settings layout to typed fields: nine views plus a nested binding
 * for the included time range picker. inflate builds the view tree and hands its root to bind.
 * bind looks up each view in a fixed order and builds the holder only when all are found; the
 * first absent one ends the lookup with an exception that carries its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TooltipView;
import com.zenbetor.vicare.view.alert.AlertView;

/**
 * Binds the views of layout holiday_program_settings.
 */
public final class HolidayProgramSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AlertView alert;
    public final MaterialButton buttonEndHoliday;
    public final MaterialButton buttonSchedule;
    public final TooltipView description;
    public final TextView timeDescription;
    /**
     * Holds the nested binding of the included picker rather than its root view; the picker's own
     * views are reached through it.
     */
    public final TimeRangePickerBinding timeRangePicker;
    public final MaterialToolbar toolbar;
    /**
     * Bound from the id scheduleButton, which is separate from the buttonSchedule id above; bind
     * requires both to be present.
     */
    public final MaterialButton scheduleButton;
    public final MaterialButton unscheduleButton;

    public HolidayProgramSettingsBinding(LinearLayout rootView, AlertView alert, MaterialButton buttonEndHoliday, MaterialButton buttonSchedule, TooltipView description, TextView timeDescription, TimeRangePickerBinding timeRangePicker, MaterialToolbar toolbar, MaterialButton scheduleButton, MaterialButton unscheduleButton) {
        this.rootView = rootView;
        this.alert = alert;
        this.buttonEndHoliday = buttonEndHoliday;
        this.buttonSchedule = buttonSchedule;
        this.description = description;
        this.timeDescription = timeDescription;
        this.timeRangePicker = timeRangePicker;
        this.toolbar = toolbar;
        this.scheduleButton = scheduleButton;
        this.unscheduleButton = unscheduleButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolidayProgramSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolidayProgramSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root here. Attaching is done by hand
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holiday_program_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HolidayProgramSettingsBinding bind(View view) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves the failing id in place for
        // the message below. Example: if alert and buttonEndHoliday are found but buttonSchedule
        // is not, the exception names buttonSchedule and the later ids are never searched.
        missingId: {
            id = R.id.alert;
            AlertView alert = ViewBindings.findChildViewById(view, id);
            if (alert == null) {
                break missingId;
            }
            id = R.id.buttonEndHoliday;
            MaterialButton buttonEndHoliday = ViewBindings.findChildViewById(view, id);
            if (buttonEndHoliday == null) {
                break missingId;
            }
            id = R.id.buttonSchedule;
            MaterialButton buttonSchedule = ViewBindings.findChildViewById(view, id);
            if (buttonSchedule == null) {
                break missingId;
            }
            id = R.id.description;
            TooltipView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.timeDescription;
            TextView timeDescription = ViewBindings.findChildViewById(view, id);
            if (timeDescription == null) {
                break missingId;
            }
            id = R.id.timeRangePicker;
            View timeRangePickerView = ViewBindings.findChildViewById(view, id);
            if (timeRangePickerView == null) {
                break missingId;
            }
            // The picker's own binding is built as soon as its root is found, before toolbar is
            // looked up. Any failure it raises therefore comes ahead of the remaining checks of
            // this layout.
            TimeRangePickerBinding timeRangePicker = TimeRangePickerBinding.bind(timeRangePickerView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scheduleButton;
            MaterialButton scheduleButton = ViewBindings.findChildViewById(view, id);
            if (scheduleButton == null) {
                break missingId;
            }
            id = R.id.unscheduleButton;
            MaterialButton unscheduleButton = ViewBindings.findChildViewById(view, id);
            if (unscheduleButton == null) {
                break missingId;
            }
            // The cast requires the root of this layout to be a LinearLayout.
            return new HolidayProgramSettingsBinding((LinearLayout) view, alert, buttonEndHoliday, buttonSchedule, description, timeDescription, timeRangePicker, toolbar, scheduleButton, unscheduleButton);
        }
        // getResourceName gives the full resource name, of the form package:id/entry, so the
        // message shows which id was missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
