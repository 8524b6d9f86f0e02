/*
 * Holds typed references to the root LinearLayout and three children of the qr_scan layout: the
 * flashlight icon, the scan crosshair view and the toolbar. inflate builds the view tree from the
 * layout and hands its root to bind. bind finds each child by id and throws, naming the first id
 * it does not find. The one-argument inflate passes a null parent and false, so the root is
 * created unattached and without parent layout params.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout qr_scan.
 */
public final class QrScanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView flashlight;
    public final View scanCrosshair;
    public final MaterialToolbar toolbar;

    public QrScanBinding(LinearLayout rootView, ImageView flashlight, View scanCrosshair, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.flashlight = flashlight;
        this.scanCrosshair = scanCrosshair;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static QrScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the inflated root rather
        // than the parent, and bind then receives the layout's own root.
        View root = inflater.inflate(R.layout.qr_scan, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static QrScanBinding bind(View view) {
        // Tracks the id currently being looked up, so the error path reports the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.flashlight;
            ImageView flashlight = ViewBindings.findChildViewById(view, id);
            if (flashlight == null) {
                break missingId;
            }
            id = R.id.scanCrosshair;
            View scanCrosshair = ViewBindings.findChildViewById(view, id);
            if (scanCrosshair == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws.
            return new QrScanBinding((LinearLayout) view, flashlight, scanCrosshair, toolbar);
        }
        // Builds the error text from the full resource name of the missing id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
