/*
 * Binds the expanded frequency picker layout: a LinearLayout root holding a DayPicker and a
 * ValuePicker. It offers only bind, so callers inflate or obtain the view themselves and pass in
 * its root. bind looks both pickers up by id, dayPicker first.
 */
package com.zenbetor.vicare.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.view.daypicker.DayPicker;
import unnamed.ViewBinding;

/**
 * Binds the views of layout widget_frequency_picker_expanded.
 */
public final class WidgetFrequencyPickerExpandedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DayPicker dayPicker;
    public final ValuePicker frequencyPicker;

    public WidgetFrequencyPickerExpandedBinding(LinearLayout rootView, DayPicker dayPicker, ValuePicker frequencyPicker) {
        this.rootView = rootView;
        this.dayPicker = dayPicker;
        this.frequencyPicker = frequencyPicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WidgetFrequencyPickerExpandedBinding bind(View view) {
        int id;
        missingId: {
            // Because dayPicker is checked first, a layout lacking both pickers reports
            // R.id.dayPicker, not frequencyPicker.
            id = R.id.dayPicker;
            DayPicker dayPicker = ViewBindings.findChildViewById(view, id);
            if (dayPicker == null) {
                break missingId;
            }
            id = R.id.frequencyPicker;
            ValuePicker frequencyPicker = ViewBindings.findChildViewById(view, id);
            if (frequencyPicker == null) {
                break missingId;
            }
            // The cast needs the passed view to be a LinearLayout; a view of any other type fails
            // here even when both pickers are found.
            return new WidgetFrequencyPickerExpandedBinding((LinearLayout) view, dayPicker, frequencyPicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
