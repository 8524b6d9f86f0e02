/*
 * Holds typed references to the schedule preview screen's views: seven day labels, the next
 * button, the disclaimer tooltip, the program container, the info text, the timeline root, the
 * axis and the toolbar. bind looks each view up beneath a RelativeLayout root and stops at the
 * first one missing. The three constructors differ in what they receive: every view already typed,
 * the same minus the axis view, or untyped views plus the timeline's own binding. The axis is kept
 * both as its TimelineAxisBinding and as a plain view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_assistant_schedule_preview.
 */
public final class AssistantSchedulePreviewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView assistantDayFriday;
    public final TextView assistantDayMonday;
    public final TextView assistantDaySaturday;
    public final TextView assistantDaySunday;
    public final TextView assistantDayThursday;
    public final TextView assistantDayTuesday;
    public final TextView assistantDayWednesday;
    public final Button buttonNext;
    public final TooltipView disclaimerView;
    public final LinearLayout scheduleProgramContainer;
    public final HtmlTextView textInfo;
    /**
     * Root view of the timeline widget: the view found under R.id.timelineBinding when built by
     * bind, or the timeline binding's root in the untyped constructor.
     */
    public final View timelineBinding;
    /**
     * Built by bind from the view found under R.id.timelineAxis; in the untyped constructor the
     * caller supplies it and timelineAxis is taken from its root.
     */
    public final TimelineAxisBinding timelineAxisBinding;
    public final MaterialToolbar toolbar;
    /**
     * Null when the fifteen-argument typed constructor was used, because that constructor passes
     * null here.
     */
    public final View timelineAxis;
    /**
     * The timeline widget's own binding; null when the binding was built from views alone.
     */
    public final RootViewHolder5 timeline;

    /**
     * bind uses this constructor with every view already typed; timeline stays null because bind
     * never builds a timeline binding, only finds the timeline's root view.
     */
    public AssistantSchedulePreviewBinding(RelativeLayout rootView, TextView assistantDayFriday, TextView assistantDayMonday, TextView assistantDaySaturday, TextView assistantDaySunday, TextView assistantDayThursday, TextView assistantDayTuesday, TextView assistantDayWednesday, Button buttonNext, TooltipView disclaimerView, LinearLayout scheduleProgramContainer, HtmlTextView textInfo, View timelineBinding, TimelineAxisBinding timelineAxisBinding, MaterialToolbar toolbar, View timelineAxis) {
        this.rootView = rootView;
        this.assistantDayFriday = assistantDayFriday;
        this.assistantDayMonday = assistantDayMonday;
        this.assistantDaySaturday = assistantDaySaturday;
        this.assistantDaySunday = assistantDaySunday;
        this.assistantDayThursday = assistantDayThursday;
        this.assistantDayTuesday = assistantDayTuesday;
        this.assistantDayWednesday = assistantDayWednesday;
        this.buttonNext = buttonNext;
        this.disclaimerView = disclaimerView;
        this.scheduleProgramContainer = scheduleProgramContainer;
        this.textInfo = textInfo;
        this.timelineBinding = timelineBinding;
        this.timelineAxisBinding = timelineAxisBinding;
        this.toolbar = toolbar;
        this.timelineAxis = timelineAxis;
        this.timeline = null;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public AssistantSchedulePreviewBinding(RelativeLayout rootView, TextView assistantDayFriday, TextView assistantDayMonday, TextView assistantDaySaturday, TextView assistantDaySunday, TextView assistantDayThursday, TextView assistantDayTuesday, TextView assistantDayWednesday, Button buttonNext, TooltipView disclaimerView, LinearLayout scheduleProgramContainer, HtmlTextView textInfo, View timelineBinding, TimelineAxisBinding timelineAxisBinding, MaterialToolbar toolbar) {
        // Delegates with null for timelineAxis, so a binding built this way has neither the axis
        // view nor the timeline binding.
        this(rootView, assistantDayFriday, assistantDayMonday, assistantDaySaturday, assistantDaySunday, assistantDayThursday, assistantDayTuesday, assistantDayWednesday, buttonNext, disclaimerView, scheduleProgramContainer, textInfo, timelineBinding, timelineAxisBinding, toolbar, null);
    }

    /**
     * For inflaters that hold the looked-up views untyped (each lookup already failed on a missing
     * view): every view is cast to its field's type here, so a view of the wrong type throws
     * ClassCastException. The timeline comes as its binding, whose root becomes timelineBinding.
     */
    public AssistantSchedulePreviewBinding(RelativeLayout rootView, Object assistantDayFriday, Object assistantDayMonday, Object assistantDaySaturday, Object assistantDaySunday, Object assistantDayThursday, Object assistantDayTuesday, Object assistantDayWednesday, Object buttonNext, Object disclaimerView, Object scheduleProgramContainer, Object textInfo, RootViewHolder5 timeline, TimelineAxisBinding timelineAxisBinding, Object toolbar) {
        this.rootView = rootView;
        this.assistantDayFriday = (TextView) assistantDayFriday;
        this.assistantDayMonday = (TextView) assistantDayMonday;
        this.assistantDaySaturday = (TextView) assistantDaySaturday;
        this.assistantDaySunday = (TextView) assistantDaySunday;
        this.assistantDayThursday = (TextView) assistantDayThursday;
        this.assistantDayTuesday = (TextView) assistantDayTuesday;
        this.assistantDayWednesday = (TextView) assistantDayWednesday;
        this.buttonNext = (Button) buttonNext;
        this.disclaimerView = (TooltipView) disclaimerView;
        this.scheduleProgramContainer = (LinearLayout) scheduleProgramContainer;
        this.textInfo = (HtmlTextView) textInfo;
        // timeline must not be null, since its root is read here; its root fills timelineBinding,
        // so both fields refer to the same widget.
        this.timelineBinding = timeline.getRoot();
        this.timelineAxisBinding = timelineAxisBinding;
        this.toolbar = (MaterialToolbar) toolbar;
        // The axis view is taken from its binding rather than looked up, so timelineAxisBinding
        // must not be null either.
        this.timelineAxis = timelineAxisBinding.getRoot();
        this.timeline = timeline;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AssistantSchedulePreviewBinding bind(View view) {
        int id;
        // id is reassigned before every lookup, and each failed check breaks out of this labelled
        // block with that id still set. Example: if the layout lacks buttonNext, all seven day
        // labels are found, id is R.id.buttonNext at the break, and the error names buttonNext
        // without looking up the remaining views.
        missingId: {
            id = R.id.assistantDayFriday;
            // findChildViewById searches the views beneath the root, not the root itself. The day
            // labels are looked up alphabetically, not in weekday order, so a layout missing
            // several labels reports the alphabetically first one, such as Friday before Monday.
            TextView assistantDayFriday = ViewBindings.findChildViewById(view, id);
            if (assistantDayFriday == null) {
                break missingId;
            }
            id = R.id.assistantDayMonday;
            TextView assistantDayMonday = ViewBindings.findChildViewById(view, id);
            if (assistantDayMonday == null) {
                break missingId;
            }
            id = R.id.assistantDaySaturday;
            TextView assistantDaySaturday = ViewBindings.findChildViewById(view, id);
            if (assistantDaySaturday == null) {
                break missingId;
            }
            id = R.id.assistantDaySunday;
            TextView assistantDaySunday = ViewBindings.findChildViewById(view, id);
            if (assistantDaySunday == null) {
                break missingId;
            }
            id = R.id.assistantDayThursday;
            TextView assistantDayThursday = ViewBindings.findChildViewById(view, id);
            if (assistantDayThursday == null) {
                break missingId;
            }
            id = R.id.assistantDayTuesday;
            TextView assistantDayTuesday = ViewBindings.findChildViewById(view, id);
            if (assistantDayTuesday == null) {
                break missingId;
            }
            id = R.id.assistantDayWednesday;
            TextView assistantDayWednesday = ViewBindings.findChildViewById(view, id);
            if (assistantDayWednesday == null) {
                break missingId;
            }
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.disclaimerView;
            TooltipView disclaimerView = ViewBindings.findChildViewById(view, id);
            if (disclaimerView == null) {
                break missingId;
            }
            id = R.id.scheduleProgramContainer;
            LinearLayout scheduleProgramContainer = ViewBindings.findChildViewById(view, id);
            if (scheduleProgramContainer == null) {
                break missingId;
            }
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            id = R.id.timelineBinding;
            // Only the timeline's root view is looked up here; no binding is built for it, which
            // is why the timeline field ends up null on this path.
            View timelineBinding = ViewBindings.findChildViewById(view, id);
            if (timelineBinding == null) {
                break missingId;
            }
            id = R.id.timelineAxis;
            View timelineAxisBindingView = ViewBindings.findChildViewById(view, id);
            if (timelineAxisBindingView == null) {
                break missingId;
            }
            // The axis binding is built before the toolbar is checked, so a missing toolbar still
            // throws after this binding was made; the binding is then discarded.
            TimelineAxisBinding timelineAxisBinding = TimelineAxisBinding.bind(timelineAxisBindingView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.timelineAxis;
            // This uses the same ID as the axis lookup above, with nothing changed in between, so
            // it yields the view timelineAxisBinding was built from.
            View timelineAxis = ViewBindings.findChildViewById(view, id);
            if (timelineAxis == null) {
                break missingId;
            }
            // The root is cast only after every lookup succeeds; a layout whose root is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view error.
            return new AssistantSchedulePreviewBinding((RelativeLayout) view, assistantDayFriday, assistantDayMonday, assistantDaySaturday, assistantDaySunday, assistantDayThursday, assistantDayTuesday, assistantDayWednesday, buttonNext, disclaimerView, scheduleProgramContainer, textInfo, timelineBinding, timelineAxisBinding, toolbar, timelineAxis);
        }
        // getResourceName returns the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/toolbar".
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
