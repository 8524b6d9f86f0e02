/*
 * Wraps the commissioning QR code info screen: a scan button, an image, an HtmlTextView and a
 * MaterialToolbar under a LinearLayout root. bind looks these four up by id in that order. It
 * constructs the binding only if each one is present.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_src_commissioning_qrcode_info.
 */
public final class QrCodeInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonScan;
    public final ImageView image;
    public final HtmlTextView text;
    public final MaterialToolbar toolbar;

    public QrCodeInfoBinding(LinearLayout rootView, Button buttonScan, ImageView image, HtmlTextView text, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonScan = buttonScan;
        this.image = image;
        this.text = text;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static QrCodeInfoBinding bind(View view) {
        int id;
        // Every miss leaves id at the failing lookup and jumps past the return to the error below.
        missingId: {
            id = R.id.buttonScan;
            Button buttonScan = ViewBindings.findChildViewById(view, id);
            if (buttonScan == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.text;
            // findChildViewById is generic, so a view with this id that is not an HtmlTextView
            // fails with ClassCastException at this assignment rather than returning null.
            HtmlTextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The LinearLayout cast runs last, once the four children are known to exist.
            return new QrCodeInfoBinding((LinearLayout) view, buttonScan, image, text, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
