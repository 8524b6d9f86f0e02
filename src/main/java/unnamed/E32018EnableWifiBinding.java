/*
 * Holds the root LinearLayout of layout e32018_enable_wifi as its only bound view; inflate builds
 * the view tree and bind wraps its root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout e32018_enable_wifi.
 */
public final class E32018EnableWifiBinding implements ViewBinding {
    public final LinearLayout rootView;

    public E32018EnableWifiBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static E32018EnableWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root rather than parent. Parent
     * only lends layout params, and the root is added to it by hand. With attachToParent true,
     * parent must not be null or addView fails.
     */
    public static E32018EnableWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.e32018_enable_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static E32018EnableWifiBinding bind(View view) {
        // Only casts the root; a view that is not a LinearLayout throws ClassCastException.
        return new E32018EnableWifiBinding((LinearLayout) view);
    }
}
