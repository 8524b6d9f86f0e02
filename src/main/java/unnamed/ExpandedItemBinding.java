/*
 * Gathers five child views of a layout rooted in a LinearLayout into final fields. There is no
 * inflate method, so callers must pass an already inflated view to bind. bind looks up each child
 * by id in a fixed order. It returns a binding only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the resource of the first id that found nothing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.FloatPicker;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout item_temperature_level_edit.
 */
public final class ExpandedItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout valueWrapper;
    public final FloatPicker picker;
    public final TextView textName;
    public final TooltipView tooltip;
    public final Divider divider;

    public ExpandedItemBinding(LinearLayout rootView, LinearLayout valueWrapper, FloatPicker picker, TextView textName, TooltipView tooltip, Divider divider) {
        this.rootView = rootView;
        this.valueWrapper = valueWrapper;
        this.picker = picker;
        this.textName = textName;
        this.tooltip = tooltip;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ExpandedItemBinding bind(View view) {
        // Holds the id of the current lookup, so the error after a break reports the missing child
        // rather than the last one found.
        int id;
        missingId: {
            id = R.id.valueWrapper;
            LinearLayout valueWrapper = ViewBindings.findChildViewById(view, id);
            if (valueWrapper == null) {
                break missingId;
            }
            // The picker field is bound from id pickerLevelTemperature, and the divider later from
            // tooltipDivider, so renaming either id in the layout means changing these lookups
            // too.
            id = R.id.pickerLevelTemperature;
            FloatPicker picker = ViewBindings.findChildViewById(view, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.tooltip;
            TooltipView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            id = R.id.tooltipDivider;
            Divider divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            // The root is cast only after all five children are found, so a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new ExpandedItemBinding((LinearLayout) view, valueWrapper, picker, textName, tooltip, divider);
        }
        // For example, if the tooltip is the first view missing, id is R.id.tooltip and its
        // resource name completes the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
