package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout aquastat_layout.
 */
public final class AquastatLayoutBinding implements ViewBinding {
    public final ImageView rootView;

    public AquastatLayoutBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AquastatLayoutBinding bind(View view) {
        return new AquastatLayoutBinding((ImageView) view);
    }
}
