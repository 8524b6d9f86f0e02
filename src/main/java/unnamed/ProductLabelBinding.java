/*
 * Wraps an inflated component_settings_product_label tree, whose root is the custom product label
 * view itself. bind finds eleven children by id in a fixed order (three action cards, the device
 * image and its group, and a title and value text for the product name, serial number and type)
 * and keeps them with the root. The first id not found ends binding with an error naming that id,
 * so a returned binding always holds every view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;

/**
 * Binds the views of layout component_settings_product_label.
 */
public final class ProductLabelBinding implements ViewBinding {
    public final ComponentSettingsProductLabel rootView;
    public final MaterialCardView copySerialNumber;
    public final ImageView deviceImage;
    public final MaterialCardView editDeviceName;
    public final MaterialCardView editSerialNumber;
    /**
     * A ConstraintLayout Group, which draws nothing itself and applies its visibility to the views
     * it references.
     */
    public final Group imageGroup;
    public final TextView productNameTitle;
    public final TextView productNameValue;
    public final TextView productSerialNumberTitle;
    public final TextView productSerialNumberValue;
    public final TextView productTypeTitle;
    public final TextView productTypeValue;

    /**
     * Takes the root first, then the eleven views in the order bind looks them up.
     */
    public ProductLabelBinding(ComponentSettingsProductLabel rootView, MaterialCardView copySerialNumber, ImageView deviceImage, MaterialCardView editDeviceName, MaterialCardView editSerialNumber, Group imageGroup, TextView productNameTitle, TextView productNameValue, TextView productSerialNumberTitle, TextView productSerialNumberValue, TextView productTypeTitle, TextView productTypeValue) {
        this.rootView = rootView;
        this.copySerialNumber = copySerialNumber;
        this.deviceImage = deviceImage;
        this.editDeviceName = editDeviceName;
        this.editSerialNumber = editSerialNumber;
        this.imageGroup = imageGroup;
        this.productNameTitle = productNameTitle;
        this.productNameValue = productNameValue;
        this.productSerialNumberTitle = productSerialNumberTitle;
        this.productSerialNumberValue = productSerialNumberValue;
        this.productTypeTitle = productTypeTitle;
        this.productTypeValue = productTypeValue;
    }

    @Override
    public ComponentSettingsProductLabel getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ProductLabelBinding bind(View view) {
        int id;
        // A break leaves this block for the error below, with id still holding the id that was not
        // found. For example, if productNameValue is absent, the six earlier lookups succeed, id
        // is R.id.productNameValue when the block is left, and the later views are never searched
        // for.
        missingId: {
            id = R.id.copySerialNumber;
            MaterialCardView copySerialNumber = ViewBindings.findChildViewById(view, id);
            if (copySerialNumber == null) {
                break missingId;
            }
            id = R.id.deviceImage;
            ImageView deviceImage = ViewBindings.findChildViewById(view, id);
            if (deviceImage == null) {
                break missingId;
            }
            id = R.id.editDeviceName;
            MaterialCardView editDeviceName = ViewBindings.findChildViewById(view, id);
            if (editDeviceName == null) {
                break missingId;
            }
            id = R.id.editSerialNumber;
            MaterialCardView editSerialNumber = ViewBindings.findChildViewById(view, id);
            if (editSerialNumber == null) {
                break missingId;
            }
            id = R.id.imageGroup;
            // Group is a View subclass, so it is found by id like any other child.
            Group imageGroup = ViewBindings.findChildViewById(view, id);
            if (imageGroup == null) {
                break missingId;
            }
            id = R.id.productNameTitle;
            TextView productNameTitle = ViewBindings.findChildViewById(view, id);
            if (productNameTitle == null) {
                break missingId;
            }
            id = R.id.productNameValue;
            TextView productNameValue = ViewBindings.findChildViewById(view, id);
            if (productNameValue == null) {
                break missingId;
            }
            id = R.id.productSerialNumberTitle;
            TextView productSerialNumberTitle = ViewBindings.findChildViewById(view, id);
            if (productSerialNumberTitle == null) {
                break missingId;
            }
            id = R.id.productSerialNumberValue;
            TextView productSerialNumberValue = ViewBindings.findChildViewById(view, id);
            if (productSerialNumberValue == null) {
                break missingId;
            }
            id = R.id.productTypeTitle;
            TextView productTypeTitle = ViewBindings.findChildViewById(view, id);
            if (productTypeTitle == null) {
                break missingId;
            }
            id = R.id.productTypeValue;
            TextView productTypeValue = ViewBindings.findChildViewById(view, id);
            if (productTypeValue == null) {
                break missingId;
            }
            // The cast needs the passed view to be the ComponentSettingsProductLabel root itself,
            // not a parent that contains it.
            return new ProductLabelBinding((ComponentSettingsProductLabel) view, copySerialNumber, deviceImage, editDeviceName, editSerialNumber, imageGroup, productNameTitle, productNameValue, productSerialNumberTitle, productSerialNumberValue, productTypeTitle, productTypeValue);
        }
        // The message carries the full package:type/entry name of the id that was not found.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
