/*
 * Wraps the ventilation device action layout: a LinearLayout root and its one required child, the
 * resetToDefaultContent container. bind takes an already inflated root and checks that this child
 * is present, throwing with its id otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_ventilation_device_action.
 */
public final class FragmentVentilationDeviceActionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout resetToDefaultContent;

    public FragmentVentilationDeviceActionBinding(LinearLayout rootView, LinearLayout resetToDefaultContent) {
        this.rootView = rootView;
        this.resetToDefaultContent = resetToDefaultContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentVentilationDeviceActionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.resetToDefaultContent;
            // findChildViewById searches below the root, so an id set on the root itself does not
            // count.
            LinearLayout resetToDefaultContent = ViewBindings.findChildViewById(view, id);
            if (resetToDefaultContent == null) {
                break missingId;
            }
            return new FragmentVentilationDeviceActionBinding((LinearLayout) view, resetToDefaultContent);
        }
        // Reached only when the lookup above found nothing; the message carries the id's full
        // resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
