/*
 * Binds an already inflated fragment_noise_reduction view. Its ConstraintLayout root holds a
 * toolbar, a progress indicator, a scroll view, two headlines, a legend list, a menu row, a
 * tooltip disclaimer, a weekly schedule widget and an options button. There is no inflate method,
 * so callers pass the inflated root to bind. bind looks up the ten children in a fixed order, each
 * search starting from the root. It returns a binding with every field non-null or throws naming
 * the first missing id.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;
import com.zenbetor.vicare.view.schedule.overview.WeeklyScheduleWidget;

/**
 * Binds the views of layout fragment_noise_reduction.
 */
public final class FragmentNoiseReductionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * levelsHeadline and scheduleHeadline share the HeadlineView type and differ only by the id
     * they were found under.
     */
    public final HeadlineView levelsHeadline;
    public final RecyclerView levelsLegend;
    public final LinearProgressIndicator linearProgress;
    public final MenuItemView noiseReduction;
    public final ExtendedFloatingActionButton optionsButton;
    public final TooltipView readOnlyDisclaimer;
    public final HeadlineView scheduleHeadline;
    public final WeeklyScheduleWidget scheduleWidget;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    public FragmentNoiseReductionBinding(ConstraintLayout rootView, HeadlineView levelsHeadline, RecyclerView levelsLegend, LinearProgressIndicator linearProgress, MenuItemView noiseReduction, ExtendedFloatingActionButton optionsButton, TooltipView readOnlyDisclaimer, HeadlineView scheduleHeadline, WeeklyScheduleWidget scheduleWidget, NestedScrollView scrollView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.levelsHeadline = levelsHeadline;
        this.levelsLegend = levelsLegend;
        this.linearProgress = linearProgress;
        this.noiseReduction = noiseReduction;
        this.optionsButton = optionsButton;
        this.readOnlyDisclaimer = readOnlyDisclaimer;
        this.scheduleHeadline = scheduleHeadline;
        this.scheduleWidget = scheduleWidget;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentNoiseReductionBinding bind(View view) {
        int id;
        // Each id is stored before its lookup, so breaking out leaves id naming the view that was
        // null. The ten checks run strictly in sequence and stop at the first failure.
        missingId: {
            id = R.id.levelsHeadline;
            HeadlineView levelsHeadline = ViewBindings.findChildViewById(view, id);
            if (levelsHeadline == null) {
                break missingId;
            }
            id = R.id.levelsLegend;
            RecyclerView levelsLegend = ViewBindings.findChildViewById(view, id);
            if (levelsLegend == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.noiseReduction;
            MenuItemView noiseReduction = ViewBindings.findChildViewById(view, id);
            if (noiseReduction == null) {
                break missingId;
            }
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.readOnlyDisclaimer;
            TooltipView readOnlyDisclaimer = ViewBindings.findChildViewById(view, id);
            if (readOnlyDisclaimer == null) {
                break missingId;
            }
            id = R.id.scheduleHeadline;
            HeadlineView scheduleHeadline = ViewBindings.findChildViewById(view, id);
            if (scheduleHeadline == null) {
                break missingId;
            }
            id = R.id.scheduleWidget;
            WeeklyScheduleWidget scheduleWidget = ViewBindings.findChildViewById(view, id);
            if (scheduleWidget == null) {
                break missingId;
            }
            // scrollView is only looked up here and is not used to narrow other searches; every
            // lookup in this method starts from the root view.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all ten views were found; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentNoiseReductionBinding((ConstraintLayout) view, levelsHeadline, levelsLegend, linearProgress, noiseReduction, optionsButton, readOnlyDisclaimer, scheduleHeadline, scheduleWidget, scrollView, toolbar);
        }
        // For example, a layout lacking both scheduleWidget and toolbar produces a message naming
        // scheduleWidget, the earlier of the two checks.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
