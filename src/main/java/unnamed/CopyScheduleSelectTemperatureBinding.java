/*
 * Holds the root, the yes and no buttons and the toolbar of the copy-temperature question screen.
 * bind looks each child up by id and returns an instance only when all three are present;
 * otherwise it throws. The field names differ from the ids: buttonNo comes from
 * buttonTemperatureNo and buttonYes from buttonTemperatureYes.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_copy_schedule_select_temperature.
 */
public final class CopyScheduleSelectTemperatureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button buttonNo;
    public final Button buttonYes;
    public final MaterialToolbar toolbar;

    public CopyScheduleSelectTemperatureBinding(ConstraintLayout rootView, Button buttonNo, Button buttonYes, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CopyScheduleSelectTemperatureBinding bind(View view) {
        // id keeps the last id tried, so it names the missing view after a break.
        int id;
        missingId: {
            id = R.id.buttonTemperatureNo;
            Button buttonNo = ViewBindings.findChildViewById(view, id);
            if (buttonNo == null) {
                break missingId;
            }
            id = R.id.buttonTemperatureYes;
            Button buttonYes = ViewBindings.findChildViewById(view, id);
            if (buttonYes == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast; a root that is not a ConstraintLayout throws ClassCastException.
            return new CopyScheduleSelectTemperatureBinding((ConstraintLayout) view, buttonNo, buttonYes, toolbar);
        }
        // Reached only when a lookup failed; the missing view's resource name goes into the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
