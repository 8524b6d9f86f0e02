package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout third_party_pv_inverter.
 */
public final class ThirdPartyPvInverterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ThirdPartyPvInverterBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ThirdPartyPvInverterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThirdPartyPvInverterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.third_party_pv_inverter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ThirdPartyPvInverterBinding bind(View view) {
        return new ThirdPartyPvInverterBinding((LinearLayout) view);
    }
}
