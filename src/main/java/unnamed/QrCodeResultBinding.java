/*
 * Holds typed references to the root LinearLayout and the four child views of the QR code result
 * layout: the next button, the device id card, the HTML message text and the toolbar. bind finds
 * each child by id under the given view and builds the binding only when all four are found. If
 * any is absent, bind throws, and the message carries the resource name of the first id that was
 * not found. The fields are final and set once in the constructor, so a binding keeps pointing at
 * the views it was bound to.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentCommissioningDeviceIdCard;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_src_commissioning_qrcode_result.
 */
public final class QrCodeResultBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonNext;
    public final ComponentCommissioningDeviceIdCard deviceIdCard;
    public final HtmlTextView message;
    public final MaterialToolbar toolbar;

    /**
     * Stores the references as given, with no null checks; bind only ever passes children it has
     * found.
     */
    public QrCodeResultBinding(LinearLayout rootView, Button buttonNext, ComponentCommissioningDeviceIdCard deviceIdCard, HtmlTextView message, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.deviceIdCard = deviceIdCard;
        this.message = message;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static QrCodeResultBinding bind(View view) {
        // id always holds the id currently being looked up, so after a break it still names the
        // view that failed.
        int id;
        // A break out of this labeled block skips the return and falls through to the error path
        // below.
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.deviceIdCard;
            ComponentCommissioningDeviceIdCard deviceIdCard = ViewBindings.findChildViewById(view, id);
            if (deviceIdCard == null) {
                break missingId;
            }
            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout; any other root type fails here with a
            // ClassCastException.
            return new QrCodeResultBinding((LinearLayout) view, buttonNext, deviceIdCard, message, toolbar);
        }
        // getResourceName gives the full package:type/entry name, so the exception text identifies
        // the layout id exactly.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
