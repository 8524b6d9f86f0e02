/*
 * Inflates or wraps layout wifi_setup, which exposes only its root. No children are looked up, so
 * bind() reduces to a cast of the root to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout wifi_setup.
 */
public final class WifiSetupBinding implements ViewBinding {
    public final LinearLayout rootView;

    public WifiSetupBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WifiSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; with attachToParent true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.wifi_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WifiSetupBinding bind(View view) {
        // No child lookups, so this never reports a missing view; a root of another type throws
        // ClassCastException.
        return new WifiSetupBinding((LinearLayout) view);
    }
}
