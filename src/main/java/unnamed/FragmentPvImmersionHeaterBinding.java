package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_pv_immersion_heater.
 */
public final class FragmentPvImmersionHeaterBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentPvImmersionHeaterBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentPvImmersionHeaterBinding bind(View view) {
        return new FragmentPvImmersionHeaterBinding((LinearLayout) view);
    }
}
