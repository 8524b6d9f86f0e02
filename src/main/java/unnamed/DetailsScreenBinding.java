/*
 * Binds the details summary screen's layout by finding its child views and wrapping the included
 * sub-layouts in their own binding classes. bind walks the children in a fixed order, stops at the
 * first one that is absent and reports it. Only when all are present does it build an instance
 * holding them. The bound view is kept both as root and as summary view, and getRoot hands it back
 * to the view binding machinery.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;
import com.zenbetor.vicare.view.RoundedFrameLayout;

public final class DetailsScreenBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as summaryView, since both come from the bound
     * view.
     */
    public final DetailsSummaryView rootView;
    public final RoundedFrameLayout manualAndShortcutContainer;
    public final DetailsSummaryView summaryView;
    public final ActivateManualProgramBinding activateManualProgram;
    public final AdditionalInfoBinding additionalInfo;
    public final DetailsSummaryManualViewBinding manualProgram;
    public final ReferenceRoomBinding referenceRoom;
    public final DetailsSummaryScheduleViewBinding scheduleMode;
    public final DetailsSummaryShortcutBinding scheduleModeShortcut;
    public final RoundedFrameLayout referenceRoomContainer;
    public final AppCompatTextView activeOperatingModeTitle;

    /**
     * Stores each argument without checks, so null or mismatched views are accepted here. bind is
     * what enforces that every view is present.
     */
    public DetailsScreenBinding(DetailsSummaryView detailsSummaryView,
                                DetailsSummaryView detailsSummaryView2,
                                ActivateManualProgramBinding activateManualProgramBinding,
                                AdditionalInfoBinding constraintBinding,
                                DetailsSummaryManualViewBinding detailsSummaryManualViewBinding,
                                ReferenceRoomBinding referenceRoomBinding,
                                DetailsSummaryScheduleViewBinding detailsSummaryScheduleViewBinding,
                                DetailsSummaryShortcutBinding detailsSummaryShortcutBinding,
                                RoundedFrameLayout roundedFrameLayout,
                                RoundedFrameLayout roundedFrameLayout2,
                                AppCompatTextView appCompatTextView) {
        this.rootView = detailsSummaryView;
        this.summaryView = detailsSummaryView2;
        this.activateManualProgram = activateManualProgramBinding;
        this.additionalInfo = constraintBinding;
        this.manualProgram = detailsSummaryManualViewBinding;
        this.referenceRoom = referenceRoomBinding;
        this.scheduleMode = detailsSummaryScheduleViewBinding;
        this.scheduleModeShortcut = detailsSummaryShortcutBinding;
        this.manualAndShortcutContainer = roundedFrameLayout;
        this.referenceRoomContainer = roundedFrameLayout2;
        this.activeOperatingModeTitle = appCompatTextView;
    }

    /**
     * All listed children must exist. On the first missing one, bind throws a NullPointerException
     * naming its resource, with no partial binding. A child of the wrong type throws ClassCastException
     * instead.
     */
    public static DetailsScreenBinding bind(View view) {
        // The view itself must be a DetailsSummaryView, or the cast throws ClassCastException
        // before any lookup.
        DetailsSummaryView detailsSummaryView = (DetailsSummaryView) view;
        // i always holds the id being looked up. The single throw at the end can therefore name
        // the view that was not found.
        int i = R.id.layoutActivateManualProgram;
        // findChildViewById searches the descendants of view for the id. A null result sends
        // control to the final throw with i still naming this id.
        View findViewInChildren = ViewBindings.findChildViewById(view, R.id.layoutActivateManualProgram);
        if (findViewInChildren != null) {
            ActivateManualProgramBinding bind = ActivateManualProgramBinding.bind(findViewInChildren);
            // i is not updated before this lookup; the else branch below sets it instead.
            View findViewInChildren2 = ViewBindings.findChildViewById(view, R.id.layoutAdditionalInfo);
            if (findViewInChildren2 != null) {
                AdditionalInfoBinding bind2 = AdditionalInfoBinding.bind(findViewInChildren2);
                // From here on, i is moved to the next id just before that id is searched for.
                i = R.id.layoutManualProgram;
                View findViewInChildren3 = ViewBindings.findChildViewById(view, R.id.layoutManualProgram);
                if (findViewInChildren3 != null) {
                    DetailsSummaryManualViewBinding bind3 = DetailsSummaryManualViewBinding.bind(findViewInChildren3);
                    i = R.id.layoutReferenceRoom;
                    View findViewInChildren4 = ViewBindings.findChildViewById(view, R.id.layoutReferenceRoom);
                    if (findViewInChildren4 != null) {
                        // The reference room include is bound here by hand rather than through a
                        // bind method, checking three of its children in turn.
                        int childId = R.id.chevron;
                        // The chevron is only checked for presence and is not kept; the same holds
                        // for the text view below.
                        if (((ImageView) ViewBindings.findChildViewById(findViewInChildren4, R.id.chevron)) == null) {
                            // A failure inside the include names the missing child using the
                            // include's own resources, and throws directly instead of reaching the
                            // final throw.
                            CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(findViewInChildren4.getResources().getResourceName(childId)));
                            return null;
                        }
                        // The include root must itself be a ConstraintLayout; it becomes the
                        // binding's root.
                        ConstraintLayout constraintLayout = (ConstraintLayout) findViewInChildren4;
                        childId = R.id.text;
                        if (((TextView) ViewBindings.findChildViewById(findViewInChildren4, R.id.text)) == null) {
                            CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(findViewInChildren4.getResources().getResourceName(childId)));
                            return null;
                        }
                        childId = R.id.warning;
                        ImageView warningView = (ImageView) ViewBindings.findChildViewById(findViewInChildren4, R.id.warning);
                        if (warningView == null) {
                            CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(findViewInChildren4.getResources().getResourceName(childId)));
                            return null;
                        }
                        // Only the include root and the warning icon are stored.
                        ReferenceRoomBinding referenceRoomBinding = new ReferenceRoomBinding(constraintLayout, warningView);
                        i = R.id.layoutScheduleMode;
                        View findViewInChildren5 = ViewBindings.findChildViewById(view, R.id.layoutScheduleMode);
                        if (findViewInChildren5 != null) {
                            // Each include that has its own binding class is bound at once, so any
                            // failure inside that bind happens before later ids here are looked
                            // up.
                            DetailsSummaryScheduleViewBinding bind4 = DetailsSummaryScheduleViewBinding.bind(findViewInChildren5);
                            i = R.id.layoutScheduleModeShortcut;
                            View findViewInChildren6 = ViewBindings.findChildViewById(view, R.id.layoutScheduleModeShortcut);
                            if (findViewInChildren6 != null) {
                                DetailsSummaryShortcutBinding bind5 = DetailsSummaryShortcutBinding.bind(findViewInChildren6);
                                i = R.id.manualAndShortcutContainer;
                                RoundedFrameLayout roundedFrameLayout = (RoundedFrameLayout) ViewBindings.findChildViewById(view, R.id.manualAndShortcutContainer);
                                if (roundedFrameLayout != null) {
                                    i = R.id.modesSummaryContainer;
                                    // modesSummaryContainer must exist, but it is not stored in
                                    // any field.
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.modesSummaryContainer)) != null) {
                                        i = R.id.referenceRoomContainer;
                                        RoundedFrameLayout roundedFrameLayout2 = (RoundedFrameLayout) ViewBindings.findChildViewById(view, R.id.referenceRoomContainer);
                                        if (roundedFrameLayout2 != null) {
                                            i = R.id.textActiveOperatingModeTitle;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textActiveOperatingModeTitle);
                                            if (appCompatTextView != null) {
                                                // detailsSummaryView is passed twice, filling both
                                                // rootView and summaryView.
                                                return new DetailsScreenBinding(detailsSummaryView, detailsSummaryView, bind, bind2, bind3, referenceRoomBinding, bind4, bind5, roundedFrameLayout, roundedFrameLayout2, appCompatTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached only when layoutAdditionalInfo is missing, so the message names it
                // rather than the previous id.
                i = R.id.layoutAdditionalInfo;
            }
        }
        // Reached when any outer lookup returned null. For example, a missing
        // manualAndShortcutContainer leaves i at that id, so the message ends with its resource
        // name.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
