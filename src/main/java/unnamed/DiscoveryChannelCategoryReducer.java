/*
 * Reduces a discovery-channel screen state to a copy with a chosen selected category and a
 * category map built from three inclusion flags. The category either stays as the view model
 * currently holds it or is picked from the flags. The order of the map follows the reversed flag.
 * Each invoke builds a fresh map, so the incoming state's map does not carry over.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DiscoveryChannelCategoryReducer implements Function1 {
    public final boolean filtersActive;
    public final boolean includesProducts;
    public final boolean includesServices;
    public final boolean includesSubscriptions;
    public final boolean reversed;
    public final DiscoveryChannelViewModel viewModel;

    public DiscoveryChannelCategoryReducer(boolean filtersActive, DiscoveryChannelViewModel viewModel, boolean reversed, boolean includesProducts, boolean includesSubscriptions, boolean includesServices) {
        this.filtersActive = filtersActive;
        this.viewModel = viewModel;
        this.reversed = reversed;
        this.includesProducts = includesProducts;
        this.includesSubscriptions = includesSubscriptions;
        this.includesServices = includesServices;
    }

    @Override
    public final Object invoke(Object value) {
        DiscoveryChannel.ScreenState screenState = (DiscoveryChannel.ScreenState) value;
        screenState.getClass();
        StateViewModel stateViewModel = this.viewModel;
        // Without active filters, the category comes from the view model's current state, not from
        // the incoming state. With filters active, reversed plus products gives PRODUCTS.
        // Otherwise the first included of SUBSCRIPTIONS, PRODUCTS and SERVICES wins; for example,
        // products and services only gives PRODUCTS. With nothing included, it falls back to the
        // view model's category.
        DiscoveryChannel.Category category = !this.filtersActive ? ((DiscoveryChannel.ScreenState) stateViewModel.getViewState()).selectedCategory : (!this.reversed || !this.includesProducts) ? this.includesSubscriptions ? DiscoveryChannel.Category.SUBSCRIPTIONS : this.includesProducts ? DiscoveryChannel.Category.PRODUCTS : this.includesServices ? DiscoveryChannel.Category.SERVICES : ((DiscoveryChannel.ScreenState) stateViewModel.getViewState()).selectedCategory : DiscoveryChannel.Category.PRODUCTS;
        // Each plus returns a new map with the entry added after the existing ones, so insertion
        // order becomes category order. With all flags false, the map stays empty.
        Map map = new LinkedHashMap<>();
        // The tab order depends on the reversed flag.
        if (this.reversed) {
            // Reversed order is products, services, subscriptions.
            if (this.includesProducts) {
                DiscoveryChannel.Companion.getClass();
                map = kotlin.collections.MapsKt.plus(map, DiscoveryChannel.Companion.productsEntry);
            }
            if (this.includesServices) {
                DiscoveryChannel.Companion.getClass();
                map = kotlin.collections.MapsKt.plus(map, DiscoveryChannel.Companion.servicesEntry);
            }
            if (this.includesSubscriptions) {
                DiscoveryChannel.Companion.getClass();
                map = kotlin.collections.MapsKt.plus(map, DiscoveryChannel.Companion.subscriptionsEntry);
            }
        } else {
            // Normal order is subscriptions, products, services, which matches the priority used
            // for the category above.
            if (this.includesSubscriptions) {
                DiscoveryChannel.Companion.getClass();
                map = kotlin.collections.MapsKt.plus(map, DiscoveryChannel.Companion.subscriptionsEntry);
            }
            if (this.includesProducts) {
                DiscoveryChannel.Companion.getClass();
                map = kotlin.collections.MapsKt.plus(map, DiscoveryChannel.Companion.productsEntry);
            }
            if (this.includesServices) {
                DiscoveryChannel.Companion.getClass();
                map = kotlin.collections.MapsKt.plus(map, DiscoveryChannel.Companion.servicesEntry);
            }
        }
        // Copies the incoming state, replacing the selected category and the category map.
        return DiscoveryChannel.ScreenState.copy(screenState, category, map, null, false, false, false, false, false, 156);
    }
}
