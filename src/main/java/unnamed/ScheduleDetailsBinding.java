/*
 * Inflates or wraps the schedule details screen layout and exposes its toolbar, scroll view and
 * add-schedule button as fields. Both inflate forms inflate detached, attach the root by hand when
 * asked, and end in bind. bind resolves the three children in order and builds the binding only
 * when all are present; otherwise it throws naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_schedule_details.
 */
public final class ScheduleDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final NestedScrollView scrollView;
    public final ExtendedFloatingActionButton addScheduleFab;

    public ScheduleDetailsBinding(LinearLayout rootView, MaterialToolbar toolbar, NestedScrollView scrollView, ExtendedFloatingActionButton addScheduleFab) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.addScheduleFab = addScheduleFab;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public ScheduleDetailsBinding(LinearLayout rootView, MaterialToolbar toolbar) {
        this(rootView, toolbar, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ScheduleDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to create layout params from, so the
        // root's own layout attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static ScheduleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs; adding it to parent afterwards gives the same tree.
        View root = inflater.inflate(R.layout.fragment_schedule_details, parent, false);
        // attachToParent true needs a non-null parent; the one-argument inflate passes false, so
        // it never reaches parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleDetailsBinding bind(View view) {
        // Each lookup stores its id before searching, so if the toolbar is found but the scroll
        // view is not, the break leaves R.id.scrollView in id and the message names it.
        int id;
        missingId: {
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
            id = R.id.addScheduleFab;
            ExtendedFloatingActionButton addScheduleFab = ViewBindings.findChildViewById(view, id);
            if (addScheduleFab == null) {
                break missingId;
            }
            return new ScheduleDetailsBinding((LinearLayout) view, toolbar, scrollView, addScheduleFab);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
