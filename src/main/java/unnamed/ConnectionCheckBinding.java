/*
 * Wraps an already inflated Wi-Fi connection check layout, a LinearLayout root with an OK and a
 * Retry button. The binding only resolves views and sets no listeners, so click handling is up to
 * its callers.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout include_wifi_commissioning_e3_connect_wifi.
 */
public final class ConnectionCheckBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonOk;
    public final Button buttonRetry;

    public ConnectionCheckBinding(LinearLayout rootView, Button buttonOk, Button buttonRetry) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.buttonRetry = buttonRetry;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConnectionCheckBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(view, id);
            if (buttonOk == null) {
                break missingId;
            }
            // Checked after buttonOk, so if both buttons are missing the error names buttonOk.
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(view, id);
            if (buttonRetry == null) {
                break missingId;
            }
            return new ConnectionCheckBinding((LinearLayout) view, buttonOk, buttonRetry);
        }
        // getResourceName gives the full name of the missing id, so the message identifies the
        // view rather than a bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
