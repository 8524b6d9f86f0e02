/*
 * Binds a DetailsSummaryScheduleView layout to typed fields. bind looks up each required child by
 * its resource ID and stops at the first one that is missing, reporting that ID by name; otherwise
 * it builds the holder in one constructor call. The bound view itself is cast to
 * DetailsSummaryScheduleView and stored twice, so rootView and scheduleView refer to the same
 * object. Callers reach the root through getRoot and the children through the public fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryScheduleView;

public final class DetailsSummaryScheduleViewBinding implements ViewBindingRoot {
    public final ImageView imageActiveMode;
    public final ImageView imageArrow;
    public final ImageView imageScheduleMode;
    public final Space innerSpace;
    /**
     * Same instance as scheduleView; both come from the single cast of the bound view.
     */
    public final DetailsSummaryScheduleView rootView;
    public final DetailsSummaryScheduleView scheduleView;
    public final MaterialSwitch switchMode;
    public final TextView textActiveMode;
    public final TextView textModulationValue;
    public final TextView textScheduleDescription;
    public final TextView textScheduleMode;
    public final ConstraintLayout viewActiveMode;
    public final ConstraintLayout viewScheduleMode;

    /**
     * Parameter order matters: bind passes the root twice, first and sixth. The text views come in
     * this order: active mode, modulation value, schedule description, schedule mode.
     */
    public DetailsSummaryScheduleViewBinding(DetailsSummaryScheduleView detailsSummaryScheduleView, ImageView imageView, ImageView imageView2, ImageView imageView3, Space space, DetailsSummaryScheduleView scheduleView, MaterialSwitch materialSwitch, TextView textView, TextView textModulationValue, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = detailsSummaryScheduleView;
        this.imageActiveMode = imageView;
        this.imageArrow = imageView2;
        this.imageScheduleMode = imageView3;
        this.innerSpace = space;
        this.scheduleView = scheduleView;
        this.switchMode = materialSwitch;
        this.textActiveMode = textView;
        this.textModulationValue = textModulationValue;
        this.textScheduleDescription = textView2;
        this.textScheduleMode = textView3;
        this.viewActiveMode = constraintLayout;
        this.viewScheduleMode = constraintLayout2;
    }

    /**
     * The argument must itself be a DetailsSummaryScheduleView, because it is cast to that type
     * and becomes the root. Its eleven required children are searched for beneath it.
     */
    public static DetailsSummaryScheduleViewBinding bind(View view) {
        // i is reassigned before each lookup, so when a lookup returns null the code below still
        // holds the ID of the view that was missing.
        int i = R.id.imageActiveMode;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.imageArrow;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.imageScheduleMode;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.innerSpace;
                    Space space = (Space) ViewBindings.findChildViewById(view, i);
                    if (space != null) {
                        // The cast happens only after the first four children were found. A view
                        // of any other type fails here with a ClassCastException instead of the
                        // missing-view message.
                        DetailsSummaryScheduleView detailsSummaryScheduleView = (DetailsSummaryScheduleView) view;
                        i = R.id.switchMode;
                        MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, i);
                        if (materialSwitch != null) {
                            i = R.id.textActiveMode;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // textModulationValue must be present; the view reads it in
                                // bindRow.
                                i = R.id.textModulationValue;
                                TextView textModulationValue = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textModulationValue != null) {
                                    i = R.id.textScheduleDescription;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.textScheduleMode;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.viewActiveMode;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (constraintLayout != null) {
                                                i = R.id.viewScheduleMode;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                if (constraintLayout2 != null) {
                                                    return new DetailsSummaryScheduleViewBinding(detailsSummaryScheduleView, imageView, imageView2, imageView3, space, detailsSummaryScheduleView, materialSwitch, textView, textModulationValue, textView2, textView3, constraintLayout, constraintLayout2);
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
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into
        // its resource name for the message. For example, a layout without the switch ends here
        // with i equal to R.id.switchMode.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if throwNullPointer returns, in which case the caller receives null instead
        // of a binding.
        return null;
    }

    /**
     * Narrows the return type to DetailsSummaryScheduleView so callers need no cast.
     */
    @Override
    public final DetailsSummaryScheduleView getRoot() {
        return this.rootView;
    }
}
