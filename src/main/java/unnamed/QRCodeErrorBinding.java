/*
 * Wraps the QR code error layout: a LinearLayout root with one button to enter the code manually
 * and one to scan it. inflate creates the layout and passes its root to bind. bind looks up both
 * buttons in order and builds the binding only when both are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout qrcode_error.
 */
public final class QRCodeErrorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button provideManuallyButton;
    public final Button qrCodeScanButton;

    public QRCodeErrorBinding(LinearLayout rootView, Button provideManuallyButton, Button qrCodeScanButton) {
        this.rootView = rootView;
        this.provideManuallyButton = provideManuallyButton;
        this.qrCodeScanButton = qrCodeScanButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and has no layout params generated from a
     * parent.
     */
    public static QRCodeErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QRCodeErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root;
        // addView below then attaches it on request, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.qrcode_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static QRCodeErrorBinding bind(View view) {
        int id;
        // On a miss, id still names the failing button, for example R.id.qrCodeScanButton when
        // only the manual button exists.
        missingId: {
            id = R.id.provideManuallyButton;
            Button provideManuallyButton = ViewBindings.findChildViewById(view, id);
            if (provideManuallyButton == null) {
                break missingId;
            }
            id = R.id.qrCodeScanButton;
            Button qrCodeScanButton = ViewBindings.findChildViewById(view, id);
            if (qrCodeScanButton == null) {
                break missingId;
            }
            return new QRCodeErrorBinding((LinearLayout) view, provideManuallyButton, qrCodeScanButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
