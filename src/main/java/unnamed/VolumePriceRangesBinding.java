/*
 * Holds the child views of one of two layouts, with layoutVariant telling which constructor built
 * it: 0 for the layout that inflate creates, 1 for the ranges widget that bind wraps. Both
 * factories look up the required children one by one and, at the first missing one, raise a
 * NullPointerException whose message names that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.rangedblocks.EqualBlockRangesWidget;
import com.zenbetor.vicare.view.rangedblocks.HorizontalDashesScale;
import com.zenbetor.vicare.view.rangedblocks.HorizontalLabelSpacer;
import com.zenbetor.vicare.view.volumepriceranges.VolumePriceRangesWidget;

public final class VolumePriceRangesBinding implements ViewBindingRoot {
    public final ConstraintLayout rootView;
    /**
     * The view fields are typed View so both variants fit; callers must cast by layoutVariant.
     */
    public final View dashesScale;
    public final View labelSpacer;
    public final View pillRows;
    public final View rangeBlocks;
    public final int layoutVariant;

    /**
     * Variant 0 takes rangeBlocks before pillRows, the reverse of variant 1's argument order.
     */
    public VolumePriceRangesBinding(ConstraintLayout rootView, ConstraintLayout dashesScale, TextView labelSpacer, ImageView rangeBlocks, TextView pillRows) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.dashesScale = dashesScale;
        this.labelSpacer = labelSpacer;
        this.rangeBlocks = rangeBlocks;
        this.pillRows = pillRows;
    }

    public VolumePriceRangesBinding(VolumePriceRangesWidget rootView, HorizontalDashesScale dashesScale, HorizontalLabelSpacer labelSpacer, RecyclerView pillRows, EqualBlockRangesWidget rangeBlocks) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.dashesScale = dashesScale;
        this.labelSpacer = labelSpacer;
        this.pillRows = pillRows;
        this.rangeBlocks = rangeBlocks;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static VolumePriceRangesBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the first missing
        // view's id for the message.
        int id = R.id.dashesScale;
        HorizontalDashesScale dashesScale = (HorizontalDashesScale) ViewBindings.findChildViewById(rootView, id);
        if (dashesScale != null) {
            id = R.id.labelSpacer;
            HorizontalLabelSpacer labelSpacer = (HorizontalLabelSpacer) ViewBindings.findChildViewById(rootView, id);
            if (labelSpacer != null) {
                id = R.id.pillRows;
                RecyclerView pillRows = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (pillRows != null) {
                    id = R.id.rangeBlocks;
                    EqualBlockRangesWidget rangeBlocks = (EqualBlockRangesWidget) ViewBindings.findChildViewById(rootView, id);
                    if (rangeBlocks != null) {
                        // The divider must exist for binding to succeed, yet it is not stored.
                        id = R.id.rowsDivider;
                        Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // The root is cast to VolumePriceRangesWidget; a root of another type
                            // throws ClassCastException.
                            return new VolumePriceRangesBinding((VolumePriceRangesWidget) rootView, dashesScale, labelSpacer, pillRows, rangeBlocks);
                        }
                    }
                }
            }
        }

        // Turns the numeric id into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    /**
     * Inflates the shortcut FAB's layout (the first constructor's views: container, count text,
     * icon and label).
     */
    public static VolumePriceRangesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand keeps root as the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.shortcut_extended_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.dashesScale;
        ConstraintLayout dashesScale = ViewBindings.findChildViewById(root, id);
        if (dashesScale != null) {
            id = R.id.labelSpacer;
            TextView labelSpacer = ViewBindings.findChildViewById(root, id);
            if (labelSpacer != null) {
                id = R.id.rangeBlocks;
                ImageView rangeBlocks = ViewBindings.findChildViewById(root, id);
                if (rangeBlocks != null) {
                    // Looks up rangeBlocks before pillRows, so if both are missing, rangeBlocks is
                    // reported.
                    id = R.id.pillRows;
                    TextView pillRows = ViewBindings.findChildViewById(root, id);
                    if (pillRows != null) {
                        return new VolumePriceRangesBinding((ConstraintLayout) root, dashesScale, labelSpacer, rangeBlocks, pillRows);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        // Thrown directly, ending the method without a return value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
