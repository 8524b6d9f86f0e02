/*
 * Binds the commissioning entry QR-code layout, whose ConstraintLayout root holds two buttons, a
 * ComposeView and a ScrollView. bind takes an already inflated root, looks each view up by ID and
 * keeps them. getRoot returns the root so the screen can show it. No inflate method is given here,
 * so the caller inflates the layout itself.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_device_entry_qr_code.
 */
public final class EntryQrCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button buttonProvideManually;
    public final Button buttonQRCodeScan;
    public final ComposeView obngEntryQRCode;
    public final ScrollView scrollView;

    public EntryQrCodeBinding(ConstraintLayout rootView, Button buttonProvideManually, Button buttonQRCodeScan, ComposeView obngEntryQRCode, ScrollView scrollView) {
        this.rootView = rootView;
        this.buttonProvideManually = buttonProvideManually;
        this.buttonQRCodeScan = buttonQRCodeScan;
        this.obngEntryQRCode = obngEntryQRCode;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EntryQrCodeBinding bind(View view) {
        int id;
        // Any failed lookup breaks out of this block past the return, leaving id set to that
        // view's ID. The throw below then names it, and later views are not searched.
        missingId: {
            id = R.id.buttonProvideManually;
            Button buttonProvideManually = ViewBindings.findChildViewById(view, id);
            if (buttonProvideManually == null) {
                break missingId;
            }
            id = R.id.buttonQRCodeScan;
            Button buttonQRCodeScan = ViewBindings.findChildViewById(view, id);
            if (buttonQRCodeScan == null) {
                break missingId;
            }
            id = R.id.obngEntryQRCode;
            // The Compose content of the screen goes into this view; its lookup fails the same way
            // as the buttons when the ID is absent.
            ComposeView obngEntryQRCode = ViewBindings.findChildViewById(view, id);
            if (obngEntryQRCode == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            // The cast requires the given root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new EntryQrCodeBinding((ConstraintLayout) view, buttonProvideManually, buttonQRCodeScan, obngEntryQRCode, scrollView);
        }
        // The message carries the resource's full name, package:type/entry, not the bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
