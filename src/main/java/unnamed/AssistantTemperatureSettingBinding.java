/*
 * Holds typed references to the assistant_temperature_setting layout's views under a LinearLayout
 * root: the next button, the temperature picker, two info texts, the operating program label and
 * the toolbar. Either inflate overload creates the layout and passes its root to bind, which looks
 * the six views up in field order and throws on the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout assistant_temperature_setting.
 */
public final class AssistantTemperatureSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonNext;
    public final FloatPicker pickerLevelTemperature;
    public final HtmlTextView textInfo;
    public final HtmlTextView textInfoInvisible;
    public final TextView textOperatingProgram;
    public final MaterialToolbar toolbar;

    public AssistantTemperatureSettingBinding(LinearLayout rootView, Button buttonNext, FloatPicker pickerLevelTemperature, HtmlTextView textInfo, HtmlTextView textInfoInvisible, TextView textOperatingProgram, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.pickerLevelTemperature = pickerLevelTemperature;
        this.textInfo = textInfo;
        this.textInfoInvisible = textInfoInvisible;
        this.textOperatingProgram = textOperatingProgram;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AssistantTemperatureSettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static AssistantTemperatureSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater only borrows parent's layout
        // parameters; addView below does the attaching, and a null parent with attachToParent true
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.assistant_temperature_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AssistantTemperatureSettingBinding bind(View view) {
        int id;
        // id tracks the current lookup: if pickerLevelTemperature is missing, the button has
        // already been found, id is R.id.pickerLevelTemperature at the break, and the error names
        // that resource without looking up the later views.
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.pickerLevelTemperature;
            FloatPicker pickerLevelTemperature = ViewBindings.findChildViewById(view, id);
            if (pickerLevelTemperature == null) {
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
            // The root is cast to LinearLayout only after all six lookups succeed; any other root
            // type throws ClassCastException instead of the missing-view error.
            return new AssistantTemperatureSettingBinding((LinearLayout) view, buttonNext, pickerLevelTemperature, textInfo, textInfoInvisible, textOperatingProgram, toolbar);
        }
        // getResourceName yields the package:type/entry form, so the message ends with something
        // like <package>:id/toolbar.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
