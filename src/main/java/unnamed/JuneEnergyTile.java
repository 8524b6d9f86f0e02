/*
 * A dashboard tile for the June energy view with fixed values: it is always visible, has the id
 * "JUNE_ENERGY_ID", uses the JuneEnergy representation, and takes its index from its type order.
 * The navigator, label and click handler come from the constructor; binding a view runs the base
 * binding and then assigns the tile's view id.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JuneEnergyTile extends DashboardTilesBase {
    /**
     * Computed once when the class loads and shared by every instance as its index.
     */
    public static final int typeOrder = AppUtils2.orderOfType(JuneEnergyTile.class);

    public final NavigationManager navigator;

    public final String label;

    public final Function0<Unit> onClick;

    public final boolean enabled = true;

    public final String id = "JUNE_ENERGY_ID";

    public final int index = typeOrder;

    public final TileRepresentation.DashboardTiles representation = TileRepresentation.DashboardTiles.JuneEnergy;


    public JuneEnergyTile(NavigationManager navigator, String label, Function0<Unit> onClick) {
        this.navigator = navigator;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.representation;
    }

    @Override
    public final void bind(NavigationManager navigator, MonetizationFeatureNavigator monetizationFeatureNavigator) {
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean isVisible() {
        return this.enabled;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final void bindView(TileView2 view) {
        // Casts to JuneEnergyTileView, so any other view
        // throws ClassCastException.
        bindView((JuneEnergyTileView) view);
    }

    public final void bindView(JuneEnergyTileView tile) {
        // The base binding runs first, and then the view id is set to R.id.juneEnergyTile.
        super.bindView(tile);
        this.setViewId(R.id.juneEnergyTile);
    }
}
