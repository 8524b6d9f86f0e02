/*
 * Holds the root LinearLayout and the finish and moreDetails buttons of an inflated layout; bind
 * looks up both buttons under the given view and builds the binding, or throws as soon as one
 * lookup fails.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_device_invalid_firmware_hb2.
 */
public final class InvalidFirmwareHb2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button finish;
    public final Button moreDetails;

    public InvalidFirmwareHb2Binding(LinearLayout rootView, Button finish, Button moreDetails) {
        this.rootView = rootView;
        this.finish = finish;
        this.moreDetails = moreDetails;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static InvalidFirmwareHb2Binding bind(View view) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view, so
        // the code after the block reports that id.
        missingId: {
            id = R.id.finish;
            Button finish = ViewBindings.findChildViewById(view, id);
            if (finish == null) {
                break missingId;
            }
            id = R.id.moreDetails;
            Button moreDetails = ViewBindings.findChildViewById(view, id);
            if (moreDetails == null) {
                break missingId;
            }
            // The root view itself must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new InvalidFirmwareHb2Binding((LinearLayout) view, finish, moreDetails);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
