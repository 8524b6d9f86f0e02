/*
 * Holds a LinearLayout root and the MaterialSwitch inside it. bind finds the switch by id and
 * builds the binding, or throws a NullPointerException naming the switch's resource id when the
 * layout has none.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout switch_layout.
 */
public final class SwitchLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialSwitch materialSwitch;

    public SwitchLayoutBinding(LinearLayout rootView, MaterialSwitch materialSwitch) {
        this.rootView = rootView;
        this.materialSwitch = materialSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SwitchLayoutBinding bind(View view) {
        int id;
        // The labeled block holds a single lookup here; the break still leaves id set to the
        // switch's id for the error message.
        missingId: {
            id = R.id.materialSwitch;
            MaterialSwitch materialSwitch = ViewBindings.findChildViewById(view, id);
            if (materialSwitch == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws.
            return new SwitchLayoutBinding((LinearLayout) view, materialSwitch);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
