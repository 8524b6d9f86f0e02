/*
 * Binds the schedule assistant layout, whose one named child is an included content layout.
 * inflate creates the tree without attaching it, adds it to the parent on request, and hands the
 * root to bind. bind finds the include by id and binds its inner views through
 * ContentLayoutBinding. A missing include throws a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout activity_schedule_assistant.
 */
public final class ActivityScheduleAssistantBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ContentLayoutBinding contentLayout;

    public ActivityScheduleAssistantBinding(LinearLayout rootView, ContentLayoutBinding contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The one-argument form gives no parent and never attaches, so the root gets no layout
     * parameters from a parent.
     */
    public static ActivityScheduleAssistantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScheduleAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so inflate returns the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.activity_schedule_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ActivityScheduleAssistantBinding bind(View view) {
        int id;
        // If the lookup fails, id still holds the include's id, so the error names it.
        missingId: {
            id = R.id.contentLayout;
            View contentLayoutView = ViewBindings.findChildViewById(view, id);
            if (contentLayoutView == null) {
                break missingId;
            }
            ContentLayoutBinding contentLayout = ContentLayoutBinding.bind(contentLayoutView);
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityScheduleAssistantBinding((LinearLayout) view, contentLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
