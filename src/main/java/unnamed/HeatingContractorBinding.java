package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout heating_contractor.
 */
public final class HeatingContractorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public HeatingContractorBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingContractorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeatingContractorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.heating_contractor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingContractorBinding bind(View view) {
        return new HeatingContractorBinding((LinearLayout) view);
    }
}
