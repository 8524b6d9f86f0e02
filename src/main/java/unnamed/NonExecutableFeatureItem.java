/*
 * List item for a battery feature shown read-only. Binding puts the feature name and an on or off
 * label in a menu row, and only the info button gets a click handler built from this item. Id,
 * layout and view binding follow the same pattern as the switchable feature item, using their own
 * layout resource.
 */
package unnamed;

import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryFeature;
import com.zenbetor.vicare.view.MenuItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NonExecutableFeatureItem extends BindableItem<ItemBinding> {

    public final BatteryFeatureItem.BatteryNonExecutableFeatureItem item;
    /**
     * Kept for the handler that receives this item; bind itself never calls it, and this row has
     * no switch.
     */
    public final Function3<BatteryFeature, String, String, Unit> onFeatureAction;

    public NonExecutableFeatureItem(
        BatteryFeatureItem.BatteryNonExecutableFeatureItem item,
        Function3<? super BatteryFeature, ? super String, ? super String, Unit> onFeatureAction
    ) {
        super();
        this.item = item;
        this.onFeatureAction = (Function3<BatteryFeature, String, String, Unit>) onFeatureAction;
    }

    @Override
    public final void bind(ItemBinding binding, int position) {
        NonExecutableFeatureViewHolder holder = (NonExecutableFeatureViewHolder) binding;
        holder.getClass();
        MenuItemView view = holder.view;
        BatteryFeatureItem.BatteryNonExecutableFeatureItem item = this.item;
        view.setTitle(item.name);
        // The label text is looked up through the view's context each time the row is bound,
        // choosing the on or off resource from item.active.
        view.setLabel(view.getContext().getString(item.active ? R.string.common_on : R.string.common_off));
        view.refreshViews();
        view.setInfoButtonListener(new ClickDispatcher10(this, 4));
    }

    @Override
    public final long getId() {
        // The int hash is widened to long, so features with equal hash codes produce equal item
        // ids.
        return item.feature.hashCode();
    }

    @Override
    public final int getLayout() {
        return R.layout.item_battery_non_executable_feature;
    }

    @Override
    public final ItemBinding initializeViewBinding(View view) {
        view.getClass();
        // The layout root must be a MenuItemView, or the cast throws; it serves as both the
        // binding root and the row view.
        MenuItemView menuItemView = (MenuItemView) view;
        return new NonExecutableFeatureViewHolder(menuItemView, menuItemView);
    }
}
