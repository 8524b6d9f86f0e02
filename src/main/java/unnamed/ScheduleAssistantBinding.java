/*
 * Inflates or binds the schedule assistant layout, a LinearLayout root whose layoutContent child
 * is itself bound as a connection alert layout. Callers reach the nested views through that inner
 * binding, and both inflate overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout schedule_assistant.
 */
public final class ScheduleAssistantBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FragmentConnectionAlertBinding layoutContent;

    public ScheduleAssistantBinding(LinearLayout rootView, FragmentConnectionAlertBinding layoutContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ScheduleAssistantBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout parameters for
        // any container.
        return inflate(inflater, null, false);
    }

    public static ScheduleAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false so that bind runs on the new root itself; the root is
        // added afterwards when attachToParent is true, and a null parent then throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.schedule_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScheduleAssistantBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.layoutContent;
            View layoutContentView = ViewBindings.findChildViewById(view, id);
            if (layoutContentView == null) {
                break missingId;
            }
            // The child found under layoutContent goes to FragmentConnectionAlertBinding.bind, and
            // that binding, not the raw view, is what this binding stores.
            FragmentConnectionAlertBinding layoutContent = FragmentConnectionAlertBinding.bind(layoutContentView);
            return new ScheduleAssistantBinding((LinearLayout) view, layoutContent);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
