/*
 * Binds the tariff_edit_volume_price layout. inflate creates the views from XML, optionally
 * attaches them, and then calls bind. bind walks the eight required children in field order,
 * wrapping the toolbarWrapper child in a ToolbarBinding before building the binding. The root is
 * cast to LinearLayout, so the layout's root element must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TooltipView;
import com.zenbetor.vicare.view.textinputvalue.price.TextInputPriceView;
import com.zenbetor.vicare.view.textinputvalue.volume.TextInputVolumeView;

/**
 * Binds the views of layout tariff_edit_volume_price.
 */
public final class TariffEditVolumePriceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonDelete;
    public final Button buttonSave;
    /**
     * content and contentDivider are kept as plain View, so without a cast callers can use only
     * generic View methods on them, such as visibility.
     */
    public final View content;
    public final View contentDivider;
    public final TextInputPriceView priceView;
    public final ToolbarBinding toolbarWrapper;
    public final TooltipView tooltip;
    public final TextInputVolumeView volumeView;

    public TariffEditVolumePriceBinding(LinearLayout rootView, Button buttonDelete, Button buttonSave, View content, View contentDivider, TextInputPriceView priceView, ToolbarBinding toolbarWrapper, TooltipView tooltip, TextInputVolumeView volumeView) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonSave = buttonSave;
        this.content = content;
        this.contentDivider = contentDivider;
        this.priceView = priceView;
        this.toolbarWrapper = toolbarWrapper;
        this.tooltip = tooltip;
        this.volumeView = volumeView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached with no parent; the caller must add getRoot() to a container.
     */
    public static TariffEditVolumePriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TariffEditVolumePriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is this layout's root,
        // which bind needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.tariff_edit_volume_price, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffEditVolumePriceBinding bind(View view) {
        // Reassigned before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.buttonSave;
            Button buttonSave = ViewBindings.findChildViewById(view, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.contentDivider;
            View contentDivider = ViewBindings.findChildViewById(view, id);
            if (contentDivider == null) {
                break missingId;
            }
            id = R.id.priceView;
            TextInputPriceView priceView = ViewBindings.findChildViewById(view, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // The toolbar is bound as soon as its wrapper is found, before tooltip and volumeView
            // are checked. A failure inside ToolbarBinding.bind therefore surfaces ahead of those
            // two lookups.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            id = R.id.tooltip;
            TooltipView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            id = R.id.volumeView;
            TextInputVolumeView volumeView = ViewBindings.findChildViewById(view, id);
            if (volumeView == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded. The root is cast without a check, so
            // a root that isn't a LinearLayout throws ClassCastException here.
            return new TariffEditVolumePriceBinding((LinearLayout) view, buttonDelete, buttonSave, content, contentDivider, priceView, toolbarWrapper, tooltip, volumeView);
        }
        String name = view.getResources().getResourceName(id);
        // The message carries the failed view's full resource name. For example, a layout lacking
        // volumeView fails here only after the seven earlier views were all found.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
