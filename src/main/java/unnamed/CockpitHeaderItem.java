/*
 * Groupie list item that shows the header image of one energy flow type, using the type's typeId
 * as the item id. Binding puts the type's drawable into the image view. The view binding is built
 * by finding the header_image child, and the list diff matches items by id while treating any two
 * header items as having the same content.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbetor.vicare.R;

public final class CockpitHeaderItem extends BindableItem<ViewBinding> {
    public final EnergyFlowType data;

    public CockpitHeaderItem(EnergyFlowType energyFlowType) {
        // typeId is read here for the item id, so a null argument already fails on that read,
        // before the null check below.
        super(energyFlowType.typeId);
        energyFlowType.getClass();
        this.data = energyFlowType;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        CockpitHeaderBinding viewBinding2 = (CockpitHeaderBinding) viewBinding;
        viewBinding2.getClass();
        viewBinding2.headerImage.setImageResource(this.data.drawableRes);
    }

    @Override
    public final int getLayout() {
        return R.layout.item_cockpit_header;
    }

    @Override
    public final boolean isSameAs(Item<?> listItem5) {
        listItem5.getClass();
        return (listItem5 instanceof CockpitHeaderItem) && ((CockpitHeaderItem) listItem5).itemId == this.itemId;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        view.getClass();
        int i = R.id.header_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            return new CockpitHeaderBinding((ConstraintLayout) view, imageView);
        }
        // A layout without header_image is reported with the resource name of the missing id; the
        // null return follows that call.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final boolean hasSameContentAs(Item<?> listItem5) {
        listItem5.getClass();
        // Content is never reported as changed, so a header item with the same id but a different
        // drawable keeps its old binding when the list is diffed.
        return listItem5 instanceof CockpitHeaderItem;
    }
}
