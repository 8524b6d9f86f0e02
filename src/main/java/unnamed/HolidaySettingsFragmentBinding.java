/*
 * Connects the holiday_settings_fragment layout to typed fields: two buttons, the begin and end
 * date selections, the description tooltip, a header switcher, a summary menu item, two text views
 * and the toolbar. inflate builds the view tree and passes its root to bind. bind looks up all ten
 * views in a fixed order and builds the holder only when every one is present; otherwise it
 * throws, naming the first absent id.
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
import com.zenbetor.vicare.screen.settings.subscreen.holidayprogram.settings.HolidayProgramDateSelection;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout holiday_settings_fragment.
 */
public final class HolidaySettingsFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton alternativeButton;
    /**
     * dateBegin and dateEnd share one custom view type and are told apart only by their ids.
     */
    public final HolidayProgramDateSelection dateBegin;
    public final HolidayProgramDateSelection dateEnd;
    public final TooltipView description;
    public final HeaderSwitcherView header;
    public final MaterialButton primaryButton;
    public final MenuItemView summary;
    public final TextView timeDescription;
    public final TextView title;
    public final MaterialToolbar toolbar;

    public HolidaySettingsFragmentBinding(LinearLayout rootView, MaterialButton alternativeButton, HolidayProgramDateSelection dateBegin, HolidayProgramDateSelection dateEnd, TooltipView description, HeaderSwitcherView header, MaterialButton primaryButton, MenuItemView summary, TextView timeDescription, TextView title, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.alternativeButton = alternativeButton;
        this.dateBegin = dateBegin;
        this.dateEnd = dateEnd;
        this.description = description;
        this.header = header;
        this.primaryButton = primaryButton;
        this.summary = summary;
        this.timeDescription = timeDescription;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HolidaySettingsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolidaySettingsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only lends layout params to the root. The attach
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holiday_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HolidaySettingsFragmentBinding bind(View view) {
        int id;
        // The lookups run from alternativeButton to toolbar. id always names the current step, so
        // a break leaves the missing id for the message.
        missingId: {
            id = R.id.alternativeButton;
            MaterialButton alternativeButton = ViewBindings.findChildViewById(view, id);
            if (alternativeButton == null) {
                break missingId;
            }
            id = R.id.dateBegin;
            // findChildViewById returns the view typed by the variable it is assigned to. A view
            // with this id that is not a HolidayProgramDateSelection fails here with a
            // ClassCastException rather than through the missing-view path.
            HolidayProgramDateSelection dateBegin = ViewBindings.findChildViewById(view, id);
            if (dateBegin == null) {
                break missingId;
            }
            id = R.id.dateEnd;
            HolidayProgramDateSelection dateEnd = ViewBindings.findChildViewById(view, id);
            if (dateEnd == null) {
                break missingId;
            }
            id = R.id.description;
            TooltipView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.header;
            HeaderSwitcherView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.summary;
            MenuItemView summary = ViewBindings.findChildViewById(view, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.timeDescription;
            TextView timeDescription = ViewBindings.findChildViewById(view, id);
            if (timeDescription == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The holder keeps the root as passed, cast to LinearLayout, so the root of the layout
            // must be of that type.
            return new HolidaySettingsFragmentBinding((LinearLayout) view, alternativeButton, dateBegin, dateEnd, description, header, primaryButton, summary, timeDescription, title, toolbar);
        }
        // Example: if every view up to summary is found but timeDescription is not, id holds
        // R.id.timeDescription and the message ends with a name of the form
        // package:id/timeDescription. title and toolbar are not searched.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
