/*
 * Binds the children of a DetailsSummaryManualView layout to typed fields. bind looks up each
 * required child id in a fixed order. It builds the binding only when all eleven lookups succeed;
 * the first miss ends the search, and that id's resource name goes into the error message. The
 * view passed in is stored twice, as root and as summaryView.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryManualView;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

public final class DetailsSummaryManualViewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The same object as summaryView: the view given to bind.
     */
    public final DetailsSummaryManualView root;

    public final Button buttonCta;
    public final IndeterminateProgressBar buttonCtaProgress;
    public final ImageView imageDurationArrow;
    public final Space innerSpace;
    public final ConstraintLayout layoutManualDuration;
    public final DetailsSummaryManualView summaryView;
    public final TextView textDuration;
    public final TextView textManualInfo;
    public final TextView textManualProgram;
    public final ConstraintLayout viewShortcutMode;

    public DetailsSummaryManualViewBinding(
            DetailsSummaryManualView root,
            Button buttonCta,
            IndeterminateProgressBar buttonCtaProgress,
            ImageView imageDurationArrow,
            Space innerSpace,
            ConstraintLayout layoutManualDuration,
            DetailsSummaryManualView summaryView,
            TextView textDuration,
            TextView textManualInfo,
            TextView textManualProgram,
            ConstraintLayout viewShortcutMode) {
        this.root = root;
        this.buttonCta = buttonCta;
        this.buttonCtaProgress = buttonCtaProgress;
        this.imageDurationArrow = imageDurationArrow;
        this.innerSpace = innerSpace;
        this.layoutManualDuration = layoutManualDuration;
        this.summaryView = summaryView;
        this.textDuration = textDuration;
        this.textManualInfo = textManualInfo;
        this.textManualProgram = textManualProgram;
        this.viewShortcutMode = viewShortcutMode;
    }

    /**
     * The view passed in must be a DetailsSummaryManualView, or the cast below throws
     * ClassCastException. A child found at an id but of another widget type also fails with
     * ClassCastException rather than the missing-view message.
     */
    public static DetailsSummaryManualViewBinding bind(View view) {
        // id is reassigned before every lookup, so on failure it holds the id of the first view
        // that was not found.
        int id = R.id.buttonCTA;
        Button buttonCta = (Button) ViewBindings.findChildViewById(view, R.id.buttonCTA);
        if (buttonCta != null) {
            id = R.id.buttonCTAProgress;
            IndeterminateProgressBar buttonCtaProgress = (IndeterminateProgressBar) ViewBindings.findChildViewById(view, R.id.buttonCTAProgress);
            if (buttonCtaProgress != null) {
                id = R.id.imageDuration;
                // imageDuration and imageManualProgram must be present for binding to succeed, but
                // neither is kept in a field.
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageDuration) != null) {
                    id = R.id.imageDurationArrow;
                    ImageView imageDurationArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.imageDurationArrow);
                    if (imageDurationArrow != null) {
                        id = R.id.imageManualProgram;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageManualProgram) != null) {
                            id = R.id.innerSpace;
                            Space innerSpace = (Space) ViewBindings.findChildViewById(view, R.id.innerSpace);
                            if (innerSpace != null) {
                                id = R.id.layoutManualDuration;
                                ConstraintLayout layoutManualDuration = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutManualDuration);
                                if (layoutManualDuration != null) {
                                    // The root is cast only after layoutManualDuration is found,
                                    // so a missing earlier child reports the missing-view message
                                    // even when the root has the wrong type.
                                    DetailsSummaryManualView summaryView = (DetailsSummaryManualView) view;
                                    id = R.id.textDuration;
                                    TextView textDuration = (TextView) ViewBindings.findChildViewById(view, R.id.textDuration);
                                    if (textDuration != null) {
                                        id = R.id.textManualProgram;
                                        TextView textManualProgram = (TextView) ViewBindings.findChildViewById(view, R.id.textManualProgram);
                                        if (textManualProgram != null) {
                                            id = R.id.viewShortcutMode;
                                            ConstraintLayout viewShortcutMode = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewShortcutMode);
                                            if (viewShortcutMode != null) {
                                                // textManualInfo is looked up last, after
                                                // viewShortcutMode, although the constructor takes
                                                // it before textManualProgram. When several views
                                                // are missing, the message follows this lookup
                                                // order.
                                                id = R.id.textManualInfo;
                                                TextView textManualInfo = (TextView) ViewBindings.findChildViewById(view, R.id.textManualInfo);
                                                if (textManualInfo != null) {
                                                    return new DetailsSummaryManualViewBinding(summaryView, buttonCta, buttonCtaProgress, imageDurationArrow, innerSpace, layoutManualDuration, summaryView, textDuration, textManualInfo, textManualProgram, viewShortcutMode);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after any failed lookup. For example, if textDuration is absent, id still equals
        // R.id.textDuration, and getResourceName expands it to the package:type/entry form used in
        // the message.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same object as summaryView.
        return (View) this.root;
    }
}
