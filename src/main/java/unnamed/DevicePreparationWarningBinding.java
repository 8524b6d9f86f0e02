/*
 * Holds the warning screen's root and its two required children, a next button and a toolbar,
 * which bind finds under the root. The binding only keeps references and adds no behaviour of its
 * own.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_device_preparation_warning.
 */
public final class DevicePreparationWarningBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonNext;
    public final MaterialToolbar toolbar;

    public DevicePreparationWarningBinding(LinearLayout rootView, Button buttonNext, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DevicePreparationWarningBinding bind(View view) {
        // id always holds the id of the view being sought, so when the labelled block is left
        // early it names exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded; the cast throws a ClassCastException if
            // the layout's root is not a LinearLayout.
            return new DevicePreparationWarningBinding((LinearLayout) view, buttonNext, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
