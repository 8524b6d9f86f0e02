package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_view.
 */
public final class FragmentViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentViewBinding bind(View view) {
        return new FragmentViewBinding((LinearLayout) view);
    }
}
