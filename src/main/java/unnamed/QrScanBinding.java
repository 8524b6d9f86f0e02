package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout qr_scan.
 */
public final class QrScanBinding implements ViewBinding {
    public final LinearLayout rootView;

    public QrScanBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static QrScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qr_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static QrScanBinding bind(View view) {
        return new QrScanBinding((LinearLayout) view);
    }
}
