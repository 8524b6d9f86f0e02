package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout activity_copy_whole_schedule.
 */
public final class ActivityCopyWholeScheduleBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressOverlayBinding progressViewBinding;
    public final IncludedProgressOverlayBinding includedProgressOverlay;

    public ActivityCopyWholeScheduleBinding(FrameLayout rootView, ProgressOverlayBinding progressViewBinding, IncludedProgressOverlayBinding includedProgressOverlay) {
        this.rootView = rootView;
        this.progressViewBinding = progressViewBinding;
        this.includedProgressOverlay = includedProgressOverlay;
    }

    /**
     * For callers that look up only these views themselves (CopyScheduleActivity): the included overlay it binds is
     * also includedProgressOverlay, whose progress container is that overlay's progressOverlay view.
     */
    public ActivityCopyWholeScheduleBinding(FrameLayout rootView, ProgressOverlayBinding progressViewBinding) {
        this(rootView, progressViewBinding, new IncludedProgressOverlayBinding(progressViewBinding.rootView, progressViewBinding.progressOverlay));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ActivityCopyWholeScheduleBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.included_progress_overlay;
            View progressViewBindingView = ViewBindings.findChildViewById(view, id);
            if (progressViewBindingView == null) {
                break missingId;
            }
            ProgressOverlayBinding progressViewBinding = ProgressOverlayBinding.bind(progressViewBindingView);
            id = R.id.included_progress_overlay;
            View includedProgressOverlayView = ViewBindings.findChildViewById(view, id);
            if (includedProgressOverlayView == null) {
                break missingId;
            }
            IncludedProgressOverlayBinding includedProgressOverlay = IncludedProgressOverlayBinding.bind(includedProgressOverlayView);
            return new ActivityCopyWholeScheduleBinding((FrameLayout) view, progressViewBinding, includedProgressOverlay);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
