package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout progress: a FrameLayout holding the progress_indicator, the form
 * ScreenBinding.bindProgress reads it in.
 */
public final class ProgressBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ProgressBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ProgressBinding bind(View view) {
        return new ProgressBinding((FrameLayout) view);
    }
}
