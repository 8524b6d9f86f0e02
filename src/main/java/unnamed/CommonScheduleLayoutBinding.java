/*
 * Holds the next button, schedule list and toolbar of the common_schedule_layout layout. The
 * inflate methods create the layout and pass its root to bind. bind resolves the views in the
 * order nextButton, scheduleList, toolbar and throws at the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout common_schedule_layout.
 */
public final class CommonScheduleLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button nextButton;
    public final RecyclerView scheduleList;
    public final MaterialToolbar toolbar;

    public CommonScheduleLayoutBinding(LinearLayout rootView, Button nextButton, RecyclerView scheduleList, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.scheduleList = scheduleList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CommonScheduleLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static CommonScheduleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CommonScheduleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that root is the layout's own root view, which bind
        // needs, and never the parent.
        View root = inflater.inflate(R.layout.common_schedule_layout, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommonScheduleLayoutBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labelled block with id set to the view that was
        // not found, so the constructor is skipped.
        missingId: {
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.scheduleList;
            RecyclerView scheduleList = ViewBindings.findChildViewById(view, id);
            if (scheduleList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new CommonScheduleLayoutBinding((LinearLayout) view, nextButton, scheduleList, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
