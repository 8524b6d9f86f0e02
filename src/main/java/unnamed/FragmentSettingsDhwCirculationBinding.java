/*
 * Inflates or wraps the fragment_settings_dhw_circulation layout and keeps its seven required
 * child views and root as final fields. Both inflate overloads end in bind, which checks each id
 * in sequence and throws naming the first missing one. A binding that bind returns therefore has
 * no null fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;

/**
 * Binds the views of layout fragment_settings_dhw_circulation.
 */
public final class FragmentSettingsDhwCirculationBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Held as AlertView here, whereas the heating circuit binding in this package types a view
     * with the same id as TextView; each layout must put the matching class under this id.
     */
    public final AlertView geofencingNote;
    public final ImageView helpButton;
    public final ExtendedFloatingActionButton optionsButton;
    public final HeadlineView scheduleHeadline;
    public final WeeklyScheduleWidget scheduleWidget;
    public final MaterialToolbar toolbar;
    /**
     * scrollView is looked up last, so when it and an earlier view are both absent the error names
     * the earlier one.
     */
    public final NestedScrollView scrollView;

    /**
     * Stores the references as passed; non-null values are guaranteed only on the bind path.
     */
    public FragmentSettingsDhwCirculationBinding(LinearLayout rootView, AlertView geofencingNote, ImageView helpButton, ExtendedFloatingActionButton optionsButton, HeadlineView scheduleHeadline, WeeklyScheduleWidget scheduleWidget, MaterialToolbar toolbar, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.geofencingNote = geofencingNote;
        this.helpButton = helpButton;
        this.optionsButton = optionsButton;
        this.scheduleHeadline = scheduleHeadline;
        this.scheduleWidget = scheduleWidget;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsDhwCirculationBinding inflate(LayoutInflater inflater) {
        // Shortcut for a detached tree: null parent and no attach, so the caller adds getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsDhwCirculationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_settings_dhw_circulation, parent, false);
        if (attachToParent) {
            // addView is called on parent, so parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsDhwCirculationBinding bind(View view) {
        // After a break this still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.geofencingNote;
            AlertView geofencingNote = ViewBindings.findChildViewById(view, id);
            if (geofencingNote == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.scheduleHeadline;
            HeadlineView scheduleHeadline = ViewBindings.findChildViewById(view, id);
            if (scheduleHeadline == null) {
                break missingId;
            }
            id = R.id.scheduleWidget;
            WeeklyScheduleWidget scheduleWidget = ViewBindings.findChildViewById(view, id);
            if (scheduleWidget == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            // Only reached when all seven lookups returned a view; a root that is not a
            // LinearLayout fails this cast with ClassCastException.
            return new FragmentSettingsDhwCirculationBinding((LinearLayout) view, geofencingNote, helpButton, optionsButton, scheduleHeadline, scheduleWidget, toolbar, scrollView);
        }
        // Turns the recorded id into its package:type/entry name, so the message ends in something
        // like id/helpButton rather than a number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
