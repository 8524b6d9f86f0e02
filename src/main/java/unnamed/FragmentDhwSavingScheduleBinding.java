/*
 * Wraps fragment_dhw_saving_schedule: a LinearLayout root with an ExtendedFloatingActionButton for
 * options, a toolbar, a RecyclerView of week days and a NestedScrollView. inflate builds the views
 * and hands the root to bind. bind checks the four children in turn and either returns the binding
 * or throws with the resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_dhw_saving_schedule.
 */
public final class FragmentDhwSavingScheduleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ExtendedFloatingActionButton optionsButton;
    public final MaterialToolbar toolbar;
    public final RecyclerView weekDays;
    public final NestedScrollView scroll;

    public FragmentDhwSavingScheduleBinding(LinearLayout rootView, ExtendedFloatingActionButton optionsButton, MaterialToolbar toolbar, RecyclerView weekDays, NestedScrollView scroll) {
        this.rootView = rootView;
        this.optionsButton = optionsButton;
        this.toolbar = toolbar;
        this.weekDays = weekDays;
        this.scroll = scroll;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent and no attachment: the root comes back detached, without its XML layout params
     * applied.
     */
    public static FragmentDhwSavingScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind always receives the layout's root. Attaching is a separate
     * addView that needs a non-null parent.
     */
    public static FragmentDhwSavingScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dhw_saving_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDhwSavingScheduleBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.weekDays;
            RecyclerView weekDays = ViewBindings.findChildViewById(view, id);
            if (weekDays == null) {
                break missingId;
            }
            // Checked last, after weekDays, so a missing scroll is reported only when the three
            // earlier views exist.
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(view, id);
            if (scroll == null) {
                break missingId;
            }
            // The LinearLayout cast runs only once every child is found, so a wrong root type
            // shows up as ClassCastException, not as the missing-view message.
            return new FragmentDhwSavingScheduleBinding((LinearLayout) view, optionsButton, toolbar, weekDays, scroll);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
